/*
 * Discovery tab: on creation it sets up a vertical list with dividers and requests the module
 * list, and it requests again each time the fragment is shown. In each response, type-1 items
 * supply the title and stay in the list. Every other item is removed and sets headUrl, and a
 * type-2 item also starts a background download of its image for the header. Tapping a list item
 * opens a web page, FoundActivity or HealthFoodGridActivity according to its jumpType, and tapping
 * the header opens headUrl in an outside viewer.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.FoundActivity;
import com.welrarix.huikangyunlian.activitys.HealthFoodGridActivity;
import com.welrarix.huikangyunlian.activitys.WebUrlNewActivity;
import com.welrarix.huikangyunlian.adapters.FoundGridAdapter;
import com.welrarix.huikangyunlian.adapters.FoundRecyclerAdapter;
import com.welrarix.huikangyunlian.beans.FoundModelBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class FoundNewFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.layout_font)
    FontLayout layout_font;
    @BindView(R.id.gridview)
    GridView gridView;
    @BindView(R.id.top_layout)
    View top_layout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.base_status)
    RelativeLayout mBaseStatus;
    @BindView(R.id.base_img)
    ImageView base_img;
    @BindView(R.id.base_tv_msg)
    TextView base_tv_msg;
    private FoundGridAdapter adapter;
    private FoundRecyclerAdapter recyclerAdapter;
    /**
     * Points to the last filtered response list, which holds only type-1 items.
     */
    private List<FoundModelBean> jinghuaBeans = new ArrayList<>();
    /**
     * Taken from the last non-type-1 item of a response; while empty, tapping the header does
     * nothing.
     */
    private String headUrl = "";
    private boolean isFontChange = false;


    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_found_new;
    }

    @Override
    public void loadDatas() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void created(View view) {

        recyclerAdapter = new FoundRecyclerAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置分隔线
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_item));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(recyclerAdapter);

        // jumpType 1 opens the item's URL in-app, 2 and 3 open fixed screens, and any other value
        // does nothing.
        recyclerAdapter.setiClickListener((bean, position) -> {
            if (bean.getJumpType() == 1) {
                Intent intent = new Intent(context, WebUrlNewActivity.class);
                intent.putExtra("WEB_TITLE", bean.getTitle());
                intent.putExtra("WEB_URL", bean.getUrl());
                startActivity(intent);
            } else if (bean.getJumpType() == 2) {
                startActivity(new Intent(context, FoundActivity.class));

            } else if (bean.getJumpType() == 3) {
                startActivity(new Intent(context, HealthFoodGridActivity.class));

            }
        });

        getHttp();
    }


    public void getHttp() {
        api.getFoundModelList(new IBaseRequestImp<List<FoundModelBean>>() {
            @Override
            public void onRequestSuccess(List<FoundModelBean> result) {
                //成功
                if (result != null && result.size() > 0) {
                    // Example with types [1,2,1]: index 0 sets the title; index 1 is removed and i
                    // drops to 0, so the next pass checks the former index 2. The adapter receives
                    // both type-1 items.
                    for (int i = 0; i < result.size(); i++) {
                        if (result.get(i).getType() == 1) {
                            if (tv_title != null) {
                                tv_title.setText(result.get(i).getDescription());
                            }

                        } else {
                            // Each such item overwrites headUrl, so the last one in the response
                            // wins.
                            headUrl = result.get(i).getUrl();
                            if (result.get(i).getType() == 2) {
                                // Starts one task per type-2 item. Each task sets the header
                                // background when it finishes, so the last to finish wins.
                                new DownloadImageTask().execute(result.get(i).getImg());
                            }
                            // Step back after removing so the element that shifts into index i
                            // is checked too.
                            result.remove(i);
                            i--;
                        }
                    }
                    jinghuaBeans = result;

                    if (recyclerAdapter != null) {
                        // Clearing first makes each reload replace the list instead of appending
                        // to it.
                        recyclerAdapter.clear();
                        recyclerAdapter.addAll(result);
                    }
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }

                } else {
                    // A null or empty response shows the empty-state panel instead of the list.
                    base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
                    base_tv_msg.setText("暂无数据");
                    mBaseStatus.setVisibility(View.VISIBLE);
                    recyclerAdapter.showNoMore();
                }

            }

        });


    }

    /**
     * Returns null when opening or reading the URL throws IOException.
     */
    private Drawable loadImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        try {
            drawable = Drawable.createFromStream(
                    new URL(imageUrl).openStream(), null);
        } catch (IOException e) {
        }
        return drawable;
    }

    /**
     * The network read runs in doInBackground off the main thread; onPostExecute applies the
     * result on the main thread.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Drawable> {
        @Override
        protected Drawable doInBackground(String... urls) {
            return loadImageFromNetwork(urls[0]);
        }

        @Override
        protected void onPostExecute(Drawable result) {
            // A null result removes the header background.
            top_layout.setBackgroundDrawable(result);
        }
    }

    @OnClick({R.id.top_layout, R.id.rl_faxian})
    protected void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_faxian:
                startActivity(new Intent(getActivity(), FoundActivity.class));

                break;
            case R.id.top_layout:
                // Without a headUrl from the server, tapping the header does nothing.
                if (TextUtils.isEmpty(headUrl)) {
                    return;
                }
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse(headUrl));
                // Needed to start an activity from a context that may not be an activity.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
                break;
            default:
                ToastUtil.showShort(getActivity(), "功能暂未开放");
                break;

        }
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // Unlike the other screen, this one applies the font change immediately through
        // layout_font.
        if("ACTION_FONT_REFRASH".endsWith(action)){
            isFontChange = true;
            layout_font.change();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Every time the fragment becomes visible, the list is fetched again.
        if (!hidden) {
            getHttp();
            if (isFontChange) {
                isFontChange = false;

            }
        }
    }




}
