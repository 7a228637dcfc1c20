package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Page of the user's questions and answers.
 */
public class ShequWendaPush {
    private List<ListBean> list;
    private boolean hasNext;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public static class ListBean {
        private int answerId;
        private int answerUserId;
        private int id;
        private int userId;
        private String imgs;
        private int isFollow;
        private int type;
        private String userAvatar;
        private String userNickName;
        private String createTime;
        private String title;
        private int state;
        private String answerContent;
        private int playNum;
        private String videoTime;
        private String videoCover;
        private String video;

        public int getAnswerId() {
            return answerId;
        }

        public int getAnswerUserId() {
            return answerUserId;
        }

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getImgs() {
            return imgs;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public int getType() {
            return type;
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

        public String getTitle() {
            return title;
        }

        public int getState() {
            return state;
        }

        public String getAnswerContent() {
            return answerContent;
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
    }
}
