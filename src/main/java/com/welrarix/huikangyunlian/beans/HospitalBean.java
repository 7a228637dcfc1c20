package com.welrarix.huikangyunlian.beans;

import java.io.Serializable;

/**
 * Hospital found by a search; travels in a Bundle.
 */
public class HospitalBean implements Serializable {
    private String name;
    private String id;
    private String[] loc;
    private String img;
    private String distance;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String[] getLoc() {
        return loc;
    }

    public void setLoc(String[] loc) {
        this.loc = loc;
    }

    public String getImg() {
        return img;
    }

    public String getDistance() {
        return distance;
    }
}
