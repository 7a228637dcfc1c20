package com.welrarix.huikangyunlian.beans;

/**
 * Area (county) row of the picker.
 */
public class AreaBean extends ChooseBean {
    private String areaName;

    @Override
    public String fetchAreaName() {
        return areaName;
    }
}
