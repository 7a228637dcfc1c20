package com.welrarix.huikangyunlian.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Health assessment with its questions.
 */
public class RecommentAsInfo {
    private List<ListBean> problemEntitys;
    private int id;
    private int totalQuestions;
    private String title;
    private String result;
    private String joinNum;

    public List<ListBean> getProblemEntitys() {
        return problemEntitys;
    }

    public int getId() {
        return id;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public String getTitle() {
        return title;
    }

    public String getResult() {
        return result;
    }

    public String getJoinNum() {
        return joinNum;
    }

    public static class ListBean implements Serializable {
        private List<ListItemBean> optionEntities;
        private String title;

        public List<ListItemBean> getOptionEntities() {
            return optionEntities;
        }

        public String getTitle() {
            return title;
        }

        public static class ListItemBean implements Serializable {
            private String serialNum;
            private String optionTitle;

            public String getSerialNum() {
                return serialNum;
            }

            public String getOptionTitle() {
                return optionTitle;
            }
        }
    }
}
