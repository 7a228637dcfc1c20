/*
 * Shows FoundModelBean items in a RecyclerView through the project's RecyclerAdapter base.
 * onCreateBaseViewHolder inflates one row per holder. Each holder's setData loads the item image
 * with Glide and fills in the title and description. It then shifts the rl_faxian2 block's left
 * margin according to the description length and routes row taps to the listener given through
 * setiClickListener. The listener field is read when the tap happens, so a listener set after rows
 * are bound still receives their clicks.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.FoundModelBean;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FoundRecyclerAdapter extends RecyclerAdapter<FoundModelBean> {

    private Context context;
    private int rvWidth;
    private LayoutInflater layoutInflater;
    /**
     * setList stores the caller's list object itself, not a copy.
     */
    private List<FoundModelBean> listBeanList = new ArrayList<>();
    private IClickListener<FoundModelBean> iClickListener;

    public void setList(List<FoundModelBean> listBeanList) {
        this.listBeanList = listBeanList;
    }


    public void setiClickListener(IClickListener<FoundModelBean> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public FoundRecyclerAdapter(Context context) {
        super(context);
        this.context = context;
        // Computed once from the screen width less 30 dp, as converted by CommonUtils.
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public BaseViewHolder<FoundModelBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching it, so the parent's layout params
        // apply and RecyclerView attaches the row itself. The cast requires the root of
        // item_found_recycle to be a LinearLayout.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_found_recycle, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Inner, non-static class, so each holder reads the adapter's context and iClickListener
     * directly.
     */
    class ViewHolder extends BaseViewHolder<FoundModelBean> {

        @BindView(R.id.tv_description)
        TextView tv_description;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_icon1)
        ImageView iv_icon1;
        @BindView(R.id.layout_root)
        LinearLayout layout_root;
        @BindView(R.id.rl_faxian2)
        LinearLayout rl_faxian2;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated ViewHolder_ViewBinding; it must run
            // before setData touches any of them.
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(FoundModelBean data) {
            super.setData(data);
            Glide.with(context).load(data.getImg()).into(iv_icon1);
            tv_title.  setText(data.getTitle());
            tv_description.setText(data.getDescription());

            // Shorter descriptions push rl_faxian2 further right, adding 5 dp for each character
            // removed: leftMargin is 27 + 5 × (8 − length) dp. For example, length 5 gives 27 + 15
            // = 42 dp. For length 0 or above 8 no branch runs, so the margin stays as the layout
            // set it or as an earlier bind of this recycled holder left it. The description must
            // not be null.
            if ((data.getDescription().length()==8)){
                // The cast needs rl_faxian2's parent in the row layout to be a RelativeLayout.
                // Passing the params back through setLayoutParams makes the view lay out again
                // with the new margin.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_faxian2.getLayoutParams();
                params.leftMargin = CommonUtils.dp2px(  context,27);
                rl_faxian2.setLayoutParams(params);
            }
            if ((data.getDescription().length()==7)){
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_faxian2.getLayoutParams();
                params.leftMargin = CommonUtils.dp2px(context,32);
                rl_faxian2.setLayoutParams(params);
            }
            if ((data.getDescription().length()==6)){
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_faxian2.getLayoutParams();
                params.leftMargin = CommonUtils.dp2px(context,37);
                rl_faxian2.setLayoutParams(params);
            }
            if ((data.getDescription().length()==5)){
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_faxian2.getLayoutParams();
                params.leftMargin = CommonUtils.dp2px(context,42);
                rl_faxian2.setLayoutParams(params);
            }
            if ((data.getDescription().length()==4)){
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_faxian2.getLayoutParams();
                params.leftMargin = CommonUtils.dp2px(context,47);
                rl_faxian2.setLayoutParams(params);
            }
            if ((data.getDescription().length()==3)){
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_faxian2.getLayoutParams();
                params.leftMargin = CommonUtils.dp2px(context,52);
                rl_faxian2.setLayoutParams(params);
            }
            if ((data.getDescription().length()==2)){
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_faxian2.getLayoutParams();
                params.leftMargin = CommonUtils.dp2px(context,57);
                rl_faxian2.setLayoutParams(params);
            }
            if ((data.getDescription().length()==1)){
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_faxian2.getLayoutParams();
                params.leftMargin = CommonUtils.dp2px(context,62);
                rl_faxian2.setLayoutParams(params);
            }
            // Each bind replaces the row's click listener, so a recycled row reports the item it
            // shows now. The position is read at click time.
            layout_root.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });

        }
    }

}
