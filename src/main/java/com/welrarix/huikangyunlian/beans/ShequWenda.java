package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Page of questions.
 */
public class ShequWenda {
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
        private int isFollow;
        private int userId;
        private int isCollection;
        private int collectionNum;
        private int isPraise;
        private int praiseNum;
        private List<String> imgList;
        private String userNickName;
        private int type;
        private String userAvatar;
        private String createTime;
        private int commentsNum;
        private String content;
        private String title;
        private String imgs;
        private int playNum;
        private String videoTime;
        private String video;
        private String videoCover;
        private int width;
        private int height;
        private int recordId;

        public int getId() {
            return id;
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

        public int getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public int getCollectionNum() {
            return collectionNum;
        }

        public void setCollectionNum(int collectionNum) {
            this.collectionNum = collectionNum;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public int getType() {
            return type;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCommentsNum() {
            return commentsNum;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getImgs() {
            return imgs;
        }

        public int getPlayNum() {
            return playNum;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public String getVideo() {
            return video;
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

        public int getRecordId() {
            return recordId;
        }
    }
}
