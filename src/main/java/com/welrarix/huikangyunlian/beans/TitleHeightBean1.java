package com.welrarix.huikangyunlian.beans;

/**
 * EventBus event of the community lists: how far the list has scrolled and the last step.
 */
public class TitleHeightBean1 {
    private int height;
    private int dy;

    public TitleHeightBean1(int height, int dy) {
        this.height = height;
        this.dy = dy;
    }
}
