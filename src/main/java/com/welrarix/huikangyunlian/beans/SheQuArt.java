package com.welrarix.huikangyunlian.beans;

/**
 * Community article in the small list.
 */
public class SheQuArt {
    private String is_up;
    private String title;

    public String getIs_up() {
        return is_up;
    }

    public String getTitle() {
        return title;
    }
}
