/*
 * Shows the user's points total and money value, a list of tasks and an auto-scrolling ticker,
 * each filled by its own Api request. onResume sends all three requests, and the ACTION_WX_LOGIN
 * broadcast sends them again. Tapping a task either opens the invite panel, which loads a QR code
 * and text into mInviteTaskVO, or starts another activity chosen by the task's jump type.
 * onViewClicked handles clicks on the views wired in JifenActivity_ViewBinding. Two of its
 * branches need mJifenPointBean or mInviteTaskVO, which stay null until their request succeeds.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrarix.huikangyunlian.MainActivity;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.JifenAdapter;
import com.welrarix.huikangyunlian.adapters.JifenTxAdapter;
import com.welrarix.huikangyunlian.beans.InviteTaskVO;
import com.welrarix.huikangyunlian.beans.JifenBean;
import com.welrarix.huikangyunlian.beans.JifenPointBean;
import com.welrarix.huikangyunlian.beans.JifenTxBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.share.ShareUtils;
import com.welrarix.huikangyunlian.views.AutoPollAdapter;
import com.welrarix.huikangyunlian.views.AutoPollRecyclerView;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.FontLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * View fields are package-visible so JifenActivity_ViewBinding can assign them. Its unbind sets
 * them back to null, which is why the request callbacks test them before use.
 */
public class JifenActivity extends BaseActivity {

    TextView tvNavTitle;
    TextView tv_nav_right;
    ImageView ivNavBack;
    FontLayout layoutTitle;
    TextView tixian_num;
    TextView tixian_num_mingxi;
    TextView tixian_shuom1;
    TextView tixian_shuom2;
    TextView tixian_shuom11;
    RecyclerView recycleview;
    AutoPollRecyclerView recycleview_tx;
    RelativeLayout mBaseStatus;
    TextView base_tv_msg;
    ImageView base_img;
    LinearLayout yaoqing_alert;
    LinearLayout tixian_layout;
    ImageView iv_qrcode2;
    TextView tv_yaoqing_content;
    TextView tv_yaoqing_btn;

    JifenAdapter qiandaoAdapter;
    JifenTxAdapter jifenTxAdapter;

    /**
     * Backing list handed to qiandaoAdapter when it is built. bindTasks later replaces this
     * reference with the server's list, so it is not the same object across refreshes.
     */
    private List<JifenBean.ListBean> distanceBeanList = new ArrayList<>();
    private List<JifenTxBean.ListBean> txBeanList = new ArrayList<>();

    /**
     * Last points reply. It is null until bindData succeeds or when the reply itself was null, and
     * the rules-link click does nothing while it is null.
     */
    private JifenPointBean mJifenPointBean;
    /**
     * Invite data from the QR-code request. The invite rules and share clicks do nothing while it
     * is null.
     */
    private InviteTaskVO mInviteTaskVO;

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {

        // Subscribes to ACTION_WX_LOGIN so onReceive can refetch all three sections when that
        // broadcast arrives.
        registeReceiver("ACTION_WX_LOGIN");
        // Layout manager, adapter and listeners are set once here; onResume only refreshes the
        // data.
        initRecycleview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All three requests go out on every resume, so coming back from a task or withdraw screen
        // shows current points and tasks.
        bindData();
        bindTasks();
        bindWithdrawTicker();
    }

