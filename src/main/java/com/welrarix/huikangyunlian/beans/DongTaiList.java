package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Page of community posts.
 */
public class DongTaiList {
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
        private int type;
        private String content;
        private String title;
        private int userId;
        private String userNickName;
        private int dynamicType;
        private int isFollow;
        private List<String> imgList;
        private int isPraise;
        private int praiseNum;
        private int isCollection;
        private int collectionNum;
        private String userAvatar;
        private String createTime;
        private int commentsNum;
        private int forwardNum;
        private int playNum;
        private String videoTime;
        private String videoCover;
        private int width;
        private int height;
        private String video;
        private List<CommentListBean> commentList;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public int getDynamicType() {
            return dynamicType;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public List<String> getImgList() {
            return imgList;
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

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getCreateTime() {
            return createTime;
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

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public static class CommentListBean {
            private String nickName;
            private String content;

            public String getNickName() {
                return nickName;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
