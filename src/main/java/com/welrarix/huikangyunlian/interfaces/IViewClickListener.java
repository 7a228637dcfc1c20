package com.welrarix.huikangyunlian.interfaces;

import android.view.View;

/**
 * Item click callback that also hands over the clicked view, e.g. as the anchor of a pop-up.
 */
public interface IViewClickListener<T> {
    void onClick(T data, View v, int position);
}
