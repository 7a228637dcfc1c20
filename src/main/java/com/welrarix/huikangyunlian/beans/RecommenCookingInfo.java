package com.welrarix.huikangyunlian.beans;

/**
 * Recipe detail.
 */
public class RecommenCookingInfo {
    private String ingredients;
    private String accessories;
    private String practice;
    private String efficacyDescription;
    private int id;
    private String title;

    public String getIngredients() {
        return ingredients;
    }

    public String getAccessories() {
        return accessories;
    }

    public String getPractice() {
        return practice;
    }

    public String getEfficacyDescription() {
        return efficacyDescription;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
