package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.Adapter_ViewPager;
import com.welrarix.huikangyunlian.fragments.BaseFragment;
import com.welrarix.huikangyunlian.fragments.InteractionNewFragment;
import com.welrarix.huikangyunlian.fragments.NoticeNewFragment;
import com.welrarix.huikangyunlian.fragments.SessionNewFragment;
import com.welrarix.huikangyunlian.im.IMHelper;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.FragmentLazyLoadListener;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.tencent.imsdk.TIMCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message centre: interactions, notices and private chats. JUMP_NOTICE_PAGE "2" opens on the
 * notices, anything else on the interactions. The pages report unread items with
 * ACTION_RELEVANT_REFRASH_NOTIFY (shows 全部已读) or ACTION_RELEVANT_REFRASH_NOTIFY_H (hides it);
 * 全部已读 hands ACTION_MESSAGE_REFRASH to the page on screen. Signs in to IM when not yet signed
 * in, so the chat page can list conversations.
 */
public class MineNewNotiActivity extends BaseActivity implements FragmentLazyLoadListener {

    private View layoutTitle;
    private TextView tvNavRight;
    private ViewPager viewPager;
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_new_noti;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public boolean isUseLazyLoad() {
        return true;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        registeReceiver("ACTION_RELEVANT_REFRASH_NOTIFY", "ACTION_RELEVANT_REFRASH_NOTIFY_H");
        layoutTitle = findViewById(R.id.layout_title);
        tvNavRight = findViewById(R.id.tv_nav_right);
        findViewById(R.id.iv_nav_back).setOnClickListener(v -> finish());
        tvNavRight.setOnClickListener(v -> fragments.get(viewPager.getCurrentItem()).onReceive("ACTION_MESSAGE_REFRASH", null));

        Collections.addAll(fragments, new InteractionNewFragment(), new NoticeNewFragment(), SessionNewFragment.getInstance());
        String[] tabs = {"互动", "通知", "私信"};
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new Adapter_ViewPager(getSupportFragmentManager(), fragments));
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabs.length; i++) {
            tabLayout.getTabAt(i).setText(tabs[i]);
        }
        viewPager.setCurrentItem("2".equals(getIntent().getStringExtra("JUMP_NOTICE_PAGE")) ? 1 : 0);

        if (!IMHelper.getInstans().isLogined()) {
            loginIM();
        }
    }

    /**
     * Fetches this user's IM identity ({userId, userSig}) and signs in with it; once signed in, the
     * chat page reloads its conversations if its view exists already.
     */
    private void loginIM() {
        api.doIMLogin(new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String data) {
                try {
                    JSONObject json = new JSONObject(data);
                    IMHelper.getInstans().login(json.optString("userId"), json.optString("userSig"), new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            ToastUtil.showShort(MineNewNotiActivity.this, code + ".." + desc);
                        }

                        @Override
                        public void onSuccess() {
                            if (fragments.get(2).getView() != null) {
                                fragments.get(2).loadDatas();
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        ((TextView) findViewById(R.id.tv_nav_title)).setText("消息");
        tvNavRight.setText("全部已读");
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        tvNavRight.setVisibility("ACTION_RELEVANT_REFRASH_NOTIFY".equals(action) ? View.VISIBLE : View.GONE);
    }
}
