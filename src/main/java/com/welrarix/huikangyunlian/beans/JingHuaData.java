package com.welrarix.huikangyunlian.beans;

import java.util.List;

public class JingHuaData {
    private boolean hasNext;
    private List<String> list;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<String> getList() {
        return list;
    }
}
