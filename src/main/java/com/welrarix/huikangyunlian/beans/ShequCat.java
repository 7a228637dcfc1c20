package com.welrarix.huikangyunlian.beans;

/**
 * Community class.
 */
public class ShequCat {
    private int id;
    private String className;

    public int getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }
}
