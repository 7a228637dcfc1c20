package com.welrarix.huikangyunlian.beans;

public class Member {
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

    public String getSex() {
        return sex;
    }

    public String getName() {
        return name;
    }

    public String getCard_ident_status() {
        return card_ident_status;
    }

    public String getPhone() {
        return phone;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
