package com.welrarix.huikangyunlian.beans;

/**
 * Recommended user.
 */
public class Recommend {
    private int userId;
    private String avatar;
    private String nickName;
    private String followNum;

    public int getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFollowNum() {
        return followNum;
    }
}
