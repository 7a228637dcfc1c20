package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.view.View;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.GuanZhu_DongTai;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;

/**
 * Post feed of the old "Me" screens (liked and collected posts). Rows are those of
 * GuanZhuDongTaiAdapter; in the collection list (setColl(true)) each row also shows its delete
 * icon, which calls the delete listener.
 */
public class DongTaiAdapter extends GuanZhuDongTaiAdapter {

    private boolean coll;

    public DongTaiAdapter(Context context) {
        super(context);
    }

    public void setColl(boolean coll) {
        this.coll = coll;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<GuanZhu_DongTai> holder, int position) {
        super.onBindViewHolder(holder, position);
        // GuanZhuDongTaiAdapter hides the icon on every bind; the footer row has none.
        View del = holder.itemView.findViewById(R.id.iv_del);
        if (coll && del != null) {
            del.setVisibility(View.VISIBLE);
        }
    }
}
