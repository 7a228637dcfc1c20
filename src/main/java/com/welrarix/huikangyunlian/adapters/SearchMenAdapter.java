/*
 * Binds searched people (MyMen.ListBean) into rows through BaseQuickAdapter, showing each avatar
 * and nickname. Taps go to two optional listeners: the layout_font area reports to iClickListener
 * and the tv_guanzhu view to iTuichuClickListener. Both report the item and its current adapter
 * position.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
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
 * 搜索人
 */
public class SearchMenAdapter extends BaseQuickAdapter<MyMen.ListBean, BaseViewHolder> {
    List<MyMen.ListBean> listBeans = new ArrayList<>();
    private Context context;
    private int rvWidth;

    public SearchMenAdapter(Context context, int layoutResId, List<MyMen.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.listBeans = data;
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30f);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMen.ListBean item) {
        ImageView view = helper.getView(R.id.riv_head);
        Glide.with(context).load(item.getAvatar()).into(view);
        helper.setText(R.id.tv_nickname, item.getNickName());
        helper.getView(R.id.layout_font).setOnClickListener(v -> {
            if (iClickListener != null) {
                // getAdapterPosition is read at tap time, so it reflects inserts or removals since
                // binding. It is RecyclerView.NO_POSITION (-1) if the row is being removed.
                iClickListener.onClick(item, helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.tv_guanzhu).setOnClickListener(v -> {
            if (iTuichuClickListener != null) {
                iTuichuClickListener.onClick(item, helper.getAdapterPosition());
            }
        });
    }

    private IClickListener<MyMen.ListBean> iClickListener;
    private IClickListener<MyMen.ListBean> iTuichuClickListener;

    public void setiClickListener(IClickListener<MyMen.ListBean> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiTuichuClickListener(IClickListener<MyMen.ListBean> iTuichuClickListener) {
        this.iTuichuClickListener = iTuichuClickListener;
    }
}
