/*
 * Holds one page of feed items and a hasNext flag. Each ListBean mixes server data, such as video
 * addresses, counts, item type and ad fields, with playback state the client writes back, videoPos
 * and videoPause. An ad item's details sit in advData, advType, recordId and page, plus an
 * optional Data object.
 */
package com.welrarix.huikangyunlian.beans;

import com.welrarix.huikangyunlian.beans.advf.Data;

import java.util.List;

public class HomeVideo {
    private boolean hasNext;
    /**
     * Null until setList is called; stored by reference, so later changes to the caller's list
     * show here.
     */
    private List<ListBean> list;

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries can be built without a HomeVideo, as new HomeVideo.ListBean().
     */
    public static class ListBean {

        /**
         * Numeric fields read 0 when never set; for type that matches none of the listed codes,
         * while for advType it is the listed code 0.
         */
        private int id;
        private String videoCover;
        private String videoTitle;
        private String videoTime;
        private String videoUrl;
        private int advertisinSourceId;//微信朋友圈广告主观素材表
        private int commentsNum;
        private int playNum;
        private int isPraise;
        private int videoSource;//视频来源 1本地，2第三方
        /**
         * createTime and createTimestamp are separate strings with separate accessors; neither is
         * derived from the other.
         */
        private String createTime;//创建时间
        private int playFromList;//是否从视频列表点击跳转到朋友圈列表页

        public String getCreateTimestamp() {
            return createTimestamp;
        }

        public void setCreateTimestamp(String createTimestamp) {
            this.createTimestamp = createTimestamp;
        }

        private String createTimestamp;

        /**
         * Plain long with no bounds; it holds whatever position the caller last set and is not
         * reset when videoUrl changes.
         */
        private long videoPos;//视频播放时当前位置
        private int videoPause;//视频暂停状态

        public long getVideoPos() {
            return videoPos;
        }

        public void setVideoPos(long videoPos) {
            this.videoPos = videoPos;
        }

        public int getVideoPause() {
            return videoPause;
        }

        public void setVideoPause(int videoPause) {
            this.videoPause = videoPause;
        }

        private int type;//专题1，视频2，文章3，专题考试4, 问答5 , 6广告
        private String h5Url;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public int getPlayFromList() {
            return playFromList;
        }

        public void setPlayFromList(int playFromList) {
            this.playFromList = playFromList;
        }

        /**
         * Returns the stored code as is; nothing here checks that it is 1 or 2.
         */
        public int getVideoSource() {
            return videoSource;
        }

        public void setVideoSource(int videoSource) {
            this.videoSource = videoSource;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * getAdvData and getAdvTypeData return the same advData field, and setAdvData and
         * setAdvTypeData both write it, so the last call to either setter wins.
         */
        public String getAdvData() {
            return advData;
        }

        public void setAdvData(String advData) {
            this.advData = advData;
        }

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public int getAdvType() {
            return advType;
        }

        public void setAdvType(int advType) {
            this.advType = advType;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        private String advData;//广告下发的转跳链接地址
        private int recordId;//广告记录表id
        private int advType;//转跳类型 0-无 1-H5 2-原生页面
        private int page;//展示广告位置（0：发现页，1：动态流）

        /**
         * Example: setAdvData with one string followed by setAdvTypeData with another leaves both
         * getters returning the second.
         */
        public String getAdvTypeData() {
            return advData;
        }

        public void setAdvTypeData(String advData) {
            this.advData = advData;
        }

        /**
         * source and sourceImg are plain strings, stored as given and null until set.
         */
        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSourceImg() {
            return sourceImg;
        }

        public void setSourceImg(String sourceImg) {
            this.sourceImg = sourceImg;
        }

        private String source;
        private String sourceImg;

        /**
         * isbthumb and isPraise are separate int flags; setting one leaves the other unchanged.
         */
        public int getIsbthumb() {
            return isbthumb;
        }

        public void setIsbthumb(int isbthumb) {
            this.isbthumb = isbthumb;
        }

        private int isbthumb;

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public void setVideoTime(String videoTime) {
            this.videoTime = videoTime;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * Accessor names match the field name advertisinSourceId exactly, so a field-name based
         * mapping has to use that form.
         */
        public int getAdvertisinSourceId() {
            return advertisinSourceId;
        }

        public void setAdvertisinSourceId(int advertisinSourceId) {
            this.advertisinSourceId = advertisinSourceId;
        }

        public int getCommentsNum() {
            return commentsNum;
        }

        public void setCommentsNum(int commentsNum) {
            this.commentsNum = commentsNum;
        }

        public int getPlayNum() {
            return playNum;
        }

        public void setPlayNum(int playNum) {
            this.playNum = playNum;
        }

        /**
         * Null unless set; it is independent of advData, so one may be present without the other.
         */
        private Data data;

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }
    }
}
