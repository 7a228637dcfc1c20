/*
 * Shows the logged-in member's profile card (avatar, nickname, and counts of collections, likes,
 * publishes and friends) and sends taps on its entries to other screens. initData asks the Api for
 * member info and, on success, stores it in mMemberBean and fills the views. clearData drops the
 * stored member and resets the views to placeholders. setOnClick only navigates while a member is
 * stored and otherwise just shows a toast. The apptoken preference is checked on resume and
 * whenever the fragment is shown again, and broadcasts for login, avatar change and font refresh
 * either reload the card or update the font.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.AboutUsActivity;
import com.welrarix.huikangyunlian.activitys.CreateDongTaiActivity;
import com.welrarix.huikangyunlian.activitys.FanKuiActivity;
import com.welrarix.huikangyunlian.activitys.JifenActivity;
import com.welrarix.huikangyunlian.activitys.LoginActivity;
import com.welrarix.huikangyunlian.activitys.MineCollActivity;
import com.welrarix.huikangyunlian.activitys.MineFriendListActivity;
import com.welrarix.huikangyunlian.activitys.PersionnalInfoActivity;
import com.welrarix.huikangyunlian.activitys.QianDaoActivity;
import com.welrarix.huikangyunlian.activitys.QuestionActivity;
import com.welrarix.huikangyunlian.activitys.SystemHelpActivity;
import com.welrarix.huikangyunlian.activitys.SystemSettingActivity;
import com.welrarix.huikangyunlian.activitys.TixianActivity;
import com.welrarix.huikangyunlian.beans.MemberBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;

//我的fragment
public class MeNewFragment extends BaseFragment {

    /**
     * Set by MeNewFragment_ViewBinding when the view is bound and set back to null by its unbind.
     */
    TextView tv_zan_count;

    TextView tv_coll_count;

    TextView tv_publish_count;

    TextView tv_friend_count;

    TextView tv_nickname;

    ImageView riv_head;

    FontLayout layout_font;

    /**
     * layout_jifen and layout_qiandao also get plain listeners in clearData. rl_jf is only reached
     * through its click id in setOnClick.
     */
    LinearLayout layout_jifen;
    View rl_jf;
    LinearLayout layout_qiandao;

    /**
     * Last member info received. It is null before the first response and after clearData, and
     * setOnClick refuses to navigate while it is null.
     */
    MemberBean mMemberBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_new;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    /**
     * Requests member info as soon as the view exists, whether or not a token is stored. Only the
     * success callback changes the views.
     */
    @Override
    public void created(View view) {
        initData();
    }

    /**
     * Left empty because member data is loaded by initData instead.
     */
    @Override
    public void loadDatas() {

    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void initTitleLayout() {
        super.initTitleLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing token reads as the "" default, so both missing and empty tokens reset the card
        // and stop the previous member's data from showing.
        if (TextUtils.isEmpty(SPUtil.getString(context, "apptoken", "apptoken_key", ""))) {
            clearData();
        }
        SPUtil.getInt(context, "INFOS", "INFOS_SYS_FONT_SIZE", 17);
    }


    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // Uses endsWith on the constant, so this branch is taken when action equals the constant
        // or is a suffix of it. FontLayout.change then re-applies the font size.
        if ("ACTION_FONT_REFRASH".endsWith(action)) {
            layout_font.change();
        } else if ("ACTION_LONGIN_SUCCEE".endsWith(action)) {
            initData();
        } else if ("ACTION_HEAD_MINE".equals(action)) {
            initData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when the fragment becomes visible. Without a token it clears the card and
        // opens LoginActivity with CODE 110; with a token it reloads.
        if (!hidden) {
            //判断用户是否登陆了
            String apptoken = SPUtil.getString(context, "apptoken", "apptoken_key", "");
            if (TextUtils.isEmpty(apptoken)) {
                clearData();
                //重新登录
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("CODE", 110);
                startActivity(intent);
            } else {
                initData();
            }
        }
    }

    private void initData() {
        // Runs asynchronously. If several calls overlap, whichever response arrives last fills the
        // views.
        api.mineInfoNew(new IBaseRequestImp<MemberBean>() {
            @Override
            public void onRequestSuccess(MemberBean memberBean) {
                // The view fields are nulled by the binding's unbind, so a response that arrives
                // after the view is gone is dropped rather than written to missing views.
                if (memberBean != null && riv_head != null && tv_nickname != null &&
                        tv_coll_count != null && tv_zan_count != null && tv_publish_count != null && tv_friend_count != null) {
                    mMemberBean = memberBean;
                    // Glide shows morentou while loading, when loading fails, and as the fallback
                    // when getAvatar returns null.
                    Glide.with(context)
                            .load(memberBean.getAvatar())
                            .apply(new RequestOptions()
                                    .error(R.drawable.morentou)
                                    .placeholder(R.drawable.morentou)
                                    .fallback(R.drawable.morentou))
                            .into(riv_head);

                    tv_nickname.setText(memberBean.getNickName());
                    tv_coll_count.setText(String.valueOf(memberBean.getCollectNum()));
                    tv_zan_count.setText(String.valueOf(memberBean.getPraiseNum()));
                    tv_publish_count.setText(String.valueOf(memberBean.getPublishNum()));
                    tv_friend_count.setText(String.valueOf(memberBean.getFriendNum()));
                }
            }
        });
    }

    protected void setOnClick(View v) {

        // Every entry, including settings, help and about, is blocked until member info has
        // loaded.
        if (mMemberBean == null) {
            ToastUtil.showShort(context, "请先登录");
            return;
        }
        // Each clickable id is wired to this method by the binding. An id with no case does
        // nothing.
        switch (v.getId()) {
            case R.id.riv_head:
                //去个人中心界面
                startActivity(new Intent(context, PersionnalInfoActivity.class));
                break;
            case R.id.iv_setting:
                //设置
                startActivity(new Intent(context, SystemSettingActivity.class));
                break;
            // Collections, likes, publishes and rl_his all open MineCollActivity and differ only
            // in JUPMP_TYPE: 1, 2, 3 and 4 respectively.
            case R.id.layout_coll:
                //收藏
                Intent collIntent = new Intent(context, MineCollActivity.class);
                collIntent.putExtra("JUPMP_TYPE", 1);
                startActivity(collIntent);
                break;
            case R.id.layout_friend:
                //好友
                Intent friendIntent = new Intent(context, MineFriendListActivity.class);
                // The friend list is opened for the stored member's id, which is why a stored
                // member is needed here.
                friendIntent.putExtra("USER_ID", mMemberBean.getId());
                startActivity(friendIntent);
                break;
            case R.id.layout_jifen:
                //提现
                startActivity(new Intent(context, TixianActivity.class));
                break;
            case R.id.layout_zan:
                //点赞
                Intent zanIntent = new Intent(context, MineCollActivity.class);
                zanIntent.putExtra("JUPMP_TYPE", 2);
                startActivity(zanIntent);
                break;
            case R.id.layout_publish:
                //发布
                Intent publishIntent = new Intent(context, MineCollActivity.class);
                publishIntent.putExtra("JUPMP_TYPE", 3);
                startActivity(publishIntent);
                break;
            case R.id.tv_nav_right:
                //签到界面
                startActivity(new Intent(context, QianDaoActivity.class));
                break;
            case R.id.rl_his:
                Intent hisIntent = new Intent(context, MineCollActivity.class);
                hisIntent.putExtra("JUPMP_TYPE", 4);
                startActivity(hisIntent);
                break;
            case R.id.rl_help:
                startActivity(new Intent(context, SystemHelpActivity.class));
                break;
            case R.id.rl_about:
                startActivity(new Intent(context, AboutUsActivity.class));
                break;
            case R.id.rl_fankui:
                startActivity(new Intent(context, FanKuiActivity.class));
                break;
            case R.id.rl_dongtai:
                startActivity(new Intent(context, CreateDongTaiActivity.class));
                break;
            case R.id.rl_wenda:
                //常见问题
                Intent i = new Intent(context, QuestionActivity.class);
                // Only this entry adds FLAG_ACTIVITY_NEW_TASK to its intent.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                break;
            case R.id.rl_jf:
                startActivity(new Intent(context, JifenActivity.class));
                break;
        }
    }

    /**
     * Resets the card without any network call. It needs the bound views, so it must not run after
     * unbind.
     */
    public void clearData() {
        mMemberBean = null;
        Glide.with(context)
                .load(R.drawable.morentou)
                .into(riv_head);

        tv_nickname.setText("昵称");
        tv_coll_count.setText(String.valueOf(0));
        tv_zan_count.setText(String.valueOf(0));
        tv_publish_count.setText(String.valueOf(0));
        tv_friend_count.setText(String.valueOf(0));

        // This replaces the debouncing listener the binding set on layout_jifen. After this call,
        // a tap opens TixianActivity directly and skips setOnClick's member check.
        layout_jifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, TixianActivity.class);
                startActivity(i);
            }
        });

        // layout_qiandao has no listener from the binding, so it becomes clickable only after
        // clearData has run.
        layout_qiandao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, QianDaoActivity.class);
                startActivity(i);
            }
        });
    }

}
