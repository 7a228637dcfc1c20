/*
 * Stand-in for the QQ Connect SDK (com.tencent.connect.UserInfo): the signed-in QQ user's profile.
 * No QQ service can be reached from this host: a token with an open id and access token answers a
 * profile made from the open id (nickname "QQ用户" and its last four characters, no picture); a
 * token without them answers an error.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        String openId = token.getOpenId();
        if (openId == null || openId.isEmpty() || token.getAccessToken() == null || token.getAccessToken().isEmpty()) {
            listener.onError(new UiError(100030, "open id and access token are needed", null));
            return;
        }
        try {
            listener.onComplete(new JSONObject().put("ret", 0)
                    .put("nickname", "QQ用户" + openId.substring(Math.max(0, openId.length() - 4)))
                    .put("figureurl_qq", ""));
        } catch (JSONException e) {
            listener.onError(new UiError(-1, "profile is not JSON", e.getMessage()));
        }
    }
}
