/*
 * Plain mutable holder for one group's introduction, id, name and face URL, exposed through
 * getters and setters.
 */
package com.welrarix.huikangyunlian.im.beans;

public class RestGroup {

    /**
     * Field names keep their capitalised spelling as they stand; accessors map one-to-one onto
     * them.
     */
    private String Introduction;
    private String GroupId;
    private String Name;
    private String FaceUrl;

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String Introduction) {
        this.Introduction = Introduction;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String GroupId) {
        this.GroupId = GroupId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getFaceUrl() {
        return FaceUrl;
    }

    public void setFaceUrl(String FaceUrl) {
        this.FaceUrl = FaceUrl;
    }
}
