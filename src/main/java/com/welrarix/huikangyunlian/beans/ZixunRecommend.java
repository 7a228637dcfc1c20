/*
 * Holds one recommended item through plain accessors: ids, type codes, a title, image and source
 * strings, a URL and playback state. imgType, isPraise, isbthumb and sourceId are doubles rather
 * than ints. Compare them numerically, because their string forms look like "1.0", not "1". The
 * class implements Serializable, so the playback fields travel with the object when it is
 * serialized.
 */
package com.welrarix.huikangyunlian.beans;

import java.io.Serializable;

public class ZixunRecommend implements Serializable {
    private String createTime;
    private String h5Url;
    private int haveReward;
    private int id;
    private double imgType;
    private String imgs;
    private int informationType;
    private double isPraise;
    private double isbthumb;
    private int playFromList;
    private String source;
    /**
     * Converting this to an int needs a cast, which drops any fraction: (int) 12.0 gives 12, and
     * (int) 12.7 also gives 12.
     */
    private double sourceId;
    private String sourceImg;
    private String title;
    /**
     * type and informationType are separate int codes, and neither is checked or constrained here.
     */
    private int type;
    /**
     * videoPause, playFromList and videoPos are mutable and default to 0 when never set. videoPos
     * is a long, so values above Integer.MAX_VALUE fit without overflow.
     */
    private int videoPause;
    private long videoPos;

    public int getInformationType() {
        return this.informationType;
    }

    public void setInformationType(int informationType) {
        this.informationType = informationType;
    }

    public int getHaveReward() {
        return this.haveReward;
    }

    public void setHaveReward(int haveReward) {
        this.haveReward = haveReward;
    }

    public long getVideoPos() {
        return this.videoPos;
    }

    public void setVideoPos(long videoPos) {
        this.videoPos = videoPos;
    }

    public int getVideoPause() {
        return this.videoPause;
    }

    public void setVideoPause(int videoPause) {
        this.videoPause = videoPause;
    }

    public int getPlayFromList() {
        return this.playFromList;
    }

    public void setPlayFromList(int playFromList) {
        this.playFromList = playFromList;
    }

    public String getH5Url() {
        return this.h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public double getSourceId() {
        return this.sourceId;
    }

    public void setSourceId(double sourceId) {
        this.sourceId = sourceId;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceImg() {
        return this.sourceImg;
    }

    public void setSourceImg(String sourceImg) {
        this.sourceImg = sourceImg;
    }

    public double getIsbthumb() {
        return this.isbthumb;
    }

    public void setIsbthumb(double isbthumb) {
        this.isbthumb = isbthumb;
    }

    public double getIsPraise() {
        return this.isPraise;
    }

    public void setIsPraise(double isPraise) {
        this.isPraise = isPraise;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgs() {
        return this.imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getImgType() {
        return this.imgType;
    }

    public void setImgType(double imgType) {
        this.imgType = imgType;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
