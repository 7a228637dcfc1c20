/*
 * Pops up the points earned from an AddPointsResult passed in the fragment arguments, then closes
 * itself 1200 ms after showing if the screen is still active. The static show replaces any dialog
 * under the shared tag, builds the arguments and calls showFragmentDialog, which skips finishing
 * or destroyed activities and destroyed managers. onCreateView inflates the layout, lets
 * ButterKnife fill tv_jifen through JifenDialog_ViewBinding, and then bindView writes the points.
 * onStart applies alpha, dim, size and gravity to the window. Layout, height, dim and
 * cancel-outside values survive recreation through the saved-state bundle.
 */
package com.welrarix.huikangyunlian.views;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.AddPointsResult;
import com.welrarix.huikangyunlian.beans.QiandaoBean;

import java.util.ArrayList;
import java.util.List;

public class JifenDialog extends DialogFragment  {
    /**
     * Shared tag that lets show find and dismiss an earlier instance.
     */
    protected static final String TAG = "base_bottom_dialog";
    protected boolean mIsCancelOutside = false;
    //当前dialog布局
    protected int mLayoutRes;
    //theme
    protected int mTheme = R.style.qiandao_dialog;
    //fragment tag
    protected String mFragmentTag = TAG;
    //背景窗口透明度
    protected float mDimAmount = 0f;
    //背景半透明透明度
    protected float mAlpha = 0.5f;
    //高 单位px
    protected int mHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    protected int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    //dialog位置
    protected int mGravity = Gravity.CENTER;
    QiandaoBean logoutsetting;
    private List<QiandaoBean.ListBean> distanceBeanList = new ArrayList<>();


    private static final String KEY_LAYOUT_RES = "bottom_layout_res";
    private static final String KEY_HEIGHT = "bottom_height";
    private static final String KEY_DIM = "bottom_dim";
    private static final String KEY_CANCEL_OUTSIDE = "bottom_cancel_outside";
    /**
     * Filled from the arguments in bindView, or set by updateUI.
     */
    AddPointsResult addPointsResult;

    /**
     * Package-private so JifenDialog_ViewBinding can assign it.
     */
    TextView tv_jifen;
    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        mOnSubmitClickListener = onSubmitClickListener;
    }

    private OnSubmitClickListener mOnSubmitClickListener;

    public void exits() {
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Arguments are read each time the view is created. Prepending "" turns the points into text,
     * because setText with an int would be taken as a string resource id.
     */
    private void bindView(View view) {
        if (getArguments() != null) {
            addPointsResult = (AddPointsResult) getArguments().getSerializable("addPointsResult");
            if (tv_jifen != null) {
                tv_jifen.setText(""+addPointsResult.getPoints());
            }
        }

    }

    /**
     * Only stores the result; the shown text comes from the arguments when the view is created.
     */
    public void updateUI(AddPointsResult addPointsResult) {
        this.addPointsResult = addPointsResult;
    }

    /**
     * Returns null when there is no manager, otherwise the new dialog.
     */
    public static JifenDialog show(FragmentManager fragmentManager, AddPointsResult addPointsResult) {
        if (fragmentManager == null) {
            return null;
        }
        // Dismissing the old instance keeps a single points dialog on screen.
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment!=null && fragment instanceof JifenDialog) {
            ((JifenDialog) fragment).dismiss();
        }
        JifenDialog dialog = new JifenDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addPointsResult", addPointsResult);
        dialog.setArguments(bundle);
        dialog.showFragmentDialog(fragmentManager);
        return dialog;
    }

    public void showFragmentDialog(FragmentManager fragmentManager) {
        // getActivity is null before the fragment is added, so for a new dialog these checks pass
        // and only the manager check applies.
        if (getActivity() != null && getActivity().isFinishing()) {
            return;
        }
        // Activity.isDestroyed needs API 17 (JELLY_BEAN_MR1).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getActivity() != null && getActivity().isDestroyed()) {
            return;
        }

        if (fragmentManager == null || fragmentManager.isDestroyed()) return;
        // Any exception from showing or dismissing is swallowed, so the dialog simply does not
        // appear.
        try {
            // Calling this on a dialog that is already added dismisses it instead of showing it
            // again.
            if (this.isAdded()) {
                dismiss();
            } else {
                show(fragmentManager, getDialogFragmentTag());
                // Dismissed on the main thread after 1200 ms, unless the screen is gone or saved.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (isAdded() && !isStateSaved()) dismiss();
                }, 1200);

            }
        } catch (Exception e) {
        }
    }

    public String getDialogFragmentTag() {
        return mFragmentTag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the values written by onSaveInstanceState after recreation.
        if (savedInstanceState != null) {
            mLayoutRes = savedInstanceState.getInt(KEY_LAYOUT_RES);
            mHeight = savedInstanceState.getInt(KEY_HEIGHT);
            mDimAmount = savedInstanceState.getFloat(KEY_DIM);
            mIsCancelOutside = savedInstanceState.getBoolean(KEY_CANCEL_OUTSIDE);
        }
        // The style must be set here, before the dialog itself is created.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature must run before the dialog's content is set, which happens after
        // onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(getCancelOutside());
        View view = inflater.inflate(getLayoutRes(), container, false);
        // Binding must come before bindView, which writes to tv_jifen.
        ButterKnife.bind(this, view);
        bindView(view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Alpha 0.5 makes the whole dialog window half transparent, and dim 0 leaves the screen
        // behind it undimmed.
        attributes.alpha = getmAlpha();
        attributes.dimAmount = getmDimAmount();
        // Only positive sizes are used as pixels. mWidth is WRAP_CONTENT (-2), so it becomes
        // MATCH_PARENT; mHeight is MATCH_PARENT (-1), so it becomes WRAP_CONTENT.
        if (getmWidth() > 0) {
            attributes.width = getmWidth();
        } else {
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (getmHeight() > 0) {
            attributes.height = getmHeight();
        } else {
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        attributes.gravity = getmGravity();
        window.setAttributes(attributes);
    }

    public int getmHeight() {
        return mHeight;
    }

    public int getmWidth() {
        return mWidth;
    }

    public int getmGravity() {
        return mGravity;
    }

    /**
     * Returns true regardless of mIsCancelOutside, so a touch outside always cancels the dialog.
     */
    public boolean getCancelOutside() {

        return true;
    }


    public int getLayoutRes() {
        return R.layout.jifen_dialog;
    }


    /**
     * Fixed values used by onStart in place of mAlpha and mDimAmount.
     */
    public float getmAlpha() {
        return 0.5f;
    }

    public float getmDimAmount() {
        return 0f;
    }


    /**
     * Returns this so the setters can be chained.
     */
    public JifenDialog setLogoutsetting(QiandaoBean logoutsetting) {
        this.logoutsetting = logoutsetting;
        return this;
    }

    public JifenDialog setListData(List<QiandaoBean.ListBean> distanceBeanList) {
        this.distanceBeanList = distanceBeanList;
        return this;
    }

    public interface  OnSubmitClickListener{
        void onItemSubmit();
    }
}
