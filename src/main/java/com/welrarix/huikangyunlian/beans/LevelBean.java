package com.welrarix.huikangyunlian.beans;

/**
 * Row of the hospital type / level picker. FoundTypeBean and FoundLevelBean hold the names; each
 * fetch method is null on the other kind of row.
 */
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

    public String fetchTypeName() {
        return null;
    }

    public String fetchLevelName() {
        return null;
    }
}
