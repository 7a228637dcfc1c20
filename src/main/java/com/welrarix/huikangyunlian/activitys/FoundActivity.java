/*
 * Hosts one FoundFragment in the R.id.content container and keeps the activity registered with the
 * MessageEvent singleton while it is alive. onBaseCreate subscribes, takes the support
 * FragmentManager and calls showSheQu, which hides every listed fragment in one transaction and
 * then adds the fragment on the first call or shows it again on later calls. onDestroy
 * unsubscribes before the base teardown.
 */
package com.welrarix.huikangyunlian.activitys;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.fragments.BaseFragment;
import com.welrarix.huikangyunlian.fragments.FoundFragment;
import com.welrarix.huikangyunlian.im.events.MessageEvent;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.FragmentLazyLoadListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class FoundActivity  extends BaseActivity implements Observer, FragmentLazyLoadListener {


    private FragmentManager fragmentManager;

    private BaseFragment shequFragment;
    /**
     * Fragments already added to the container; hindAll walks this list so only the one being
     * shown stays visible.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public Api onApiCreate() {
        // No Api instance is supplied here, unlike the other activities that return new Api(this).
        return null;
    }


    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // The observer is added here and removed in onDestroy, so the MessageEvent
        // singleton does not keep a reference to the activity.
        MessageEvent.getInstance().addObserver(this);
        // Must be set before showSheQu, which begins its transaction on this manager.
        fragmentManager= getSupportFragmentManager();
        showSheQu();
    }


    private void showSheQu() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding runs first in the same transaction, so the hide and the add or show are committed
        // together.
        hindAll(transaction);
        // The first call creates the fragment, records it and adds it; later calls only show the
        // kept instance, so it is never added twice.
        if (shequFragment == null) {
            shequFragment =new FoundFragment();
            fragments.add(shequFragment);
            transaction.add(R.id.content, shequFragment);
        } else {
            transaction.show(shequFragment);
        }
        transaction.commit();
    }


    private void hindAll(FragmentTransaction transaction) {
        for (int i=0;i<fragments.size();i++){
            transaction.hide(fragments.get(i));
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_found;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public boolean isUseLazyLoad() {
        return true;
    }

    @Override
    public void update(Observable o, Object arg) {

    }

    @Override
    protected void onDestroy() {
        MessageEvent.getInstance().deleteObserver(this);
        super.onDestroy();
    }

}
