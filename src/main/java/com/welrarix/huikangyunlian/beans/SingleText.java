package com.welrarix.huikangyunlian.beans;

public class SingleText {
    private String text;

    public String getText() {
        return text;
    }
}
