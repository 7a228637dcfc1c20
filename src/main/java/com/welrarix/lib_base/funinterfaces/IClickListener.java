/*
 * Callback for a click on an item, passed with its position.
 */
package com.welrarix.lib_base.funinterfaces;

public interface IClickListener<T> {
    void onClick(T obj, int position);
}
