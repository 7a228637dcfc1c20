package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Point tasks.
 */
public class JifenBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int jumpType;
        private int spaceTime;
        private int limitCount;
        private String taskTitle;
        private int id;
        private String taskDescription;
        private int singlePoints;
        private int taskType;
        private int limitType;
        private int completedCount;
        private int isComplete;

        public int getJumpType() {
            return jumpType;
        }

        public int getSpaceTime() {
            return spaceTime;
        }

        public int getLimitCount() {
            return limitCount;
        }

        public String getTaskTitle() {
            return taskTitle;
        }

        public int getId() {
            return id;
        }

        public String getTaskDescription() {
            return taskDescription;
        }

        public int getSinglePoints() {
            return singlePoints;
        }

        public int getTaskType() {
            return taskType;
        }

        public int getLimitType() {
            return limitType;
        }

        public int getCompletedCount() {
            return completedCount;
        }

        public int getIsComplete() {
            return isComplete;
        }
    }
}
