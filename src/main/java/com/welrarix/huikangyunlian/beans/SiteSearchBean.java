package com.welrarix.huikangyunlian.beans;

/**
 * Place found by the map search.
 */
public class SiteSearchBean {
    private String content;
    private String latitude;
    private String longtitude;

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
