package com.welrarix.huikangyunlian.beans;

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

    public String getTitle() {
        return title;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
