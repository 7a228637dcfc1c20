package com.welrarix.huikangyunlian.adapters;

/**
 * Declared as a field type by FoundNewFragment, which never creates or uses one.
 */
public class FoundGridAdapter {
}
