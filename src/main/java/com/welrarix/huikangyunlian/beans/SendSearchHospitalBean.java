package com.welrarix.huikangyunlian.beans;

/**
 * JSON body of the hospital search around a point: the region, type and level filters, the
 * distance band and loc = {longitude, latitude}.
 */
public class SendSearchHospitalBean {
    private String provinceId;
    private String cityId;
    private String countyId;
    private String hospitalLevelId;
    private String hspitalTypeId;
    private String maxDistance;
    private String minDistance;
    private String[] loc;

    public SendSearchHospitalBean(String provinceId, String cityId, String countyId, String hospitalLevelId,
                                  String hspitalTypeId, String maxDistance, String minDistance, String[] loc) {
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.countyId = countyId;
        this.hospitalLevelId = hospitalLevelId;
        this.hspitalTypeId = hspitalTypeId;
        this.maxDistance = maxDistance;
        this.minDistance = minDistance;
        this.loc = loc;
    }
}
