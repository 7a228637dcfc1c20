/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.TIMDelFriendType): which sides
 * of a friendship a delete removes.
 */
package com.tencent.imsdk;

public class TIMDelFriendType {

    public static final int TIM_FRIEND_DEL_BOTH = 2;
}
