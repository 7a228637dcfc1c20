/*
 * Binds community rows showing a title, an image, a member count, an optional description and a
 * join status, and reports taps to listeners that the host sets. jumpType chooses the mode: with 1
 * or 2 the status label is hidden, a check mark shows only when isVisCheck is true, and row taps
 * count only while it is true. With any other value the status label shows and every tap is
 * reported. Each bound row's FontLayout is kept by position in a SparseArray so that change() can
 * update all of them.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.ShequList;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class ShequAdapter extends RecyclerAdapter<ShequList.ListBean> {

    private Context context;
    /**
     * setVisCheck does not refresh the list, so rows already shown keep their check mark
     * visibility until they rebind; the click handlers read the new value at once.
     */
    private boolean isVisCheck = false;

    public void setVisCheck(boolean visCheck) {
        isVisCheck = visCheck;
    }

    private int jumpType;

    private SparseArray<FontLayout> sparseArray = new SparseArray<>();

    public ShequAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Also does not rebind; the visibility of rows already shown changes only when they bind
     * again, while the click checks read jumpType at click time.
     */
    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    @Override
    public BaseViewHolder<ShequList.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shequ, parent, false);
        return new Holder(view);
    }

    private IClickListener<ShequList.ListBean> iClickListener;
    private IClickListener<ShequList.ListBean> iCheckClickListener;
    /**
     * Called when the status label is tapped.
     */
    private IClickListener<ShequList.ListBean> iAuditClickListener;

    public void setiClickListener(IClickListener<ShequList.ListBean> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiCheckClickListener(IClickListener<ShequList.ListBean> iCheckClickListener) {
        this.iCheckClickListener = iCheckClickListener;
    }

    public void setiAuditClickListener(IClickListener<ShequList.ListBean> iAuditClickListener) {
        this.iAuditClickListener = iAuditClickListener;
    }

    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }

    public class Holder extends BaseViewHolder<ShequList.ListBean> {
        ImageView ivHeader;
        TextView tvName;
        TextView tvCount;
        TextView tvStatus;
        TextView tvDesc;
        FontLayout layoutFont;
        public TextView tv_check;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(final ShequList.ListBean bean) {
            // Registers this row's FontLayout under its current position so that change() reaches
            // it.
            sparseArray.put(getLayoutPosition(), layoutFont);
            tvName.setText(bean.getTitle());
            // Glide loads the image URL into the header view, replacing any earlier load on this
            // recycled view.
            Glide.with(context).load(bean.getImg()).into(ivHeader);
            // For example, joinNum 12 shows as 12成员.
            tvCount.setText(bean.getJoinNum() + "成员");
            // Both an empty and a null description hide the field; "".equals(null) is false, so a
            // null value goes on to the null check without throwing.
            if ("".equals(bean.getDescription()) || bean.getDescription() == null) {
                tvDesc.setVisibility(View.GONE);
            } else {
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(bean.getDescription());

            }
            // isJoin 0 shows the blue join label; any other value, such as 1, shows the gray
            // joined label.
            if (bean.getIsJoin() == 0) {
                tvStatus.setText("+ 加入");
                tvStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_blue));
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_4dbcfc));
            } else {
                tvStatus.setText("已加入");
                tvStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_gray3));
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                tvStatus.setOnClickListener(null);
            }
            // The audit listener fires from the status label whatever the join state is.
            tvStatus.setOnClickListener(v -> {
                if (iAuditClickListener != null) {
                    iAuditClickListener.onClick(bean, getLayoutPosition());
                }
            });


            // Reset to visible first because an earlier bind of this recycled holder may have
            // hidden it in the branch below.
            tvStatus.setVisibility(View.VISIBLE);
            if (jumpType == 1 || jumpType == 2) {
                tvStatus.setVisibility(View.GONE);
                tv_check.setVisibility(!isVisCheck ? View.GONE : View.VISIBLE);

                // The check mark picks the _ed image when the bean is checked and the plain image
                // otherwise.
                if (bean.getIsCheck()) {
                    tv_check.setBackground(ContextCompat.getDrawable(context, R.mipmap.publish_gongkai_ed));
                } else {
                    tv_check.setBackground(ContextCompat.getDrawable(context, R.mipmap.publish_gongkai));
                }

            }


            layoutFont.change();
            // for jump types 1 and 2, clicks are ignored while the check box is hidden
            layoutFont.setOnClickListener(v -> {
                // && binds tighter than ||, so this reads (jumpType is not 1 and not 2) or
                // isVisCheck. For example, jumpType 0 always passes, and jumpType 2 passes only
                // when isVisCheck is true.
                if (jumpType != 1 && jumpType != 2 || isVisCheck) {
                    if (iClickListener != null) {
                        iClickListener.onClick(bean, getLayoutPosition());
                    }
                }
            });

            // Reports the same bean to iClickListener under the same rule, so tapping the check
            // mark acts like tapping the row.
            tv_check.setOnClickListener(v -> {
                if (jumpType != 1 && jumpType != 2 || isVisCheck) {
                    if (iClickListener != null) {
                        iClickListener.onClick(bean, getLayoutPosition());
                    }
                }
            });
        }
    }
}
