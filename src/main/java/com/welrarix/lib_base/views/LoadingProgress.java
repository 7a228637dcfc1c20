package com.welrarix.lib_base.views;

import android.content.Context;

/**
 * The spinner dialog shown while a login request runs.
 */
public class LoadingProgress extends BaseProgress {

    public LoadingProgress(Context context) {
        super(context);
    }
}
