/*
 * Shows InterestBean rows with an image, a name and a check mark, and lets the user check up to
 * four of them. The check mark and the image both toggle the same isCheck flag. setImageClick then
 * recounts the checked items and sets isFull on every bean. notifyDataSetChanged redraws all rows,
 * so while the cap is reached the unchecked items dim to 0.3 alpha and ignore taps.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.InterestBean;

import java.util.ArrayList;
import java.util.List;

public class InterestAdapter extends BaseQuickAdapter<InterestBean, BaseViewHolder> {
    List<InterestBean> interestBeans = new ArrayList<>();
    private Context context;
    public InterestAdapter(Context context, int layoutResId, List<InterestBean> interestBeans) {
        super(layoutResId, interestBeans);
        this.context = context;
        // Keeps the same list instance handed to the base adapter, so the flags that setImageClick
        // writes are the ones that convert reads.
        this.interestBeans = interestBeans;
    }

    @Override
    protected void convert(BaseViewHolder helper, InterestBean item) {
        Glide.with(context).load(item.img).into( (ImageView)helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_txt,item.name);
        View view1= helper.getView(R.id.iv_img);
        // Checked items are never dimmed. Unchecked ones dim only while isFull says the cap is
        // reached, and otherwise get alpha reset to 1.0 because views are reused.
        if(item.isCheck){//选中
            helper.setBackgroundRes(R.id.iv_check,R.mipmap.checked);
            view1.setAlpha(1.0f);
        }else{
            helper.setBackgroundRes(R.id.iv_check,R.mipmap.un_check);
            if(item.isFull){
                view1.setAlpha(0.3f);
            }else{
                view1.setAlpha(1.0f);
            }
        }

        helper.getView(R.id.iv_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the cap an unchecked item ignores the tap. A checked one can still be
                // unchecked, which frees a slot.
                if (item.isFull && !item.isCheck) {
                    return;
                }
                item.isCheck = !item.isCheck;

                setImageClick();

                // Every row is redrawn, not just this one, because the isFull change alters how
                // all unchecked rows look.
                notifyDataSetChanged();
            }
        });
        helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isFull && !item.isCheck) {
                    return;
                }

                item.isCheck = !item.isCheck;
                setImageClick();
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Clears isFull on every bean first, so dropping below the cap undims them all. For example,
     * checking a fourth item gives size 4 and sets isFull everywhere; unchecking one gives 3 and
     * leaves all false.
     */
    private void setImageClick() {
        int size = 0;
        for (InterestBean bean : interestBeans) {
            bean.isFull = false;
            if (bean.isCheck) {
                size++;
            }
        }

        if (size >= 4) {
            for (InterestBean bean : interestBeans) {
                bean.isFull = true;
            }
        }
    }
}
