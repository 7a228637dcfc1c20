package com.welrarix.huikangyunlian.beans;

/**
 * Detail of one topic.
 */
public class HuatiDetail {
    private String title;
    private String newestNumber;
    private String description;

    public String getTitle() {
        return title;
    }

    public String getNewestNumber() {
        return newestNumber;
    }

    public String getDescription() {
        return description;
    }
}
