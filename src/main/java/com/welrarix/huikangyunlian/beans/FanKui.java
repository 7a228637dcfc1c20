package com.welrarix.huikangyunlian.beans;

/**
 * Feedback or help title.
 */
public class FanKui {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
