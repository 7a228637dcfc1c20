package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Page of joined communities.
 */
public class MyShequ {
    private List<ListBean> list;
    private boolean hasNext;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public static class ListBean {
        private int id;
        private String img;
        private String title;
        private int newestNumber;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public int getNewestNumber() {
            return newestNumber;
        }
    }
}
