package com.welrarix.huikangyunlian.beans;

import java.util.List;

public class SearchBean {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
