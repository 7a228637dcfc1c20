package com.welrarix.huikangyunlian.params;

public class HobbyParams {
    private String hobbyIds;
    private AndroidDeviceQueryBean androidDeviceQuery;

    public void setHobbyIds(String hobbyIds) {
        this.hobbyIds = hobbyIds;
    }

    public void setAndroidDeviceQuery(AndroidDeviceQueryBean androidDeviceQuery) {
        this.androidDeviceQuery = androidDeviceQuery;
    }

    public static class AndroidDeviceQueryBean {
    }
}
