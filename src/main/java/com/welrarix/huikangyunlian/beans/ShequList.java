package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Page of communities.
 */
public class ShequList {
    private List<ListBean> list;
    private boolean hasNext;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public static class ListBean {
        private int id;
        private String title;
        private int isJoin;
        private String sort;
        private int joinCommunityId;
        private boolean isCheck;
        private String img;
        private int joinNum;
        private String description;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(int isJoin) {
            this.isJoin = isJoin;
        }

        public String getSort() {
            return sort;
        }

        public int getJoinCommunityId() {
            return joinCommunityId;
        }

        public boolean getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }

        public String getImg() {
            return img;
        }

        public int getJoinNum() {
            return joinNum;
        }

        public String getDescription() {
            return description;
        }
    }
}
