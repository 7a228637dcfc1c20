/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.TIMGroupTipsElem): a system
 * note about a group. Only groups make these, and this in-memory IM has none (see
 * TIMGroupManager), so none is ever made.
 */
package com.tencent.imsdk;

import java.util.List;
import java.util.Map;

public abstract class TIMGroupTipsElem extends TIMElem {

    public abstract TIMGroupTipsType getTipsType();

    public abstract String getOpUser();

    public abstract List<String> getUserList();

    public abstract List<TIMGroupTipsElemGroupInfo> getGroupInfoList();

    public abstract Map<String, TIMGroupMemberInfo> getChangedGroupMemberInfo();

    @Override
    public TIMElemType getType() {
        return TIMElemType.GroupTips;
    }
}
