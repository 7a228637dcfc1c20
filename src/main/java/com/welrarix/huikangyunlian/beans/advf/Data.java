package com.welrarix.huikangyunlian.beans.advf;

import java.io.Serializable;
import java.util.List;

/**
 * Ad answer of the bid request.
 * Serializable because JingHuaBean carries it.
 */
public class Data implements Serializable {
    private List<Ad> ads;

    public List<Ad> getAds() {
        return ads;
    }

    public static class Ad implements Serializable {
        private long SHOW_TIME;
        private String width;
        private String height;
        private int DOWN_X;
        private int DOWN_Y;
        private int UP_X;
        private int UP_Y;
        private int DOWN_X_AD;
        private int DOWN_Y_AD;
        private int UP_X_AD;
        private int UP_Y_AD;
        private long EVENT_TIME_S;
        private long EVENT_TIME_MS;
        private long CLICK_TIME_START;
        private long CLICK_TIME_END;
        private String id;
        private String app_bundle;
        private String name;
        private String pathstr;
        private String app_icon;
        private List<String> images;
        private String title;
        private String app_name;
        private String interaction_type;
        private String deeplink_url;
        private List<Tracker> trackers;
        private String target_url;
        private boolean shangbao;
        private String clickid;

        public long getSHOW_TIME() {
            return SHOW_TIME;
        }

        public void setSHOW_TIME(long SHOW_TIME) {
            this.SHOW_TIME = SHOW_TIME;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public int getDOWN_X() {
            return DOWN_X;
        }

        public void setDOWN_X(int DOWN_X) {
            this.DOWN_X = DOWN_X;
        }

        public int getDOWN_Y() {
            return DOWN_Y;
        }

        public void setDOWN_Y(int DOWN_Y) {
            this.DOWN_Y = DOWN_Y;
        }

        public int getUP_X() {
            return UP_X;
        }

        public void setUP_X(int UP_X) {
            this.UP_X = UP_X;
        }

        public int getUP_Y() {
            return UP_Y;
        }

        public void setUP_Y(int UP_Y) {
            this.UP_Y = UP_Y;
        }

        public int getDOWN_X_AD() {
            return DOWN_X_AD;
        }

        public void setDOWN_X_AD(int DOWN_X_AD) {
            this.DOWN_X_AD = DOWN_X_AD;
        }

        public int getDOWN_Y_AD() {
            return DOWN_Y_AD;
        }

        public void setDOWN_Y_AD(int DOWN_Y_AD) {
            this.DOWN_Y_AD = DOWN_Y_AD;
        }

        public int getUP_X_AD() {
            return UP_X_AD;
        }

        public void setUP_X_AD(int UP_X_AD) {
            this.UP_X_AD = UP_X_AD;
        }

        public int getUP_Y_AD() {
            return UP_Y_AD;
        }

        public void setUP_Y_AD(int UP_Y_AD) {
            this.UP_Y_AD = UP_Y_AD;
        }

        public long getEVENT_TIME_S() {
            return EVENT_TIME_S;
        }

        public void setEVENT_TIME_S(long EVENT_TIME_S) {
            this.EVENT_TIME_S = EVENT_TIME_S;
        }

        public long getEVENT_TIME_MS() {
            return EVENT_TIME_MS;
        }

        public void setEVENT_TIME_MS(long EVENT_TIME_MS) {
            this.EVENT_TIME_MS = EVENT_TIME_MS;
        }

        public long getCLICK_TIME_START() {
            return CLICK_TIME_START;
        }

        public void setCLICK_TIME_START(long CLICK_TIME_START) {
            this.CLICK_TIME_START = CLICK_TIME_START;
        }

        public long getCLICK_TIME_END() {
            return CLICK_TIME_END;
        }

        public void setCLICK_TIME_END(long CLICK_TIME_END) {
            this.CLICK_TIME_END = CLICK_TIME_END;
        }

        public String getId() {
            return id;
        }

        public String getApp_bundle() {
            return app_bundle;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPathstr() {
            return pathstr;
        }

        public void setPathstr(String pathstr) {
            this.pathstr = pathstr;
        }

        public String getApp_icon() {
            return app_icon;
        }

        public List<String> getImages() {
            return images;
        }

        public String getTitle() {
            return title;
        }

        public String getApp_name() {
            return app_name;
        }

        public String getInteraction_type() {
            return interaction_type;
        }

        public String getDeeplink_url() {
            return deeplink_url;
        }

        public List<Tracker> getTrackers() {
            return trackers;
        }

        public String getTarget_url() {
            return target_url;
        }

        public boolean isShangbao() {
            return shangbao;
        }

        public void setShangbao(boolean shangbao) {
            this.shangbao = shangbao;
        }

        public void setClickid(String clickid) {
            this.clickid = clickid;
        }
    }
}
