package com.welrarix.huikangyunlian.beans;

public class HospitalBean {
    private String name;
    private String id;
    private String[] loc;
    private String img;
    private String distance;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String[] getLoc() {
        return loc;
    }

    public String getImg() {
        return img;
    }

    public String getDistance() {
        return distance;
    }

    public void setLoc(String[] loc) {
        this.loc = loc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
