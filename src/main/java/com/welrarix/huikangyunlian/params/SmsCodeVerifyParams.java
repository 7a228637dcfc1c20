package com.welrarix.huikangyunlian.params;

/**
 * JSON body of the SMS code check.
 */
public class SmsCodeVerifyParams {
    private String phone;
    private String msgCode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }
}
