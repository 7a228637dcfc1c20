/*
 * Holds one private member account string and declares no methods.
 */
package com.welrarix.huikangyunlian.im.beans;

public class RestMember {

    private String Member_Account;
}
