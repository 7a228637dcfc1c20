package com.welrarix.huikangyunlian.beans;

public class CommentDetail {
    private int userId;
    private String nickName;
    private String id;
    private String content;
    private String isDelete;
    private String byCommentId;
    private String byNickName;
    private String byReplyContent;
    private int byUserId;
    private int isPraise;
    private int praiseNum;
    private String avatar;
    private int isDel;
    private String createTime;
    private int type;

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getIsDelete() {
        return isDelete;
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

    public int getByUserId() {
        return byUserId;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIsDel() {
        return isDel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public void setByUserId(int byUserId) {
        this.byUserId = byUserId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
