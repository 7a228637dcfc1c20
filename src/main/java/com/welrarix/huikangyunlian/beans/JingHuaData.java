package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Page of the essence feed.
 */
public class JingHuaData {
    private boolean hasNext;
    private List<JingHuaBean> list;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<JingHuaBean> getList() {
        return list;
    }
}
