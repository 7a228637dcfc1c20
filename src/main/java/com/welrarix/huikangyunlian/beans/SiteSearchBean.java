package com.welrarix.huikangyunlian.beans;

/**
 * Place found by the map search.
 */
public class SiteSearchBean {
    private String content;
    private String latitude;
    private String longtitude;

    public SiteSearchBean(String content, String latitude, String longtitude) {
        this.content = content;
        this.latitude = latitude;
        this.longtitude = longtitude;
    }

    public String getContent() {
        return content;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongtitude() {
        return longtitude;
    }
}
