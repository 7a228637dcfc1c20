package com.welrarix.huikangyunlian.params;

public class SmsCodeParams {
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
