package com.welrarix.huikangyunlian.beans;

/**
 * Module tile of the Found screen.
 */
public class FoundModelBean {
    private int jumpType;
    private String title;
    private String url;
    private int type;
    private String description;
    private String img;

    public int getJumpType() {
        return jumpType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getImg() {
        return img;
    }
}
