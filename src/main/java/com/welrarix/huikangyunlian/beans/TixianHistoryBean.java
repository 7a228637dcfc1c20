package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Page of withdrawals.
 */
public class TixianHistoryBean {
    private List<ListBean> list;
    private boolean hasNext;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public static class ListBean {
        public String paymentAmount;
        public String paymentTime;
        public String resultCode;
        private int id;

        public int getId() {
            return id;
        }
    }
}
