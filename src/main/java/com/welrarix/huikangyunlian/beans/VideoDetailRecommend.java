package com.welrarix.huikangyunlian.beans;

/**
 * Video recommended under a video.
 */
public class VideoDetailRecommend {
    private int id;
    private String videoCover;
    private String videoTitle;
    private String videoTime;

    public int getId() {
        return id;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoTime() {
        return videoTime;
    }
}
