/*
 * Serializable holder for an action status string plus a list of RestGroup entries, each exposing
 * one group's details.
 */
package com.welrarix.huikangyunlian.im.beans;

import java.io.Serializable;
import java.util.List;

public class RestGroups implements Serializable {

    private String ActionStatus;
    private List<RestGroup> GroupInfo;

    public String getActionStatus() {
        return ActionStatus;
    }

    public void setActionStatus(String ActionStatus) {
        this.ActionStatus = ActionStatus;
    }

    /**
     * Returns the stored list as is, or null if never set.
     */
    public List<RestGroup> getGroupInfo() {
        return GroupInfo;
    }

    public void setGroupInfo(List<RestGroup> GroupInfo) {
        this.GroupInfo = GroupInfo;
    }

}
