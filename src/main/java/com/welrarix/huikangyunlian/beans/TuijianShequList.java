package com.welrarix.huikangyunlian.beans;

public class TuijianShequList {
    private boolean join;
    private int communityId;
    private String title;
    private String img;
    private String joinNum;
    private String description;

    public boolean isJoin() {
        return join;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getJoinNum() {
        return joinNum;
    }

    public String getDescription() {
        return description;
    }

    public void setJoin(boolean join) {
        this.join = join;
    }
}
