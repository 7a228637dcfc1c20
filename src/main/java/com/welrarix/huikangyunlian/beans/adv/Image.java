package com.welrarix.huikangyunlian.beans.adv;

import java.util.List;

/**
 * Image asset asked for by a native ad slot: size and accepted formats.
 */
public class Image {
    private int width;
    private int height;
    private List<String> formats;

    public Image(int width, int height, List<String> formats) {
        this.width = width;
        this.height = height;
        this.formats = formats;
    }
}
