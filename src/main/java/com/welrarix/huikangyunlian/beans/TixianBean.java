package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Withdrawal options.
 */
public class TixianBean {
    private List<ListBean> paymentAmountList;
    private String money;
    private String transferRuleUrl;

    public List<ListBean> getPaymentAmountList() {
        return paymentAmountList;
    }

    public String getMoney() {
        return money;
    }

    public String getTransferRuleUrl() {
        return transferRuleUrl;
    }

    public static class ListBean {
        public double amount;
        public int id;
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
