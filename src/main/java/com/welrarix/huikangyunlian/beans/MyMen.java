package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Page of users.
 */
public class MyMen {
    private List<ListBean> list;
    private boolean hasNext;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public static class ListBean {
        private String userId;
        private int isFollow;
        private String avatar;
        private String nickName;
        private String userFollowId;

        public String getUserId() {
            return userId;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserFollowId() {
            return userFollowId;
        }
    }
}
