package com.welrarix.huikangyunlian.activitys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.welrarix.huikangyunlian.managers.AppStatusManager;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.LibBaseActivity;
import com.welrarix.lib_base.net.LibApi;

/**
 * Base of the app's screens. onCreate runs, in this order: setContentView(getLayoutId()), the
 * ButterKnife binding, api = onApiCreate(), onBaseCreate(savedInstanceState), and initTitle()
 * when getTitleView() is not null, so initTitle can use what onBaseCreate read from the intent.
 * Local broadcasts for the actions passed to registeReceiver arrive in onReceive.
 */
public abstract class BaseActivity extends LibBaseActivity {

    /**
     * Set by ShareUtils when the user picks a share target.
     */
    public static boolean isSharing;

    /**
     * The screen's requests; null when onApiCreate returns null.
     */
    public Api api;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BaseActivity.this.onReceive(intent.getAction(), intent);
        }
    };

    public abstract Api onApiCreate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getTitleView() != null) {
            initTitle();
        }
    }

    /**
     * LibBaseActivity calls this right after setting the layout and before onBaseCreate.
     */
    @Override
    public LibApi onLibApiCreate() {
        ButterKnife.bind(this);
        api = onApiCreate();
        return api;
    }

    /**
     * Fills the title bar; subclasses call super first.
     */
    public void initTitle() {
    }

    /**
     * Receives the local broadcasts of the actions registered with registeReceiver, on the main
     * thread.
     */
    public void onReceive(String action, Intent intent) {
    }

    /**
     * Subscribes this screen to local broadcasts of the given actions until it is destroyed.
     */
    public void registeReceiver(String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppStatusManager.getInstance().setCurrentActivityName(getClass().getName());
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }
}
