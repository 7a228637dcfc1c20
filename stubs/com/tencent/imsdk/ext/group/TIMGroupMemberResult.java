/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.ext.group.TIMGroupMemberResult):
 * the outcome for one member of a group request. This in-memory IM has no groups (see TIMGroupManager), so none is ever made.
 */
package com.tencent.imsdk.ext.group;

public abstract class TIMGroupMemberResult {
}
