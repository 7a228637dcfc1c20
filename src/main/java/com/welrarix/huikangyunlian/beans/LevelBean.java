package com.welrarix.huikangyunlian.beans;

public class LevelBean {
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
}
