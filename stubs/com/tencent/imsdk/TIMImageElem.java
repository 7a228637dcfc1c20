/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.TIMImageElem): a picture file.
 */
package com.tencent.imsdk;

public class TIMImageElem extends TIMElem {

    private String path;
    private int level;

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * @param level the compression level the picture is sent with
     */
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Image;
    }
}
