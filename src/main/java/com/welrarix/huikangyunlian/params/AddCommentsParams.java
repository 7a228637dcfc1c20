package com.welrarix.huikangyunlian.params;

/**
 * JSON body of a comment on a featured post.
 */
public class AddCommentsParams {
    private int commentType;
    private String content;
    private int type;
    private int userId;
    private int infoId;

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }
}
