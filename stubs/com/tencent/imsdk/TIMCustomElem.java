/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.TIMCustomElem): the app's own
 * bytes.
 */
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {

    private byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Custom;
    }
}
