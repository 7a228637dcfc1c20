/*
 * Holds one comment with its author, reply target and a loosely typed relationdata map describing
 * what was commented on. getRelation turns that map into a Relation by re-reading it as Art,
 * SheQuDongTai or HuaTi according to type, and getComputing_time falls back to create_time. The
 * commenter and reply target are Member objects kept as given.
 */
package com.welrarix.huikangyunlian.beans;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Map;

public class Comment implements Serializable {

    private String comment_user_id;
    private Member commentuserdata;
    private String content;
    private String create_time;
    private String computing_time;
    private String id;
    private String relation_id;
    private String reply_user_id;
    private String type;
    private String is_thumb;
    private String thumb_num;
    /**
     * totalCount and total are separate strings with their own accessors; neither is derived from
     * the other.
     */
    private String totalCount;
    /**
     * A raw Map, so its values have whatever shape the parser produced; getRelation converts it to
     * a typed object through a JSON round trip.
     */
    private Map relationdata;
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    private String total;

    /**
     * Overwritten by every getRelation call, so a Relation passed to setRelation is not what
     * getRelation returns.
     */
    private Relation relation;
    public Relation getRelation() {
        // A new Relation per call; when relationdata is null it is returned with no fields set.
        relation = new Relation();
        if (getRelationdata() == null) {
            return relation;
        }
        if ("1".equals(type)) {
            // A null relationdata returns the empty Relation above, so fromJson yields an object
            // here.
            Art art = new Gson().fromJson(new Gson().toJson(getRelationdata()), Art.class);
            relation.setTitle(art.getTitle());
            // The content is taken from the item's instro field, not its content field.
            relation.setContent(art.getInstro());
            relation.setComputing_time(art.getComputing_time());
            relation.setId(art.getId());
            relation.setImgs(art.getImgs());
            relation.setVideo(art.getVideo());
            relation.setType(art.getType());
        } else if ("2".equals(type)) {
            SheQuDongTai dongTai = new Gson().fromJson(new Gson().toJson(getRelationdata()), SheQuDongTai.class);
            relation.setTitle("");
            relation.setContent(dongTai.getContent());
            relation.setComputing_time(dongTai.getComputing_time());
            relation.setId(dongTai.getId());
            relation.setImgs(dongTai.getImgList());
            relation.setVideo(dongTai.getVideo());
            relation.setType(dongTai.getType());
            relation.setMember(dongTai.getUserdata());
        } else {
            // Any type other than "1" or "2", null included, is read as HuaTi.
            HuaTi huaTi = new Gson().fromJson(new Gson().toJson(getRelationdata()), HuaTi.class);
            relation.setTitle(huaTi.getTitcle());
            // Title and content both come from getTitcle, and type and member are left unset in
            // this branch.
            relation.setContent(huaTi.getTitcle());
            relation.setComputing_time(huaTi.getComputing_time());
            relation.setId(huaTi.getId());
            // No images and an empty video string for this kind.
            relation.setImgs(null);
            relation.setVideo("");
        }
        return relation;
    }

    public void setRelation(Relation relation) {
        this.relation = relation;
    }

    public Map getRelationdata() {
        return relationdata;
    }

    public void setRelationdata(Map relationdata) {
        this.relationdata = relationdata;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getIs_thumb() {
        return is_thumb;
    }

    public void setIs_thumb(String is_thumb) {
        this.is_thumb = is_thumb;
    }

    public String getThumb_num() {
        return thumb_num;
    }

    public void setThumb_num(String thumb_num) {
        this.thumb_num = thumb_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getComputing_time() {
        // Uses create_time when computing_time is null or empty.
        return TextUtils.isEmpty(computing_time) ? create_time : computing_time;
    }

    public void setComputing_time(String computing_time) {
        this.computing_time = computing_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getComment_user_id() {
        return comment_user_id;
    }

    public void setComment_user_id(String comment_user_id) {
        this.comment_user_id = comment_user_id;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getReply_user_id() {
        return reply_user_id;
    }

    public void setReply_user_id(String reply_user_id) {
        this.reply_user_id = reply_user_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Member getCommentuserdata() {
        return commentuserdata;
    }

    public void setCommentuserdata(Member commentuserdata) {
        this.commentuserdata = commentuserdata;
    }

    public Member getReplyuserdata() {
        return replyuserdata;
    }

    public void setReplyuserdata(Member replyuserdata) {
        this.replyuserdata = replyuserdata;
    }

    /**
     * Null until setReplyuserdata is called.
     */
    private Member replyuserdata;

}
