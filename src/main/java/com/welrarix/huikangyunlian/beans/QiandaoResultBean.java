/*
 * Holds the outcome of one operation: a message, a success flag, a points value and an optional
 * nested GradeResultVO. GradeResultVO carries a minimum points value, a current grade, a
 * description and an upgrade flag. Every member is a plain accessor. gradeResultVO is null unless
 * set, so check it before reading its fields.
 */
package com.welrarix.huikangyunlian.beans;

public class QiandaoResultBean {

    private String msg;
    /**
     * gradeResultVO and points are public alongside their accessors, while msg and success can be
     * reached only through theirs.
     */
    public GradeResultVO gradeResultVO;
    public int points;
    private boolean success;

    public GradeResultVO getGradeResultVO() {
        return gradeResultVO;
    }

    public void setGradeResultVO(GradeResultVO gradeResultVO) {
        this.gradeResultVO = gradeResultVO;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class GradeResultVO {
        public int minPoints;
        public int nowGrade;
        public String privilegeDesc;
        /**
         * Defaults to false, so isUpgrade reads false on an object where it was never set.
         */
        public boolean upgrade;

        public int getMinPoints() {
            return minPoints;
        }

        public void setMinPoints(int minPoints) {
            this.minPoints = minPoints;
        }

        public int getNowGrade() {
            return nowGrade;
        }

        public void setNowGrade(int nowGrade) {
            this.nowGrade = nowGrade;
        }

        public String getPrivilegeDesc() {
            return privilegeDesc;
        }

        public void setPrivilegeDesc(String privilegeDesc) {
            this.privilegeDesc = privilegeDesc;
        }

        public boolean isUpgrade() {
            return upgrade;
        }

        public void setUpgrade(boolean upgrade) {
            this.upgrade = upgrade;
        }
    }
}
