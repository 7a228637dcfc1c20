package com.welrarix.huikangyunlian.beans;

/**
 * Help item.
 */
public class Help {
    private String itemValue;
    private String description;

    public String getItemValue() {
        return itemValue;
    }

    public String getDescription() {
        return description;
    }
}
