package com.welrarix.huikangyunlian.beans;

/**
 * Article class (home tab).
 */
public class Cat {
    private String title;
    private String id;
    private String isTop;

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getIsTop() {
        return isTop;
    }
}
