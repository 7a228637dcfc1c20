package com.welrarix.huikangyunlian.beans;

/**
 * Daily health recommendation.
 */
public class RecommentInfo {
    private String img;
    private String createTime;
    private String modularOne;
    private String modularTwo;
    private String modularThree;
    private String contentOne;
    private String contentTwo;
    private String contentThree;
    private String foodName;
    private int id;
    private String title;

    public String getImg() {
        return img;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getModularOne() {
        return modularOne;
    }

    public String getModularTwo() {
        return modularTwo;
    }

    public String getModularThree() {
        return modularThree;
    }

    public String getContentOne() {
        return contentOne;
    }

    public String getContentTwo() {
        return contentTwo;
    }

    public String getContentThree() {
        return contentThree;
    }

    public String getFoodName() {
        return foodName;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
