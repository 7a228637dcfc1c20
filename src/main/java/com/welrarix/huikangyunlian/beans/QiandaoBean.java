/*
 * Wraps a list of per-day ListBean entries. The outer class exposes the list only through a getter
 * and has no setter, so code here never assigns it. The list stays null until something outside
 * this class fills it. Each entry holds a points value, a day number, an id, three int flags and a
 * time string. Only ListBean implements Serializable; the outer class does not.
 */
package com.welrarix.huikangyunlian.beans;

import java.io.Serializable;
import java.util.List;

public class QiandaoBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        /**
         * These fields are public and also have accessors, so reads and writes can bypass the
         * setters. The accessors add no checks, and nothing limits the flags to the 0 and 1 values
         * their comments give.
         */
        public int bonusPoints;
        public int days;
        public int id;
        public int isExtra;//是否多倍积分 0：不是 1：是
        public int isSignIn;//是否已签到 0：未签 1：已签
        public int showStyle;//什么展示样式 0:仅是日期 1:日期+积分
        public String ceateTime;

        public int getShowStyle() {
            return showStyle;
        }

        public void setShowStyle(int showStyle) {
            this.showStyle = showStyle;
        }

        public int getBonusPoints() {
            return bonusPoints;
        }

        public void setBonusPoints(int bonusPoints) {
            this.bonusPoints = bonusPoints;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsExtra() {
            return isExtra;
        }

        public void setIsExtra(int isExtra) {
            this.isExtra = isExtra;
        }

        public int getIsSignIn() {
            return isSignIn;
        }

        public void setIsSignIn(int isSignIn) {
            this.isSignIn = isSignIn;
        }

        public String getCeateTime() {
            return ceateTime;
        }

        public void setCeateTime(String ceateTime) {
            this.ceateTime = ceateTime;
        }
    }


}
