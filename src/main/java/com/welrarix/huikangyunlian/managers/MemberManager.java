package com.welrarix.huikangyunlian.managers;

import android.content.Context;

import com.google.gson.Gson;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.lib_base.utils.SPUtil;

/**
 * Reads the signed-in member that the login calls store as JSON under MEMBER/MEMBER_KEY.
 */
public class MemberManager {

    /**
     * Returns null when no member is stored (signed out).
     */
    public static Member getMember(Context context) {
        String json = SPUtil.getString(context, "MEMBER", "MEMBER_KEY", "");
        return new Gson().fromJson(json, Member.class);
    }
}
