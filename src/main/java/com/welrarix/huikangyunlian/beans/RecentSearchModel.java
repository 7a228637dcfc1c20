package com.welrarix.huikangyunlian.beans;

public class RecentSearchModel {
    private String searchName;
    private String id;
    private String longtitude;
    private String latitude;

    public String getSearchName() {
        return searchName;
    }

    public String getId() {
        return id;
    }

    public String getLongtitude() {
        return longtitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongtitude(String longtitude) {
        this.longtitude = longtitude;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}
