package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Page of the user's own posts.
 */
public class MinePush {
    private List<ListBean> list;
    private boolean hasNext;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public static class ListBean {
        private int videoSource;
        private int type;
        private int infoId;
        private int detailId;
        private List<String> imgList;
        private int userId;
        private int id;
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
        private int isFollow;
        private List<CommentListBean> commentList;
        private String content;
        private String title;
        private String video;
        private int playNum;
        private String videoTime;
        private String videoCover;
        private int width;
        private int height;

        public int getVideoSource() {
            return videoSource;
        }

        public int getType() {
            return type;
        }

        public int getInfoId() {
            return infoId;
        }

        public int getDetailId() {
            return detailId;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public int getUserId() {
            return userId;
        }

        public int getId() {
            return id;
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

        public int getCollectionNum() {
            return collectionNum;
        }

        public int getCommentsNum() {
            return commentsNum;
        }

        public int getForwardNum() {
            return forwardNum;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo() {
            return video;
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
