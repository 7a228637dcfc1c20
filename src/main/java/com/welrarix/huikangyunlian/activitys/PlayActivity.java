package com.welrarix.huikangyunlian.activitys;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.welrarix.huikangyunlian.App;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.JingHuaBean;
import com.welrarix.huikangyunlian.beans.JingHuaData;
import com.welrarix.huikangyunlian.fragments.JingHuaPlayFragment;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;

import java.util.List;

/**
 * Player for the 精华 feed: one JingHuaPlayFragment page per entry of App's play list, opened at
 * "POS". "ID" is the id of the list's last entry and "TYPE" the feed type; reaching the last page
 * loads the next page of the feed after that id.
 */
public class PlayActivity extends BaseActivity {

    private ViewPager viewPager;
    private FragmentStatePagerAdapter adapter;
    private int type;
    private String lastId;
    private boolean hasNext = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_play;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        int pos = getIntent().getIntExtra("POS", 0);
        lastId = getIntent().getStringExtra("ID");
        type = getIntent().getIntExtra("TYPE", 1);
        List<JingHuaBean> list = App.getInstance().getJingHuaBeanArrayList();
        // Set before the pages exist: JingHuaPlayFragment starts playing only the page whose
        // position equals the App's play position.
        App.getInstance().setPlayPosition(pos);
        viewPager = findViewById(R.id.view_pager);
        adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return JingHuaPlayFragment.newInstance(list.get(position), position, type);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        };
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(pos, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                App.getInstance().setPlayPosition(position);
                if (position == list.size() - 1) {
                    loadMore(list);
                }
            }
        });
        if (pos == list.size() - 1) {
            loadMore(list);
        }
    }

    private void loadMore(List<JingHuaBean> list) {
        if (!hasNext) {
            return;
        }
        api.essence_page(lastId, type, new IBaseRequestImp<JingHuaData>() {
            @Override
            public void onRequestSuccess(JingHuaData data) {
                if (data == null || data.getList() == null || data.getList().size() == 0) {
                    hasNext = false;
                    return;
                }
                hasNext = data.isHasNext();
                // Type 2 pages start at the given post itself, which is already the last page here.
                for (JingHuaBean bean : data.getList()) {
                    if (!String.valueOf(bean.getId()).equals(lastId)) {
                        list.add(bean);
                    }
                }
                lastId = String.valueOf(list.get(list.size() - 1).getId());
                adapter.notifyDataSetChanged();
            }
        });
    }
}
