package com.welrarix.huikangyunlian.beans;

/**
 * Content to share to WeChat.
 */
public class ShareBean {
    private String content;
    private String link;
    private String title;
    private String image;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }
}
