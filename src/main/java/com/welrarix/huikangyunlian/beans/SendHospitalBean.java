package com.welrarix.huikangyunlian.beans;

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
