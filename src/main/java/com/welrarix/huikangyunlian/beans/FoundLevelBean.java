package com.welrarix.huikangyunlian.beans;

/**
 * Hospital level row of the picker.
 */
public class FoundLevelBean extends LevelBean {
    private String levelName;

    @Override
    public String fetchLevelName() {
        return levelName;
    }
}
