/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.ext.group.TIMGroupManagerExt).
 * This in-memory IM has no groups (see TIMGroupManager): the login user is in none, and every
 * request about a group answers that it does not exist.
 */
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupAddOpt;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupManagerExt {

    private static final TIMGroupManagerExt INSTANCE = new TIMGroupManagerExt();

    public static TIMGroupManagerExt getInstance() {
        return INSTANCE;
    }

    public void getGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> callBack) {
        callBack.onSuccess(new ArrayList<>());
    }

    public void getSelfInfo(String groupId, TIMValueCallBack<TIMGroupSelfInfo> callBack) {
        callBack.onError(TIMGroupManager.ERR_NO_GROUP, "no such group: " + groupId);
    }

    public void getGroupMembersInfo(String groupId, List<String> identifiers, TIMValueCallBack<List<TIMGroupMemberInfo>> callBack) {
        callBack.onError(TIMGroupManager.ERR_NO_GROUP, "no such group: " + groupId);
    }

    public void inviteGroupMember(String groupId, List<String> identifiers, TIMValueCallBack<List<TIMGroupMemberResult>> callBack) {
        callBack.onError(TIMGroupManager.ERR_NO_GROUP, "no such group: " + groupId);
    }

    public void deleteGroupMember(DeleteMemberParam param, TIMValueCallBack<List<TIMGroupMemberResult>> callBack) {
        callBack.onError(TIMGroupManager.ERR_NO_GROUP, "no such group: " + param.groupId);
    }

    public void modifyGroupInfo(ModifyGroupInfoParam param, TIMCallBack callBack) {
        callBack.onError(TIMGroupManager.ERR_NO_GROUP, "no such group: " + param.groupId);
    }

    public void modifyMemberInfo(ModifyMemberInfoParam param, TIMCallBack callBack) {
        callBack.onError(TIMGroupManager.ERR_NO_GROUP, "no such group: " + param.groupId);
    }

    public static class DeleteMemberParam {
        private final String groupId;

        public DeleteMemberParam(String groupId, List<String> identifiers) {
            this.groupId = groupId;
        }
    }

    /**
     * The new settings of a group; with no group to change they are not kept.
     */
    public static class ModifyGroupInfoParam {
        private final String groupId;

        public ModifyGroupInfoParam(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
        }

        public void setFaceUrl(String faceUrl) {
        }

        public void setNotification(String notification) {
        }

        public void setAddOption(TIMGroupAddOpt addOption) {
        }

        public void setSilenceAll(boolean silenceAll) {
        }
    }

    /**
     * The new settings of a group member; with no group to change they are not kept.
     */
    public static class ModifyMemberInfoParam {
        private final String groupId;

        public ModifyMemberInfoParam(String groupId, String identifier) {
            this.groupId = groupId;
        }

        public void setNameCard(String nameCard) {
        }

        public void setReceiveMessageOpt(TIMGroupReceiveMessageOpt opt) {
        }

        public void setSilence(long seconds) {
        }

        public void setRoleType(int roleType) {
        }
    }
}
