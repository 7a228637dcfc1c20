package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Food effect classes of the health finder.
 */
public class FoundHealthGridlBean {
    private List<ListBean> effectListVo;
    private String time;
    private String year;

    public List<ListBean> getEffectListVo() {
        return effectListVo;
    }

    public String getTime() {
        return time;
    }

    public String getYear() {
        return year;
    }

    public static class ListBean {
        private int id;
        private String classTitle;
        private String img;
        private String description;

        public int getId() {
            return id;
        }

        public String getClassTitle() {
            return classTitle;
        }

        public String getImg() {
            return img;
        }

        public String getDescription() {
            return description;
        }
    }
}
