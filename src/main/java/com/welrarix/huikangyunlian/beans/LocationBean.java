package com.welrarix.huikangyunlian.beans;

public class LocationBean {
    private Object instance;
    private String longtitude;
    private String latitude;
    private String lat;
    private String lon;
    private String country;
    private String region;
    private String city;

    public Object getInstance() {
        return instance;
    }

    public String getLongtitude() {
        return longtitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getCountry() {
        return country;
    }

    public String getRegion() {
        return region;
    }

    public String getCity() {
        return city;
    }
}
