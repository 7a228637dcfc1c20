/*
 * Wraps a single member account string with a getter and setter.
 */
package com.welrarix.huikangyunlian.im.beans;

public class ShuttedUin {

    private String Member_Account;

    public String getMember_Account() {
        return Member_Account;
    }

    public void setMember_Account(String Member_Account) {
        this.Member_Account = Member_Account;
    }

}
