package com.welrarix.huikangyunlian.params;

/**
 * JSON body of the WeChat login.
 */
public class LoginWxParams {
    private String openid;
    private String accessToken;
    private String hkylDeviceId;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setHkylDeviceId(String hkylDeviceId) {
        this.hkylDeviceId = hkylDeviceId;
    }
}
