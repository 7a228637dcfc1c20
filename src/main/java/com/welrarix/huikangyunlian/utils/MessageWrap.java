/*
 * An immutable wrapper holding one int message, created only via getInstance.
 */
package com.welrarix.huikangyunlian.utils;

public class MessageWrap {

    public final int message;

    public static MessageWrap getInstance(int message) {
        return new MessageWrap(message);
    }

    private MessageWrap(int message) {
        this.message = message;
    }


}
