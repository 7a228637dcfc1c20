package com.welrarix.huikangyunlian.params;

/**
 * JSON body of a like.
 */
public class PraiseQuery {
    private int praiseType;
    private int type;
    private int infoId;

    public void setPraiseType(int praiseType) {
        this.praiseType = praiseType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }
}
