/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult):
 * a group's settings, as fetched. This in-memory IM has no groups (see TIMGroupManager), so none is ever made.
 */
package com.tencent.imsdk.ext.group;

public abstract class TIMGroupDetailInfoResult {
}
