package com.welrarix.huikangyunlian.beans;

/**
 * Recommended community.
 */
public class TuijianShequList {
    private boolean join;
    private String communityId;
    private String title;
    private String img;
    private int joinNum;
    private String description;

    public boolean isJoin() {
        return join;
    }

    public void setJoin(boolean join) {
        this.join = join;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public String getDescription() {
        return description;
    }
}
