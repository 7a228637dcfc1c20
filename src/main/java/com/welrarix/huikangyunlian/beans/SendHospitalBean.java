package com.welrarix.huikangyunlian.beans;

/**
 * JSON body of the hospital name search.
 */
public class SendHospitalBean {
    private String hospitalsName;
    private String[] loc;

    public void setHospitalsName(String hospitalsName) {
        this.hospitalsName = hospitalsName;
    }

    public void setLoc(String[] loc) {
        this.loc = loc;
    }
}
