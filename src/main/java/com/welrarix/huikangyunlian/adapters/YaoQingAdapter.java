/*
 * Binds the rows of an invitation list, one YaoQBean per row, with an avatar loaded through Glide,
 * a nickname and a status button. The button's text, background, colour and click handling depend
 * on getIsInvite. Tapping the avatar sends the item and its adapter position to the listener set
 * by setiTuichuClickListener. Tapping the button while the item is not yet invited sends them to
 * the listener set by setiClickListener. Both listeners are checked for null when the click
 * happens, so they can be set after rows are bound.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.YaoQBean;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class YaoQingAdapter extends BaseQuickAdapter<YaoQBean, BaseViewHolder> {
    List<YaoQBean> listBeans = new ArrayList<>();
    private Context context;
    private int rvWidth;
    private IClickListener<YaoQBean> iClickListener;
    private IClickListener<YaoQBean> iTuichuClickListener;

    public YaoQingAdapter(Context context, int layoutid, List<YaoQBean> data) {
        super(layoutid, data);
        this.context = context;
        listBeans = data;
        // Screen width less 30dp. For example, a 1080px screen at density 3 gives 1080 - 90 =
        // 990px.
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);
    }

    @Override
    protected void convert(BaseViewHolder helper, YaoQBean item) {
        ImageView imageView = helper.getView(R.id.riv_head);
        Glide.with(context).load(item.getAvatar()).into(imageView);
        helper.setText(R.id.tv_nickname, item.getNickName());
        helper.getView(R.id.layout_font).setOnClickListener(v -> {
        });
        helper.getView(R.id.riv_head).setOnClickListener(v -> {
            if (iTuichuClickListener != null) {
                // The position is read when the click happens, so rows inserted or removed since
                // binding are taken into account; it can be -1 while the row is being removed.
                iTuichuClickListener.onClick(item, helper.getAdapterPosition());
            }
        });

        // Only 0 gives the blue, clickable "邀请" button; any other value gives the gray "已邀请"
        // state.
        if (item.getIsInvite() == 0) {
            helper.setText(R.id.tv_guanzhu, "邀请");
            helper.setBackgroundRes(R.id.tv_guanzhu, R.drawable.shape_bg_blue);
            helper.setTextColor(R.id.tv_guanzhu, ContextCompat.getColor(context, R.color.color_4dbcfc));
            helper.getView(R.id.tv_guanzhu).setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onClick(item, helper.getAdapterPosition());
                }
            });
        } else {
            helper.setText(R.id.tv_guanzhu, "已邀请");
            helper.setBackgroundRes(R.id.tv_guanzhu, R.drawable.shape_bg_gray3);
            helper.setTextColor(R.id.tv_guanzhu, ContextCompat.getColor(context, R.color.color_333333));
            // Holders are recycled, so a row first bound as uninvited would keep forwarding clicks
            // unless its listener is cleared here.
            helper.getView(R.id.tv_guanzhu).setOnClickListener(null);
        }
    }

    public void setiClickListener(IClickListener<YaoQBean> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiTuichuClickListener(IClickListener<YaoQBean> iTuichuClickListener) {
        this.iTuichuClickListener = iTuichuClickListener;
    }

}
