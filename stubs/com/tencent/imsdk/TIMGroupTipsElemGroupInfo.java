/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.TIMGroupTipsElemGroupInfo): a
 * changed group setting in a group tip. This in-memory IM has no groups, so none is ever made.
 */
package com.tencent.imsdk;

public abstract class TIMGroupTipsElemGroupInfo {

    public abstract TIMGroupTipsGroupInfoType getType();

    public abstract String getContent();
}
