/*
 * Holds one record of string-valued fields, where every count and flag is stored as text rather
 * than as a number. Each field has a plain getter and setter. The only accessor with logic is
 * getComputing_time, which falls back to create_time when computing_time is null or empty. Callers
 * therefore get a time value whenever either field is set. The class implements Serializable, so
 * instances can go through Java object serialization.
 */
package com.welrarix.huikangyunlian.beans;

import android.text.TextUtils;

import java.io.Serializable;

public class HuaTi implements Serializable {

    private String id;
    private  String titcle;
    /**
     * The counts here are strings, so parse them before doing arithmetic; an empty or non-numeric
     * value makes Integer.parseInt throw.
     */
    private String comment_num;
    private String create_time;
    private String focus_num;
    private String collect_num;
    private String transpond_num;
    private String imgs;
    private String is_focus;
    private String is_collect;


    /**
     * This field is optional, and it is read through getComputing_time, which substitutes
     * create_time.
     */
    private String computing_time;

    public String getComputing_time() {
        // TextUtils.isEmpty treats null and "" the same. Example: computing_time null and
        // create_time "t1" gives "t1", and computing_time "t2" gives "t2" whatever create_time
        // holds. If both are empty, the result is create_time, which may itself be null.
        return  TextUtils.isEmpty(computing_time)?create_time: computing_time;
    }

    public void setComputing_time(String computing_time) {
        this.computing_time = computing_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitcle() {
        return titcle;
    }

    public void setTitcle(String titcle) {
        this.titcle = titcle;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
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

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getTranspond_num() {
        return transpond_num;
    }

    public void setTranspond_num(String transpond_num) {
        this.transpond_num = transpond_num;
    }


    public String getFocus_num() {
        return focus_num;
    }

    public void setFocus_num(String focus_num) {
        this.focus_num = focus_num;
    }

    public String getIs_focus() {
        return is_focus;
    }

    public void setIs_focus(String is_focus) {
        this.is_focus = is_focus;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }
}
