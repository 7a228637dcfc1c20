package com.welrarix.huikangyunlian.beans;

/**
 * Report reason.
 */
public class ReportBean {
    private int reportId;
    private boolean select;
    private String title;

    public int getReportId() {
        return reportId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTitle() {
        return title;
    }
}
