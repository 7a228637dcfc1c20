package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.x com.luck.picture.lib.config.PictureConfig: selection modes, and
 * the result Intent extra that carries the picked media (an ArrayList of LocalMedia).
 */
public final class PictureConfig {

    public static final int SINGLE = 1;

    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
}
