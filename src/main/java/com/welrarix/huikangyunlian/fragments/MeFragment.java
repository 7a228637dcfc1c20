/*
 * Shows the user's profile page: a title bar, avatar and nickname, counts from MineNum, and rows
 * that open other screens. Its view fields are filled by MeFragment_ViewBinding. loadDatas runs on
 * every onResume; it asks the Api for the counts and the member info and writes them into the
 * views when the answers arrive, after checking that the views are still bound. Clicks from the
 * binding reach onViewClicked, which opens an activity or shows a toast depending on the view id.
 * A font-refresh broadcast makes both FontLayouts call change().
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.BrowseHisActivity;
import com.welrarix.huikangyunlian.activitys.FanKuiActivity;
import com.welrarix.huikangyunlian.activitys.MineCollActivity;
import com.welrarix.huikangyunlian.activitys.MineZanActivity;
import com.welrarix.huikangyunlian.activitys.PersionnalInfoActivity;
import com.welrarix.huikangyunlian.activitys.RelevantActivity;
import com.welrarix.huikangyunlian.activitys.SystemHelpActivity;
import com.welrarix.huikangyunlian.activitys.SystemSettingActivity;
import com.welrarix.huikangyunlian.beans.MemberBean;
import com.welrarix.huikangyunlian.beans.MineNum;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;

public class MeFragment extends BaseFragment{

    /**
     * Package-private so the binding class in the same package can assign them; each is null
     * before binding and after unbind.
     */
    TextView tvNavTitle;
    ImageView ivNavBack;
    ImageView ivNavRight;
    FontLayout layoutTitle;
    ImageView ivHeader;
    TextView tvName;
    TextView tvColl;
    LinearLayout layoutColl;
    TextView tvPingLun;
    LinearLayout layoutPingLun;
    TextView tvZan;
    LinearLayout layoutZan;
    FontLayout layoutFont;

    @Override
    public int getLayoutId() {
        // This layout must contain every id that MeFragment_ViewBinding requires, or binding
        // throws.
        return R.layout.fragment_me;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public View getTitleView() {
        // Returns null until the views are bound.
        return layoutTitle;
    }

    @Override
    public void created(View view) {

    }

    @Override
    public void loadDatas() {
        // The null checks skip the requests when the views have not been bound, for instance if
        // onResume runs before binding or after unbinding. Each check guards only its own
        // request's first field, and is made again in its callback, as the views may be unbound
        // before the answer comes.
        if(null!=tvColl){
            api.mineNum(new IBaseRequestImp<MineNum>() {
                @Override
                public void onRequestSuccess(MineNum mineNum) {
                    if(tvColl==null){
                        return;
                    }
                    tvColl.setText(mineNum.getCollect_num());
                    tvPingLun.setText(mineNum.getComment_num());
                    tvZan.setText(mineNum.getThumb_num());

                }
            });
        }

        if(ivHeader!=null){
            api.mineInfoNew(new IBaseRequestImp<MemberBean>() {
                @Override
                public void onRequestSuccess(MemberBean memberBean) {
                    if(ivHeader==null){
                        return;
                    }
                    // circleCrop makes the avatar round, and error shows the morentou drawable
                    // when the image load fails.
                    Glide.with(context).load(memberBean.getAvatar()).apply(new RequestOptions().circleCrop().error(R.drawable.morentou)).into(ivHeader);
                    tvName.setText(memberBean.getNickName());

                }
            });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting again on each resume refreshes the counts and profile after the user returns
        // from the screens opened below, such as the info or collection pages.
        loadDatas();
    }

    @Override
    public void initTitleLayout() {
        // Calls super first, then sets the title text and colors, hides the back icon and shows
        // the settings icon. These views are used without a null check, so this must run only
        // while they are bound.
        super.initTitleLayout();
        tvNavTitle.setText("个人中心");
        tvNavTitle.setTextColor(ContextCompat.getColor(context,R.color.white));
        layoutTitle.setBackgroundColor(ContextCompat.getColor(context,R.color.mainColor));
        ivNavBack.setVisibility(View.GONE);
        ivNavRight.setVisibility(View.VISIBLE);
        ivNavRight.setImageResource(R.drawable.wode_shezhi);
    }

    public void onViewClicked(View view) {
        // Switches on the clicked view's id, and any id without a case falls to default and does
        // nothing; tv_mall and tv_point show a short toast instead of opening a screen.
        switch (view.getId()) {
            case R.id.iv_header:
                startActivity(new Intent(context,PersionnalInfoActivity.class));
                break;
            case R.id.iv_nav_right:
                startActivity(new Intent(context,SystemSettingActivity.class));
                break;
            case R.id.layout_coll:
                startActivity(new Intent(context,MineCollActivity.class));
                break;
            case R.id.layout_pingLun:
                startActivity(new Intent(context,RelevantActivity.class));
                break;
            case R.id.layout_zan:
                startActivity(new Intent(context,MineZanActivity.class));
                break;
            case R.id.tv_mall:
                ToastUtil.showShort(context,"此功能暂未开放");
                break;
            case R.id.tv_point:
                ToastUtil.showShort(context,"此功能暂未开放");
                break;
            case R.id.tv_his:
                startActivity(new Intent(context,BrowseHisActivity.class));
                break;
            case R.id.tv_fanKui:
                startActivity(new Intent(context,FanKuiActivity.class));
                break;
            case R.id.tv_help:
                startActivity(new Intent(context,SystemHelpActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // endsWith is called on the constant, so the check passes when action equals it or is an
        // ending of it; both FontLayouts are then told to change(), and both must be bound at that
        // time.
        if("ACTION_FONT_REFRASH".endsWith(action)){
            layoutTitle.change();
            layoutFont.change();
        }
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only forwards to super: showing or hiding the fragment does not reload data, only
        // onResume does.
        super.onHiddenChanged(hidden);
    }
}
