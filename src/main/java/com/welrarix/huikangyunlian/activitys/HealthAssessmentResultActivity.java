/*
 * Shows a health assessment's result text, with a vertical list of recommended communities the
 * user can join or leave and a horizontal list of recommended members to follow. onBaseCreate
 * reads the intent extras and wires both RecyclerViews in initRecycle, then fires three
 * independent requests whose callbacks fill the text view and the two adapters. The result request
 * goes to the history endpoint with recordId when HEALTH_IS_HISTORY is true, otherwise to the
 * fresh-assessment endpoint with chooseRecord and id. The loaded RecommentAsInfo is kept so the
 * share button can use its title and id; before it arrives, sharing does nothing.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.RemdMensAdapter;
import com.welrarix.huikangyunlian.adapters.TuijianShequAdapter;
import com.welrarix.huikangyunlian.beans.Recommend;
import com.welrarix.huikangyunlian.beans.RecommentAsInfo;
import com.welrarix.huikangyunlian.beans.TuijianShequList;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.share.ShareUtils;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 健康评估结果
 */

public class HealthAssessmentResultActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    FontLayout layout_title;
    @BindView(R.id.tv_nav_title)
    TextView tvTitle;
    @BindView(R.id.iv_nav_right)
    ImageView ivNavRight;
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    @BindView(R.id.recycleCom)
    RecyclerView recycleCom;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_more)
    TextView tv_more;
    private Context mContext;
    private int id;
    /**
     * Choice data from the HEALTH_CHOOSE_RECORD extra, sent only on the non-history path of
     * getResult.
     */
    private String chooseRecord;
    /**
     * Used only when isHistory is true, to look up an earlier assessment.
     */
    private int recordId;
    /**
     * Stays null until a result request succeeds; the share click checks it.
     */
    private RecommentAsInfo recommentAsInfo;
    private TuijianShequAdapter adapter;
    /**
     * Replaced wholesale by each non-empty community response.
     */
    private List<TuijianShequList> mShequLists = new ArrayList<>();
    List<Recommend> mRecommends = new ArrayList<>();
    /**
     * Starts at 1 and is bumped each time following a member removes the last listed row.
     */
    int pageG = 1;
    RemdMensAdapter adapterRecom;
    private boolean isHistory = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_as_result_detail;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        mContext = this;
        // Missing extras fall back to 0, null and false, so a plain launch takes the
        // fresh-assessment path.
        id = getIntent().getIntExtra("ID", 0);
        chooseRecord = getIntent().getStringExtra("HEALTH_CHOOSE_RECORD");
        recordId = getIntent().getIntExtra("HEALTH_RECORD_ID", 0);
        isHistory = getIntent().getBooleanExtra("HEALTH_IS_HISTORY", false);
        ivNavRight.setVisibility(View.VISIBLE);
        ivNavRight.setImageResource(R.mipmap.fenxiang);
        // Must run before the requests so the adapters their callbacks fill already exist.
        initRecycle();
        getResult();
        getTuijianShequ();
        getGuanzhuMens();
    }

    /**
     * Both branches keep the info, call SPUtil.clear for "HEALTH_ASSESS" and show getResult();
     * onRequestError is empty, so on failure the text is left as laid out and sharing stays off.
     */
    public void getResult() {
        if (isHistory) {
            api.getRecommentAsHisAdd(recordId, new IBaseRequestImp<RecommentAsInfo>() {
                @Override
                public void onRequestSuccess(RecommentAsInfo obj) {
                    recommentAsInfo = obj;
                    // The clear runs only after a result has come back, not when the request is
                    // sent.
                    SPUtil.clear(HealthAssessmentResultActivity.this, "HEALTH_ASSESS");
                    tv_content.setText(obj.getResult());
                }

                @Override
                public void onRequestError(int code, String msg) {
                }
            });
        } else {
            api.getRecommentAsAdd(chooseRecord, id, 0, new IBaseRequestImp<RecommentAsInfo>() {
                @Override
                public void onRequestSuccess(RecommentAsInfo obj) {
                    recommentAsInfo = obj;
                    SPUtil.clear(HealthAssessmentResultActivity.this, "HEALTH_ASSESS");
                    tv_content.setText(obj.getResult());
                }

                @Override
                public void onRequestError(int code, String msg) {
                }
            });
        }
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
    }

    @Override
    public View getTitleView() {
        return layout_title;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        tvTitle.setText("健康评估结果");
    }


    /**
     * A null or empty response leaves the adapter untouched; a non-empty one is stored and handed
     * to addAll.
     */
    private void getTuijianShequ() {
        api.getRecommendList(2, new IBaseRequestImp<List<TuijianShequList>>() {
            @Override
            public void onRequestSuccess(List<TuijianShequList> obj) {
                if (obj != null && obj.size() > 0) {
                    mShequLists = obj;
                    adapter.addAll(mShequLists);
                }
            }
        });
    }

    /**
     * A non-empty response replaces both mRecommends and the adapter's data, then redraws the
     * whole list with notifyDataSetChanged.
     */
    final void getGuanzhuMens() {
        api.getRecommendList(3, 1, 10, new IBaseRequestImp<List<Recommend>>() {
            @Override
            public void onRequestSuccess(List<Recommend> obj) {
                if (obj != null && obj.size() > 0) {
                    mRecommends = obj;
                    adapterRecom.setDatas(obj);
                    adapterRecom.notifyDataSetChanged();
                }
            }
        });
    }

    private void initRecycle() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TuijianShequAdapter(this);
        adapter.setShowAdd(true);
        recyclerView.setAdapter(adapter);
        // Toggles membership: a joined row calls backCommunity, otherwise joinShequ with the id as
        // a string. The flag flips and the row redraws only on success, so a failed request leaves
        // the button as it was.
        adapter.setiCheckClickListener(new IClickListener<TuijianShequList>() {
            @Override
            public void onClick(final TuijianShequList obj, int i) {
                if (obj.isJoin()) {
                    api.backCommunity(obj.getCommunityId(), new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String value) {
                            ToastUtil.showShort(HealthAssessmentResultActivity.this, "退出社区成功");
                            obj.setJoin(false);
                            // The "update" payload reaches the adapter's payload-aware bind,
                            // letting it redraw part of row i.
                            adapter.notifyItemChanged(i, "update");
                        }
                    });
                } else {
                    api.joinShequ(String.valueOf(obj.getCommunityId()), new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String value) {
                            ToastUtil.showShort(HealthAssessmentResultActivity.this, "加入社区成功");
                            obj.setJoin(true);
                            adapter.notifyItemChanged(i, "update");
                        }
                    });
                }
            }
        });
        // Tapping a community row opens its detail screen, passing the community id under "ID".
        adapter.setiClickListener(new IClickListener<TuijianShequList>() {
            @Override
            public void onClick(TuijianShequList obj, int i) {
                Intent intent = new Intent(getApplicationContext(), SheQuDetailActivity.class);
                intent.putExtra("ID", obj.getCommunityId());
                startActivity(intent);
            }
        });

        //成员
        adapterRecom = new RemdMensAdapter(this);
        LinearLayoutManager LinearLayoutManager1 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        recycleCom.setLayoutManager(LinearLayoutManager1);
        recycleCom.setAdapter(adapterRecom);
        // NEW_TASK is added to the profile launch intent for a member.
        adapterRecom.setiClickListener((obj, i) -> {
            Intent intent = new Intent(this, UserDelActivity.class);
            intent.putExtra("USER_ID", obj.getUserId());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        adapterRecom.setiRecommendMenClickListener((obj, position) -> {
            // The user id is sent as a string. On success the member is dropped from mRecommends
            // and the row list is refilled from it.
            api.setUserGuanzhu(obj.getUserId() + "", new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String value) {
                    ToastUtil.showShort(HealthAssessmentResultActivity.this, "已关注");
                    mRecommends.remove(obj);
                    adapterRecom.setDatas(mRecommends);
                    // Example: with three members, following the one at position 2 leaves size 2,
                    // equal to the position, so pageG becomes 2 and the list is fetched again;
                    // following position 0 leaves size 2, so nothing is fetched.
                    if (position == mRecommends.size()) {
                        pageG++;
                        getGuanzhuMens();
                    }
                }
            });
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Handles back, share and "more" clicks, bound through the generated binding class.
     */
    @OnClick({R.id.iv_nav_back, R.id.iv_nav_right, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.iv_nav_right:
                // nothing to share until the result has loaded
                if (recommentAsInfo == null) {
                    break;
                }
                // Shares with the result's title and its id turned into a string.
                ShareUtils.getInstance(this).show(this, 3060, "", "查看健康评估结果", recommentAsInfo.getTitle(), String.valueOf(recommentAsInfo.getId()), 0);
                break;
            case R.id.tv_more:
                // Opens the full community list.
                Intent intent = new Intent(this, ShequActivity.class);
                startActivity(intent);
                break;
        }
    }
}
