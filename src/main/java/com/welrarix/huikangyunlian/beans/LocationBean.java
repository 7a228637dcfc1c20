package com.welrarix.huikangyunlian.beans;

/**
 * The location the Found screen works with, shared as a singleton. FoundFragment sets the chosen
 * centre; the hospital search and the ad request read it.
 */
public class LocationBean {
    private static final LocationBean instance = new LocationBean();

    private String locationName;
    private String longtitude;
    private String latitude;
    private String lat;
    private String lon;
    private String country;
    private String region;
    private String city;

    public static LocationBean getInstance() {
        return instance;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLongtitude() {
        return longtitude;
    }

    public void setLongtitude(String longtitude) {
        this.longtitude = longtitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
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
