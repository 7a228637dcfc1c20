/*
 * Exposes Tencent IM group operations: list the user's groups, fetch group details, join, quit or
 * dissolve a group, invite or remove members, and change group-wide or per-member settings. The
 * class holds no fields, and each method builds the SDK parameter object it needs and hands over
 * the caller's callback, so results arrive asynchronously through the SDK. Group-wide changes use
 * ModifyGroupInfoParam and per-member changes use ModifyMemberInfoParam; each of these calls sets
 * exactly one field. getGroupList is the only method that reshapes data, copying SDK base info
 * into IMGroup beans. modifyAddGroupInfo and modifyRole wrap the callback instead of passing it
 * straight through.
 */
package com.welrarix.huikangyunlian.im;

import com.apkfuns.logutils.LogUtils;
import com.welrarix.huikangyunlian.im.beans.IMGroup;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupAddOpt;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;

import java.util.ArrayList;
import java.util.List;

public class IMGroupHelper {


    public void getGroupList(TIMValueCallBack<List<IMGroup>> timValueCallBack) {
        TIMGroupManagerExt.getInstance().getGroupList(new TIMValueCallBack<List<TIMGroupBaseInfo>>() {
            @Override
            public void onError(int i, String s) {
                timValueCallBack.onError(i, s);
            }

            @Override
            public void onSuccess(List<TIMGroupBaseInfo> timGroupBaseInfos) {
                List<IMGroup> imGroups = new ArrayList<>();
                // Copies face URL, id, name and type for each group, keeping the SDK's order; an
                // empty SDK list produces an empty result.
                for (int i = 0; i < timGroupBaseInfos.size(); i++) {
                    IMGroup info = new IMGroup();
                    info.setFaceUrl(timGroupBaseInfos.get(i).getFaceUrl());
                    info.setGroupId(timGroupBaseInfos.get(i).getGroupId());
                    info.setGroupName(timGroupBaseInfos.get(i).getGroupName());
                    info.setGroupType(timGroupBaseInfos.get(i).getGroupType());
                    imGroups.add(info);
                }

                timValueCallBack.onSuccess(imGroups);
            }
        });
    }


    public void getGroupDetails(List<String> groups, TIMValueCallBack<List<TIMGroupDetailInfoResult>> timGroupDetailCallBack) {
        // The ids go straight to TIMGroupManager, and the caller receives the SDK's per-group
        // result objects unchanged.
        TIMGroupManager.getInstance().getGroupInfo(groups, timGroupDetailCallBack);
    }


    public void getPublicGroupDetails(List<String> groups, TIMValueCallBack<List<TIMGroupDetailInfo>> timGroupDetailCallBack) {

    }

    public void getMutGroupsDetails(List<String> groups, TIMValueCallBack<List<TIMGroupDetailInfo>> timGroupDetailCallBack) {

    }

    /**
     * @param groupId 聊天的id
     * @param social  申请加群理由
     * @param timCallBack
     */
    public void applyJoin(String groupId, String social, TIMCallBack timCallBack) {
        TIMGroupManager.getInstance().applyJoinGroup(groupId, social, timCallBack);
    }

    public void getSelfInfo(String groupId, TIMValueCallBack<TIMGroupSelfInfo> actionCallBack) {

        // Returns the current user's own membership record for the given group.
        TIMGroupManagerExt.getInstance().getSelfInfo(groupId, actionCallBack);

    }

    public void getGroupMemberInfo(String groupId, List<String> identifiers, TIMValueCallBack<List<TIMGroupMemberInfo>> timValueCallBack) {
        TIMGroupManagerExt.getInstance().getGroupMembersInfo(groupId, identifiers, timValueCallBack);
    }

    public void deleteGroupMember(
            String groupId,
            List<String> identifiers,
            TIMValueCallBack<List<TIMGroupMemberResult>> timValueCallBack) {
        // The parameter bundles the group with the members to remove; the callback receives one
        // result per member.
        TIMGroupManagerExt.DeleteMemberParam param = new TIMGroupManagerExt.DeleteMemberParam(groupId, identifiers);
        TIMGroupManagerExt.getInstance().deleteGroupMember(param, timValueCallBack);
    }

    public void modifyGroupName(String groupId, String groupName, TIMCallBack timCallBack) {
        // A fresh parameter object with only the name set, so the request carries no other group
        // field; the face-URL and notification methods below follow the same pattern.
        TIMGroupManagerExt.ModifyGroupInfoParam param = new TIMGroupManagerExt.ModifyGroupInfoParam(groupId);
        param.setGroupName(groupName);
        TIMGroupManagerExt.getInstance().modifyGroupInfo(param, timCallBack);
    }

