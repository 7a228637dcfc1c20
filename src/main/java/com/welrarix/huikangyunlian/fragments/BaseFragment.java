package com.welrarix.huikangyunlian.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.FragmentLazyLoadListener;

/**
 * Base of the app's fragments. onCreateView inflates getLayoutId(), binds the views, sets
 * api = onApiCreate(), calls created(view) and then initTitleLayout() when getTitleView() is not
 * null. loadDatas() runs once per created view: at once, or, when the host activity asks for lazy
 * loading (FragmentLazyLoadListener.isUseLazyLoad), only once the fragment is visible to the user
 * (setUserVisibleHint, as pagers set it).
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The host activity, set when the fragment is attached.
     */
    public Context context;
    /**
     * The fragment's requests; null when onApiCreate returns null.
     */
    public Api api;

    private Unbinder unbinder;
    private boolean isViewCreated;
    private boolean isLoaded;

    public abstract int getLayoutId();

    public abstract Api onApiCreate();

    /**
     * The fragment's title bar, or null.
     */
    public abstract View getTitleView();

    /**
     * Sets up the bound views.
     */
    public abstract void created(View view);

    /**
     * Loads the fragment's data; subclasses also call it to refresh.
     */
    public void loadDatas() {
    }

    /**
     * Fills the title bar; subclasses call super first.
     */
    public void initTitleLayout() {
    }

    /**
     * Click handler that a subclass's ViewBinding calls.
     */
    protected void setOnClick(View view) {
    }

    /**
     * Broadcast actions passed on by the host (e.g. MainActivity.onReceive); subclasses call
     * super first.
     */
    public void onReceive(String action, Intent intent) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        api = onApiCreate();
        created(view);
        if (getTitleView() != null) {
            initTitleLayout();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        loadIfDue();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfDue();
    }

    private void loadIfDue() {
        if (!isViewCreated || isLoaded) {
            return;
        }
        boolean lazy = getActivity() instanceof FragmentLazyLoadListener
                && ((FragmentLazyLoadListener) getActivity()).isUseLazyLoad();
        if (!lazy || getUserVisibleHint()) {
            isLoaded = true;
            loadDatas();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view gets its data loaded again.
        isViewCreated = false;
        isLoaded = false;
        unbinder.unbind();
    }
}
