/*
 * Holds one page of ListData entries together with a hasNext flag, and getHasNext and isHasNext
 * both return that same field. ListData is an inner, non-static class, so each instance needs an
 * enclosing YaoQingBean to be created.
 */
package com.welrarix.huikangyunlian.beans;

import java.util.List;

public class YaoQingBean {
    private boolean hasNext;
    private List<ListData> list;

    public class ListData {
        private String avatar;
        private int isInvite;
        private String nickName;
        private int slogan;
        private int userId;

        public ListData() {
        }
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public boolean getHasNext() {
        return this.hasNext;
    }

    public void setList(List<ListData> list) {
        this.list = list;
    }

    public List<ListData> getList() {
        return this.list;
    }

    public boolean isHasNext() {
        return this.hasNext;
    }
}