    public void modifyGroupFaceUrl(String groupId, String img, TIMCallBack timCallBack) {
        TIMGroupManagerExt.ModifyGroupInfoParam param = new TIMGroupManagerExt.ModifyGroupInfoParam(groupId);
        param.setFaceUrl(img);
        TIMGroupManagerExt.getInstance().modifyGroupInfo(param, timCallBack);
    }

    public void modifyGroupNotification(String groupId, String notification, TIMCallBack timCallBack) {
        TIMGroupManagerExt.ModifyGroupInfoParam param = new TIMGroupManagerExt.ModifyGroupInfoParam(groupId);
        param.setNotification(notification);
        TIMGroupManagerExt.getInstance().modifyGroupInfo(param, timCallBack);
    }


    public void modifyAddGroupInfo(String groupId, TIMCallBack timCallBack) {
        TIMGroupManagerExt.ModifyGroupInfoParam param = new TIMGroupManagerExt.ModifyGroupInfoParam(groupId);
        // The add option is fixed here; callers cannot pick another value through this method.
        param.setAddOption(TIMGroupAddOpt.TIM_GROUP_ADD_AUTH);
        TIMGroupManagerExt.getInstance().modifyGroupInfo(param, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // The caller is notified first, and the code and description are logged
                // afterwards.
                timCallBack.onError(i, s);
                LogUtils.e("modify group info failed, code:" + i + "|desc:" + s);
            }

            @Override
            public void onSuccess() {
                timCallBack.onSuccess();
            }
        });
    }

    public void quitGroup(String groupId, boolean isDissolve, TIMCallBack timCallBack) {
        // true dissolves the whole group through deleteGroup, while false only removes the current
        // user; both paths report through the same callback.
        if (isDissolve) {
            TIMGroupManager.getInstance().deleteGroup(groupId, timCallBack);
        } else {
            TIMGroupManager.getInstance().quitGroup(groupId, timCallBack);

        }
    }


    /**
     * 邀请客户加群
     *
     * @param groupId
     * @param identifiers
     */
    public void inviteGroupMember(
            String groupId,
            List<String> identifiers,
            TIMValueCallBack<List<TIMGroupMemberResult>> timValueCallBack) {
        // The callback receives a result entry for each invited identifier.
        TIMGroupManagerExt.getInstance().inviteGroupMember(groupId, identifiers, timValueCallBack);
    }

    /**
     * 设置群内名称
     *
     * @param groupId
     * @param identifier
     */
    public void modifyNameInGroup(
            String groupId,
            String identifier,
            String nameCard,
            TIMCallBack callBack) {
        // The name card is scoped to this member within this group only.
        TIMGroupManagerExt.ModifyMemberInfoParam param = new TIMGroupManagerExt.ModifyMemberInfoParam(groupId, identifier);
        param.setNameCard(nameCard);
        TIMGroupManagerExt.getInstance().modifyMemberInfo(param, callBack);
    }


    /**
     * 群消息通知类型
     *
     * @param groupId
     * @param identifier
     */
    public void modifyNotice(
            String groupId,
            String identifier,
            TIMGroupReceiveMessageOpt type,
            TIMCallBack callBack) {
        TIMGroupManagerExt.ModifyMemberInfoParam param = new TIMGroupManagerExt.ModifyMemberInfoParam(groupId, identifier);
        // Changes how this member receives the group's messages, per the option passed in.
        param.setReceiveMessageOpt(type);
        TIMGroupManagerExt.getInstance().modifyMemberInfo(param, callBack);
    }


    public void allSlien(String groupId, boolean isSilenceAll, TIMCallBack callBack) {
        TIMGroupManagerExt.ModifyGroupInfoParam param = new TIMGroupManagerExt.ModifyGroupInfoParam(groupId);
        // A single group-wide flag; individual members are muted separately through slienMember.
        param.setSilenceAll(isSilenceAll);
        TIMGroupManagerExt.getInstance().modifyGroupInfo(param, callBack);
    }

    public void slienMember(String groupId, String identifier, long time, TIMCallBack callBack) {
        TIMGroupManagerExt.ModifyMemberInfoParam param = new TIMGroupManagerExt.ModifyMemberInfoParam(groupId, identifier);
        // time is forwarded unchanged, and the helper does no range checking.
        param.setSilence(time);
        TIMGroupManagerExt.getInstance().modifyMemberInfo(param, callBack);
    }


    public void modifyRole(String groupId,int roleType,String identify,TIMCallBack timCallBack){
        // roleType is a raw int handed to setRoleType; the wrapper below forwards both outcomes
        // without change.
        TIMGroupManagerExt.ModifyMemberInfoParam param = new TIMGroupManagerExt.ModifyMemberInfoParam(groupId,identify);
        param.setRoleType(roleType);
        TIMGroupManagerExt.getInstance().modifyMemberInfo(param, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                timCallBack.onError(i,s);

            }

            @Override
            public void onSuccess() {
                timCallBack.onSuccess();
            }
        });
    }

}
