package com.welrarix.huikangyunlian.beans;

import java.io.Serializable;

/**
 * Counters and profile of the current user; travels in an Intent.
 */
public class MemberBean implements Serializable {
    private String nickName;
    private String signature;
    private String avatar;
    private int collectNum;
    private int praiseNum;
    private int publishNum;
    private int friendNum;
    private int id;
    private String sex;
    private String birthday;
    private String phone;

    public String getNickName() {
        return nickName;
    }

    public String getSignature() {
        return signature;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public int getPublishNum() {
        return publishNum;
    }

    public int getFriendNum() {
        return friendNum;
    }

    public int getId() {
        return id;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPhone() {
        return phone;
    }
}
