package com.welrarix.huikangyunlian.beans;

public class Cat {
    private String title;
    private int id;
    private String isTop;

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public String getIsTop() {
        return isTop;
    }
}
