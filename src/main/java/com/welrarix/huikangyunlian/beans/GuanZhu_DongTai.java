package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Followed post; counters are strings as the backend sends them.
 */
public class GuanZhu_DongTai {
    private String is_collect;
    private String relation_id;
    private String id;
    private String content;
    private String collect_num;
    private String comment_num;
    private String community;
    private String is_thumb;
    private String thumb_num;
    private String avatar;
    private String name;
    private String computing_time;
    private String transpond_num;
    private String type;
    private List<String> imgList;
    private String communityname;

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getCommunity() {
        return community;
    }

    public String getIs_thumb() {
        return is_thumb;
    }

    public void setIs_thumb(String is_thumb) {
        this.is_thumb = is_thumb;
    }

    public String getThumb_num() {
        return thumb_num;
    }

    public void setThumb_num(String thumb_num) {
        this.thumb_num = thumb_num;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getComputing_time() {
        return computing_time;
    }

    public String getTranspond_num() {
        return transpond_num;
    }

    public String getType() {
        return type;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getCommunityname() {
        return communityname;
    }
}
