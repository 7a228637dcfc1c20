/*
 * Lists health foods, one row per FoundHealthListlBean.ListBean, each with a title, up to two food
 * effects and a two-column image grid. The constructor computes a fixed grid width once, the
 * screen width less 30dp, which feeds the grid decoration. setData fills the text and gives
 * rv_imgs a fresh NewsMorePhotoAdapter on every bind. It adds the divider decoration only when the
 * grid has none, and sends taps on layout_font to the listener from setiClickListener; change()
 * updates every FontLayout recorded by position.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.FoundHealthListlBean;
import com.welrarix.huikangyunlian.decorations.GridDividerItemDecoration;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class HealthFoodListAdapter extends RecyclerAdapter<FoundHealthListlBean.ListBean> {

    private Context context;
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    private IClickListener<FoundHealthListlBean.ListBean> iClickListener;
    private int rvWidth;

    public HealthFoodListAdapter(Context context) {
        super(context);
        this.context = context;
        // Computed once here, so a later change in screen width, such as rotation, does not reach
        // decorations made afterwards.
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);
    }

    @Override
    public BaseViewHolder<FoundHealthListlBean.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_health_food_list, parent, false);
        return new Holder(view);
    }

    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            FontLayout layout_font = sparseArray.valueAt(i);
            layout_font.change();
        }
    }

    public void setiClickListener(IClickListener<FoundHealthListlBean.ListBean> iClickListener) {
        this.iClickListener = iClickListener;
    }

    class Holder extends BaseViewHolder<FoundHealthListlBean.ListBean> {

        FontLayout layout_font;
        TextView tv_title_one;
        TextView tv_title_two;
        RecyclerView rv_imgs;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(FoundHealthListlBean.ListBean listBean) {
            sparseArray.put(getAdapterPosition(), layout_font);
            tv_title_one.setText(listBean.getTitle());
            String foodEffect = "";
            // Only indices 0 and 1 are appended, each followed by a space: effects [a, b, c] give
            // "a b ", one effect [a] gives "a ", and an empty list leaves the line blank.
            for (int j = 0; j < listBean.getFoodEffect().size(); j++) {
                if (j < 2) {
                    foodEffect += listBean.getFoodEffect().get(j) + " ";
                }
            }
            tv_title_two.setText(foodEffect);

            // Detaching the old adapter first clears the recycled grid's previous image views
            // before the new adapter and layout manager are installed.
            rv_imgs.setAdapter(null);
            // Recycled holders keep their decoration, so this count check stops a second divider
            // being stacked on each rebind.
            if (rv_imgs.getItemDecorationCount() == 0) {
                GridDividerItemDecoration gridDividerItemDecoration = new GridDividerItemDecoration(context, rvWidth, CommonUtils.dp2px(context, 4f), false);
                gridDividerItemDecoration.setCalcHeight(false);
                rv_imgs.addItemDecoration(gridDividerItemDecoration);
            }

            NewsMorePhotoAdapter newsMorePhotoAdapter = new NewsMorePhotoAdapter(context);
            GridLayoutManager manager = new GridLayoutManager(context, 2);
            rv_imgs.setLayoutManager(manager);
            rv_imgs.setNestedScrollingEnabled(false);
            rv_imgs.setAdapter(newsMorePhotoAdapter);
            // Pass touches on the image grid through to the item view
            rv_imgs.setOnTouchListener((v, event) -> itemView.onTouchEvent(event));

            if (!"".equals(listBean.getImgList())) {
                newsMorePhotoAdapter.setImgHeight(400);
                newsMorePhotoAdapter.setList(listBean.getImgList());
                newsMorePhotoAdapter.setiPhotoClickListener((s, i) -> {
                });
            }

            // As in the other list adapters, the listener is looked up at tap time and gets the
            // position from getLayoutPosition.
            layout_font.setOnClickListener(view -> {
                if (iClickListener != null) iClickListener.onClick(listBean, getLayoutPosition());
            });
        }
    }
}
