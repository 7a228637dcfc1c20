package com.welrarix.huikangyunlian.beans;

import java.util.List;

/**
 * Recent withdrawals shown as a ticker.
 */
public class JifenTxBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String paymentAmount;
        private String paymentTime;

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public String getPaymentTime() {
            return paymentTime;
        }
    }
}
