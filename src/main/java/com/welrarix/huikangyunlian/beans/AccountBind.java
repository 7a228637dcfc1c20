/*
 * Holds one account's binding and messaging settings as four int flags plus a phone string, read
 * and written only through plain getters and setters with no checks.
 */
package com.welrarix.huikangyunlian.beans;

public class AccountBind {
    private int id;
    /**
     * The four is* fields are ints, not booleans, so callers compare numbers; a flag that was
     * never set reads as 0.
     */
    private int isBindingQq;
    private int isBindingWx;
    private int isPrivateLetter;
    private int isSendMsg;
    /**
     * Stays null until setPhone is called; any string, empty included, is stored as given.
     */
    private String phone;


    public int getId() {
        return id;
    }


    public void setId(int id) {
        this.id = id;
    }

    public int getIsBindingQq() {
        return isBindingQq;
    }

    public void setIsBindingQq(int isBindingQq) {
        this.isBindingQq = isBindingQq;
    }

    public int getIsBindingWx() {
        return isBindingWx;
    }

    public void setIsBindingWx(int isBindingWx) {
        this.isBindingWx = isBindingWx;
    }

    public int getIsPrivateLetter() {
        return isPrivateLetter;
    }

    public void setIsPrivateLetter(int isPrivateLetter) {
        this.isPrivateLetter = isPrivateLetter;
    }

    public int getIsSendMsg() {
        return isSendMsg;
    }

    public void setIsSendMsg(int isSendMsg) {
        this.isSendMsg = isSendMsg;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
