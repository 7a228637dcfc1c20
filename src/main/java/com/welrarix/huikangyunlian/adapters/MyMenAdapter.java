/*
 * Fills rows of people for a BaseQuickAdapter list. For each item, convert loads the avatar
 * through Glide, shows the nickname, and styles a follow button from the item's follow flag.
 * Clicks on the row area and on that button go to two separately settable callbacks, along with
 * the item and its adapter position. Callers set the callbacks through the setters, and they are
 * read at click time.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.MyMen;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的模块adapter
 */
public class MyMenAdapter extends BaseQuickAdapter<MyMen.ListBean, BaseViewHolder> {
    private Context context;
    private int rvWidth;
    /**
     * Assigned the same list object passed to the constructor, which is also handed to the
     * superclass.
     */
    List<MyMen.ListBean> listBeans = new ArrayList<>();
    private IClickListener<MyMen.ListBean> iClickListener;
    private IClickListener<MyMen.ListBean> iTuichuClickListener;

    public MyMenAdapter(Context context, int layoutResId, @Nullable List<MyMen.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
        listBeans = data;
        // Screen width minus the pixel value CommonUtils.dp2px returns for 30.
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyMen.ListBean simpleTestBean) {
        ImageView riv_head = helper.getView(R.id.riv_head);
        Glide.with(context).load(simpleTestBean.getAvatar())
                .into(riv_head);
        helper.setText(R.id.tv_nickname, simpleTestBean.getNickName());
        helper.getView(R.id.layout_font).setOnClickListener(v -> {
            if (iClickListener != null) {
                // getAdapterPosition is read at click time, and RecyclerView returns NO_POSITION
                // (-1) if the item has been removed meanwhile.
                iClickListener.onClick(simpleTestBean, helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.tv_guanzhu).setOnClickListener(v -> {
            if (iTuichuClickListener != null) {
                iTuichuClickListener.onClick(simpleTestBean, helper.getAdapterPosition());
            }

        });
        // Only 0 and 1 restyle the button. Any other value leaves the text, background and colour
        // the recycled view last had.
        if (simpleTestBean.getIsFollow()==0){
            helper.setText(R.id.tv_guanzhu,"未关注");
            helper.setBackgroundRes(R.id.tv_guanzhu,R.drawable.shape_bg_blue);
            helper.setTextColor(R.id.tv_guanzhu,ContextCompat.getColor(context,R.color.color_4dbcfc));
        }else if (simpleTestBean.getIsFollow()==1){
            helper.setText(R.id.tv_guanzhu,"已关注");
            helper.setBackgroundRes(R.id.tv_guanzhu,R.drawable.shape_bg_gray3);
            helper.setTextColor(R.id.tv_guanzhu,ContextCompat.getColor(context,R.color.color_333333));
        }
    }

    public void setiClickListener(IClickListener<MyMen.ListBean> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiTuichuClickListener(IClickListener<MyMen.ListBean> iTuichuClickListener) {
        this.iTuichuClickListener = iTuichuClickListener;
    }
}
