/*
 * Feeds a grid-style AdapterView with food category cards. Each card shows an image that Glide
 * loads from the bean's img value, a class title and a description. The row count comes straight
 * from the list size, and each getView inflates item_health_food_grid and fills it from the bean
 * at that index.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.FoundHealthGridlBean;

import java.util.ArrayList;
import java.util.List;

public class HealthFoodGridAdapter extends BaseAdapter {

    private Context context;
    private List<FoundHealthGridlBean.ListBean> listBeanList = new ArrayList<>();


    public HealthFoodGridAdapter(Context context, List<FoundHealthGridlBean.ListBean> listBeanList) {
        this.context = context;
        this.listBeanList = listBeanList;
    }

    public HealthFoodGridAdapter() {
    }

    /**
     * Replaces the list reference without notifying the adapter, so the caller must call
     * notifyDataSetChanged for the grid to redraw.
     */
    public void setList(List<FoundHealthGridlBean.ListBean> s) {
        listBeanList = s;
    }

    @Override
    public int getCount() {
        return listBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View view1 = View.inflate(context, R.layout.item_health_food_grid, null);
        ImageView iv_icon1 = view1.findViewById(R.id.iv_icon1);
        // Glide loads the image asynchronously, so the picture may appear after this view has been
        // returned and shown.
        Glide.with(context).load(listBeanList.get(i).getImg()).into(iv_icon1);
        TextView tv_description = view1.findViewById(R.id.tv_description);
        TextView tv_title = view1.findViewById(R.id.tv_title);
        tv_title.setText(listBeanList.get(i).getClassTitle());
        tv_description.setText(listBeanList.get(i).getDescription());
        return view1;
    }
}