    private void bindData() {
        api.getJifen("", new IBaseRequestImp<JifenPointBean>() {
            @Override
            public void onRequestSuccess(JifenPointBean data) {
                // Saved before the view check, so onViewClicked can still use the rules URL when
                // the views are already null.
                mJifenPointBean = data;
                // Views are null after unbind, so a late reply returns here without touching them.
                if (base_img == null || base_tv_msg == null || mBaseStatus == null) {
                    return;
                }
                if (data != null) {
                    // The empty-string prefix turns the points value into a String for setText.
                    tixian_num.setText("" + data.points);
                    tixian_shuom1.setText(data.money + "元");
                } else {
                    // A null reply shows the shared empty-state panel with the empty image and its
                    // message.
                    base_img.setImageDrawable(ContextCompat.getDrawable(JifenActivity.this, R.mipmap.empty));
                    base_tv_msg.setText("暂无数据");
                    mBaseStatus.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onRequestError(int code, String message) {
                // After the superclass handling, the error path shows the same empty-state panel
                // as a null reply.
                super.onRequestError(code, message);
                if (base_img == null || base_tv_msg == null || mBaseStatus == null) {
                    return;
                }
                base_img.setImageDrawable(ContextCompat.getDrawable(JifenActivity.this, R.mipmap.empty));
                base_tv_msg.setText("暂无数据");
                mBaseStatus.setVisibility(View.VISIBLE);
            }
        });
    }

    private void bindTasks() {
        api.getJifenLisTask("", new IBaseRequestImp<JifenBean>() {
            @Override
            public void onRequestSuccess(JifenBean ranklist) {
                if (base_img == null || base_tv_msg == null || mBaseStatus == null) {
                    return;
                }
                if (ranklist != null) {
                    // Any non-null reply hides the empty-state panel, even when its list is null
                    // or empty. In that case the adapter keeps its previous rows.
                    mBaseStatus.setVisibility(View.GONE);
                    List<JifenBean.ListBean> list = ranklist.getList();
                    if (list != null && list.size() > 0) {

                        // Returns the list to the top before its rows are swapped.
                        recycleview.scrollToPosition(0);
                        if (distanceBeanList != null)
                            distanceBeanList.clear();
                        // distanceBeanList now points at the server's list, and the adapter
                        // receives that list through replaceData.
                        distanceBeanList = list;
                        qiandaoAdapter.replaceData(distanceBeanList);
                    }
                } else {
                    base_img.setImageDrawable(ContextCompat.getDrawable(JifenActivity.this, R.mipmap.empty));
                    base_tv_msg.setText("暂无数据");
                    mBaseStatus.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onRequestError(int code, String message) {
                super.onRequestError(code, message);
                if (base_img == null || base_tv_msg == null || mBaseStatus == null) {
                    return;
                }
                base_img.setImageDrawable(ContextCompat.getDrawable(JifenActivity.this, R.mipmap.empty));
                base_tv_msg.setText("暂无数据");
                mBaseStatus.setVisibility(View.VISIBLE);
            }
        });
    }

    private void bindWithdrawTicker() {
        // Only onRequestSuccess is overridden, so this handler does nothing about a failed
        // request.
        api.getWeiChatGun(new IBaseRequestImp<JifenTxBean>() {
            @Override
            public void onRequestSuccess(JifenTxBean sData) {
                // A reply that comes once the screen is closing or gone must not start the poll
                // that onDestroy stopped.
                if (isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
                    return;
                }
                // A null, missing or empty list leaves the ticker without a new adapter and does
                // not start it.
                if (sData != null && sData.getList() != null && sData.getList().size() > 0) {
                    // Each usable reply builds a fresh adapter that replaces the previous one, and
                    // polling is started again.
                    AutoPollAdapter adapter = new AutoPollAdapter(sData.getList());
                    recycleview_tx.setAdapter(adapter);
                    recycleview_tx.start();
                }
            }
        });
    }

    private void initRecycleview() {

        // Vertical list, with the divider_recyclerview drawable drawn between rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycleview.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview));
        recycleview.addItemDecoration(dividerItemDecoration);
        // Starts with the empty distanceBeanList; rows arrive later in bindTasks through
        // replaceData.
        qiandaoAdapter = new JifenAdapter(this, R.layout.jifen_adapter_item, distanceBeanList);

        recycleview.setAdapter(qiandaoAdapter);
        qiandaoAdapter.setOnItemClickListener(new JifenAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(JifenBean.ListBean item, int position) {
                // The jump type picks the action. Type 1 opens the invite overlay. Type 3 opens
                // CreateDongTaiActivity with the task title as CLASS_NAME. Type 9 opens
                // QuestionActivity and 12 opens AccountBindActivity. 2, 4, 5, 6, 7, 8, 10 and 11
                // open MainActivity with the type in the TYPE extra. Any other value does nothing.
                if (item.getJumpType() == 1) {
                    // The overlay becomes visible before the QR-code request returns, so until
                    // then it shows whatever image and text it held before.
                    yaoqing_alert.setVisibility(View.VISIBLE);
                    api.getInviteQrcode(new IBaseRequestImp<InviteTaskVO>() {
                        @Override
                        public void onRequestSuccess(InviteTaskVO sData) {
                            // Kept for the rules and share buttons handled in onViewClicked.
                            mInviteTaskVO = sData;
                            Glide.with(JifenActivity.this).load(sData.getQrCode()).into(iv_qrcode2);
                            // The shown text is the rule string followed directly by the
                            // description, with no separator.
                            tv_yaoqing_content.setText(sData.getInviteRule() + sData.getInviteDesc());
                        }
                    });

                } else if (item.getJumpType() == 3) {
                    //发文章
                    Intent intent = new Intent(JifenActivity.this, CreateDongTaiActivity.class);
                    intent.putExtra("CLASS_NAME", item.getTaskTitle());
                    startActivity(intent);
                } else if (item.getJumpType() == 2 || item.getJumpType() == 5 ||
                        item.getJumpType() == 6 || item.getJumpType() == 7 ||
                        item.getJumpType() == 8 || item.getJumpType() == 10
                        || item.getJumpType() == 11) {
                    Intent intent = new Intent(JifenActivity.this, MainActivity.class);
                    intent.putExtra("TYPE", item.getJumpType());
                    startActivity(intent);

                } else if (item.getJumpType() == 4) {
                    // Type 4 takes the same route as the group above: MainActivity with TYPE set
                    // to 4.
                    Intent intent = new Intent(JifenActivity.this, MainActivity.class);
                    intent.putExtra("TYPE", item.getJumpType());
                    startActivity(intent);

                } else if (item.getJumpType() == 9) {
                    Intent intent = new Intent(JifenActivity.this, QuestionActivity.class);
                    intent.putExtra("TYPE", item.getJumpType());
                    // Adds FLAG_ACTIVITY_NEW_TASK, unlike the other task launches.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                } else if (item.getJumpType() == 12) {
                    Intent intent = new Intent(JifenActivity.this, AccountBindActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Second adapter callback. It shares the tapped task's title, description and id, the id
        // as a string, through ShareUtils.
        qiandaoAdapter.setiYaoQiClickListener(new IClickListener<JifenBean.ListBean>() {
            @Override
            public void onClick(JifenBean.ListBean moduleBean, int position) {
                // Calls getInstance with this activity before show, the same pair of calls the
                // invite share button makes.
                ShareUtils.getInstance(JifenActivity.this);
                ShareUtils.show(JifenActivity.this, 3080, "", moduleBean.getTaskTitle(),
                        moduleBean.getTaskDescription(), String.valueOf(moduleBean.getId()), 0);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jifen;
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        // Sets the title, then turns the right nav text into a button with an icon; onViewClicked
        // opens QianDaoActivity from it.
        super.initTitle();

        tvNavTitle.setText("积分");
        tv_nav_right.setVisibility(View.VISIBLE);
        tv_nav_right.setText("签到");
        tv_nav_right.setTextColor(getResources().getColor(R.color.color_indicator));
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_qiandao);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size at the origin.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_nav_right.setCompoundDrawables(drawable, null, null, null);
        // The padding value is in pixels, which is what setCompoundDrawablePadding takes.
        tv_nav_right.setCompoundDrawablePadding(6);
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // After ACTION_WX_LOGIN arrives, the same three requests as in onResume run again.
        if ("ACTION_WX_LOGIN".equals(action)) {
            bindData();
            bindTasks();
            bindWithdrawTicker();
        }
    }

    public void onViewClicked(View view) {
        // Dispatches on view id, and several ids share a destination. For example, tixian_shuom1
        // and tixian_shuom2 both open TixianActivity.
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_nav_right:
                startActivity(new Intent(this, QianDaoActivity.class));
                break;
            case R.id.tixian_shuom1:
            case R.id.tixian_shuom2:
                startActivity(new Intent(this, TixianActivity.class));
                break;
            case R.id.tixian_shuom:
            case R.id.tixian_num_mingxi:
                startActivity(new Intent(this, JifenHisActivity.class));
                break;
            case R.id.tixian_shuom11:
                // Ignored until a points reply has been stored.
                if (mJifenPointBean != null) {
                    // Built on the application context; the page title and URL go in the WEB_TITLE
                    // and WEB_URL extras.
                    Intent intent2 = new Intent(getApplicationContext(), WebUrlNewActivity.class);
                    intent2.putExtra("WEB_TITLE", "积分规则详情");
                    intent2.putExtra("WEB_URL", mJifenPointBean.getPointsRuleUrl());
                    startActivity(intent2);
                }
                break;

            case R.id.iv_close2:
                // Only hides the invite overlay; mInviteTaskVO keeps its last value.
                yaoqing_alert.setVisibility(View.GONE);
                break;
            case R.id.tv_yaoqing_guizei:
                if (mInviteTaskVO != null) {
                    Intent intent2 = new Intent(getApplicationContext(), WebUrlNewActivity.class);
                    intent2.putExtra("WEB_TITLE", "积分规则详情");
                    intent2.putExtra("WEB_URL", mInviteTaskVO.getInviteRule());
                    startActivity(intent2);
                }
                break;
            case R.id.tv_yaoqing_btn:
                if (mInviteTaskVO != null) {
                    ShareUtils.getInstance(JifenActivity.this);
                    ShareUtils.show(JifenActivity.this, 3100, "", "邀请用户", mInviteTaskVO.getInviteDesc(), "", 0);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // recycleview_tx may already be null after unbind. Stopping here ends polling, and the
        // ticker callback checks isFinishing or isDestroyed so it does not restart it.
        if (recycleview_tx != null) {
            recycleview_tx.stop();
        }
    }


}
