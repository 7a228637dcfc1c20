package com.welrarix.huikangyunlian.beans.advf;

public class Dstlink {
    private String clickid;
    private String dstlink;

    public String getClickid() {
        return clickid;
    }

    public String getDstlink() {
        return dstlink;
    }
}
