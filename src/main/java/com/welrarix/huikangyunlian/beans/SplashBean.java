package com.welrarix.huikangyunlian.beans;

/**
 * Splash ad (/app/init/page/ad), parsed with Gson; SplashActivity shows img.
 */
public class SplashBean {
    private String img;

    public String getImg() {
        return img;
    }
}
