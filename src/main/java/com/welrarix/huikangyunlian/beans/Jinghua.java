package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Page of featured posts.
 */
public class Jinghua {
    private List<ListBean> list;
    private boolean hasNext;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public static class ListBean {
        private int type;
        private int id;
        private int userId;
        private List<String> imgList;
        private int isFollow;
        private int dynamicType;
        private int communityId;
        private String imgs;
        private String userAvatar;
        private String userNickName;
        private String createTime;
        private int praiseNum;
        private int collectionNum;
        private int commentsNum;
        private int forwardNum;
        private int isPraise;
        private int isCollection;
        private String communityTitle;
        private List<TopicList> topicList;
        private String content;
        private String title;
        private int playNum;
        private String videoTime;
        private String videoCover;
        private int width;
        private int height;
        private String video;
        private int recordId;

        public int getType() {
            return type;
        }

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public int getDynamicType() {
            return dynamicType;
        }

        public int getCommunityId() {
            return communityId;
        }

        public String getImgs() {
            return imgs;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public int getCollectionNum() {
            return collectionNum;
        }

        public void setCollectionNum(int collectionNum) {
            this.collectionNum = collectionNum;
        }

        public int getCommentsNum() {
            return commentsNum;
        }

        public int getForwardNum() {
            return forwardNum;
        }

        public void setForwardNum(int forwardNum) {
            this.forwardNum = forwardNum;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public String getCommunityTitle() {
            return communityTitle;
        }

        public List<TopicList> getTopicList() {
            return topicList;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public int getPlayNum() {
            return playNum;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getVideo() {
            return video;
        }

        public int getRecordId() {
            return recordId;
        }

        public static class TopicList {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
