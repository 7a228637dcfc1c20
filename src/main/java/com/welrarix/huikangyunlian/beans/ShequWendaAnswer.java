package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Page of answers to a question.
 */
public class ShequWendaAnswer {
    private List<ListBean> list;
    private boolean hasNext;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public static class ListBean {
        private List<String> imgList;
        private int id;
        private int userId;
        private int isPraise;
        private int praiseNum;
        private String editemmStr;
        private int collectionNum;
        private List<CommentListBean> commentList;
        private String title;
        private String content;
        private String userAvatar;
        private String userNickName;
        private String createTime;
        private int commentsNum;
        private int isCollection;
        private int isFollow;
        private boolean clearEite;
        private String imgs;
        private int playNum;
        private String videoTime;
        private String videoCover;
        private String video;
        private int type;

        public List<String> getImgList() {
            return imgList;
        }

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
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

        public String getEditemmStr() {
            return editemmStr;
        }

        public void setEditemmStr(String editemmStr) {
            this.editemmStr = editemmStr;
        }

        public int getCollectionNum() {
            return collectionNum;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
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

        public int getCommentsNum() {
            return commentsNum;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public boolean isClearEite() {
            return clearEite;
        }

        public void setClearEite(boolean clearEite) {
            this.clearEite = clearEite;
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

        public String getVideoCover() {
            return videoCover;
        }

        public String getVideo() {
            return video;
        }

        public int getType() {
            return type;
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
