/*
 * Shows a feed of SheQuDongTai items, each row with the author's avatar and name, a time, the
 * community name, the content, a three-column image grid and four counters. Holder.setData fills
 * one row and wires taps on cbZan, cbGuanZhu, tvFenxiang, iv_del and the row's FontLayout to
 * optional listeners given through the setters. Each listener field is read only when its tap
 * happens. setColl decides whether rows show iv_del, and change() calls change() on the FontLayout
 * of every row bound so far.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.beans.SheQuDongTai;
import com.welrarix.huikangyunlian.decorations.GridDividerItemDecoration;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class HotDongTaiAdapter extends RecyclerAdapter<SheQuDongTai> {
    private Context context;
    /**
     * This width is passed to the image grid's divider decoration: screen width minus the pixels
     * for 30, so a 1080-pixel screen and a 90-pixel result give 990.
     */
    private int rvWidth;
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    /**
     * When true, setData shows iv_del on each row, and when false it hides it; only rows bound
     * after the call pick up the new value.
     */
    private boolean isColl;
    private IClickListener<SheQuDongTai> iClickListener;
    private IClickListener<SheQuDongTai> iDelClickListener;
    private IClickListener<SheQuDongTai> iZanClickListener;
    private IClickListener<SheQuDongTai> iFenXiangClickListener;
    private IClickListener<SheQuDongTai> iGZClickLiseter;

    public HotDongTaiAdapter(Context context) {
        super(context);
        this.context = context;
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);
    }

    public void setColl(boolean coll) {
        isColl = coll;
    }

    @Override
    public BaseViewHolder<SheQuDongTai> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dongtai, parent, false);
        return new Holder(view);
    }

    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }

    public void setiGZClickLiseter(IClickListener<SheQuDongTai> iGZClickLiseter) {
        this.iGZClickLiseter = iGZClickLiseter;
    }

    public void setiFenXiangClickListener(IClickListener<SheQuDongTai> iFenXiangClickListener) {
        this.iFenXiangClickListener = iFenXiangClickListener;
    }

    public void setiZanClickListener(IClickListener<SheQuDongTai> iZanClickListener) {
        this.iZanClickListener = iZanClickListener;
    }

    public void setiDelClickListener(IClickListener<SheQuDongTai> iDelClickListener) {
        this.iDelClickListener = iDelClickListener;
    }

    public void setiClickListener(IClickListener<SheQuDongTai> iClickListener) {
        this.iClickListener = iClickListener;
    }

    class Holder extends BaseViewHolder<SheQuDongTai> {
        ImageView ivHeader;
        TextView tvName;
        TextView tvTime;
        TextView tvSheQuName;
        TextView tvContent;
        RecyclerView recyclerView;
        CheckBox cbZan;
        TextView tvMsg;
        TextView tvFenxiang;
        CheckBox cbGuanZhu;
        ImageView iv_del;
        FontLayout fontLaout;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        @Override
        public void setData(SheQuDongTai bean) {
            sparseArray.put(getLayoutPosition(), fontLaout);
            if (isColl) {
                iv_del.setVisibility(View.VISIBLE);
            } else {
                iv_del.setVisibility(View.GONE);
            }
            Member userdata = bean.getUserdata();
            // When userdata is null, the avatar and name views are left untouched for this bind.
            if (userdata != null) {
                // The morentou drawable is shown both while the avatar loads and if the load
                // fails.
                Glide.with(context).load(userdata.getAvatar()).apply(new RequestOptions().error(R.drawable.morentou)
                        .placeholder(R.drawable.morentou)).into(ivHeader);
                tvName.setText(userdata.getName());
            }

            tvTime.setText(bean.getComputing_time());
            tvSheQuName.setText(bean.getCommunitydata().getName());
            tvContent.setText(bean.getContent());

            // Calling equals on the constant handles a null flag, so any value other than "1",
            // null included, unchecks the box. Both branches set the state, so a recycled row does
            // not keep its previous one.
            if ("1".equals(bean.getIs_collect())) {
                cbGuanZhu.setChecked(true);
            } else {
                cbGuanZhu.setChecked(false);
            }
            cbGuanZhu.setText(bean.getCollect_num());

            // cbZan follows the same rule, driven by is_thumb.
            if ("1".equals(bean.getIs_thumb())) {
                cbZan.setChecked(true);
            } else {
                cbZan.setChecked(false);
            }
            cbZan.setText(bean.getThumb_num());

            tvFenxiang.setText(bean.getTranspond_num());
            tvMsg.setText(bean.getComment_num());

            // The old image adapter is detached before the grid is rebuilt for this item.
            recyclerView.setAdapter(null);
            // A reused holder already has the divider from its first bind, so it is added only
            // once; adding it on every bind would stack the spacing.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridDividerItemDecoration(context, rvWidth, CommonUtils.dp2px(context, 8), false));
            }
            // Images flow into three columns, so six images fill two rows.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            // Nested scrolling is off, so the grid does not scroll on its own inside the outer
            // list.
            recyclerView.setNestedScrollingEnabled(false);
            // A new DongTaiPhotosAdapter is built on every bind and given the item's type and
            // image list before it is attached.
            DongTaiPhotosAdapter adapter = new DongTaiPhotosAdapter(context);
            adapter.setType(bean.getType());
            adapter.setList(bean.getImgList());
            recyclerView.setAdapter(adapter);
            // Touches on the image grid are passed to the row view's onTouchEvent and its result
            // is returned, so the row handles them instead of the grid.
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return itemView.onTouchEvent(event);
                }
            });
            fontLaout.change();

            // Each listener field is read when the tap happens, so a setter called after binding
            // still takes effect and a null field makes the tap do nothing. getLayoutPosition is
            // likewise read at tap time.
            cbZan.setOnClickListener(v -> {
                if (iZanClickListener != null) {
                    iZanClickListener.onClick(bean, getLayoutPosition());
                }
            });
            cbGuanZhu.setOnClickListener(v -> {
                if (iGZClickLiseter != null) {
                    iGZClickLiseter.onClick(bean, getLayoutPosition());
                }
            });
            tvFenxiang.setOnClickListener(v -> {
                if (iFenXiangClickListener != null) {
                    iFenXiangClickListener.onClick(bean, getLayoutPosition());
                }
            });
            iv_del.setOnClickListener(v -> {
                if (iDelClickListener != null) {
                    iDelClickListener.onClick(bean, getLayoutPosition());
                }
            });
            fontLaout.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onClick(bean, getLayoutPosition());
                }
            });


        }
    }
}
