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
     * Returns an empty Member when none is stored (an SMS login stores only the token), since
     * callers such as InteractionNewFragment read it without a null check.
     */
    public static Member getMember(Context context) {
        String json = SPUtil.getString(context, "MEMBER", "MEMBER_KEY", "");
        Member member = new Gson().fromJson(json, Member.class);
        return member == null ? new Member() : member;
    }
}
