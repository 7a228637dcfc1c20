package com.welrarix.huikangyunlian.beans.advf;

public class Tracker {
    public String type;
    public String urls;
}
