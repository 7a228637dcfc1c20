/*
 * Collects the values of a report: a target id, a source code, optional free text and a list of
 * selected title ids, all set through setters before use. The setter stores reportTitleIds by
 * reference without copying it. Later changes to the caller's list therefore show through the
 * getter.
 */
package com.welrarix.huikangyunlian.beans;

import java.util.List;

public class ReportParam {

    private int reportInfoId;
    private int reportSource;
    private String additionalExplanation;
    private List<Integer> reportTitleIds;

    public int getReportInfoId() {
        return reportInfoId;
    }

    public void setReportInfoId(int reportInfoId) {
        this.reportInfoId = reportInfoId;
    }

    public int getReportSource() {
        return reportSource;
    }

    public void setReportSource(int reportSource) {
        this.reportSource = reportSource;
    }

    public String getAdditionalExplanation() {
        return additionalExplanation;
    }

    public void setAdditionalExplanation(String additionalExplanation) {
        this.additionalExplanation = additionalExplanation;
    }

    public List<Integer> getReportTitleIds() {
        return reportTitleIds;
    }

    public void setReportTitleIds(List<Integer> reportTitleIds) {
        this.reportTitleIds = reportTitleIds;
    }
}
