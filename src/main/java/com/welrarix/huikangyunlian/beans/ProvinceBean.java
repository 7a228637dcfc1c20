package com.welrarix.huikangyunlian.beans;

/**
 * Province row of the picker.
 */
public class ProvinceBean extends ChooseBean {
    private String provinceName;

    @Override
    public String fetchProvinceName() {
        return provinceName;
    }
}
