/*
 * Holds an action status, a group id and a list of ShuttedUin entries, each carrying one member
 * account string.
 */
package com.welrarix.huikangyunlian.im.beans;

import java.util.List;

public class RestSilence {

    private String ActionStatus;
    private String GroupId;
    private List<ShuttedUin> ShuttedUinList;

    public String getActionStatus() {
        return ActionStatus;
    }

    public void setActionStatus(String ActionStatus) {
        this.ActionStatus = ActionStatus;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String GroupId) {
        this.GroupId = GroupId;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that modify it change this object;
     * null if never set.
     */
    public List<ShuttedUin> getShuttedUinList() {
        return ShuttedUinList;
    }

    public void setShuttedUinList(List<ShuttedUin> ShuttedUinList) {
        this.ShuttedUinList = ShuttedUinList;
    }


}
