package com.welrarix.huikangyunlian.beans.advf;

import java.io.Serializable;
import java.util.List;

/**
 * Tracking URLs of one ad event type.
 */
public class Tracker implements Serializable {
    public int type;
    public List<String> urls;
}
