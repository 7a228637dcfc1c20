package com.welrarix.huikangyunlian.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Page of topics.
 */
public class HuaTiNew {
    private List<ListBean> list;
    private boolean hasNext;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public static class ListBean implements Serializable {
        private boolean check;
        private int id;
        private String title;
        private int newestNumber;
        private List<String> imgList;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getNewestNumber() {
            return newestNumber;
        }

        public List<String> getImgList() {
            return imgList;
        }
    }
}
