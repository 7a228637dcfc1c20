package com.welrarix.huikangyunlian.beans;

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
