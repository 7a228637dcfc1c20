package com.welrarix.huikangyunlian.beans;

/**
 * Page of sessions.
 */
public class SessionBean {

    public static class ListData {
        private int id;

        public int getId() {
            return id;
        }
    }
}
