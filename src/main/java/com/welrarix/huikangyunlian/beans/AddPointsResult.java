/*
 * Carries the outcome of a points award: a message, the points, a success flag, an optional grade
 * result and an optional sign-in prompt. GradeResultVO and SignInTipVO are nested holders, and
 * SignInTipVO in turn holds a list of ListBean entries, one per day record. Every type here is
 * Serializable, and each toString folds in its nested objects, so printing the outer result prints
 * the whole tree.
 */
package com.welrarix.huikangyunlian.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Any nested reference may be null; toString then prints the word null for it rather than failing,
 * because string concatenation renders null that way.
 */
public class AddPointsResult implements Serializable {
    private String msg;
    private int points;
    private boolean success;
    /**
     * Null until setGradeResultVO is called.
     */
    private GradeResultVO gradeResultVO;
    //是否提示签到
    private boolean openTip;
    /**
     * Read together with openTip, but nothing here keeps the two in step, so openTip can be true
     * while this is null.
     */
    private SignInTipVO signInTipVO;

    @Override
    public String toString() {
        return "AddPointsResult{" +
                "msg='" + msg + '\'' +
                ", points=" + points +
                ", success=" + success +
                ", gradeResultVO=" + gradeResultVO +
                ", openTip=" + openTip +
                ", signInTipVO=" + signInTipVO +
                '}';
    }

    public SignInTipVO getSignInTipVO() {
        return signInTipVO;
    }

    public void setSignInTipVO(SignInTipVO signInTipVO) {
        this.signInTipVO = signInTipVO;
    }

    public boolean isOpenTip() {
        return openTip;
    }

    public void setOpenTip(boolean openTip) {
        this.openTip = openTip;
    }

    public String getMsg() {
        return msg;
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

    public GradeResultVO getGradeResultVO() {
        return gradeResultVO;
    }

    public void setGradeResultVO(GradeResultVO gradeResultVO) {
        this.gradeResultVO = gradeResultVO;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * An inner class, not static, so each instance holds a hidden reference to an enclosing
     * AddPointsResult and can only be created through one, as outer.new GradeResultVO(); Java
     * serialization then writes that enclosing result along with it.
     */
    public class GradeResultVO implements Serializable {
        private int minPoints;
        private int nowGrade;
        private String privilegeDesc;
        /**
         * Set independently of nowGrade and minPoints; nothing here derives it from them.
         */
        private boolean upgrade;

        @Override
        public String toString() {
            return "GradeResultVO{" +
                    "minPoints=" + minPoints +
                    ", nowGrade=" + nowGrade +
                    ", privilegeDesc='" + privilegeDesc + '\'' +
                    ", upgrade=" + upgrade +
                    '}';
        }

        public boolean isUpgrade() {
            return upgrade;
        }

        public void setUpgrade(boolean upgrade) {
            this.upgrade = upgrade;
        }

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
    }

    /**
     * Static nested, so unlike GradeResultVO it can be built on its own with new
     * AddPointsResult.SignInTipVO().
     */
    public static class SignInTipVO implements Serializable {
        private int sevenDays;
        private int signInDays;
        /**
         * May be null or empty; toString prints it through List.toString, and since ListBean has
         * no toString of its own each entry shows as its class name and hash code.
         */
        private List<ListBean> signInDaysList;
        private String title;
        private boolean todaySignIn;
        private String tooltip;

        @Override
        public String toString() {
            return "SignInTipVO{" +
                    "sevenDays=" + sevenDays +
                    ", signInDays=" + signInDays +
                    ", signInDaysList=" + signInDaysList +
                    ", title='" + title + '\'' +
                    ", todaySignIn=" + todaySignIn +
                    ", tooltip='" + tooltip + '\'' +
                    '}';
        }

        public int getSevenDays() {
            return sevenDays;
        }

        public void setSevenDays(int sevenDays) {
            this.sevenDays = sevenDays;
        }


        public int getSignInDays() {
            return signInDays;
        }

        public void setSignInDays(int signInDays) {
            this.signInDays = signInDays;
        }

        public List<ListBean> getSignInDaysList() {
            return signInDaysList;
        }

        public void setSignInDaysList(List<ListBean> signInDaysList) {
            this.signInDaysList = signInDaysList;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isTodaySignIn() {
            return todaySignIn;
        }

        public void setTodaySignIn(boolean todaySignIn) {
            this.todaySignIn = todaySignIn;
        }

        public String getTooltip() {
            return tooltip;
        }

        public void setTooltip(String tooltip) {
            this.tooltip = tooltip;
        }

        /**
         * Inner, not static, so each entry is bound to an enclosing SignInTipVO; its fields are
         * public and also have getters and setters, so code may write them either way with the
         * same effect.
         */
        public class ListBean implements Serializable {
            /**
             * The int fields here read 0 when never set.
             */
            public int isSignIn;
            public int bonusPoints;
            public int days;
            public int id;
            public int isExtra;
            /**
             * Kept as a String, so no date parsing happens here; the accessor names follow the
             * field name ceateTime exactly.
             */
            public String ceateTime;


            public int getIsSignIn() {
                return isSignIn;
            }

            public void setIsSignIn(int isSignIn) {
                this.isSignIn = isSignIn;
            }

            public int getBonusPoints() {
                return bonusPoints;
            }

            public void setBonusPoints(int bonusPoints) {
                this.bonusPoints = bonusPoints;
            }
            public int getDays() {
                return days;
            }

            public void setDays(int days) {
                this.days = days;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsExtra() {
                return isExtra;
            }

            public void setIsExtra(int isExtra) {
                this.isExtra = isExtra;
            }

            public String getCeateTime() {
                return ceateTime;
            }

            public void setCeateTime(String ceateTime) {
                this.ceateTime = ceateTime;
            }
        }
    }
}
