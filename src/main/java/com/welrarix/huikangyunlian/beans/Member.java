package com.welrarix.huikangyunlian.beans;

import java.io.Serializable;

/**
 * Logged-in user or chat peer. Stored as JSON in MEMBER/MEMBER_KEY and passed in Intents.
 */
public class Member implements Serializable {
    private String token;
    private String avatar;
    private String sex;
    private String name;
    private String card_ident_status;
    private String phone;
    private String address;
    private String interests;
    private String id;

    public String getToken() {
        return token;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCard_ident_status() {
        return card_ident_status;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public String getInterests() {
        return interests;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
