package com.welrarix.huikangyunlian.beans;

/**
 * Recommendation under an information item, parsed with Gson.
 */
public class ZiXunDetailRecommend {
    private int id;
    private String title;
    private String classificationId;
    private int type;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getClassificationId() {
        return classificationId;
    }

    public int getType() {
        return type;
    }
}
