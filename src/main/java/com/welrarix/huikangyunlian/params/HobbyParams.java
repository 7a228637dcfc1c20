package com.welrarix.huikangyunlian.params;

/**
 * JSON body of the chosen hobbies.
 */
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
        private String JPushId;

        public void setJPushId(String JPushId) {
            this.JPushId = JPushId;
        }
    }
}
