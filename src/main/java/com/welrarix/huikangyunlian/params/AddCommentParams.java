package com.welrarix.huikangyunlian.params;

/**
 * JSON body of a new comment; also copied into the local comment list.
 */
public class AddCommentParams {
    private int userId;
    private String nickName;
    private String content;
    private String avatar;
    private int byCommentId;
    private String byNickName;
    private String byReplyContent;
    private String createTime;
    private int id;
    private int isDelete;
    private int isPraise;
    private int praiseNum;
    private int type;
    private int infoId;
    private int commentType;
    private String userName;
    private int byUserId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getByCommentId() {
        return byCommentId;
    }

    public void setByCommentId(int byCommentId) {
        this.byCommentId = byCommentId;
    }

    public String getByNickName() {
        return byNickName;
    }

    public void setByNickName(String byNickName) {
        this.byNickName = byNickName;
    }

    public String getByReplyContent() {
        return byReplyContent;
    }

    public void setByReplyContent(String byReplyContent) {
        this.byReplyContent = byReplyContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setByUserId(int byUserId) {
        this.byUserId = byUserId;
    }
}
