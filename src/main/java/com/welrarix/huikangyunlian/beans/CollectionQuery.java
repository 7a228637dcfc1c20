package com.welrarix.huikangyunlian.beans;

public class CollectionQuery {
    private int collectionType;
    private int type;
    private String infoId;

    public void setCollectionType(int collectionType) {
        this.collectionType = collectionType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }
}
