package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Question detail.
 */
public class ShequWendaDel {
    private int id;
    private String title;
    private String content;
    private String userNickName;
    private String userAvatar;
    private String video;
    private int playNum;
    private String videoTime;
    private String videoCover;
    private int isFollow;
    private int isCollection;
    private String createTime;
    private List<String> imgList;
    private int userId;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserAvatar() {
        return userAvatar;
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

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public int getUserId() {
        return userId;
    }
}
