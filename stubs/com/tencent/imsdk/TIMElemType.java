/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.TIMElemType): the kinds of
 * message elements that the app tells apart.
 */
package com.tencent.imsdk;

public enum TIMElemType {
    Text,
    Image,
    Sound,
    Custom,
    File,
    Location,
    Video,
    GroupTips,
    GroupSystem
}
