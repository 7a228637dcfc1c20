package com.welrarix.huikangyunlian.beans;

/**
 * One interest that a user can pick for the profile.
 */
public class AiHao {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
