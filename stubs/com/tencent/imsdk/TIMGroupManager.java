/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.TIMGroupManager). Nothing in
 * the app creates a group, so this in-memory IM has none: every request about a group answers
 * that it does not exist.
 */
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.List;

public class TIMGroupManager {

    /** The group does not exist. */
    public static final int ERR_NO_GROUP = 10010;

    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> callBack) {
        callBack.onError(ERR_NO_GROUP, "no such group: " + groupIds);
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        callBack.onError(ERR_NO_GROUP, "no such group: " + groupId);
    }

    public void deleteGroup(String groupId, TIMCallBack callBack) {
        callBack.onError(ERR_NO_GROUP, "no such group: " + groupId);
    }

    public void quitGroup(String groupId, TIMCallBack callBack) {
        callBack.onError(ERR_NO_GROUP, "no such group: " + groupId);
    }
}
