package com.welrarix.huikangyunlian.beans;

/**
 * EventBus event: how far the essence feed has scrolled (height) and the last step (dy).
 */
public class TitleHeightBean {
    private int height;
    private int dy;

    public TitleHeightBean(int height, int dy) {
        this.height = height;
        this.dy = dy;
    }

    public int getHeight() {
        return height;
    }
}
