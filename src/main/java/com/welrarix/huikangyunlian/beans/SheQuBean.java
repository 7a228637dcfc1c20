/*
 * Holds one record of string fields, including counts and a flag stored as text, with plain
 * getters and setters. The only accessor with logic is getComputing_time, which returns
 * create_time whenever computing_time is null or empty. The class implements Serializable, and
 * SheQuDongTai keeps an instance of it in its communitydata field.
 */
package com.welrarix.huikangyunlian.beans;

import android.text.TextUtils;

import java.io.Serializable;

public class SheQuBean implements Serializable {


    private String id;
    private  String name;
    /**
     * people_num and focus_num are strings, so parse them before using them as numbers; an empty
     * or non-numeric value makes Integer.parseInt throw.
     */
    private  String people_num;
    private  String focus_num;
    private  String create_time;
    private  String head_img;
    private  String is_add;
    /**
     * This field is read only through getComputing_time, so the raw value is never exposed
     * directly.
     */
    private String computing_time;
    private  String instro;
    private String  community_class;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPeople_num() {
        return people_num;
    }

    public void setPeople_num(String people_num) {
        this.people_num = people_num;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getInstro() {
        return instro;
    }

    public void setInstro(String instro) {
        this.instro = instro;
    }

    public String getCommunity_class() {
        return community_class;
    }

    public void setCommunity_class(String community_class) {
        this.community_class = community_class;
    }

    public String getFocus_num() {
        return focus_num;
    }

    public void setFocus_num(String focus_num) {
        this.focus_num = focus_num;
    }
    public String getIs_add() {
        return is_add;
    }

    public void setIs_add(String is_add) {
        this.is_add = is_add;
    }

    public String getComputing_time() {
        // Example: computing_time null and create_time "t1" gives "t1", and computing_time "t2"
        // gives "t2" regardless of create_time. If both are empty, the result is create_time,
        // which may be null.
        return TextUtils.isEmpty(computing_time)?create_time: computing_time;
    }

    public void setComputing_time(String computing_time) {
        this.computing_time = computing_time;
    }
}
