package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Page of recommended community posts.
 */
public class ShequTuijian {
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
        private int dynamicType;
        private int communityId;
        private int userId;
        private String userNickName;
        private int isFollow;
        private int isPraise;
        private int praiseNum;
        private int isCollection;
        private int collectionNum;
        private String content;
        private String title;
        private List<String> imgList;
        private String userAvatar;
        private String createTime;
        private int commentsNum;
        private int forwardNum;
        private List<CommentListBean> commentList;
        private boolean clearEite;
        private String communityTitle;
        private List<TopicListBean> topicList;
        private int playNum;
        private String videoTime;
        private String videoCover;
        private int width;
        private int height;
        private String video;
        private String imgs;
        private long videoPos;
        private int videoPause;
        private String editemmStr;

        public int getType() {
            return type;
        }

        public int getId() {
            return id;
        }

        public int getDynamicType() {
            return dynamicType;
        }

        public int getCommunityId() {
            return communityId;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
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

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getImgList() {
            return imgList;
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

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public boolean isClearEite() {
            return clearEite;
        }

        public void setClearEite(boolean clearEite) {
            this.clearEite = clearEite;
        }

        public String getCommunityTitle() {
            return communityTitle;
        }

        public List<TopicListBean> getTopicList() {
            return topicList;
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

        public String getImgs() {
            return imgs;
        }

        public long getVideoPos() {
            return videoPos;
        }

        public void setVideoPos(long videoPos) {
            this.videoPos = videoPos;
        }

        public int getVideoPause() {
            return videoPause;
        }

        public void setVideoPause(int videoPause) {
            this.videoPause = videoPause;
        }

        public String getEditemmStr() {
            return editemmStr;
        }

        public void setEditemmStr(String editemmStr) {
            this.editemmStr = editemmStr;
        }

        public static class TopicListBean {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class CommentListBean {
            private String nickName;
            private String content;
            private int userId;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }
    }
}
