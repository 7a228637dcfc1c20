/*
 * Fills rows of communities for a BaseQuickAdapter list. For each item, convert loads the image
 * through Glide, shows the title and a count of new posts, and wires two click targets. A tap on
 * the row area goes to one settable callback, and a tap on the button goes to another, each with
 * the item and its adapter position.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.MyShequ;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的模块adapter
 */
public class MyShequAdapter extends BaseQuickAdapter<MyShequ.ListBean, BaseViewHolder> {
    private Context context;
    private int rvWidth;
    List<MyShequ.ListBean> listBeans = new ArrayList<>();
    private IClickListener<MyShequ.ListBean> iClickListener;
    private IClickListener<MyShequ.ListBean> iTuichuClickListener;

    public MyShequAdapter(Context context, int layoutResId, @Nullable List<MyShequ.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
        // Holds the same list object passed to the constructor and to the superclass.
        listBeans = data;
        // Screen width minus the pixel value CommonUtils.dp2px returns for 30.
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyShequ.ListBean item) {
        ImageView riv_head = helper.getView(R.id.riv_head);
        Glide.with(context).load(item.getImg())
                .into(riv_head);
        helper.setText(R.id.tv_nickname, item.getTitle());
        // Concatenates the number with the fixed suffix, so a count of 5 shows "5新动态".
        helper.setText(R.id.tv_count, item.getNewestNumber() + "新动态");
        helper.getView(R.id.layout_font).setOnClickListener(v -> {
            if (iClickListener != null) {
                iClickListener.onClick(item, helper.getAdapterPosition());
            }
        });
        // The listeners are replaced on each bind, so they always carry the item currently shown;
        // the position is read at click time.
        helper.getView(R.id.tv_guanzhu).setOnClickListener(v -> {
            if (iTuichuClickListener != null) {
                iTuichuClickListener.onClick(item, helper.getAdapterPosition());
            }
        });
    }

    public void setiClickListener(IClickListener<MyShequ.ListBean> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiTuichuClickListener(IClickListener<MyShequ.ListBean> iTuichuClickListener) {
        this.iTuichuClickListener = iTuichuClickListener;
    }
}
