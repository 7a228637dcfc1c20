/*
 * Mutable holder for a sign-in tooltip: two day counters, a title, a today value and the tooltip
 * text, all with plain accessors. Here todaySignIn is an int, whereas QiandaoDayBean stores
 * todaySignIn as a boolean. Moving a value between the two classes therefore needs an explicit
 * conversion.
 */
package com.welrarix.huikangyunlian.beans;

public class SignInTooltipVO {
    int sevenDays;
    int signInDays;
    String title;
    int todaySignIn;
    String tooltip;

    public int getSevenDays() {
        return this.sevenDays;
    }

    public void setSevenDays(int sevenDays) {
        this.sevenDays = sevenDays;
    }

    public int getSignInDays() {
        return this.signInDays;
    }

    public void setSignInDays(int signInDays) {
        this.signInDays = signInDays;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTodaySignIn() {
        return this.todaySignIn;
    }

    public void setTodaySignIn(int todaySignIn) {
        this.todaySignIn = todaySignIn;
    }

    public String getTooltip() {
        return this.tooltip;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }
}
