package com.welrarix.huikangyunlian.beans.adv;

/**
 * Device part of the ad bid request; filled through its public fields.
 */
public class Device {
    public String ip;
    public String ipv6;
    public String ua;
    public String carrier;
    public String mccmnc;
    public int network;
    public int device_type;
    public String vendor;
    public String brand;
    public String model;
    public int orientation;
    public int os;
    public String osv;
    public int width;
    public int height;
    public int dpi;
    public int ppi;
    public String screen_size;
    public float density;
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
