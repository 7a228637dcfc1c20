package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Page of messages (interaction and notices).
 */
public class InteractionBean {
    private List<ListData> list;
    private boolean hasNext;

    public List<ListData> getList() {
        return list;
    }

    public boolean getHasNext() {
        return hasNext;
    }

    public static class ListData {
        private int isLook;
        private int id;
        private String avatar;
        private String nickName;
        private String createTime;
        private String title;
        private String typeName;
        private int type;
        private int operationUserId;
        private int dynamicType;
        private int infoId;
        private int detailId;
        private String h5Url;
        private String url;
        private String classificationId;

        public int getIsLook() {
            return isLook;
        }

        public void setIsLook(int isLook) {
            this.isLook = isLook;
        }

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getType() {
            return type;
        }

        public int getOperationUserId() {
            return operationUserId;
        }

        public int getDynamicType() {
            return dynamicType;
        }

        public int getInfoId() {
            return infoId;
        }

        public int getDetailId() {
            return detailId;
        }

        public String getH5Url() {
            return h5Url;
        }

        public String getUrl() {
            return url;
        }

        public String getClassificationId() {
            return classificationId;
        }
    }
}
