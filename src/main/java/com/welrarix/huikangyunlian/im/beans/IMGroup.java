package com.welrarix.huikangyunlian.im.beans;

import java.io.Serializable;

/**
 * Base info of one IM group as shown in the session list.
 */
public class IMGroup implements Serializable {

    private String groupId;
    private String groupName;
    private String groupType;
    private String faceUrl;
    private String introduction;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getIntroduction() {
        return introduction;
    }
}
