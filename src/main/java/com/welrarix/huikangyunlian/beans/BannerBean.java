package com.welrarix.huikangyunlian.beans;

/**
 * Home banner: image and the article it opens.
 */
public class BannerBean {
    private String img;
    private String article_id;

    public String getImg() {
        return img;
    }

    public String getArticle_id() {
        return article_id;
    }
}
