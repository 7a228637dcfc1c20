package com.welrarix.huikangyunlian.beans;

/**
 * Row of the province / city / area picker. The subclasses hold the name that the endpoint
 * returns; each fetch method answers for its own level and is null on the other levels. The
 * names are not getters, so Gson and the views keep them apart.
 */
public class ChooseBean {
    private String id;
    private boolean checked;

    public String getId() {
        return id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String fetchProvinceName() {
        return null;
    }

    public String fetchCityName() {
        return null;
    }

    public String fetchAreaName() {
        return null;
    }
}
