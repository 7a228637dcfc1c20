package com.welrarix.huikangyunlian.beans;

/**
 * Community detail.
 */
public class ShequDetail {
    private String img;
    private String title;
    private int joinNum;
    private String description;
    private int isJoin;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public String getDescription() {
        return description;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }
}
