/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.TIMMessageStatus): whether a
 * message has been sent.
 */
package com.tencent.imsdk;

public enum TIMMessageStatus {
    Sending,
    SendSucc
}
