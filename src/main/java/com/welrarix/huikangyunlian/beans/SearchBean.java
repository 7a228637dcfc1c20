package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Search suggestions.
 */
public class SearchBean {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
