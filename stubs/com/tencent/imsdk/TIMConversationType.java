/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.TIMConversationType): a chat
 * with one user (C2C) or with a group.
 */
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C,
    Group
}
