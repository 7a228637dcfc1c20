package com.welrarix.huikangyunlian.params;

/**
 * JSON body of a keyword search page.
 */
public class SearchParams {
    private String text;
    private int pageId;

    public void setText(String text) {
        this.text = text;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }
}
