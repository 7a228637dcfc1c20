package com.welrarix.huikangyunlian.adapters;

import android.content.Context;

/**
 * Session list of the new message centre; rows, swipe delete and font refresh are those of
 * SessionAdapter.
 */
public class SessionNewAdapter extends SessionAdapter {

    public SessionNewAdapter(Context context) {
        super(context);
    }
}
