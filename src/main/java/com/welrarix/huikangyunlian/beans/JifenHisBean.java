package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Page of point history.
 */
public class JifenHisBean {
    private List<ListBean> list;
    private boolean hasNext;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public static class ListBean {
        public String taskTitle;
        public String createTime;
        public int points;
        private int id;

        public int getId() {
            return id;
        }
    }
}
