/*
 * Mutable holder of four int values with getters and setters. Each field starts at 0, so a getter
 * that returns 0 cannot show whether the value was set explicitly to zero or never set at all.
 */
package com.welrarix.huikangyunlian.beans;

public class NotificationExtras {
    int detailId = 0;
    int infoId = 0;
    int jpushType = 0;
    /**
     * Uses the same int type as ReportParam.reportSource, so the value can be copied across
     * without conversion.
     */
    int reportSource = 0;

    public int getReportSource() {
        return reportSource;
    }

    public void setReportSource(int reportSource) {
        this.reportSource = reportSource;
    }

    public int getDetailId() {
        return this.detailId;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public int getInfoId() {
        return this.infoId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public int getJpushType() {
        return this.jpushType;
    }

    public void setJpushType(int jpushType) {
        this.jpushType = jpushType;
    }
}
