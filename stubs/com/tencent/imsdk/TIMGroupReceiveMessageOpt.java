/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.TIMGroupReceiveMessageOpt):
 * how a member receives group messages. The app names no option, so none is listed.
 */
package com.tencent.imsdk;

public enum TIMGroupReceiveMessageOpt {
}
