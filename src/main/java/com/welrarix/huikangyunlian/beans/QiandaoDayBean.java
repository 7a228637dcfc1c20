/*
 * Holds a sign-in summary: a title, day counters, a tip code, a rule URL, a user id, a today flag
 * and a list of per-day entries. All state goes through plain accessors, with no derived values or
 * checks. The nested ListBean has the same fields and accessors as QiandaoBean.ListBean, but it is
 * a separate type and is not Serializable. A list of one type therefore cannot be assigned where
 * the other is expected.
 */
package com.welrarix.huikangyunlian.beans;

import java.util.List;

public class QiandaoDayBean {

    private String title;
    /**
     * signInDays and userId are public while the other fields are private, so these two can be
     * changed without calling their setters.
     */
    public int signInDays;
    private int signInTip;
    private String signInRuleUrl;
    public int userId;
    private int sevenDays;
    /**
     * A primitive boolean, so isTodaySignIn returns false on an object where it was never set.
     */
    private boolean todaySignIn;

    public int getSignInTip() {
        return signInTip;
    }

    public void setSignInTip(int signInTip) {
        this.signInTip = signInTip;
    }

    /**
     * This field is declared after the signInTip accessors but belongs to the same state. It is
     * null unless setSignInDaysList has been called, so check it before iterating.
     */
    private List<ListBean> signInDaysList;

    public String getSignInRuleUrl() {
        return signInRuleUrl;
    }

    public void setSignInRuleUrl(String signInRuleUrl) {
        this.signInRuleUrl = signInRuleUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSignInDays() {
        return signInDays;
    }

    public void setSignInDays(int signInDays) {
        this.signInDays = signInDays;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getSevenDays() {
        return sevenDays;
    }

    public void setSevenDays(int sevenDays) {
        this.sevenDays = sevenDays;
    }

    public boolean isTodaySignIn() {
        return todaySignIn;
    }

    public void setTodaySignIn(boolean todaySignIn) {
        this.todaySignIn = todaySignIn;
    }

    public List<ListBean> getSignInDaysList() {
        return signInDaysList;
    }

    public void setSignInDaysList(List<ListBean> signInDaysList) {
        this.signInDaysList = signInDaysList;
    }

    public static class ListBean {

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
