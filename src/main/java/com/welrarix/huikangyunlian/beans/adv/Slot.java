package com.welrarix.huikangyunlian.beans.adv;

public class Slot {
    private String slot_id;
    private int height;
    private int type;
    private Native _native;
    private String id;

    public void setSlot_id(String slot_id) {
        this.slot_id = slot_id;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void set_native(Native _native) {
        this._native = _native;
    }

    public void setId(String id) {
        this.id = id;
    }

    public static class Native {
        private int type;

        public void setType(int type) {
            this.type = type;
        }
    }
}
