package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Page of taken health assessments.
 */
public class RecommentAsHisList {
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
        private int recordId;
        private String title;
        private String description;
        private String joinNum;

        public int getId() {
            return id;
        }

        public int getRecordId() {
            return recordId;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getJoinNum() {
            return joinNum;
        }
    }
}
