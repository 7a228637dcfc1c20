package com.welrarix.huikangyunlian.params;

/**
 * JSON body of the QQ login.
 */
public class QQParams {
    private String accessToken;
    private String code;
    private String expiresIn;
    private String openid;
    private String refreshToken;
    private String state;
    private String hkylDeviceId;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setHkylDeviceId(String hkylDeviceId) {
        this.hkylDeviceId = hkylDeviceId;
    }
}
