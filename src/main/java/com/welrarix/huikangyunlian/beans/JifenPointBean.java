package com.welrarix.huikangyunlian.beans;

public class JifenPointBean {
    public String points;
    public String money;
    private String pointsRuleUrl;

    public String getPointsRuleUrl() {
        return pointsRuleUrl;
    }
}
