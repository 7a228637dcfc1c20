package com.welrarix.huikangyunlian.beans;

/**
 * Item of SinglePickView, holding a value of type T; the picker shows its toString().
 */
public class PickBean<T> {
    private T data;

    public PickBean(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return String.valueOf(data);
    }
}
