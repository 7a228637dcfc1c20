package com.welrarix.lib_base.net;

/**
 * Response envelope {code, msg, data}. data keeps the raw JSON text of the data node, which the
 * Api methods parse with Gson.
 */
public class BaseBack {
    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
