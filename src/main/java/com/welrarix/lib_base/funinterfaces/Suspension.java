package com.welrarix.lib_base.funinterfaces;

/**
 * An item of a list with sticky group titles; items with the same text share one title bar.
 */
public interface Suspension {
    String getSuspensionText();
}
