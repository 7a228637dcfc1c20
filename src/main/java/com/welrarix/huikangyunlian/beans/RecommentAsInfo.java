package com.welrarix.huikangyunlian.beans;

import java.util.List;

public class RecommentAsInfo {
    private List<ListBean> problemEntitys;
    private int id;
    private String totalQuestions;
    private String title;
    private String result;
    private String joinNum;

    public List<ListBean> getProblemEntitys() {
        return problemEntitys;
    }

    public int getId() {
        return id;
    }

    public String getTotalQuestions() {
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

    public static class ListBean {
        private List<String> optionEntities;
        private String title;

        public List<String> getOptionEntities() {
            return optionEntities;
        }

        public String getTitle() {
            return title;
        }

        public static class ListItemBean {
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
