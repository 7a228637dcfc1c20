package com.welrarix.lib_base.net;

/**
 * Alternate response envelope {code, message, data}, read by Request.sendPostJson2. data keeps the
 * raw JSON text of the data node.
 */
public class BaseBack2 {
    private String code;
    private String message;
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
