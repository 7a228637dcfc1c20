package com.welrarix.huikangyunlian.beans;

/**
 * Profile of another user.
 */
public class UserBean {
    private String avatar;
    private String nickName;
    private int dynamicNum;
    private int questionAnswerNum;
    private int followMeNum;
    private int followNum;
    private int praiseMeNum;
    private String signature;
    private int isFollow;
    private int userId;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public int getDynamicNum() {
        return dynamicNum;
    }

    public int getQuestionAnswerNum() {
        return questionAnswerNum;
    }

    public int getFollowMeNum() {
        return followMeNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public int getPraiseMeNum() {
        return praiseMeNum;
    }

    public String getSignature() {
        return signature;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getUserId() {
        return userId;
    }
}
