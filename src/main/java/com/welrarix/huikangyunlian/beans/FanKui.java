package com.welrarix.huikangyunlian.beans;

public class FanKui {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
