package com.welrarix.huikangyunlian.beans;

public class BindMemberReq {
    private String openid;
    private String token;
    private String name;
    private String headimgurl;
    private String type;

    public String getOpenid() {
        return openid;
    }

    public String getToken() {
        return token;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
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
