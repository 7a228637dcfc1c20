/*
 * Holds one post record made of string fields, plus nested Member data, a SheQuBean and a list of
 * Comment entries. getImgList derives an image list from type, video, video_img and imgs, and it
 * rebuilds that list on every call. The stored imgList therefore only holds the result of the last
 * call, and changing those fields between calls changes the next result. getComputing_time falls
 * back to create_time exactly as in SheQuBean.
 */
package com.welrarix.huikangyunlian.beans;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SheQuDongTai implements Serializable {

    private String id;
    private  String content;
    /**
     * Either a comma-separated string or a single value. It has a setter but is read only through
     * getImgList, which splits it.
     */
    private String imgs;
    private  String create_time;
    private  String update_time;

    private String com_id;


    /**
     * getImgList compares this field against the string "3". Any other value, including null,
     * takes the imgs branch.
     */
    private  String type;
    private   String user_id;

    private  String is_thumb;
    private String video;
    private String thumb_num;
    private  String video_img;

    public String getInstro() {
        return instro;
    }

    public void setInstro(String instro) {
        this.instro = instro;
    }

    private String instro;


    private  String name;

    private  String computing_time;


    private  String comment_num;
    private  String transpond_num;

  private String   field_2;

    /**
     * userdata, communitydata and commentdata are null unless set, because nothing in this class
     * creates them.
     */
    private Member userdata;
    private SheQuBean communitydata;



  private String   is_focus;

  private String  is_collect;

  private String collect_num;

  private String is_add_com;



    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private List<Comment> commentdata;


    public List<Comment> getCommentdata() {
        return commentdata;
    }

    public void setCommentdata(List<Comment> commentdata) {
        this.commentdata = commentdata;
    }



    private  String total;

   public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }


    public String getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
    }



    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }


    public String getIs_focus() {
        return is_focus;
    }

    public void setIs_focus(String is_focus) {
        this.is_focus = is_focus;
    }

    public String getIs_add_com() {
        return is_add_com;
    }

    public void setIs_add_com(String is_add_com) {
        this.is_add_com = is_add_com;
    }

      public SheQuBean getCommunitydata() {
        return communitydata;
    }

    public void setCommunitydata(SheQuBean communitydata) {
        this.communitydata = communitydata;
    }



    public String getIs_thumb() {
        return is_thumb;
    }

    public void setIs_thumb(String is_thumb) {
        this.is_thumb = is_thumb;
    }


    public String getVideo_img() {
        return video_img;
    }

    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }




   public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    /**
     * There is no setter. Every call to getImgList replaces this field with a fresh list, so a
     * list returned earlier is a separate object from the next one.
     */
    private List<String> imgList;


    // Type "3" is a video post: show its cover image, or the video itself if there is none
    public List<String> getImgList() {
        // Because a new list is built on each call, the result reflects the current fields, and
        // callers can modify it without affecting later calls.
        imgList = new ArrayList<>();
        if ("3".equals(type)) {
            // If video_img is empty the list gets video instead. The list still holds exactly one
            // entry even when video is null or "".
            if (TextUtils.isEmpty(video_img)) {
                imgList.add(video);
            } else {
                imgList.add(video_img);
            }
        } else if (!TextUtils.isEmpty(imgs)) {

            // Example: "a,b" becomes [a, b], and "a" takes the else branch and becomes [a].
            // String.split drops trailing empty strings, so "a,b," gives [a, b], while ",a" keeps
            // a leading "".
            if (imgs.contains(",")) {
                String[] images = imgs.split(",");
                // Arrays.asList only wraps the array; addAll copies its elements into imgList, so
                // the returned list stays resizable.
                imgList.addAll(Arrays.asList(images));
            } else {
                imgList.add(imgs);
            }

        }
        return imgList;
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

    public String getCom_id() {
        return com_id;
    }

    public void setCom_id(String com_id) {
        this.com_id = com_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }



    public String getThumb_num() {
        return thumb_num;
    }

    public void setThumb_num(String thumb_num) {
        this.thumb_num = thumb_num;
    }


    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }


    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }


    public String getComputing_time() {
        // Same fallback as SheQuBean: if computing_time is null or "", the result is create_time.
        return TextUtils.isEmpty(computing_time)?create_time: computing_time;
    }

    public void setComputing_time(String computing_time) {
        this.computing_time = computing_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }



    public String getTranspond_num() {
        return transpond_num;
    }

    public void setTranspond_num(String transpond_num) {
        this.transpond_num = transpond_num;
    }



    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getField_2() {
        return field_2;
    }

    public void setField_2(String field_2) {
        this.field_2 = field_2;
    }

    public void convert(GuanZhu_DongTai item) {
    }

    public Member getUserdata() {
        return userdata;
    }

    public void setUserdata(Member userdata) {
        this.userdata = userdata;
    }
}
