package com.welrarix.huikangyunlian.beans;

/**
 * User who can be invited to answer.
 */
public class YaoQBean {
    private int userId;
    private String nickName;
    private String avatar;
    private int isInvite;

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIsInvite() {
        return isInvite;
    }

    public void setIsInvite(int isInvite) {
        this.isInvite = isInvite;
    }
}
