package com.welrarix.lib_base.funinterfaces;

/**
 * Result of a picker: the chosen item and its position.
 */
public interface PopDismissListener<T> {
    void onClick(T data, int position);
}
