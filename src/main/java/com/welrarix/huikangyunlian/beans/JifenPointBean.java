package com.welrarix.huikangyunlian.beans;

/**
 * Point balance.
 */
public class JifenPointBean {
    public int points;
    public String money;
    private String pointsRuleUrl;

    public String getPointsRuleUrl() {
        return pointsRuleUrl;
    }
}
