package com.welrarix.huikangyunlian.beans;

/**
 * Hospital type row of the picker.
 */
public class FoundTypeBean extends LevelBean {
    private String typeName;

    @Override
    public String fetchTypeName() {
        return typeName;
    }
}
