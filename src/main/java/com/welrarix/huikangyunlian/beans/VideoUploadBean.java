package com.welrarix.huikangyunlian.beans;

/**
 * One uploaded video: its address and the cover frame the server made for it.
 */
public class VideoUploadBean {
    private String url;
    private String videoCover;

    public String getUrl() {
        return url;
    }

    public String getVideoCover() {
        return videoCover;
    }
}
