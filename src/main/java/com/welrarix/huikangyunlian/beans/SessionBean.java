package com.welrarix.huikangyunlian.beans;

public class SessionBean {

    public static class ListData {
        private int id;

        public int getId() {
            return id;
        }
    }
}
