/*
 * Shows HuaTi items in a list through the lib_base RecyclerAdapter. onCreateBaseViewHolder
 * inflates item_huati into a Holder, and Holder.setData fills in the title and four counts. It
 * also sets the like and follow checkboxes from their "1" flags and wires four clicks to optional
 * listeners. Each listener gets the bound item and the holder's layout position at the moment of
 * the click. Every bound FontLayout is also recorded by position in sparseArray, so change() can
 * re-apply the font size to all rows bound so far.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.HuaTi;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class HuatiAdapter extends RecyclerAdapter<HuaTi> {
    private IClickListener<HuaTi> iClickListener;//单击的监听
    private IClickListener<HuaTi> iShareClickListener;//分享的监听
    private IClickListener<HuaTi> iZanClickListener;//点赞的监听
    private IClickListener<HuaTi> iCollClickListener;//关注的监听

    /**
     * Maps a layout position to the FontLayout last bound there. Entries are only added or
     * overwritten, never removed, so one recycled view can sit under several positions.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    private Context context;

    public HuatiAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<HuaTi> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_huati, parent, false);
        return new Holder(view);
    }

    class Holder extends BaseViewHolder<HuaTi> {
        @BindView(R.id.layout_font)
        FontLayout layout_font;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.cb_zan)
        CheckBox cb_zan;
        @BindView(R.id.tv_msg)
        TextView tv_msg;
        @BindView(R.id.tv_fenxiang)
        TextView tv_fenxiang;
        @BindView(R.id.cb_guanZhu)
        CheckBox cb_guanZhu;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(HuaTi data) {
            sparseArray.put(getLayoutPosition(), layout_font);

            tvContent.setText(data.getTitcle());
            cb_zan.setText(data.getFocus_num());//点赞数量
            tv_msg.setText(data.getComment_num());//评论数量
            tv_fenxiang.setText(data.getTranspond_num());
            cb_guanZhu.setText(data.getCollect_num());

            //点赞按钮的状态
            if ("1".equals(data.getIs_focus())) {//点赞了
                cb_zan.setChecked(true);
            } else {
                cb_zan.setChecked(false);
            }
            //关注按钮的状态
            if ("1".equals(data.getIs_collect())) {//关注了
                cb_guanZhu.setChecked(true);
            } else {
                cb_guanZhu.setChecked(false);
            }

            //更新字体大小
            layout_font.change();

            //点赞按钮
            cb_zan.setOnClickListener(view -> {
                if (iZanClickListener != null) {
                    iZanClickListener.onClick(data, getLayoutPosition());
                }
            });
            //关注按钮
            cb_guanZhu.setOnClickListener(view -> {
                if (iCollClickListener != null) {
                    iCollClickListener.onClick(data, getLayoutPosition());
                }
            });

            //分享按钮
            tv_fenxiang.setOnClickListener(v -> {
                if (iShareClickListener != null) {
                    iShareClickListener.onClick(data, getLayoutPosition());
                }
            });

            layout_font.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });

        }
    }

    /**
     * Calls change() on each FontLayout recorded by setData, including views whose positions have
     * since been rebound elsewhere.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            FontLayout fontLaout = sparseArray.valueAt(i);
            fontLaout.change();
        }
    }

    /**
     * Listeners are read only when a click happens, so they may be set before or after rows are
     * bound. A null listener turns the click into a no-op.
     */
    public void setiShareClickListener(IClickListener<HuaTi> iShareClickListener) {
        this.iShareClickListener = iShareClickListener;
    }

    public void setiCollClickListener(IClickListener<HuaTi> iCollClickListener) {
        this.iCollClickListener = iCollClickListener;
    }

    public void setiZanClickListener(IClickListener<HuaTi> iZanClickListener) {
        this.iZanClickListener = iZanClickListener;
    }

    public void setiClickListener(IClickListener<HuaTi> iClickListener) {
        this.iClickListener = iClickListener;
    }
}
