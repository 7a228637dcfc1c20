package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Page of recommended foods.
 */
public class RecommentList {
    private List<ListData> list;
    private boolean hasNext;

    public List<ListData> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public static class ListData {
        private int id;
        private String title;
        private List<String> foodEffect;
        private String efficacyDescription;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getFoodEffect() {
            return foodEffect;
        }

        public String getEfficacyDescription() {
            return efficacyDescription;
        }
    }
}
