package com.welrarix.huikangyunlian.interfaces;

/**
 * Implemented by pages inside a pager; the parent fragment calls it on the current page after
 * the font size setting changed.
 */
public interface IFragmentFontChange {
    void fragmentFontChange();
}
