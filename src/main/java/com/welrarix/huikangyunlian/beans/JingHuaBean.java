package com.welrarix.huikangyunlian.beans;

import com.welrarix.huikangyunlian.beans.advf.Data;
import java.io.Serializable;

/**
 * Featured post of the essence feed; data holds an ad when the entry is an ad.
 * Travels in a fragment Bundle.
 */
public class JingHuaBean implements Serializable {
    private String userAvatar;
    private int isFollow;
    private String userNickName;
    private String content;
    private int isPraise;
    private int praiseNum;
    private int isCollection;
    private int collectionNum;
    private int commentsNum;
    private String video;
    private int id;
    private int userId;
    private Data data;
    private int width;
    private int height;
    private String videoCover;
    private boolean open;

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getContent() {
        return content;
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

    public int getCommentsNum() {
        return commentsNum;
    }

    public void setCommentsNum(int commentsNum) {
        this.commentsNum = commentsNum;
    }

    public String getVideo() {
        return video;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
