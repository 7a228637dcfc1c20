package com.welrarix.huikangyunlian.beans;

/**
 * JSON body of a collect.
 */
public class CollectionQuery {
    private int collectionType;
    private int type;
    private int infoId;

    public void setCollectionType(int collectionType) {
        this.collectionType = collectionType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }
}
