/*
 * Plain holder whose public, non-final fields are filled by the constructor, so isCheck and isFull
 * can still be flipped directly afterwards.
 */
package com.welrarix.huikangyunlian.beans;

public class InterestBean {

    public boolean isCheck;
    public boolean isFull;
    public String img;
    public String name;
    public int id;


    public InterestBean(int id, String img, String name, boolean isCheck, boolean isFull) {
        this.id = id;
        this.img = img;
        this.name = name;
        this.isCheck = isCheck;
        this.isFull = isFull;
    }
}
