package com.welrarix.huikangyunlian.beans;

import java.io.Serializable;

/**
 * Third-party login data passed to the phone binding step; travels in an Intent.
 */
public class BindMemberReq implements Serializable {
    private String openid;
    private String token;
    private String name;
    private String headimgurl;
    private String type;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setType(String type) {
        this.type = type;
    }
}
