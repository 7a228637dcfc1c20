package com.welrarix.huikangyunlian.beans;

import com.welrarix.huikangyunlian.beans.advf.Data;
import java.util.List;

/**
 * Page of home information items.
 */
public class HomeZiXun {
    private List<ListBean> list;
    private boolean hasNext;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public static class ListBean {
        private String title;
        private String h5Url;
        private int type;
        private int id;
        private String classificationId;
        private int playFromList;
        private long videoPos;
        private int videoPause;
        private List<String> imgList;
        private int recordId;
        private int imgType;
        private String source;
        private String createTime;
        private String imgs;
        private String advTypeData;
        private Data data;
        private String videoTime;
        private String videoImage;
        private String videoUrl;
        private int advType;

        public String getTitle() {
            return title;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public String getClassificationId() {
            return classificationId;
        }

        public int getPlayFromList() {
            return playFromList;
        }

        public void setPlayFromList(int playFromList) {
            this.playFromList = playFromList;
        }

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

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public int getRecordId() {
            return recordId;
        }

        public int getImgType() {
            return imgType;
        }

        public String getSource() {
            return source;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getImgs() {
            return imgs;
        }

        public String getAdvTypeData() {
            return advTypeData;
        }

        public Data getData() {
            return data;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public String getVideoImage() {
            return videoImage;
        }

        public void setVideoImage(String videoImage) {
            this.videoImage = videoImage;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getAdvType() {
            return advType;
        }
    }
}
