package com.welrarix.huikangyunlian.beans.adv;

import java.util.List;

/**
 * Ad bid request, sent as JSON.
 */
public class Bid {
    private String api_version;
    private List<Slot> slot;
    private App app;
    private Device device;
    private User user;
    private String id;

    public void setApi_version(String api_version) {
        this.api_version = api_version;
    }

    public void setSlot(List<Slot> slot) {
        this.slot = slot;
    }

    public void setApp(App app) {
        this.app = app;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setId(String id) {
        this.id = id;
    }
}
