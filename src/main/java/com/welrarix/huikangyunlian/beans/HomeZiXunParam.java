/*
 * Holds the parameters for one feed content request: several ids, an action code, a timestamp and
 * two lists of user ids, all set and read through plain accessors.
 */
package com.welrarix.huikangyunlian.beans;

import java.util.List;

public class HomeZiXunParam {
    /**
     * Ids and the timestamp are strings, so no number format is checked here; each stays null
     * until set.
     */
    private String classificationId;
    private String consultationId;
    private String userId;
    //1广告 2资讯 3 活动 4动态 5视频,6卫视台 7圈子 9问答 10专业板块 11 动态投票 12 秦岭号
    private String action;
    private String informationId;
    private String createTimestamp;
    //屏蔽我全部的人
    private List<Integer> shieldingAll;
    //屏蔽我 1（单选） 的人
    private List<Integer> shieldedSinglePick;

    public String getClassificationId() {
        return classificationId;
    }

    public String getInformationId() {
        return informationId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public String getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(String createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setClassificationId(String classificationId) {
        this.classificationId = classificationId;
    }

    public String getConsultationId() {
        return consultationId;
    }

    public void setConsultationId(String consultationId) {
        this.consultationId = consultationId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<Integer> getShieldedSinglePick() {
        return shieldedSinglePick;
    }

    public void setShieldedSinglePick(List<Integer> shieldedSinglePick) {
        this.shieldedSinglePick = shieldedSinglePick;
    }

    public List<Integer> getShieldingAll() {
        return shieldingAll;
    }

    public void setShieldingAll(List<Integer> shieldingAll) {
        this.shieldingAll = shieldingAll;
    }
}
