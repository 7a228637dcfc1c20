/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.ext.group.TIMGroupBaseInfo):
 * a group the login user is in. This in-memory IM has no groups (see TIMGroupManager), so none is
 * ever made.
 */
package com.tencent.imsdk.ext.group;

public abstract class TIMGroupBaseInfo {

    public abstract String getGroupId();

    public abstract String getGroupName();

    public abstract String getGroupType();

    public abstract String getFaceUrl();
}
