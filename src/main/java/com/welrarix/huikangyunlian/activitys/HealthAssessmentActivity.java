/*
 * Runs a health assessment questionnaire. It loads the assessment for the "ID" extra, builds one
 * HealthAssessmentFragment per question inside a NoScrollViewPager, and moves to the next page
 * each time a fragment reports a choice. Chosen serial numbers build up in serialNum, which is
 * saved under "HEALTH_ASSESS"/"SERIA_NUM". After the last question, the stored string and the id
 * go to HealthAssessmentResultActivity and this activity finishes. Once the data has loaded, the
 * right title icon shares the assessment.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.Adapter_ViewPager;
import com.welrarix.huikangyunlian.beans.RecommentAsInfo;
import com.welrarix.huikangyunlian.fragments.BaseFragment;
import com.welrarix.huikangyunlian.fragments.HealthAssessmentFragment;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.share.ShareUtils;
import com.welrarix.huikangyunlian.views.NoScrollViewPager;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.views.FontLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Description: 健康评估详情
 */
public class HealthAssessmentActivity extends BaseActivity{

    @BindView(R.id.layout_title)
    FontLayout layout_title;
    @BindView(R.id.tv_nav_title)
    TextView tvTitle;
    @BindView(R.id.iv_nav_right)
    ImageView ivNavRight;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;


    private Context mContext;
    private int id;
    /**
     * Stays null until the request returns data; the share click checks it.
     */
    private RecommentAsInfo recommentAsInfo;
    /**
     * Each answer appends its serial number and a comma, so answers "2" then "5" give "2,5,".
     */
    private String serialNum = ""; //题目的序号
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_as_detail;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        mContext = this;
        // Defaults to 0 when the caller passes no "ID".
        id = getIntent().getIntExtra("ID", 0);
        ivNavRight.setVisibility(View.VISIBLE);
        ivNavRight.setImageResource(R.mipmap.fenxiang);
        getHttp();
    }

    public void getHttp() {
        api.getRecommentAsInfo(id, new IBaseRequestImp<RecommentAsInfo>(){
            @Override
            public void onRequestSuccess(RecommentAsInfo recommentAsInfo) {
                // A null response leaves the pager without an adapter and the share icon inactive.
                if (recommentAsInfo == null) {
                    return;
                }
                HealthAssessmentActivity.this.recommentAsInfo = recommentAsInfo;
                // Each fragment gets its index, the assessment id, the total question count and
                // its own problem entity.
                for(int i = 0; i < recommentAsInfo.getProblemEntitys().size(); i++) {
                    BaseFragment fragment = HealthAssessmentFragment.getInstance(
                            i, recommentAsInfo.getId(),
                            recommentAsInfo.getTotalQuestions(), recommentAsInfo.getProblemEntitys().get(i));
                    fragments.add(fragment);
                    ((HealthAssessmentFragment)fragment).setSelectPosListener(new HealthAssessmentFragment.SelectPosListener(){
                        @Override
                        public void selectPos(int position, String serialNum1, int totalQuestions, int id) {
                            // Each choice appends to serialNum and saves it before the page turns,
                            // so the stored string always contains the latest answer.
                            serialNum += serialNum1 + ",";
                            SPUtil.save(HealthAssessmentActivity.this, "HEALTH_ASSESS", "SERIA_NUM", serialNum);
                            viewPager.setCurrentItem(position + 1);
                            // The run ends when the answered index is the last one: with 10
                            // questions, answering index 9 gives 10 and opens the results.
                            if (position + 1 == totalQuestions) {
                                // The results screen receives the saved choice string, read back
                                // from the store under the same keys.
                                String healthString = SPUtil.getString(getApplicationContext(), "HEALTH_ASSESS", "SERIA_NUM", "");
                                Intent intent = new Intent(getApplicationContext(), HealthAssessmentResultActivity.class);
                                intent.putExtra("ID", id);
                                intent.putExtra("HEALTH_CHOOSE_RECORD", healthString);
                                startActivity(intent);
                                finish();
                            }
                        }
                    });
                }
                Adapter_ViewPager adapter_viewPager = new Adapter_ViewPager(getSupportFragmentManager(), fragments);
                viewPager.setAdapter(adapter_viewPager);
                // Up to three pages on each side of the current one are kept alive.
                viewPager.setOffscreenPageLimit(3);
                viewPager.setCurrentItem(0);
            }
        });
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
        tvTitle.setText("健康评估");
    }

    @OnClick({R.id.iv_nav_right, R.id.iv_nav_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.iv_nav_right:
                // the assessment data is not loaded yet
                if (recommentAsInfo == null) {
                    break;
                }
                // getInstance runs before the static show, with the loaded title and id as the
                // shared content.
                ShareUtils.getInstance(this);
                ShareUtils.show(this, 3080, "", "健康评估", recommentAsInfo.getTitle(), String.valueOf(recommentAsInfo.getId()), 0);
                break;
        }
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
}
