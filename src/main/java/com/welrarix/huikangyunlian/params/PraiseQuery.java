package com.welrarix.huikangyunlian.params;

public class PraiseQuery {
    private int praiseType;
    private int type;
    private String infoId;

    public void setPraiseType(int praiseType) {
        this.praiseType = praiseType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }
}
