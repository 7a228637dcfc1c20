package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Page of friends.
 */
public class FriendBean {
    private List<ListData> list;
    private boolean hasNext;

    public List<ListData> getList() {
        return list;
    }

    public boolean getHasNext() {
        return hasNext;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public static class ListData {
        private int userId;
        private String nickName;
        private int userFollowId;
        private String avatar;
        private int isFollow;

        public int getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public int getUserFollowId() {
            return userFollowId;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }
    }
}
