package com.welrarix.huikangyunlian.beans;

import java.util.List;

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
        public String points;
        private int id;

        public int getId() {
            return id;
        }
    }
}
