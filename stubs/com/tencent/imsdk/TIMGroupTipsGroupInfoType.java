/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.TIMGroupTipsGroupInfoType):
 * which group setting a tip reports as changed.
 */
package com.tencent.imsdk;

public enum TIMGroupTipsGroupInfoType {
    ModifyName,
    ModifyNotification,
    ModifyFaceUrl
}
