/*
 * Shows hospitals as rows, each with a round-cropped image, the name and a distance label, and
 * reports taps on a row to an optional listener. Each Holder is inflated from item_hospital and
 * fills its views in setData. Every bound row's FontLayout is recorded by position, so change()
 * can call change() on all of them at once. The listener field is read when the tap happens, so it
 * may be set before or after rows are bound.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.HospitalBean;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class HospitalNewAdapter extends RecyclerAdapter<HospitalBean> {
    private Context context;
    private int rvWidth;
    /**
     * Holds the FontLayout of each bound row, keyed by layout position; a later bind at the same
     * position replaces that entry.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    private boolean isColl;
    private IClickListener<HospitalBean> iClickListener;

    public HospitalNewAdapter(Context context) {
        super(context);
        this.context = context;
        // Screen width minus the pixels CommonUtils.dp2px returns for 30; with a 1080-pixel screen
        // and a 90-pixel result this gives 990.
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);
    }

    public void setColl(boolean coll) {
        isColl = coll;
    }

    @Override
    public BaseViewHolder<HospitalBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hospital, parent, false);
        return new Holder(view);
    }

    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }

    public void setiClickListener(IClickListener<HospitalBean> iClickListener) {
        this.iClickListener = iClickListener;
    }

    class Holder extends BaseViewHolder<HospitalBean> {
        ImageView ivHeader;
        TextView tvName;
        TextView tv_dis;
        FontLayout fontLaout;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        @Override
        public void setData(HospitalBean bean) {
            sparseArray.put(getLayoutPosition(), fontLaout);
            // Only a non-empty image URL is loaded, so an empty one leaves the image view as it
            // was; if a load fails, Glide shows the mainBg color.
            if (!TextUtils.isEmpty(bean.getImg())) {
                Glide.with(context).load(bean.getImg()).apply(new RequestOptions().circleCrop().error(R.color.mainBg)).into(ivHeader);
            }
            tvName.setText(bean.getName());
            // A distance of 2.5 is shown as 距离2.5KM.
            tv_dis.setText("距离" + bean.getDistance() + "KM");
            fontLaout.setOnClickListener(v -> {
                if (iClickListener != null) {
                    // The position is read at tap time, so the listener gets the row's current
                    // layout position, not the one it had at bind.
                    iClickListener.onClick(bean, getLayoutPosition());
                }
            });
        }
    }
}
