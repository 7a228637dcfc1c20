package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Ad item parsed from a feed entry's advTypeData.
 */
public class Adv {
    private List<String> coverPicture;
    private String title;
    private String url;
    private String sourceImg;
    private String source;
    private int videoTime;
    private String videoUrl;
    private int jumpType;
    private int advertisingType;

    public List<String> getCoverPicture() {
        return coverPicture;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getSourceImg() {
        return sourceImg;
    }

    public String getSource() {
        return source;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public int getAdvertisingType() {
        return advertisingType;
    }
}
