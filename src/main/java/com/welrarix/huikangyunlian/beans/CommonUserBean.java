/*
 * Holds one page of user entries plus a hasNext flag. ListData carries each user's profile text,
 * relationship flags, shielding fields and activity counts, all set and read through plain
 * accessors. Nothing here computes or checks a value.
 */
package com.welrarix.huikangyunlian.beans;

import java.util.List;

public class CommonUserBean {
    private boolean hasNext;

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    /**
     * getHasNext and isHasNext read the same field, so both names report the same value.
     */
    public boolean getHasNext() {
        return hasNext;
    }

    /**
     * Null until setList is called; the list is stored by reference as given.
     */
    private List<ListData> list;

    public void setList(List<ListData> list) {
        this.list = list;
    }

    public List<ListData> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    /**
     * An inner, not static, class, so each entry needs an enclosing CommonUserBean and is created
     * as outer.new ListData().
     */
    public class ListData {

        /**
         * name, nickName, slogan and signature are four separate strings; none falls back to
         * another.
         */
        private String avatar;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIsInvite() {
            return isInvite;
        }

        public void setIsInvite(int isInvite) {
            this.isInvite = isInvite;
        }

        private String name;
        /**
         * Flags such as isInvite and isFollow are ints, reading 0 when never set.
         */
        private int isInvite;

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        /**
         * shieldInfoId and shieldingSource are stored together but set separately; nothing ties
         * one to the other.
         */
        private int shieldInfoId;
        private int shieldingSource;

        public int getShieldInfoId() {
            return shieldInfoId;
        }

        public void setShieldInfoId(int shieldInfoId) {
            this.shieldInfoId = shieldInfoId;
        }

        public int getShieldingSource() {
            return shieldingSource;
        }

        public void setShieldingSource(int shieldingSource) {
            this.shieldingSource = shieldingSource;
        }

        private String slogan;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getDynamicNum() {
            return dynamicNum;
        }

        public void setDynamicNum(int dynamicNum) {
            this.dynamicNum = dynamicNum;
        }

        public int getFollowMeNum() {
            return followMeNum;
        }

        public void setFollowMeNum(int followMeNum) {
            this.followMeNum = followMeNum;
        }

        public int getFollowNum() {
            return followNum;
        }

        public void setFollowNum(int followNum) {
            this.followNum = followNum;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getPraiseMeNum() {
            return praiseMeNum;
        }

        public void setPraiseMeNum(int praiseMeNum) {
            this.praiseMeNum = praiseMeNum;
        }

        public int getQuestionAnswerNum() {
            return questionAnswerNum;
        }

        public void setQuestionAnswerNum(int questionAnswerNum) {
            this.questionAnswerNum = questionAnswerNum;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public int getUserFollowId() {
            return userFollowId;
        }

        public void setUserFollowId(int userFollowId) {
            this.userFollowId = userFollowId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * The counts are plain ints with no range check, so a negative or stale value is stored as
         * given.
         */
        private int dynamicNum;
        private int followMeNum;
        private int followNum;
        private int isFollow;
        private String nickName;
        private int praiseMeNum;
        private int questionAnswerNum;
        private String signature;
        /**
         * userFollowId and userId are distinct ids; both read 0 when never set.
         */
        private int userFollowId;
        private int userId;
    }
}
