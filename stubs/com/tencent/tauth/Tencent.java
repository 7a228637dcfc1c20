/*
 * Stand-in for the QQ Connect SDK (com.tencent.tauth.Tencent). There is no QQ client on this host:
 * login and shareToQQ start nothing, and nothing signs in or is shared by itself. An answer comes
 * only through onActivityResultData, when the result Intent carries one: a JSON string under the
 * extra "key_response". That JSON goes to onComplete of the listener handed to the login or share
 * that waits for it (else of the listener given there); a result without it is a cancel.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    public static final String KEY_RESPONSE = "key_response";

    private final QQToken token;
    private static IUiListener waiting;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        waiting = listener;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        waiting = listener;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener given) {
        IUiListener listener = waiting != null ? waiting : given;
        waiting = null;
        if (listener == null) {
            return false;
        }
        String response = data == null ? null : data.getStringExtra(KEY_RESPONSE);
        if (response == null) {
            listener.onCancel();
            return true;
        }
        JSONObject json;
        try {
            json = new JSONObject(response);
        } catch (JSONException e) {
            listener.onError(new UiError(-1, "QQ answer is not JSON", e.getMessage()));
            return true;
        }
        listener.onComplete(json);
        return true;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }
}
