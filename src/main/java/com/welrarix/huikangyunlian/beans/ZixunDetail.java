package com.welrarix.huikangyunlian.beans;

/**
 * Information item detail, parsed with Gson: the article, its video if it has one, and the
 * viewer's like and collect state.
 */
public class ZixunDetail {
    private int id;
    private String title;
    private String source;
    private String createTime;
    private String content;
    private String videoUrl;
    private String videoCover;
    private int isPraise;
    private int praiseNum;
    private int isCollection;
    private int collectionNum;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCover() {
        return videoCover;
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
}
