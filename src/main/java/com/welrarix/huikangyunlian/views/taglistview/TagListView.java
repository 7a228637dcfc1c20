package com.welrarix.huikangyunlian.views.taglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.welrarix.huikangyunlian.views.FlowLayout;

import java.util.List;

/**
 * Wrapping rows of tags (the recent searches); a tap on a tag reports its view and its Tag.
 */
public class TagListView extends FlowLayout {

    private OnTagClickListener onTagClickListener;

    public TagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces all tags with views for the given list.
     */
    public void setTags(List<Tag> tags) {
        removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        for (Tag tag : tags) {
            TagView tagView = new TagView(getContext());
            tagView.setText(tag.getTitle());
            tagView.setTextSize(14);
            tagView.setTextColor(0xFF333333);
            tagView.setBackgroundColor(0xFFF4F4F4);
            tagView.setPadding(padding * 2, padding, padding * 2, padding);
            tagView.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tagView, tag);
                }
            });
            // FlowLayout reads MarginLayoutParams from every child.
            MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
            addView(tagView, params);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnTagClickListener {
        void onTagClick(TagView tag, Tag tagmodel);
    }
}
