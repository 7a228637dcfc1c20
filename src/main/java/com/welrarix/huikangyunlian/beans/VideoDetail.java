package com.welrarix.huikangyunlian.beans;

/**
 * Video detail.
 */
public class VideoDetail {
    private int isCollection;
    private int collectionNum;
    private int id;
    private int isPraise;
    private int praiseNum;
    private String videoTitle;
    private String playNum;
    private int videoTime;
    private String source;
    private String videoCover;
    private String videoUrl;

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

    public int getId() {
        return id;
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

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getPlayNum() {
        return playNum;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public String getSource() {
        return source;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
