package com.welrarix.huikangyunlian.beans.adv;

/**
 * App part of the ad bid request.
 */
public class App {
    private String id;
    private String name;
    private String bundle;
    private String domain;
    private String store_url;
    private int dpt;
    private String version;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setStore_url(String store_url) {
        this.store_url = store_url;
    }

    public void setDpt(int dpt) {
        this.dpt = dpt;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
