package com.welrarix.huikangyunlian.beans;

public class TitleHeightBean {
    private int height;

    public int getHeight() {
        return height;
    }
}
