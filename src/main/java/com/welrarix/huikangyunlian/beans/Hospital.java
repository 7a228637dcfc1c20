package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Hospital list item.
 */
public class Hospital {
    private List<String> imgs;
    private String name;
    private String distance;

    public List<String> getImgs() {
        return imgs;
    }

    public String getName() {
        return name;
    }

    public String getDistance() {
        return distance;
    }
}
