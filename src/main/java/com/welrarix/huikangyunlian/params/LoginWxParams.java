package com.welrarix.huikangyunlian.params;

public class LoginWxParams {
    private String openid;
    private String accessToken;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
