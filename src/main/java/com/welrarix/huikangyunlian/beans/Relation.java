package com.welrarix.huikangyunlian.beans;

import java.util.List;

public class Relation {
    private String id;
    private String type;
    private List<String> imgs;
    private Member member;
    private String communitydata;
    private String content;
    private String computing_time;
    private String title;
    private String video;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public Member getMember() {
        return member;
    }

    public String getCommunitydata() {
        return communitydata;
    }

    public String getContent() {
        return content;
    }

    public String getComputing_time() {
        return computing_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setComputing_time(String computing_time) {
        this.computing_time = computing_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMember(Member member) {
        this.member = member;
    }
}
