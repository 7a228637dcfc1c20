/*
 * Runs the home screen: a tab strip and ViewPager holding two child feed fragments, a notification
 * button with an unread badge, a search entry, and a popup for composing posts. created() builds
 * the tabs and listeners on the already-bound view fields, then picks the starting page from the
 * "TYPE" argument. Each onResume refreshes the badge and, 200 ms later and only if a token is
 * stored, requests points; the result may open a points dialog and a daily sign-in dialog.
 * Broadcasts handled in onReceive, and font changes noticed while hidden, are passed on to every
 * entry of the fragments list. EventBus registration lasts from created() until onDestroyView().
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.CreateDongTaiActivity;
import com.welrarix.huikangyunlian.activitys.HomeSearchActivity;
import com.welrarix.huikangyunlian.activitys.MineNewNotiActivity;
import com.welrarix.huikangyunlian.activitys.QuestionActivity;
import com.welrarix.huikangyunlian.adapters.Adapter_ViewPager;
import com.welrarix.huikangyunlian.beans.AddPointsResult;
import com.welrarix.huikangyunlian.beans.QiandaoDayBean;
import com.welrarix.huikangyunlian.beans.QiandaoResultBean;
import com.welrarix.huikangyunlian.beans.TitleHeightBean;
import com.welrarix.huikangyunlian.interfaces.IFragmentFontChange;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.CreateDongTaiView;
import com.welrarix.huikangyunlian.views.JiFenDialogHelper;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.AppBarStateChangeListener;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeNewFragment extends BaseFragment {

    /**
     * These view fields are filled by HomeNewFragment_ViewBinding from the layout and set back to
     * null when it unbinds, which is why some callbacks below check them for null.
     */
    RoundCornerTextView tvSearch;
    FontLayout layoutTitle;
    ViewPager viewPager;
    TabLayout tabLayout;
    ImageView iv_message;
    RoundCornerTextView tv_count;
    ImageView iv_shequ_wirte;
    AppBarLayout app_bar_layout;
    ImageView search_icon;
    View tab_layout;
    NestedScrollView nestedScrollView1;
    View ll_top;
    View fg_viewPager;
    private IFragmentFontChange currentFragment;

    /**
     * Tab titles. The length of this array sets how many tabs and child fragments initTabs
     * creates, which is two here.
     */
    private String[] cats = new String[]{"精华", "资讯"};

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    /**
     * Child pages in tab order. initTabs fills this list, and onReceive and onHiddenChanged
     * forward events to every entry in it.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Read from the "TYPE" argument. It stays 0 when there are no arguments, and 0 matches no
     * branch below, so the page chosen by initTabs stays selected.
     */
    private int jumpType;

    @Override
    public void loadDatas() {
    }

    @Override
    public void created(View rootView) {
        // Registered here and unregistered in onDestroyView, so onMessageEvent only gets events
        // while this view exists.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            jumpType = getArguments().getInt("TYPE");
        }

        // The child manager is kept so the points and sign-in dialogs started from onResume are
        // attached to this fragment.
        mFragmentManager = getChildFragmentManager();
        // Must run before the jumpType branches below, because setCurrentItem needs the adapter
        // that initTabs installs.
        initTabs();

        iv_message.setOnClickListener(view -> {
            // The notice type is fetched first and passed on as "JUMP_NOTICE_PAGE". The
            // notifications screen is started only from onRequestSuccess, so a failed request
            // opens nothing.
            api.doNoticeType(new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String noticeType) {
                    Intent intent = new Intent(context, MineNewNotiActivity.class);
                    intent.putExtra("JUMP_NOTICE_PAGE", noticeType);
                    startActivity(intent);
                }
            });
        });

        // mAppBarCollapsListener shows or hides search_icon as the app bar collapses or expands.
        app_bar_layout.addOnOffsetChangedListener(mAppBarCollapsListener);
        // Types 2, 5 and 10 select index 0, type 7 selects index 1, and type 6 selects index 2.
        // Any other value keeps the current page.
        if (jumpType == 2 || jumpType == 5 || jumpType == 10) {
            if (viewPager != null) {
                viewPager.setCurrentItem(0);
            }

        } else if (jumpType == 6) {
            if (viewPager != null) {
                viewPager.setCurrentItem(2);
            }
        } else if (jumpType == 7) {
            if (viewPager != null) {
                viewPager.setCurrentItem(1);
            }
        }
    }

    /**
     * Copies the server's sign-in summary into a QiandaoDayBean and shows QiandaoDialog only if
     * today's sign-in is not done yet. A null or empty day list returns before any dialog is
     * built. Pressing submit calls getUserSignIn; on success the dialog reloads its list and shows
     * the server's message.
     */
    public void showQiandaoDialog(AddPointsResult.SignInTipVO s, FragmentManager mFragmentManager) {
        if (s.getSignInDaysList() == null || s.getSignInDaysList().size() == 0) {
            return;
        }
        QiandaoDayBean signInTipVO = new QiandaoDayBean();
        signInTipVO.setSevenDays(s.getSevenDays());
        signInTipVO.setSignInDays(s.getSignInDays());
        signInTipVO.setTodaySignIn(s.isTodaySignIn());

        List<QiandaoDayBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i < s.getSignInDaysList().size(); i++) {
            QiandaoDayBean.ListBean listBean = new QiandaoDayBean.ListBean();
            listBean.setIsExtra(s.getSignInDaysList().get(i).getIsExtra());
            listBean.setBonusPoints(s.getSignInDaysList().get(i).getBonusPoints());
            listBean.setDays(s.getSignInDaysList().get(i).getDays());
            listBean.setId(s.getSignInDaysList().get(i).getId());
            listBean.setCeateTime(s.getSignInDaysList().get(i).getCeateTime());


            // The first sevenDays entries are marked signed in and the rest are not, overwriting
            // the source item before it is copied. For example, sevenDays 3 with five days gives
            // flags 1,1,1,0,0.
            if (i < s.getSevenDays()) {
                s.getSignInDaysList().get(i).setIsSignIn(1);
            } else {
                s.getSignInDaysList().get(i).setIsSignIn(0);
            }
            listBean.setIsSignIn(s.getSignInDaysList().get(i).getIsSignIn());
            list.add(listBean);
        }
        signInTipVO.setSignInDaysList(list);
        signInTipVO.setTitle(s.getTitle());
        if (!signInTipVO.isTodaySignIn()) {
            QiandaoDialog mDialog = QiandaoDialog.show(signInTipVO, mFragmentManager);

            if (mDialog != null) {
                mDialog.setOnSubmitClickListener(new QiandaoDialog.OnSubmitClickListener() {
                    @Override
                    public void onItemSubmit() {
                        if (signInTipVO.isTodaySignIn()) {
                            ToastUtil.showShort(context, "今日已签到");
                            return;
                        }
                        api.getUserSignIn(new IBaseRequestImp<QiandaoResultBean>() {
                            @Override
                            public void onRequestSuccess(QiandaoResultBean qiandaoResultBean) {

                                if (qiandaoResultBean == null) {
                                    return;
                                }
                                // The dialog refreshes only when the server reports success. A
                                // null response body is ignored.
                                if (qiandaoResultBean.isSuccess() && mDialog != null) {
                                    mDialog.updateList(context);
                                    ToastUtil.showShort(context, qiandaoResultBean.getMsg());
                                }
                            }

                            @Override
                            public void onRequestError(int errorId, String error) {
                                super.onRequestError(errorId, error);
                            }
                        });
                    }
                });
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard skips unregistering when this instance is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The unread badge is refreshed on every resume, not only on the first.
        initIsRead();


        // The Handler posts to the main looper. The body runs 200 ms later and returns early if
        // api is null by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (api == null) {
                    return;
                }
                // Points are requested only when a non-empty value is stored under
                // "apptoken"/"apptoken_key"; with no stored value, no request is sent.
                if (!TextUtils.isEmpty(SPUtil.getString(context, "apptoken", "apptoken_key", ""))) {
                    api.addPointsRt(mFragmentManager, 13, new IBaseRequestImp<AddPointsResult>() {
                        @Override
                        public void onRequestSuccess(AddPointsResult result) {
                            if (result == null) {
                                return;
                            }
                            // The points dialog needs both a successful result and a positive
                            // points value, so a success worth 0 points shows nothing.
                            if (result.isSuccess() && result.getPoints() > 0) {
                                JiFenDialogHelper.showJiFenDialog(mFragmentManager, result);
                            }

                            // This check does not depend on isSuccess. When the tip is open,
                            // VIDEO_TIME is reset to 0 before the sign-in dialog is offered.
                            if (result.isOpenTip()) {
                                SPUtil.save(context, "VIDEO_TIME", "VIDEO_TIME_KEY", 0);
                                showQiandaoDialog(result.getSignInTipVO(), mFragmentManager);
                            }
                        }
                    });
                }
            }
        }, 200);


    }

    /**
     * Shows tv_count when the server returns "2" and hides it for any other value, including null.
     * The null checks cover replies that arrive after the views are unbound.
     */
    private void initIsRead() {
        api.getIsReadMsg(new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String s) {
                if ("2".equals(s)) {
                    if (tv_count != null) {
                        tv_count.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (tv_count != null) {
                        tv_count.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    private void initTabs() {
        // The list is cleared first so a repeated call does not keep stale pages or change the
        // page indices.
        fragments.clear();
        for (int i = 0; i < cats.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
            // Index 0 and 1 map to the two feed fragments. The HomeVideoFragment branch is reached
            // only if cats has more than two entries.
            if (i == 0) {
                fragments.add(HomeJinghuaNewFragment.getInstance());
            } else if (i == 1) {
                fragments.add(HomeZixunFragment.getInstance());
            } else {
                fragments.add(HomeVideoFragment.getInstance());
            }
        }
        Adapter_ViewPager adapter = new Adapter_ViewPager(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // An offscreen limit of 2 keeps the other pages alive, so switching tabs does not rebuild
        // them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        // setupWithViewPager ties the tabs to the adapter pages, so the custom tab views are set
        // in the loop after this call.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < cats.length; i++) {
            // getTabAt(i) expects one tab per cats entry. Each tab's label comes from cats, not
            // from the adapter.
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.activity_tab_item);
            TextView tv = tab.getCustomView().findViewById(R.id.acti_tv_tabname);
            View view = tab.getCustomView().findViewById(R.id.cacti_view);
            View view2 = tab.getCustomView().findViewById(R.id.cacti_img);
            view.setVisibility(View.INVISIBLE);
            view2.setVisibility(View.GONE);
            tv.setText(cats[i]);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // The first tab starts styled as selected: bold, 19sp, with its indicator visible. The
            // rest are normal, 16sp, with the indicator hidden, matching what the selection
            // listener applies later.
            if (i == 0) {
                //默认选中第一个
                tv.setSelected(true);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv.setTextColor(getResources().getColor(R.color.color_333333));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                view.setVisibility(View.VISIBLE);
            }

        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The compose button is shown only on the first tab.
                if (tab.getPosition() == 0) {
                    iv_shequ_wirte.setVisibility(View.VISIBLE);
                } else {
                    iv_shequ_wirte.setVisibility(View.GONE);
                }
                TextView tv = tab.getCustomView().findViewById(R.id.acti_tv_tabname);
                View view = tab.getCustomView().findViewById(R.id.cacti_view);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                view.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Undoes the selected styling, going back to normal weight, 16sp and a hidden
                // indicator.
                TextView tv = tab.getCustomView().findViewById(R.id.acti_tv_tabname);
                View view = tab.getCustomView().findViewById(R.id.cacti_view);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    /**
     * Moves view vertically from curTranslationY to translationY over 250 ms with an overshoot. A
     * TranslateAnimation only moves the drawing, so onAnimationEnd clears the animation and moves
     * the real layout by the same amount. For example, going from 0 to -100 moves top up by 100
     * pixels.
     */
    public void slideview(final View view, float curTranslationY, final float translationY) {
        // 从curTranslationY到translationY的纵向平移动画
        TranslateAnimation animation = new TranslateAnimation(0, 0, curTranslationY, translationY);
        animation.setInterpolator(new OvershootInterpolator());


        animation.setDuration(250);
        animation.setStartOffset(0);//执行前的等待时间
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // 清除动画并且移动view到指定位置
                int left = view.getLeft();
                int top = view.getTop() + (int) (translationY - curTranslationY);

                int width = view.getWidth();
                int height = view.getHeight();

                view.clearAnimation();
                view.layout(left, top, left + width, top + height);
            }
        });
        view.startAnimation(animation);
    }

    /**
     * Handles clicks from the three views the binding class wires up: tv_search, iv_shequ_wirte
     * and search_icon.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_icon:
                // search_icon is visible only while the app bar is collapsed, so tapping it
                // expands the bar to show the search field again.
                app_bar_layout.setExpanded(true);
                break;
            case R.id.tv_search:
                Intent intent = new Intent(context, HomeSearchActivity.class);
                // Only on the first page is "search_tab_position" set to 2; other pages open the
                // search screen with no extra.
                if (viewPager.getCurrentItem() == 0) {
                    intent.putExtra("search_tab_position", 2);
                }
                startActivity(intent);
                break;

            case R.id.iv_shequ_wirte:
                // Each click builds a new popup and replaces the earlier reference. Each option
                // dismisses the popup before starting its activity, and iv_pingbi only dismisses
                // it.
                finalMPopwindow = new CreateDongTaiView(getActivity(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.iv_pingbi:
                                if (finalMPopwindow != null) {
                                    finalMPopwindow.dismiss();
                                }
                                break;
                            case R.id.rl_dongtai:
                                if (finalMPopwindow != null) {
                                    finalMPopwindow.dismiss();
                                }
                                Intent intent = new Intent(context, CreateDongTaiActivity.class);
                                startActivity(intent);
                                break;
                            case R.id.rl_wenda:
                                if (finalMPopwindow != null) {
                                    finalMPopwindow.dismiss();
                                }
                                Intent intent2 = new Intent(context, QuestionActivity.class);
                                startActivity(intent2);
                                break;
                        }
                    }
                });
                finalMPopwindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                // 弹窗消失时恢复背景透明度
                finalMPopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // When the popup is dismissed, the activity's background alpha is set back
                        // to 1f.
                        finalMPopwindow.backgroundAlpha(getActivity(), 1f);
                    }
                });
                break;
        }
    }

    /**
     * Changes search_icon only in the EXPANDED and COLLAPSED states. Other states leave it as it
     * was.
     */
    AppBarStateChangeListener mAppBarCollapsListener = new AppBarStateChangeListener() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state) {
            Log.d("appbar state", state.name());
            if (state == State.EXPANDED) {
                search_icon.setVisibility(View.GONE);
            } else if (state == State.COLLAPSED) {
                search_icon.setVisibility(View.VISIBLE);
            }
        }
    };

    public static boolean IS_SCROLL = true;

    /**
     * Set by the font-refresh broadcast and used up in onHiddenChanged when the fragment is shown
     * again, so the relayout waits until it is visible.
     */
    private boolean isFontChange = false;

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // The literal is the receiver, so endsWith is true when action equals the name or is a
        // trailing part of it. Branches are tested in order, and the first match wins.
        if ("ACTION_FONT_REFRASH".endsWith(action)) {
            isFontChange = true;
        } else if ("ACTION_REFRUSH_MAIN".endsWith(action)) {
            // The main-refresh action is passed unchanged to each child page, together with the
            // original intent.
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).onReceive("ACTION_REFRUSH_MAIN", intent);
            }
        } else if ("MESSAGE_RECEIVED_ACTION_NEW".endsWith(action)) {
            // A new message refreshes the unread badge straight away instead of waiting for the
            // next onResume.
            initIsRead();
        } else if ("ACTION_MAIN_GANZHU_REFRASH".endsWith(action)) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).onReceive("ACTION_MAIN_GANZHU_REFRASH", intent);
            }
        } else if ("ACTION_LONGIN_SUCCEE".endsWith(action)) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).onReceive("ACTION_LONGIN_SUCCEE", intent);
            }
        } else if ("ACTION_WX_SHARE".endsWith(action)) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).onReceive("ACTION_WX_SHARE", intent);
            }
        }
    }

    /**
     * Holds the compose popup built by the last iv_shequ_wirte click. Its click and dismiss
     * handlers read this field.
     */
    private CreateDongTaiView finalMPopwindow = null;
    /**
     * Set in created() to the child fragment manager and handed to the points and sign-in dialogs.
     */
    private FragmentManager mFragmentManager;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Hiding this fragment releases every video managed by GSYVideoManager, not only those
            // of the child pages.
            GSYVideoManager.releaseAllVideos();
        } else {
            // A pending font change is applied once, when the fragment is shown: the title is
            // redrawn with change(), and each child gets ACTION_FONT_REFRASH with a null intent.
            if (isFontChange) {
                isFontChange = false;
                layoutTitle.change();
                for (int i = 0; i < fragments.size(); i++) {
                    fragments.get(i).onReceive("ACTION_FONT_REFRASH", null);
                }
            }
        }
    }

    /**
     * Runs on the main thread. The tab area's top padding is the event's height capped at 35
     * pixels, so 20 gives 20 and 50 gives 35. Events that arrive after unbinding, when tab_layout
     * is null, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TitleHeightBean titleHeightBean) {
        if (tab_layout == null) return;
        if (titleHeightBean.getHeight() <= 35) {
            tab_layout.setPadding(0, titleHeightBean.getHeight(), 0, 0);
        } else if (titleHeightBean.getHeight() > 35) {
            tab_layout.setPadding(0, 35, 0, 0);
        }
    }
}
