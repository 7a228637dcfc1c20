package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Common view of the item a comment refers to; filled by Comment.getRelation.
 */
public class Relation {
    private String id;
    private String type;
    private List<String> imgs;
    private Member member;
    private SheQuBean communitydata;
    private String content;
    private String computing_time;
    private String title;
    private String video;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public SheQuBean getCommunitydata() {
        return communitydata;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getComputing_time() {
        return computing_time;
    }

    public void setComputing_time(String computing_time) {
        this.computing_time = computing_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
