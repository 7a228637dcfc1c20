/*
 * Holds one screen's network helpers: a Gson, a key-sorted parameter map, and a Request built with
 * the stored app token and a view callback. RequestViewImp gates each request on connectivity and
 * shows the progress indicator only when the context is a resumed LibBaseActivity. When a request
 * ends it dismisses and clears that indicator. The indicator is static and shared by all
 * instances, so setDefaultProgress must be called again before each request that should show one.
 */
package com.welrarix.lib_base.net;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.apkfuns.logutils.LogUtils;
import com.google.gson.Gson;
import com.welrarix.lib_base.LibBaseActivity;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.views.BaseProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class LibApi {

    public Context context;
    public Gson gson;
    /**
     * A TreeMap keeps request parameters in key order when iterated.
     */
    public TreeMap<String, Object> map;
    public Request request;
    public FragmentManager manager;

    /**
     * Static, so a progress set by one instance can be shown or cleared by another's request.
     */
    private static BaseProgress progress;
    public boolean isRedirect = true;

    public LibApi(Context context) {
        this.context = context;
        gson = new Gson();
        map = new TreeMap<>();
        request = new Request(context, new LibApi.RequestViewImp());
        // The token is read once here, so a token saved later does not reach this instance's
        // Request.
        String token = SPUtil.getString(context, "apptoken","apptoken_key","");
        request.setToken(token);
    }

    public boolean isRedirect() {
        return isRedirect;
    }

    public void setRedirect(boolean redirect) {
        isRedirect = redirect;
        request.setRedirect(isRedirect);
    }

    public void setFragmentManager(FragmentManager manager){
        this.manager = manager;
    }
    public void setDefaultProgress(BaseProgress base){
        progress = base;
    }
    public void disProgress(){
        if(progress != null){
            progress.dismiss();
            progress = null;
        }
    }
    public void detach(){
        // Once this is called, onStart reports the network as connected and onStartProgress shows
        // nothing, because context is null.
        this.context = null;
    }

    public BaseProgress getProgress(){
        return progress;
    }

    public <T> List<T> checkList(List<T> list){
        if(list == null){
            list = new ArrayList<>();
        }
        return list;
    }

    private class RequestViewImp implements IRequestView {

        public RequestViewImp() {}
        @Override
        public void onStartProgress() {
            // Shows only a progress that is set and not already visible, and only while the
            // activity is resumed, so nothing is shown on a paused screen.
            if (progress != null && !progress.isShown()
                    && context instanceof LibBaseActivity
                    && ((LibBaseActivity) context).isResume) {
                progress.show();
            }
        }

        @Override
        public boolean onStart() {
            boolean netConnected = true;
            if(context != null){
                netConnected = CommonUtils.isNetworkConnected(context);
            }
            return netConnected;
        }

        @Override
        public void onEnd() {
            if(context != null){
                LogUtils.i("Actiivty : onEnd ----> " + context.getClass().getSimpleName());
            }
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
        }
    }
}
