/*
 * Lists hospitals in a RecyclerView, using one row layout for every item. Each bound row loads the
 * hospital's first image as a circle and shows the name and distance. It also registers its
 * FontLayout so change() can update every bound row, and it reports clicks on that layout to the
 * listener set through setiClickListener.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.Hospital;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class HospitalAdapter extends RecyclerAdapter<Hospital> {

    private Context context;
    private boolean isColl;
    /**
     * Keyed by layout position, so rebinding a position replaces its entry.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    private IClickListener<Hospital> iClickListener;
    private int rvWidth;

    public HospitalAdapter(Context mContext) {
        super(mContext);
        context = mContext;
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(mContext, 30);
    }

    public void setColl(boolean coll) {
        isColl = coll;
    }

    @Override
    public BaseViewHolder<Hospital> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_hospital, parent, false);
        return new Holder(convertView);
    }

    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }

    public void setiClickListener(IClickListener<Hospital> iClickListener) {
        this.iClickListener = iClickListener;
    }

    class Holder extends BaseViewHolder<Hospital> {
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_dis)
        TextView tv_dis;
        @BindView(R.id.fontLaout)
        FontLayout fontLaout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Hospital hospital) {
            sparseArray.put(getLayoutPosition(), fontLaout);
            // Only the first image is used. A null or empty list takes the else branch, which
            // still issues a request into the view with the same circle crop and mainBg error
            // colour instead of leaving the recycled view untouched.
            if (hospital.getImgs() != null && hospital.getImgs().size() > 0) {
                Glide.with(context).load(hospital.getImgs().get(0))
                        .apply(new RequestOptions().circleCrop()
                                .error(R.color.mainBg))
                        .into(ivHeader);
            } else {
                Glide.with(context).load("")
                        .apply(new RequestOptions().circleCrop()
                                .error(R.color.mainBg))
                        .into(ivHeader);
            }

            tvName.setText(hospital.getName());
            // The label wraps the result of CommonUtils.div(distance, "1000") in the Chinese word
            // for distance and KM; for example, a result of 2.5 reads 距离2.5KM.
            tv_dis.setText("距离" + CommonUtils.div(hospital.getDistance(), "1000") + "KM");
            // The listener and the position are read when the click happens, not at bind time. A
            // listener set later therefore still applies, and while none is set the click does
            // nothing.
            fontLaout.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onClick(hospital, getLayoutPosition());
                }
            });
        }
    }
}
