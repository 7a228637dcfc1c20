/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.ext.group.TIMGroupSelfInfo):
 * the login user's membership in a group. This in-memory IM has no groups (see TIMGroupManager), so none is ever made.
 */
package com.tencent.imsdk.ext.group;

public abstract class TIMGroupSelfInfo {
}
