package com.welrarix.huikangyunlian.beans.adv;

import com.google.gson.annotations.SerializedName;

/**
 * Ad slot of the bid request.
 */
public class Slot {
    private String slot_id;
    private int height;
    private int type;
    @SerializedName("native")
    private Native _native;
    private String id;
    private int width;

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

    public void setWidth(int width) {
        this.width = width;
    }

    public static class Native {
        private int type;
        private Image image;

        public void setType(int type) {
            this.type = type;
        }

        public void setImage(Image image) {
            this.image = image;
        }
    }
}
