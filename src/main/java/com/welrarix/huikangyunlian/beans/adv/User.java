package com.welrarix.huikangyunlian.beans.adv;

/**
 * User part of the ad bid request.
 */
public class User {
    private String id;
    private int gender;
    private String keywords;
    private int yob;

    public void setId(String id) {
        this.id = id;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setYob(int yob) {
        this.yob = yob;
    }
}
