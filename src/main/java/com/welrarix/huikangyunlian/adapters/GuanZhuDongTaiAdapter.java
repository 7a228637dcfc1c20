/*
 * Displays feed posts (GuanZhu_DongTai) in a recycler list. Each row shows the author, community,
 * time, text, comment, share, like and follow counts, and an image grid. Holder.setData fills
 * these views from the post and rebuilds the nested three-column image grid with a fresh
 * DongTaiPhotosAdapter. It also routes taps on like, follow, share, delete and the row body to
 * five optional listeners. Each bound row's FontLayout is recorded in a SparseArray by layout
 * position, so change() can reach all of them. The grid width is computed once in the constructor
 * and shared by all rows.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.GuanZhu_DongTai;
import com.welrarix.huikangyunlian.decorations.GridDividerItemDecoration;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class GuanZhuDongTaiAdapter extends RecyclerAdapter<GuanZhu_DongTai> {

    private Context context;

    /**
     * Grid width passed to each row's divider decoration: screen width minus 30dp. If dp2px gives
     * 90 px for 30dp, a 1080 px screen yields 990.
     */
    private int rvWidth;
    private IClickListener<GuanZhu_DongTai> iGZClickLiseter;
    private IClickListener<GuanZhu_DongTai> iFenXiangClickListener;
    private IClickListener<GuanZhu_DongTai> iZanClickListener;
    private IClickListener<GuanZhu_DongTai> iDelClickListener;
    private IClickListener<GuanZhu_DongTai> iClickListener;

    /**
     * Keyed by layout position at bind time; a later bind at the same position overwrites the
     * entry.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    public GuanZhuDongTaiAdapter(Context context) {
        super(context);
        this.context = context;
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30f);

    }

    @Override
    public BaseViewHolder<GuanZhu_DongTai> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dongtai, parent, false);
        return new Holder(view);
    }

    class Holder extends BaseViewHolder<GuanZhu_DongTai> {

        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_sheQuName)
        TextView tvSheQuName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.cb_zan)
        CheckBox cbZan;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.tv_fenxiang)
        TextView tvFenxiang;
        @BindView(R.id.cb_guanZhu)
        CheckBox cbGuanZhu;
        @BindView(R.id.iv_del)
        ImageView iv_del;
        @BindView(R.id.fontLaout)
        FontLayout fontLaout;
        @BindView(R.id.ll_setting)
        LinearLayout llSetting;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(GuanZhu_DongTai data) {
            sparseArray.put(getLayoutPosition(),fontLaout);
            // Whatever the layout declares, this adapter always hides the delete icon and always
            // shows the settings row.
            iv_del.setVisibility(View.GONE);
            llSetting.setVisibility(View.VISIBLE);
            Glide.with(context).load(data.getAvatar()).apply(new RequestOptions().error(R.drawable.morentou).placeholder(R.drawable.morentou)).into(ivHeader);
            // tvName is written only when the name is non-null.
            if (data.getName() != null) {
                tvName.setText(data.getName());
            }
            tvSheQuName.setText(data.getCommunity());
            tvTime.setText(data.getComputing_time());
            tvContent.setText(data.getContent());
            // Only the exact string "1" checks the box; null or any other value unchecks it.
            // Calling equals on the literal keeps a null value from throwing.
            if (!"1".equals(data.getIs_collect())) {
                cbGuanZhu.setChecked(false);
            } else {
                cbGuanZhu.setChecked(true);
            }
            tvMsg.setText(data.getComment_num());
            cbGuanZhu.setText(data.getCollect_num());
            cbZan.setText(data.getThumb_num());
            if (!"1".equals(data.getIs_thumb())) {
                cbZan.setChecked(false);
            } else {
                cbZan.setChecked(true);
            }
            tvFenxiang.setText(data.getTranspond_num());

            // Detaches the previous post's image adapter before this recycled grid is reconfigured
            // for the new post.
            recyclerView.setAdapter(null);
            // Holders are recycled, so the decoration is added only the first time. Adding it on
            // every bind would stack decorations and widen the gaps with each rebind.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridDividerItemDecoration(context, rvWidth, CommonUtils.dp2px(context, 8f), false));
            }
            // Three columns, so six images fill two rows and seven start a third.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            // Keeps the inner grid from scrolling on its own inside the outer list.
            recyclerView.setNestedScrollingEnabled(false);

            DongTaiPhotosAdapter adapter = new DongTaiPhotosAdapter(context);
            // The type is set before the list, so the photo adapter has it when it receives the
            // images.
            adapter.setType(data.getType());
            adapter.setList(data.getImgList());
            recyclerView.setAdapter(adapter);

            // Touches on the image grid are forwarded to the row's own view, whose result decides
            // whether the event is consumed there.
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return itemView.onTouchEvent(event);
                }
            });
            // Applies FontLayout change() to the newly bound row, matching what change() does for
            // all recorded rows.
            fontLaout.change();


            // A CheckBox flips its own checked state on click, before this listener runs; the
            // listener gets the post and the current layout position.
            cbZan.setOnClickListener(v -> {
                if (iZanClickListener != null) {
                    iZanClickListener.onClick(data, getLayoutPosition());
                }
            });

            cbGuanZhu.setOnClickListener(v -> {
                if (iGZClickLiseter != null) {
                    iGZClickLiseter.onClick(data, getLayoutPosition());
                }
            });

            tvFenxiang.setOnClickListener(v -> {
                if (iFenXiangClickListener != null) {
                    iFenXiangClickListener.onClick(data, getLayoutPosition());
                }
            });

            iv_del.setOnClickListener(v -> {
                if (iDelClickListener != null) {
                    iDelClickListener.onClick(data, getLayoutPosition());
                }
            });

            // A tap on the row's FontLayout is treated as a tap on the whole post.
            fontLaout.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });

        }
    }

    /**
     * Applies FontLayout change() to every row recorded by setData.
     */
    public void change() {
        for (int i=0;i<sparseArray.size();i++){
            sparseArray.valueAt(i).change();
        }
    }
    public void setiGZClickLiseter(IClickListener<GuanZhu_DongTai> iGZClickLiseter) {
        this.iGZClickLiseter = iGZClickLiseter;
    }

    public void setiFenXiangClickListener(IClickListener<GuanZhu_DongTai> iFenXiangClickListener) {
        this.iFenXiangClickListener = iFenXiangClickListener;
    }

    public void setiZanClickListener(IClickListener<GuanZhu_DongTai> iZanClickListener) {
        this.iZanClickListener = iZanClickListener;
    }

    public void setiDelClickListener(IClickListener<GuanZhu_DongTai> iDelClickListener) {
        this.iDelClickListener = iDelClickListener;
    }

    public void setiClickListener(IClickListener<GuanZhu_DongTai> iClickListener) {
        this.iClickListener = iClickListener;
    }
}
