package com.welrarix.huikangyunlian.beans;

public class DistanceBean {
    private String minDistance;
    private String maxDistance;
    private int type;
    private String content;
    private boolean checked;

    public String getMinDistance() {
        return minDistance;
    }

    public String getMaxDistance() {
        return maxDistance;
    }

    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getContent() {
        return content;
    }

    public void setMaxDistance(String maxDistance) {
        this.maxDistance = maxDistance;
    }

    public void setMinDistance(String minDistance) {
        this.minDistance = minDistance;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
