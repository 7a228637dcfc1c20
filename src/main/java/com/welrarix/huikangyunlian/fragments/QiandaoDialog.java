/*
 * Shows a bottom-anchored dialog with a horizontal row of sign-in days and a running count of
 * consecutive days, all taken from a QiandaoDayBean. The static show method closes any dialog
 * already registered under the same tag, stores the bean and its day list, and then shows the new
 * dialog. onCreateView binds the views and builds the adapter and click handlers. The submit
 * button and the eligible day item both forward to OnSubmitClickListener, after which the caller
 * can use updateList to mark the next day signed or updateUI to load new data. onStart sets the
 * window's size, dim level and gravity.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.QiandaoAdapter;
import com.welrarix.huikangyunlian.beans.QiandaoDayBean;
import com.welrarix.lib_base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class QiandaoDialog extends DialogFragment {

    /**
     * Serves both as the tag that show looks up in the fragment manager and as the default tag
     * passed to DialogFragment.show.
     */
    protected static final String TAG = "base_bottom_dialog";
    private static final String KEY_LAYOUT_RES = "bottom_layout_res";
    private static final String KEY_DIM = "bottom_dim";
    private static final String KEY_HEIGHT = "bottom_height";
    private static final String KEY_CANCEL_OUTSIDE = "bottom_cancel_outside";
    private static final float DIM_AMOUNT = 0.5f;
    private static final float ALPHA = 1.0f;
    TextView tv_submit;
    TextView tv_cancel;
    RecyclerView recycleview;
    TextView tixian_text1;
    QiandaoAdapter qiandaoAdapter;
    QiandaoDayBean logoutsetting;
    protected int mLayoutRes;
    protected boolean mIsCancelOutside = true;
    protected int mTheme = R.style.qiandao_dialog;
    protected String mFragmentTag = TAG;
    protected float mDimAmount = DIM_AMOUNT;
    protected float mAlpha = ALPHA;
    /**
     * MATCH_PARENT is -1 and WRAP_CONTENT is -2, so onStart's positive-value checks swap them. The
     * window ends up content-high and full-width.
     */
    protected int mHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    protected int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    protected int mGravity = Gravity.BOTTOM;
    private List<QiandaoDayBean.ListBean> distanceBeanList = new ArrayList<>();
    private OnSubmitClickListener mOnSubmitClickListener;
    /**
     * Counts updateList calls; only the first one changes anything.
     */
    int updateCount = 0;

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        mOnSubmitClickListener = onSubmitClickListener;
    }

    /**
     * Needs qiandaoAdapter, which exists only when the view was created with a non-empty day list.
     */
    public void updateUI(QiandaoDayBean qiandaoDayBean) {
        this.logoutsetting = qiandaoDayBean;
        distanceBeanList.clear();
        distanceBeanList.addAll(qiandaoDayBean.getSignInDaysList());
        qiandaoAdapter.replaceData(qiandaoDayBean.getSignInDaysList());

    }

    private void bindView(View v) {

        initRecycleview();

    }

    /**
     * Worked example: with day flags 1,1,0,0 the item at index 2 becomes signed, and with
     * getSignInDays() equal to 2 the text shows 3. The submit button is then greyed and made
     * unclickable. Calls after the first do nothing.
     */
    public void updateList(Context context) {
        if (distanceBeanList == null || distanceBeanList.size() == 0 || logoutsetting == null) {

            return;
        }
        updateCount++;
        if (updateCount == 1) {
            for (int i = 0; i < distanceBeanList.size(); i++) {
                if (distanceBeanList.get(i).getIsSignIn() == 0) {
                    distanceBeanList.get(i).setIsSignIn(1);
                    break;
                }
            }
            qiandaoAdapter.replaceData(distanceBeanList);
            tixian_text1.setText("您已连续签到" + (logoutsetting.getSignInDays() + 1) + "天");
            tv_submit.setClickable(false);
            tv_submit.setTextColor(ContextCompat.getColor(context, R.color.color_aaaaaa));
            tv_submit.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_gray));
        }


    }

    /**
     * Returns before any button listener is set when there is no bean. The adapter is built only
     * for a non-empty list, so otherwise qiandaoAdapter stays null.
     */
    private void initRecycleview() {
        if (logoutsetting == null) {
            return;
        }
        tixian_text1.setText("您已连续签到" + logoutsetting.getSignInDays() + "天");
        if (distanceBeanList != null && distanceBeanList.size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            recycleview.setLayoutManager(manager);
            qiandaoAdapter = new QiandaoAdapter(getActivity(), R.layout.qiandao_item, distanceBeanList);
            recycleview.setAdapter(qiandaoAdapter);
            qiandaoAdapter.setOnItemClickListener(new QiandaoAdapter.OnItemClickListener() {
                @Override
                public void onItemClicked(View view, int i) {

                    // If today is already signed, a toast is shown. Otherwise only the item whose
                    // index equals getSevenDays() and is still unsigned submits: with
                    // getSevenDays() equal to 3 and day 3 unsigned, tapping index 3 submits.
                    if (logoutsetting.isTodaySignIn()) {
                        ToastUtil.showShort(getActivity(), "今日已签到");
                        return;
                    }
                    if (i == logoutsetting.getSevenDays() && distanceBeanList.get(i).getIsSignIn() == 0 && mOnSubmitClickListener != null) {
                        mOnSubmitClickListener.onItemSubmit();
                    }


                }
            });
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Unlike the day items, the button submits without checking isTodaySignIn.
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (mOnSubmitClickListener != null) {


                    mOnSubmitClickListener.onItemSubmit();
                }


            }
        });

    }

    /**
     * Returns null when there is no manager. A missing bean is replaced by an empty one, so
     * initRecycleview always finds logoutsetting set.
     */
    public static QiandaoDialog show(QiandaoDayBean logoutsetting, FragmentManager manager) {
        if (manager == null) {
            return null;
        }
        Fragment fragment = manager.findFragmentByTag(TAG);
        if (fragment != null && fragment instanceof QiandaoDialog) {
            ((QiandaoDialog) fragment).dismiss();
        }
        if (logoutsetting == null) {
            logoutsetting = new QiandaoDayBean();
        }

        QiandaoDialog commonDialog = new QiandaoDialog();
        commonDialog.setArguments(new Bundle());
        commonDialog.setLogoutsetting(logoutsetting);
        commonDialog.setListData(logoutsetting.getSignInDaysList());
        commonDialog.showFragmentDialog(manager);
        return commonDialog;
    }

    /**
     * Does nothing when the activity is finishing or destroyed or when the manager is destroyed.
     * If the dialog is already added, this call dismisses it instead of showing it.
     */
    public void showFragmentDialog(FragmentManager manager) {
        if (getActivity() != null && getActivity().isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && getActivity() != null && getActivity().isDestroyed()) {
            return;
        }
        if (manager == null || manager.isDestroyed()) {
            return;
        }
        try {
            if (isAdded()) {
                dismiss();
            } else {
                show(manager, getDialogFragmentTag());
            }
        } catch (Exception e) {

        }
    }

    public String getDialogFragmentTag() {
        return mFragmentTag;
    }

    /**
     * After recreation, restores the layout, height, dim and cancel-outside values saved by
     * onSaveInstanceState. The no-title style must be set here, before the dialog is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mLayoutRes = savedInstanceState.getInt(KEY_LAYOUT_RES);
            mHeight = savedInstanceState.getInt(KEY_HEIGHT);
            mDimAmount = savedInstanceState.getFloat(KEY_DIM);
            mIsCancelOutside = savedInstanceState.getBoolean(KEY_CANCEL_OUTSIDE);
        }
        //设置style
        setStyle(DialogFragment.STYLE_NO_TITLE, mTheme);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_LAYOUT_RES, mLayoutRes);
        outState.putInt(KEY_HEIGHT, mHeight);
        outState.putFloat(KEY_DIM, mDimAmount);
        outState.putBoolean(KEY_CANCEL_OUTSIDE, mIsCancelOutside);
        super.onSaveInstanceState(outState);
    }

    /**
     * ButterKnife.bind must run before bindView, because initRecycleview writes to the bound text
     * views and list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(getCancelOutside());
        View v = inflater.inflate(getLayoutRes(), container, false);
        ButterKnife.bind(this, v);
        bindView(v);
        return v;
    }

    /**
     * The window parameters are set here, once the dialog window exists, and are applied again on
     * every start.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = getmAlpha();
        params.dimAmount = getmDimAmount();
        if (getmWidth() > 0) {
            params.width = getmWidth();
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (getmHeight() > 0) {
            params.height = getmHeight();
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        params.gravity = getmGravity();
        window.setAttributes(params);

    }

    public void exits() {

    }

    public int getLayoutRes() {
        return R.layout.qiao_dao_dialog;
    }

    /**
     * Returns DIM_AMOUNT, 0.5, which is the dim level onStart applies.
     */
    public float getmDimAmount() {
        return DIM_AMOUNT;
    }

    public int getmHeight() {
        return mHeight;
    }

    public float getmAlpha() {
        return ALPHA;
    }

    /**
     * Always true, so tapping outside the dialog closes it.
     */
    public boolean getCancelOutside() {
        return true;
    }

    public int getmWidth() {
        return mWidth;
    }

    public int getmGravity() {
        return mGravity;
    }

    public QiandaoDialog setLogoutsetting(QiandaoDayBean logoutsetting) {
        this.logoutsetting = logoutsetting;
        return this;
    }

    /**
     * Keeps the given list object itself, so flags changed by updateList also change the bean's
     * own day list.
     */
    public QiandaoDialog setListData(List<QiandaoDayBean.ListBean> distanceBeanList) {
        this.distanceBeanList = distanceBeanList;
        return this;
    }

    /**
     * Called by the submit button and by the one eligible day item; the dialog never signs in on
     * its own.
     */
    public interface OnSubmitClickListener {
        void onItemSubmit();
    }
}
