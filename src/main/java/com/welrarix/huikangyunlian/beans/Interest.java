package com.welrarix.huikangyunlian.beans;

/**
 * Hobby offered on first start.
 */
public class Interest {
    private int id;
    private String iconUrl;
    private String hobbiesTitle;

    public int getId() {
        return id;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getHobbiesTitle() {
        return hobbiesTitle;
    }
}
