package com.welrarix.huikangyunlian.params;

public class AddCommentParams {
    private int userId;
    private String nickName;
    private String content;
    private String avatar;
    private String byCommentId;
    private String byNickName;
    private String byReplyContent;
    private String createTime;
    private String id;
    private String isDelete;
    private String isPraise;
    private int praiseNum;
    private int type;
    private int infoId;
    private int commentType;
    private String userName;
    private String byUserId;

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getByCommentId() {
        return byCommentId;
    }

    public String getByNickName() {
        return byNickName;
    }

    public String getByReplyContent() {
        return byReplyContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setByCommentId(String byCommentId) {
        this.byCommentId = byCommentId;
    }

    public void setByNickName(String byNickName) {
        this.byNickName = byNickName;
    }

    public void setByReplyContent(String byReplyContent) {
        this.byReplyContent = byReplyContent;
    }

    public void setByUserId(String byUserId) {
        this.byUserId = byUserId;
    }

    public void setId(String id) {
        this.id = id;
    }
}
