/*
 * Holds one content item and derives display values from its raw string fields. getImgs builds the
 * image list from type and img_type each time it is called, and getVideo_img and getComputing_time
 * fall back to video and create_time when their own field is empty. It also implements Suspension
 * by returning the same fixed label for every item.
 */
package com.welrarix.huikangyunlian.beans;

import android.text.TextUtils;

import com.welrarix.lib_base.funinterfaces.Suspension;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Art implements Serializable, Suspension {
    private String id;
    private String title;
    private String content;
    private String class_id;
    private String create_time;
    private String big_img;
    private String mid_img;
    private String small_img;
    private String video;
    private String video_img;
    private String is_up;
    private String type;
    private String img_type;
    /**
     * Whatever setImgs stores here is replaced on the next getImgs call, which rebuilds this field
     * from the other fields.
     */
    private List<String> imgs;
    private String instro;
    private String is_collect;
    private String source;
    private String relation_id;

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    private String article_id;

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getInstro() {
        return instro;
    }

    public void setInstro(String instro) {
        this.instro = instro;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getImg_type() {
        return img_type;
    }

    public void setImg_type(String img_type) {
        this.img_type = img_type;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    /**
     * Trace: type "1", img_type "2", mid_img "a.jpg,b.jpg" gives [a.jpg, b.jpg]; img_type "1"
     * gives [big_img]; "3" gives [small_img]; any other img_type gives an empty list. For any type
     * other than "1", null included, the list holds one element: video_img if non-empty, else
     * video, which may itself be null.
     */
    public List<String> getImgs() {
        // A new list on every call, so a list handed out earlier is not updated by later calls.
        imgs = new ArrayList<>();
        if ("1".equals(type)) {//普通类型资讯
            if ("1".equals(img_type)) {
                imgs.add(big_img);
            } else if ("2".equals(img_type)) {
                // Only a value containing a comma adds anything; a single address with no comma
                // leaves the list empty. split drops trailing empty parts, so "a,b," yields two
                // entries.
                if (mid_img.contains(",")) {
                    String[] ss = mid_img.split(",");
                    imgs.addAll(Arrays.asList(ss));
                }
            } else if ("3".equals(img_type)) {
                imgs.add(small_img);
            }
        } else if (!TextUtils.isEmpty(video_img)) {//视频类资讯，服务器有返回了video_img
            imgs.add(video_img);
        } else {
            imgs.add(video);
        }
        return imgs;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getBig_img() {
        return big_img;
    }

    public void setBig_img(String big_img) {
        this.big_img = big_img;
    }

    public String getMid_img() {
        return mid_img;
    }

    public void setMid_img(String mid_img) {
        this.mid_img = mid_img;
    }

    public String getSmall_img() {
        return small_img;
    }

    public void setSmall_img(String small_img) {
        this.small_img = small_img;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getIs_up() {
        return is_up;
    }

    public void setIs_up(String is_up) {
        this.is_up = is_up;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideo_img() {
        // Falls back to video when video_img is null or empty.
        return TextUtils.isEmpty(video_img) ? video : video_img;
    }

    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }

    @Override
    public String getSuspensionText() {
        // The same text for every instance, whatever its type.
        return "内容";
    }

    private String computing_time;

    public String getComputing_time() {
        // Falls back to create_time when computing_time is null or empty; Comment.getRelation
        // relies on this when copying an item's time.
        return TextUtils.isEmpty(computing_time) ? create_time : computing_time;
    }

    public void setComputing_time(String computing_time) {
        this.computing_time = computing_time;
    }

}
