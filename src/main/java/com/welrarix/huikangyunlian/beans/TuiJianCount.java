/*
 * Serializable pair of counts held as strings with plain accessors, so callers must parse them
 * before arithmetic and handle null when a count was never set.
 */
package com.welrarix.huikangyunlian.beans;

import java.io.Serializable;

public class TuiJianCount implements Serializable {

    private String hot_com_num;
    private String hot_dynamic_num;


    public String getHot_com_num() {
        return hot_com_num;
    }

    public void setHot_com_num(String hot_com_num) {
        this.hot_com_num = hot_com_num;
    }


    public String getHot_dynamic_num() {
        return hot_dynamic_num;
    }

    public void setHot_dynamic_num(String hot_dynamic_num) {
        this.hot_dynamic_num = hot_dynamic_num;
    }
}
