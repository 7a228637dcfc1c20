package com.welrarix.lib_base.utils;

import android.content.Context;

import java.io.File;

/**
 * The app's own folders for images, videos and logs, under its external files folder (or its
 * internal one when there is no external storage). Each getter creates its folder.
 */
public class AppPath {
    private final File root;

    public AppPath(Context context) {
        File external = context.getExternalFilesDir(null);
        root = external != null ? external : context.getFilesDir();
    }

    public String getImgPath() {
        return dir("img");
    }

    public String getVideoPath() {
        return dir("video");
    }

    public String getLogPath() {
        return dir("log");
    }

    private String dir(String name) {
        File dir = new File(root, name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
