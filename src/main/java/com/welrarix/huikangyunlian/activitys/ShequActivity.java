/*
 * Shows one community list fragment in two modes, chosen by the JUMP_TYPE intent extra: browsing
 * all communities, or (types 1 and 2) picking one to post into and returning it to the caller.
 * onBaseCreate registers the broadcast actions and the MessageEvent observer and reads the mode,
 * then showSheQu adds the fragment. onReceive passes most broadcasts on to that fragment. In
 * picking mode the confirm button reads the chosen community's id and title from a shared
 * preferences file and hands them back through setResult.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.fragments.BaseFragment;
import com.welrarix.huikangyunlian.fragments.SheQunSubNewFragment;
import com.welrarix.huikangyunlian.fragments.ShequChildFragment;
import com.welrarix.huikangyunlian.im.events.MessageEvent;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.FragmentLazyLoadListener;
import com.welrarix.lib_base.views.FontLayout;
import com.tencent.qcloud.tim.uikit.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ShequActivity extends BaseActivity implements Observer,FragmentLazyLoadListener {
    FontLayout layoutTitle;
    ImageView ivNavBack;
    TextView tvNavTitle, tv_nav_right;
    /**
     * Holds every fragment added by showSheQu, so hindAll can hide them and font-refresh
     * broadcasts reach each one.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private ShequChildFragment shequFragment;
    private SharedPreferences mSharedPreferences;
    /**
     * 0 means browse mode; 1 or 2 turn on the picking title and the confirm button in initTitle.
     */
    private int jumpType = 0;
    @Override
    public boolean isUseLazyLoad() {
        return true;
    }
    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // These are registered before showSheQu runs, which is why onReceive checks shequFragment
        // for null.
        registeReceiver("ACTION_FONT_REFRASH", "ACTION_COLL_ADD_REFRASH", "ACTION_HUATI_PL_ADD", "ACTION_HUATI_ZAN_TUIJIAN_REFRASH","ACTION_HUATI_COLL_TUIJIAN_REFRASH","ACTION_HUATI_ZAN_GZ_REFRASH","ACTION_HUATI_COLL_GZ_REFRASH","ACTION_HUATI_DONGTAI_PL_REFRASH","ACTION_HUATI_DONGTAI_ZAN_REFRASH","ACTION_HUATI_DONGTAI_LIST_REFRASH", "LOGOUT", "ACTION_SHEQU_REFRASH", "ACTION_WX_SHARE");
        // The file name is the class's toString form, that is "class " followed by the full class
        // name; onViewClicked builds its keys from the same string.
        mSharedPreferences = getSharedPreferences(SheQunSubNewFragment.class.toString(), Context.MODE_PRIVATE);
        jumpType = getIntent().getIntExtra("JUMP_TYPE", 0);
        MessageEvent.getInstance().addObserver(this);
        fragmentManager = getSupportFragmentManager();
        showSheQu();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shequ;
    }
    @Override
    public Api onApiCreate() {
        return null;
    }
    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        if ("ACTION_FONT_REFRASH".equals(action)) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).onReceive("ACTION_FONT_REFRASH", intent);
            }
        } else if ("LOGOUT".equals(action)) {
            // Starts LoginActivity with CODE 110 but does not finish this screen.
            Intent intent_account = new Intent(this, LoginActivity.class);
            intent_account.putExtra("CODE",110);
            startActivity(intent_account);//调转到登录页
        } else if ("ACTION_COLL_ADD_REFRASH".equals(action) || "ACTION_HUATI_COLL_TUIJIAN_REFRASH".equals(action)|| "ACTION_HUATI_ZAN_TUIJIAN_REFRASH".equals(action) || "ACTION_HUATI_PL_ADD".equals(action) || "ACTION_HUATI_ZAN_GZ_REFRASH".equals(action) || "ACTION_HUATI_COLL_GZ_REFRASH".equals(action) || "ACTION_HUATI_GZ_SHARE_REFRASH".equals(action)  ||"ACTION_HUATI_DONGTAI_PL_REFRASH".equals(action) ||"ACTION_HUATI_DONGTAI_ZAN_REFRASH".equals(action) ||"ACTION_HUATI_DONGTAI_LIST_REFRASH".equals(action) || "ACTION_SHEQU_REFRASH".equals(action) || "ACTION_WX_SHARE".equals(action) ) {
            if (shequFragment!=null)
            shequFragment.onReceive(action, intent);
        }
    }
    @Override
    public void update(Observable o, Object arg) {

    }

    private void showSheQu() {
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // On the first call fragments is empty, so nothing is hidden; later calls hide every
        // tracked fragment before showing this one.
        hindAll(beginTransaction);
        if (shequFragment == null) {
            shequFragment = new ShequChildFragment();
            // Set before the transaction is committed, so the mode is in place before the fragment
            // is attached.
            shequFragment.setJumpType(jumpType);
            beginTransaction.add(R.id.content, shequFragment);
            fragments.add(shequFragment);
        } else {
            beginTransaction.show(shequFragment);
        }
        beginTransaction.commit();
        // ivNavBack must already be bound when this runs, or this call throws a
        // NullPointerException.
        ivNavBack.setOnClickListener(v -> finish());

    }

    private void hindAll(FragmentTransaction beginTransaction) {
        for (int i = 0; i < fragments.size(); i++) {
            beginTransaction.hide(fragments.get(i));
        }
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        tvNavTitle.setText("全部社区");
        // Reads jumpType, so the picking title only appears if this runs after onBaseCreate has
        // read the extra.
        if (jumpType == 1 || jumpType == 2) {
            tvNavTitle.setText("请选择发布的社区");
            tv_nav_right.setVisibility(View.VISIBLE);
            tv_nav_right.setText("确定");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nav_right:
                // Missing keys fall back to 0 and an empty string, so confirming without a
                // selection returns CommunityId 0.
                int communityId = ((int) SharedPreferenceUtils.getData(mSharedPreferences, SheQunSubNewFragment.class.toString() + "CommunityId", 0));
                String communityTitle = ((String) SharedPreferenceUtils.getData(mSharedPreferences, SheQunSubNewFragment.class.toString() + "CommunityTitle", ""));
                // Both keys are removed right after reading, so a later visit does not return a
                // stale choice.
                SharedPreferenceUtils.clearShared(mSharedPreferences, SheQunSubNewFragment.class.toString() + "CommunityId");
                SharedPreferenceUtils.clearShared(mSharedPreferences, SheQunSubNewFragment.class.toString() + "CommunityTitle");
                // Reuses the launching intent, so the caller gets its original extras, JUMP_TYPE
                // included, next to the two new ones.
                Intent intent = getIntent();
                intent.putExtra("CommunityId", communityId);
                intent.putExtra("CommunityTitle", communityTitle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so the MessageEvent singleton stops holding this finished
        // activity.
        MessageEvent.getInstance().deleteObserver(this);
        super.onDestroy();
    }
}
