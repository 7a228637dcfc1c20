package com.welrarix.huikangyunlian.activitys;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.net.Api;

import java.util.List;

/**
 * Full-screen pager over the image URLs of the "IMAGES" extra, opened at "CURRENTPOSITION"; a tap
 * on an image closes it.
 */
public class PhotosActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_photos;
    }

    @Override
    public Api onApiCreate() {
        return null;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // Most callers put an ArrayList with putStringArrayListExtra, MinePushWendaFragment a
        // Serializable List; reading it as Serializable takes both.
        List<String> images = (List<String>) getIntent().getSerializableExtra("IMAGES");
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images == null ? 0 : images.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(PhotosActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                Glide.with(PhotosActivity.this).load(images.get(position)).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        viewPager.setCurrentItem(getIntent().getIntExtra("CURRENTPOSITION", 0));
    }
}
