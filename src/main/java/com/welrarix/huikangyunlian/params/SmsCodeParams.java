package com.welrarix.huikangyunlian.params;

/**
 * JSON body of the SMS code request.
 */
public class SmsCodeParams {
    private String phone;
    private String hkylDeviceId;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setHkylDeviceId(String hkylDeviceId) {
        this.hkylDeviceId = hkylDeviceId;
    }
}
