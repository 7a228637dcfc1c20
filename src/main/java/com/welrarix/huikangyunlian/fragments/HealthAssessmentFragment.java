/*
 * Shows one question of a health assessment as its own page: the question title, its options in a
 * list, and a seek bar marking the question's place in the total. getInstance packs the question,
 * its ID, its index and the total into the fragment arguments. created unpacks them, configures
 * the bar and fills the list from the question's options, checking connectivity but making no
 * network request. Tapping an option reports the question index, the option's serial number, the
 * total and the question ID to the SelectPosListener the host sets.
 */
package com.welrarix.huikangyunlian.fragments;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.HealthAssessmentAdapter;
import com.welrarix.huikangyunlian.beans.RecommentAsInfo;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.views.seek.KBubbleConfigBuilder;
import com.welrarix.huikangyunlian.views.seek.KBubbleSeekBar;

import butterknife.BindView;

public class HealthAssessmentFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.base_rl_status)
    RelativeLayout mBaseStatus;
    @BindView(R.id.base_tv_msg)
    TextView base_tv_msg;
    @BindView(R.id.base_iv)
    ImageView base_img;
    @BindView(R.id.tv_title_as)
    TextView tv_title_as;
    @BindView(R.id.kBubbleSeekBar)
    KBubbleSeekBar kBubbleSeekBar;

    private HealthAssessmentAdapter adapter;

    private int page = 1;
    private boolean isHasNext;
    private boolean isFontChange = false;

    private int healthAssessmentId;// 题目ID
    /**
     * Zero-based index of this question. It is displayed as the index plus one.
     */
    private int mPosition;// 是第几题目

    private int mTotalQuestions;// 总题目数
    private RecommentAsInfo.ListBean listBean;


    /**
     * Creates a page with its data in the arguments Bundle, which created reads back. The keys
     * used here must match those read in created.
     */
    public static HealthAssessmentFragment getInstance(int mPosition, int healthAssessmentId,
                                                       int mTotalQuestions, RecommentAsInfo.ListBean listBean) {
        // 传递参数
        Bundle bundle = new Bundle();
        bundle.putSerializable("HEALTH_OBJ", listBean);
        bundle.putInt("HEALTH_ID", healthAssessmentId);// 题目ID
        bundle.putInt("HEALTH_TOTALNUM", mTotalQuestions);
        bundle.putInt("HEALTH_POSITION", mPosition);// 当前是第几题

        HealthAssessmentFragment healthAssessmentFragment = new HealthAssessmentFragment();
        healthAssessmentFragment.setArguments(bundle);
        return healthAssessmentFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_as_child;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public void created(View rootView) {

        // Missing arguments fall back to 0. A null listBean leads to the empty-state panel when
        // the network is up.
        healthAssessmentId = getArguments().getInt("HEALTH_ID", 0);
        mPosition = getArguments().getInt("HEALTH_POSITION", 0);
        mTotalQuestions = getArguments().getInt("HEALTH_TOTALNUM", 0);
        listBean = (RecommentAsInfo.ListBean) getArguments().getSerializable("HEALTH_OBJ");

        // 初始化 seek bar
        KBubbleConfigBuilder builder = kBubbleSeekBar.getConfigBuilder();
        // The bar's maximum is the total number of questions and its progress is the index plus
        // one, e.g. index 2 of 10 shows 3.
        builder.max = mTotalQuestions;
        builder.thumbTextColor = R.color.color_333;
        kBubbleSeekBar.config(builder);
        kBubbleSeekBar.setProgress(mPosition + 1);
        setAdapter();
        requestDatas();
    }

    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        adapter = new HealthAssessmentAdapter(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // Reports the chosen option together with this page's question data. Nothing happens if no
        // listener has been set yet, so the host should set one before the user taps.
        adapter.setiClickListener((bean, i) -> {
            if (selectPosListener != null) {
                selectPosListener.selectPos(mPosition, bean.getSerialNum(),
                        mTotalQuestions, healthAssessmentId);
            }
        });

        kBubbleSeekBar.setOnProgressChangedListener(new KBubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(KBubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(KBubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(KBubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }

    /**
     * 请求数据
     */
    private void requestDatas() {
        // When offline, the failure panel is shown and the method returns without filling the
        // list. Nothing in this class loads the options again later.
        if (!BaseUtils.isNetworkConnected(getActivity())) {
            isHasNext = false;
            //加载失败
            mBaseStatus.setVisibility(View.VISIBLE);
            base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.no_net));
            base_tv_msg.setText("加载失败\n点击屏幕重新加载");
            return;
        }

        // When options exist, the status panel is hidden. The title is the index plus one, then
        // "、", then the question title, e.g. index 2 with title "睡眠" shows "3、睡眠".
        if (listBean != null && listBean.getOptionEntities().size() > 0) {
            //有数据
            mBaseStatus.setVisibility(View.GONE);
            // 设置题目
            tv_title_as.setText((mPosition + 1) + "、" + listBean.getTitle());
            if (listBean.getOptionEntities().size() > 0) {
                adapter.addAll(listBean.getOptionEntities());
            }
        } else {
            //没有数据
            base_img.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.empty));
            base_tv_msg.setText("暂无数据");
            mBaseStatus.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void loadDatas() {
    }

    @Override
    public View getTitleView() {
        return null;
    }

    /**
     * Receiver for option taps, supplied by the host. It stays null until setSelectPosListener is
     * called.
     */
    private SelectPosListener selectPosListener;

    public void setSelectPosListener(SelectPosListener selectPosListener) {
        this.selectPosListener = selectPosListener;
    }

    /**
     * mPosition is the zero-based question index and finalPos is the chosen option's serial number
     * as a string. They are followed by the total count and the question ID.
     */
    public interface SelectPosListener {
        void selectPos(int mPosition, String finalPos, int mTotalQuestions, int healthAssessmentId);
    }
}
