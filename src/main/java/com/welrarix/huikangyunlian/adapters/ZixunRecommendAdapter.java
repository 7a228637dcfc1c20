/*
 * Lists recommended items, putting each item's title into the row's tv_head_content view; the
 * caller supplies the row layout id and the data list.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.ZixunRecommend;

import java.util.ArrayList;
import java.util.List;

public class ZixunRecommendAdapter extends BaseQuickAdapter<ZixunRecommend, BaseViewHolder> {
    List<ZixunRecommend> interestBeans = new ArrayList<>();
    private Context context;

    public ZixunRecommendAdapter(Context context, int layoutid, List<ZixunRecommend> data) {
        super(layoutid, data);
        this.context = context;
        interestBeans = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZixunRecommend item) {
        // The layout passed to the constructor must contain tv_head_content, because this is the
        // only view the adapter fills.
        helper.setText(R.id.tv_head_content, item.getTitle());
    }

}
