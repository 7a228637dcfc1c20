package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.x com.luck.picture.lib.config.PictureMimeType: the media kind to
 * pick (only images are asked for).
 */
public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
