package com.welrarix.huikangyunlian.beans;

public class ShareBean {
    private String content;
    private String link;
    private String title;
    private String image;

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
