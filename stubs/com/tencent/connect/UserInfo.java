/*
 * Stand-in for the QQ Connect SDK (com.tencent.connect.UserInfo): the signed-in QQ user's profile.
 * No QQ service can be reached from this host, so every query answers with an error.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-1, "QQ service unreachable", null));
    }
}
