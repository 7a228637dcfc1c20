package com.welrarix.huikangyunlian.beans.adv;

public class Device {
    public String ip;
    public String ipv6;
    public String ua;
    public String carrier;
    public String mccmnc;
    public String network;
    public String device_type;
    public String vendor;
    public String brand;
    public String model;
    public String orientation;
    public String os;
    public String osv;
    public String width;
    public String height;
    public String dpi;
    public String ppi;
    public String screen_size;
    public String density;
    public String language;
    public String imei;
    public String imei_md5;
    public String android_id;
    public String android_id_md5;
    public String oaid;
    public String mac;
    public String mac_md5;
    public String imsi;
    public String ssid;
    public String wifi_mac;
    public String app_list;
    public String boot_mark;
    public String update_mark;
    public String hms_core;
    private Geo geo;

    public void setGeo(Geo geo) {
        this.geo = geo;
    }

    public static class Geo {
        public String lat;
        public String lon;
        public String country;
        public String region;
        public String city;
    }
}
