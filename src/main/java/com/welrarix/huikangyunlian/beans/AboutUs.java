package com.welrarix.huikangyunlian.beans;

/**
 * The About us text.
 */
public class AboutUs {
    private String content;

    public String getContent() {
        return content;
    }
}
