package com.welrarix.huikangyunlian.beans;

/**
 * Counters of the current user.
 */
public class MineNum {
    private String collect_num;
    private String comment_num;
    private String thumb_num;

    public String getCollect_num() {
        return collect_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getThumb_num() {
        return thumb_num;
    }
}
