package com.welrarix.huikangyunlian.views.seek;

/**
 * Settings of a KBubbleSeekBar: read them with getConfigBuilder(), change the fields, apply with
 * config().
 */
public class KBubbleConfigBuilder {

    public int max;
    /**
     * Colour resource id (R.color.x) of the number drawn on the thumb.
     */
    public int thumbTextColor;
}
