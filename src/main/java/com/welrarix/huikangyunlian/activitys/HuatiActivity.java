/*
 * Lists topics page by page and works in one of several modes set by the "JUMP_TYPE" extra. In
 * mode 0 a tap opens the topic's detail screen. Modes 1 and 2 show a picker title with a confirm
 * button and pre-check rows whose IDs appear in the "MARKER_HUATI_ID" list. In mode 2 a tap
 * toggles a row's check, with at most three checked. Confirming returns the checked rows as
 * "HuatiObj" with RESULT_OK. Paging state lives in the page and isHasNext fields, which refresh,
 * loadMore and bindData share.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.HuatiNewAdapter;
import com.welrarix.huikangyunlian.beans.HuaTiNew;
import com.welrarix.huikangyunlian.fragments.SheQunSubNewFragment;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.views.FontLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.qcloud.tim.uikit.utils.SharedPreferenceUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class HuatiActivity extends BaseActivity {

    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    HuatiNewAdapter adapter;

    /**
     * Count of checked rows, recounted from the adapter on each tap in mode 2.
     */
    private int huatiItemI = 0;
    @BindView(R.id.refreshLayout)
    CustomSmartRefreshLayout mRefreshLayout;
    @BindView(R.id.base_img)
    ImageView base_img;
    @BindView(R.id.base_tv_msg)
    TextView base_tv_msg;
    @BindView(R.id.base_status)
    RelativeLayout mBaseStatus;

    private int page = 1;
    /**
     * Whether the server reported more pages; loadMore reads it to decide between loading and
     * showing no more data.
     */
    private boolean isHasNext;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;

    /**
     * Starts as the list given to the adapter; a successful first page replaces it with the
     * response list.
     */
    List<HuaTiNew.ListBean> listBeans = new ArrayList<>();
    /**
     * 2 toggles selection on tap, 1 or 2 enables the picker title and pre-checking, and any other
     * value opens the detail screen on tap.
     */
    private int jumpType = 0;

    /**
     * Checked rows, rebuilt from the adapter data after each mode-2 tap and again in setOnclick
     * before they are returned.
     */
    List<HuaTiNew.ListBean> newData = new ArrayList<>();
    @BindView(R.id.tv_nav_right)
    TextView tv_nav_right;
    private SharedPreferences mSharedPreferences;
    /**
     * Topic IDs to pre-check; null when the extra is absent.
     */
    List<Integer> mListHuati = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_huati;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // Preferences file named after the SheQunSubNewFragment class string, read in setOnclick.
        mSharedPreferences = getSharedPreferences(SheQunSubNewFragment.class.toString(), Context.MODE_PRIVATE);
        jumpType = getIntent().getIntExtra("JUMP_TYPE", 0);
        mListHuati=(List<Integer>) getIntent().getSerializableExtra("MARKER_HUATI_ID");
        initAdapter();
        bindData("1");
    }

    private void initAdapter() {
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setOnRefreshListener(this::refresh);
        mRefreshLayout.setOnLoadMoreListener(this::loadMore);

        // The status panel stays visible until a non-empty page arrives, and tapping it starts a
        // refresh.
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener(view -> mRefreshLayout.autoRefresh());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HuatiNewAdapter(this, R.layout.item_huati, listBeans);
        adapter.setJumpType(jumpType);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {

            // 选择话题模式，最多选三条，不跳转
            if (jumpType == 2) {
                HuaTiNew.ListBean item = (HuaTiNew.ListBean) adapter.getItem(position);
                if (item == null)
                    return;
                // Recounts checked rows before toggling: with three already checked, tapping an
                // unchecked row shows a toast and changes nothing, while tapping a checked row
                // drops the count to two.
                huatiItemI = 0;
                List<HuaTiNew.ListBean> shown = adapter.getData();
                for (int i = 0; i < shown.size(); i++) {
                    if (shown.get(i).isCheck()) huatiItemI++;
                }
                if (item.isCheck()) {
                    huatiItemI--;
                    item.setCheck(false);
                } else {
                    if (huatiItemI == 3) {
                        ToastUtil.toastShortMessage("只能选在三条话题");
                        return;
                    }
                    huatiItemI++;
                    item.setCheck(true);
                }
                // After the redraw, newData is rebuilt from every checked row in the adapter.
                adapter.notifyDataSetChanged();
                newData.clear();
                List<HuaTiNew.ListBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isCheck()) {
                        newData.add(data.get(i));
                    }

                }
                // 其余jumpType跳转详情页面
            } else {
                // Reads the tapped row from the adapter data.
                HuaTiNew.ListBean listBean = (HuaTiNew.ListBean) adapter.getItem(position);
                Intent intent = new Intent(HuatiActivity.this, HuaTiDetailActivity.class);
                intent.putExtra("ID", String.valueOf(listBean.getId()));
                startActivity(intent);
            }
        });

    }

    private void loadMore(RefreshLayout refreshLayout) {
        if (mRefreshLayout == null) return;
        // Runs after 200 ms and checks the layout again, since the view may be gone by then.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                if (isHasNext) {

                    // The page is raised before the request and lowered again if the request
                    // fails.
                    bindData(String.valueOf(++page));
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();

                }
            }
        }, 200);
    }

    private void refresh(RefreshLayout refreshLayout) {
        if (mRefreshLayout == null) return;
        // After 1500 ms both lists are emptied and page 1 is requested; finishRefresh runs as soon
        // as the request is sent, not when it returns.
        mRefreshLayout.getLayout().postDelayed(() -> {
            if (mRefreshLayout != null) {
                listBeans.clear();
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                // Page is reset to 1 so bindData's page == 1 branches run on refresh.
                page = 1;
                bindData("1");
                mRefreshLayout.finishRefresh();
            }
        }, 1500);


    }


    /**
     * The string parameter shadows the page field; the branches below test the field through
     * HuatiActivity.this.page.
     */
    private void bindData(String page) {
        this.api.getHuaTiList(page, new IBaseRequestImp<HuaTiNew>() {
            @Override
            public void onRequestSuccess(HuaTiNew htn) {
                // A non-null response with at least one row hides the status panel and takes
                // isHasNext from the server.
                if (htn != null && htn.getList().size() > 0) {
                    isHasNext = true;
                    mBaseStatus.setVisibility(View.GONE);
                    isHasNext = htn.isHasNext();
                    List<HuaTiNew.ListBean> list = htn.getList();
                    if(jumpType == 1 || jumpType ==2 ){
                        // Marks rows whose ID is in mListHuati as checked; this happens before the
                        // rows reach the adapter, so they first appear already checked.
                        if(mListHuati!=null&& mListHuati.size()>0){
                            for (int i = 0; i < list.size(); i++) {
                                for (int j = 0; j < mListHuati.size(); j++) {
                                    if(list.get(i).getId() == mListHuati.get(j)){
                                        list.get(i).setCheck(true);
                                    }

                                }
                            }
                        }
                    }

                    // On page 1 listBeans becomes the response list and the rows are appended to
                    // the adapter, which refresh has already emptied, and the list scrolls to the
                    // top.
                    if (HuatiActivity.this.page == 1) {
                        listBeans = list;
                        adapter.addData(list);
                        recyclerView.scrollToPosition(0);
                    } else {
                        listBeans.addAll(list);
                        adapter.addData(list);
                    }
                    mRefreshLayout.finishLoadMore();
                } else {
                    // An empty first page shows the empty-state panel; an empty later page only
                    // ends the load-more spinner.
                    if (HuatiActivity.this.page == 1) {
                        base_img.setImageDrawable(ContextCompat.getDrawable(HuatiActivity.this, R.mipmap.empty));
                        base_tv_msg.setText("暂无数据");
                        mBaseStatus.setVisibility(View.VISIBLE);
                    } else {
                        mRefreshLayout.finishLoadMore();

                    }
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // An error on the first page shows the empty-state panel; a later page is restored.
                if (HuatiActivity.this.page == 1) {
                    base_img.setImageDrawable(ContextCompat.getDrawable(HuatiActivity.this, R.mipmap.empty));
                    base_tv_msg.setText("暂无数据");
                    mBaseStatus.setVisibility(View.VISIBLE);
                } else {
                    HuatiActivity.this.page--;
                }
                mRefreshLayout.finishLoadMore();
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
        tvNavTitle.setText("热门话题");
        // Picker modes replace the title and show the confirm button.
        if (jumpType == 1 || jumpType == 2) {
            tvNavTitle.setText("请选择发布的话题");
            tv_nav_right.setVisibility(View.VISIBLE);
            tv_nav_right.setText("确定");
        }
    }

    protected void setOnclick(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_nav_right:
                int idSfHuati = (int) SharedPreferenceUtils.getData(mSharedPreferences, HuatiActivity.class.toString() + "HuatiId", 0);
                Bundle bundle = new Bundle();
                // newData is rebuilt from every checked row and returned under "HuatiObj" on the
                // launching intent with RESULT_OK.
                newData.clear();
                List<HuaTiNew.ListBean> shownData = adapter.getData();
                for (int i = 0; i < shownData.size(); i++) {
                    if (shownData.get(i).isCheck()) {
                        newData.add(shownData.get(i));
                    }
                }
                bundle.putSerializable("HuatiObj", (Serializable) newData);
                Intent intent = getIntent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }

    }
}
