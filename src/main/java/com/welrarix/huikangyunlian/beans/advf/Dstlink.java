package com.welrarix.huikangyunlian.beans.advf;

/**
 * Download link answer of a click tracker.
 */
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
