/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.TIMGroupMemberInfo): a member
 * of a group. This in-memory IM has no groups, so none is ever made.
 */
package com.tencent.imsdk;

public abstract class TIMGroupMemberInfo {

    public abstract String getUser();

    public abstract String getNameCard();
}
