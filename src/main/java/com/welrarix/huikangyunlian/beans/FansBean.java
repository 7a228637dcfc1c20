package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Page of fans / followed users.
 */
public class FansBean {
    private List<ListData> list;
    private boolean hasNext;

    public List<ListData> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public static class ListData {
        private int userFollowId;
        private int userId;
        private int isFollow;
        private String avatar;
        private String nickName;

        public int getUserFollowId() {
            return userFollowId;
        }

        public int getUserId() {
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
    }
}
