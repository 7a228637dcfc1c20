package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Page of foods for one effect class.
 */
public class FoundHealthListlBean {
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
        private String title;
        private List<String> foodEffect;
        private List<String> imgList;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getFoodEffect() {
            return foodEffect;
        }

        public List<String> getImgList() {
            return imgList;
        }
    }
}
