package com.welrarix.huikangyunlian.beans;

/**
 * Search keyword.
 */
public class SingleText {
    private String text;

    public String getText() {
        return text;
    }
}
