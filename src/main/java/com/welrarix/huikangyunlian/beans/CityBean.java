package com.welrarix.huikangyunlian.beans;

/**
 * City row of the picker.
 */
public class CityBean extends ChooseBean {
    private String cityName;

    @Override
    public String fetchCityName() {
        return cityName;
    }
}
