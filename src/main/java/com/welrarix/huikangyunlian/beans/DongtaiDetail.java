package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Detail of one community post.
 */
public class DongtaiDetail {
    private int userId;
    private int reportSource;
    private int isPraise;
    private int praiseNum;
    private int id;
    private int isCollection;
    private int collectionNum;
    private int dynamicType;
    private int commentsNum;
    private int forwardNum;
    private String userAvatar;
    private String userNickName;
    private String createTime;
    private String title;
    private int isFollow;
    private List<String> imgList;
    private String video;
    private String videoCover;
    private String content;

    public int getUserId() {
        return userId;
    }

    public int getReportSource() {
        return reportSource;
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

    public int getId() {
        return id;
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

    public int getDynamicType() {
        return dynamicType;
    }

    public int getCommentsNum() {
        return commentsNum;
    }

    public void setCommentsNum(int commentsNum) {
        this.commentsNum = commentsNum;
    }

    public int getForwardNum() {
        return forwardNum;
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

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getContent() {
        return content;
    }
}
