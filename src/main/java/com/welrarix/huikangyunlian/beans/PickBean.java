package com.welrarix.huikangyunlian.beans;

/**
 * Item of SinglePickView, holding a value of type T.
 */
public class PickBean<T> {
}
