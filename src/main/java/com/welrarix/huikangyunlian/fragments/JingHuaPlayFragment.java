/*
 * Plays one JingHua post's video in a fragment and surrounds it with the author header,
 * collapsible text, praise, collection, follow, share and a sliding comment panel. created() reads
 * the bean, position and type from the arguments, then initView() fills the header and text views
 * and wires the comment list, and initData() prepares the VideoView and starts it only when this
 * fragment's position equals App's play position. A Timer posts a message to mHandler about once a
 * second, and mHandler moves pb_link with the player and pb_jifen with a persisted tick count, and
 * calls api.addPoints at set counts. The follow, collection and post praise actions share
 * isFirstOnclick, so while one of their requests is pending the others are ignored; onStop clears
 * that flag.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dueeeke.videoplayer.player.ProgressManager;
import com.dueeeke.videoplayer.player.VideoView;
import com.google.gson.Gson;
import com.welrarix.huikangyunlian.App;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.BaseActivity;
import com.welrarix.huikangyunlian.activitys.UserDelActivity;
import com.welrarix.huikangyunlian.adapters.VideoDetailPLAdapter;
import com.welrarix.huikangyunlian.beans.CommentDetail;
import com.welrarix.huikangyunlian.beans.JifenBean;
import com.welrarix.huikangyunlian.beans.JingHuaBean;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SpanStringUtils;
import com.welrarix.huikangyunlian.managers.CircleBorderTransform;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.params.AddCommentParams;
import com.welrarix.huikangyunlian.params.AddCommentsParams;
import com.welrarix.huikangyunlian.share.ShareUtils;
import com.welrarix.huikangyunlian.utils.AnimUtil;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.huikangyunlian.views.DialogComment;
import com.welrarix.huikangyunlian.views.DialogInputPL;
import com.welrarix.huikangyunlian.views.LoadingView;
import com.welrarix.huikangyunlian.views.expandable.ExpandableTextView;
import com.welrarix.huikangyunlian.views.expandable.MoreLineTextView;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;
import butterknife.OnClick;

public class JingHuaPlayFragment extends BaseFragment {

    @BindView(R.id.attentionImageView)
    ImageView attentionImageView;
    @BindView(R.id.nameTextView)
    TextView nameTextView;
    @BindView(R.id.headImageView)
    ImageView headImageView;
    @BindView(R.id.contentTextView)
    TextView contentTextView;
    ExpandableTextView contentTextView1;
    @BindView(R.id.contentTextView2)
    MoreLineTextView contentTextView2;
    @BindView(R.id.contentTextView3)
    TextView contentTextView3;
    @BindView(R.id.praiseTextView)
    TextView praiseTextView;
    @BindView(R.id.likeTextView)
    TextView likeTextView;
    @BindView(R.id.commentTextView)
    TextView commentTextView;
    @BindView(R.id.commentBottomTextView)
    TextView commentBottomTextView;
    @BindView(R.id.shareTextView)
    TextView shareTextView;
    @BindView(R.id.mainVideoView)
    VideoView mainVideoView;
    @BindView(R.id.mainLoadView)
    LoadingView mainLoadView;
    @BindView(R.id.pb_link)
    ProgressBar pb_link;
    @BindView(R.id.pb_jifen)
    ProgressBar pb_jifen;
    @BindView(R.id.playImageView)
    ImageView playImageView;
    @BindView(R.id.commentRelativeLayout)
    RelativeLayout commentRelativeLayout;
    @BindView(R.id.mRefreshLayout)
    CustomSmartRefreshLayout mRefreshLayout;
    @BindView(R.id.commentRecyclerView)
    RecyclerView commentRecyclerView;
    @BindView(R.id.mBaseStatus)
    RelativeLayout mBaseStatus;
    @BindView(R.id.tv_content_comment)
    TextView tv_content_comment;
    @BindView(R.id.tv_content)
    TextView tv_content;


    /**
     * Post shown by this fragment; the constructor's value is replaced in created() by the "bean"
     * argument whenever arguments are present. Follow, praise, collection and comment counts are
     * updated on it in place after each successful request.
     */
    private JingHuaBean bean;
    /**
     * Index of this page in App's JingHuaBean list, compared with App's play position to decide
     * whether initData() starts playback at once.
     */
    private int position;
    private int type;
    /**
     * True while the comment panel slide animation runs; the comment button ignores taps while it
     * is set, and each animation's end callback clears it.
     */
    private boolean anim = false;
    /**
     * Comment page requested by getcomment(); the panel button and refresh reset it to 1, load
     * more increments it before fetching.
     */
    private int page = 1;
    /**
     * Mirrors the adapter's rows so that long-click positions and deletes can index the same data;
     * every add, clear and remove is applied to both.
     */
    private List<CommentDetail> listBeanList = new ArrayList<>();
    private VideoDetailPLAdapter adapter;
    /**
     * True while the comment panel is open; a tap on the video then closes the panel instead of
     * toggling play and pause.
     */
    private boolean isOpenComment = false;
    /**
     * Shared busy guard for follow, collection and post praise: set before a request and cleared
     * in both its success and error callbacks, and in onStop.
     */
    private boolean isFirstOnclick = false;
    /**
     * Comment being replied to, set when a reply dialog opens and cleared when that dialog is
     * dismissed.
     */
    private CommentDetail currentPingLun;
    /**
     * Task entry whose jump type is 7; its spaceTime and limitCount drive pb_jifen and the
     * addPoints calls, and a null value makes onResume fetch it again.
     */
    private JifenBean.ListBean jifenBean7;
    /**
     * Task entry whose jump type is 2, stored when the task list arrives.
     */
    private JifenBean.ListBean jifenBean2;

    /**
     * Stores the post and page index directly; created() overwrites both from the arguments bundle
     * when one is set.
     */
    public JingHuaPlayFragment(JingHuaBean bean, int position) {
        this.bean = bean;
        this.position = position;
    }

    /**
     * Builds the fragment with App's list entry at position, and also stores the passed bean,
     * position and type in the arguments. Because created() reads the bean back from the
     * arguments, the displayed post is the passed bean, not the list entry, once the view exists.
     */
    public static JingHuaPlayFragment newInstance(JingHuaBean bean, int position, int type) {
        JingHuaBean jingHuaBean = App.getInstance().getJingHuaBeanArrayList().get(position);
        JingHuaPlayFragment fragment = new JingHuaPlayFragment(jingHuaBean, position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putInt("position", position);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jinghua_play;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    /**
     * Arguments take priority over constructor values; initView() must run before initData()
     * because initData() relies on the views and adapter that initView() and initCommentView() set
     * up.
     */
    @Override
    public void created(View view) {

        if (getArguments() != null) {
            bean = (JingHuaBean) getArguments().getSerializable("bean");
            position = getArguments().getInt("position");
            type = getArguments().getInt("type");
        }
        initView();
        initData();
    }

    /**
     * Fills the header from the bean: avatar as a circle with a white border, follow icon,
     * nickname and the counters. It also sets up two text views holding the same content.
     * contentTextView shows a two-line version with an expand label, and contentTextView3 shows
     * the full text with a collapse label; a tap on either swaps which one is visible.
     */
    private void initView() {
        Glide.with(context).load(bean.getUserAvatar()).apply(new RequestOptions().placeholder(R.drawable.morentou).error(R.drawable.morentou).transform(new CircleBorderTransform(1, R.color.white))).into(headImageView);
        // isFollow 0 shows the unfollowed icon, 1 the followed icon, and 2 hides the button
        // entirely; any other value leaves the layout default.
        if (bean.getIsFollow() == 0) {
            attentionImageView.setImageResource(R.drawable.img_unattention);
        } else if (bean.getIsFollow() == 1) {
            attentionImageView.setImageResource(R.drawable.img_attention);
        } else if (bean.getIsFollow() == 2) {
            attentionImageView.setVisibility(View.GONE);
        }
        nameTextView.setText(bean.getUserNickName());
        contentTextView.setVisibility(View.VISIBLE);
        contentTextView3.setVisibility(View.GONE);
        // Both views get the content converted by SpanStringUtils with the same arguments, so they
        // start with identical text before expandText() rewrites them.
        SpannableString emotionContent = SpanStringUtils.getEmotionContent(
                1, context, contentTextView, bean.getContent(), 13);
        contentTextView.setText(emotionContent);
        SpannableString emotionContent3 = SpanStringUtils.getEmotionContent(
                1, context, contentTextView3, bean.getContent(), 13);
        contentTextView3.setText(emotionContent3);

        // Deferred with post() because getLayout() and getWidth() are only valid after the view
        // has been measured and laid out; called directly here, expandText() would read a null
        // layout.
        contentTextView.post(new Runnable() {
            @Override
            public void run() {
                expandText(contentTextView);
            }
        });

        // Keeps the parent from taking DOWN and MOVE events so the full text can scroll inside its
        // own bounds, and releases that on UP. Returning false lets the click listener still
        // receive the tap.
        contentTextView3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN ||
                        event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        // Tapping the truncated text shows the full version, and tapping the full version returns
        // to the truncated one.
        contentTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentTextView.setVisibility(View.GONE);
                contentTextView3.setVisibility(View.VISIBLE);
            }
        });
        contentTextView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentTextView.setVisibility(View.VISIBLE);
                contentTextView3.setVisibility(View.GONE);
            }
        });


        // Any isPraise other than 0 shows the praised icon, and any isCollection other than 0
        // shows the collected icon.
        if (bean.getIsPraise() == 0) {
            setDrawableTop(praiseTextView, R.drawable.img_unlike);
        } else {
            setDrawableTop(praiseTextView, R.drawable.img_like);
        }
        praiseTextView.setText("" + bean.getPraiseNum());

        if (bean.getIsCollection() == 0) {
            setDrawableTop(likeTextView, R.drawable.img_unstar);
        } else {
            setDrawableTop(likeTextView, R.drawable.img_star);
        }
        likeTextView.setText("" + bean.getCollectionNum());

        commentTextView.setText("" + bean.getCommentsNum());

        initCommentView();
    }

    /**
     * Replaces the view's top compound drawable with the given resource at its intrinsic size and
     * puts 5 dp between icon and text.
     */
    private void setDrawableTop(TextView v, int id) {
        v.setCompoundDrawablesWithIntrinsicBounds(null,context.getResources().getDrawable(id),null,null);
        v.setCompoundDrawablePadding(CommonUtils.dp2px(context,5f));
    }

    /**
     * Shows the loading view, configures the player with the post's video URL on loop, and starts
     * it only on the currently selected page. It then wires taps on the video and the player's
     * state callbacks; both hide the loading and play icons once playback runs.
     */
    private void initData() {
        mainLoadView.start();
        mainLoadView.setVisibility(View.VISIBLE);
        // With an empty video URL the player gets no URL, and the loading view stays until a
        // playing or prepared state is reported.
        if (!TextUtils.isEmpty(bean.getVideo())) {
            mainVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
            mainVideoView.setUrl(bean.getVideo());
            mainVideoView.setLooping(true);
        }
        Log.i("curPos_initDataPos", position + "===" + App.getInstance().getPlayPosition());
        // Only the page matching App's play position fetches the task list and starts playback
        // here; other pages start later through setUserVisibleHint(true).
        if (App.getInstance().getPlayPosition() == position) {
            getJifenSingleTask();
            mainVideoView.start();
        }

        pb_link.setProgress(0);
        pb_jifen.setProgress(0);

        // An open comment panel takes priority: the tap slides the panel down by its own height
        // and returns without touching playback. Otherwise the tap toggles pause, showing the play
        // icon, and start, hiding the icons.
        mainVideoView.setOnClickListener(view -> {
            if (isOpenComment) {
                anim = true;
                isOpenComment = false;
                AnimUtil.objectAnimator(commentRelativeLayout, "translationY", () -> {
                    anim = false;
                    commentRelativeLayout.setVisibility(View.GONE);
                    commentBottomTextView.setVisibility(View.VISIBLE);
                }, 0, commentRelativeLayout.getHeight());
                return;
            }
            if (mainVideoView.isPlaying()) {
                mainVideoView.pause();
                playImageView.setVisibility(View.VISIBLE);
            } else {
                mainVideoView.start();
                goneView();
            }
        });
        // Progress is only logged and the saved position is always 0, so each start of this URL
        // begins from the beginning.
        mainVideoView.setProgressManager(new ProgressManager() {
            @Override
            public void saveProgress(String url, long progress) {
                Log.i("zsl", progress + "");
            }

            @Override
            public long getSavedProgress(String url) {
                return 0;
            }
        });

        // STATE_PREPARED as well as STATE_PLAYING hides the loading and play icons, so the icons
        // disappear as soon as the video is ready.
        mainVideoView.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
                Log.i("zsl", playerState + "");
            }

            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_PREPARED) {
                    goneView();
                }
            }
        });


    }


    /**
     * Ticking timer for the progress bars; null means no timer runs. It is created by startTime()
     * and cancelled and nulled at the end of the video, in onStop and in onDestroy.
     */
    public Timer timer;

    /**
     * Creates the timer only when none exists, so repeated calls from onResume and the task
     * callback never stack timers. The task runs on the timer's thread and only posts what 0 to
     * mHandler, so all view work happens on the handler's looper.
     */
    public void startTime() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 0;
                    message.obj = "aaaa";
                    mHandler.sendMessage(message);
                }
            }, 0, 1000);
        }
    }

    /**
     * A missing jump type 7 task means it is fetched, and the fetch starts the timer; when it is
     * already known the timer is restarted directly, since onStop cancels it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (jifenBean7 == null) {
            getJifenSingleTask();
        } else {
            startTime();
        }
    }

    /**
     * Fetches the task list only when a non-empty apptoken is saved; without one no task is stored
     * and the timer is not started from here.
     */
    public void getJifenSingleTask() {
        if (TextUtils.isEmpty(SPUtil.getString(context, "apptoken", "apptoken_key", ""))) {
            return;
        }
        api.getJifenLisTask("", new IBaseRequestImp<JifenBean>() {
            @Override
            public void onRequestSuccess(JifenBean jifenBean) {
                // Every entry is scanned; each jump type 7 entry overwrites jifenBean7 and calls
                // startTime(), which creates a timer only the first time. Empty or null lists
                // change nothing.
                if (jifenBean != null && jifenBean.getList() != null && jifenBean.getList().size() > 0) {
                    List<JifenBean.ListBean> list = jifenBean.getList();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getJumpType() == 7) {
                            jifenBean7 = list.get(i);
                            startTime();
                        } else if (list.get(i).getJumpType() == 2) {
                            jifenBean2 = list.get(i);
                        }
                    }
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
            }
        });
    }


    /**
     * Created in a field initializer, so it is bound to the looper of the thread that constructs
     * the fragment. Each what 0 message mirrors player position into pb_link and advances a tick
     * count saved under VIDEO_TIME, and ticks that arrive with no view references do nothing.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mainVideoView == null) {
                return;
            }
            if (pb_link == null) {
                return;
            }
            if (msg.what == 0) {
                // A duration of 0, before the media is prepared, skips the tick without counting
                // it.
                long duration = mainVideoView.getDuration();
                if (duration == 0) {
                    return;
                }
                long currentPosition = mainVideoView.getCurrentPosition();
                // Duration and position are in the player's units and are converted to int through
                // their string form for the progress bar.
                pb_link.setMax(Integer.parseInt("" + duration));
                pb_link.setProgress(Integer.parseInt("" + currentPosition));
                // Ticks count while the position is before the end, paused or not. The count check
                // uses the value read before the save, so with 29 stored the tick saves 30 but
                // tests 29, and the next tick tests 30.
                if (currentPosition < duration) {
                    int count = SPUtil.getInt(context, "VIDEO_TIME", "VIDEO_TIME_KEY", 0);
                    SPUtil.save(getContext(), "VIDEO_TIME", "VIDEO_TIME_KEY", count + 1);
                    if (jifenBean7 != null) {
                        pb_jifen.setMax(jifenBean7.getSpaceTime());
                        if (count == jifenBean7.getSpaceTime() * jifenBean7.getLimitCount()) {
                            pb_jifen.setProgress(jifenBean7.getSpaceTime());
                        } else {
                            // The points bar shows progress within the current interval. With
                            // spaceTime 30 and count 65, that is 65 % 30 = 5. At exactly
                            // spaceTime * limitCount the bar is drawn full.
                            pb_jifen.setProgress(count % jifenBean7.getSpaceTime());
                        }
                        // A points award fires each time count reaches a multiple of spaceTime, up
                        // to spaceTime * limitCount. With spaceTime 30 and limitCount 3 it fires at
                        // 30, 60 and 90. count > 0 excludes the very first tick. A spaceTime of 0 throws
                        // ArithmeticException.
                        if (count % jifenBean7.getSpaceTime() == 0 && count <= jifenBean7.getSpaceTime() * jifenBean7.getLimitCount() && count > 0) {
                            api.addPoints(getChildFragmentManager(), 5);
                        }
                    }
                }
                // Reaching exactly the end stops and discards the timer and drops queued ticks; a
                // later onResume or task fetch creates a new one.
                if (duration == currentPosition) {
                    if (timer != null) {
                        if (mHandler != null) {
                            timer.cancel();
                            timer = null;
                            mHandler.removeMessages(0);
                        }
                    }
                }
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Only the play icon is shown here; playback itself is paused in onStop or released when the
     * page becomes hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (playImageView != null) {
            playImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Paging drives playback: becoming visible refetches the task list and starts the player, and
     * becoming hidden releases it. Before the view exists mainVideoView is null and the call does
     * nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mainVideoView == null) {
            return;
        }
        if (isVisibleToUser) {
            getJifenSingleTask();
            Log.i("curPos_resumePos", position + "");
            mainVideoView.start();
        } else {
            mainVideoView.release();
        }
    }


    /**
     * Pauses playback, resets the visible progress, and stops the timer and any queued tick, so no
     * count is saved while stopped. isFirstOnclick is reset so a request still pending at stop
     * cannot leave the buttons blocked.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mainVideoView != null) {
            mainVideoView.pause();
        }
        if (playImageView != null) {
            playImageView.setVisibility(View.VISIBLE);
        }
        if (pb_link != null) {
            pb_link.setProgress(0);
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mHandler != null) {
            mHandler.removeMessages(0);
        }
        isFirstOnclick = false;
    }

    /**
     * Any exception from pausing or showing the icon is swallowed, so teardown continues even if
     * the views are no longer usable.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            mainVideoView.pause();
            playImageView.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }

    }

    /**
     * Cancels the timer before releasing the player so that no later tick reads the released
     * player; release failures are swallowed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        try {
            mainVideoView.release();
        } catch (Exception e) {

        }

    }

    /**
     * Hides the loading and play icons; both checks allow calls from player callbacks that arrive
     * when the views are null.
     */
    private void goneView() {
        if (mainLoadView != null) {
            mainLoadView.setVisibility(View.GONE);
        }
        if (playImageView != null) {
            playImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the comment list: a refresh layout with both gestures disabled, an empty-state view
     * that triggers autoRefresh(), and the adapter with tap, praise and long-press listeners. Tap
     * opens a reply dialog, praise toggles the comment's praise, and long press opens a menu of
     * reply, copy and delete.
     */
    private void initCommentView() {
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(context));
        mRefreshLayout.setOnRefreshListener(refreshlayout -> refresh(refreshlayout));
        mRefreshLayout.setOnLoadMoreListener(refreshlayout -> loadMore(refreshlayout));
        // Both gestures are off, so pages are loaded through the comment button and the
        // empty-state view.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);

        // The empty-state view starts visible and is hidden once comments arrive or one is added.
        mBaseStatus.setVisibility(View.VISIBLE);
        mBaseStatus.setOnClickListener(view -> {
            mRefreshLayout.autoRefresh();
        });

        adapter = new VideoDetailPLAdapter(context);
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        commentRecyclerView.setAdapter(adapter);

        // Tapping a row replies to that comment. The reply request carries the replied comment's
        // id, nickname, content and user id, the post id as infoId, and type 2; the server's
        // response is appended through addCom().
        adapter.setiClickListener(new IClickListener<CommentDetail>() {
            @Override
            public void onClick(CommentDetail comment, int position) {
                currentPingLun = comment;
                // The "回复:" hint plus nickname is stored on tv_content and copied to the dialog,
                // and onDismiss restores tv_content's hint.
                tv_content.setHint("回复:" + comment.getNickName());
                DialogInputPL dialogInputPL = new DialogInputPL(context);
                dialogInputPL.setHint(tv_content.getHint().toString());
                dialogInputPL.setDialogInputListener(new DialogInputPL.DialogInputListener() {
                    @Override
                    public void onInputFinish(String content, String type) {
                        LogUtils.e(content + " == type :" + type);
                        AddCommentParams params = new AddCommentParams();
                        params.setByCommentId(comment.getId());
                        params.setByNickName(comment.getNickName());
                        params.setByReplyContent(comment.getContent());
                        params.setByUserId(comment.getUserId());
                        params.setCommentType(1);
                        params.setContent(content);
                        params.setId(comment.getId());
                        params.setInfoId(bean.getId());
                        params.setType(2);
                        api.addComment(getChildFragmentManager(), new Gson().toJson(params), new IBaseRequestImp<AddCommentParams>() {
                            @Override
                            protected Object clone() throws CloneNotSupportedException {
                                return super.clone();
                            }

                            @Override
                            public void onRequestSuccess(AddCommentParams params) {
                                addCom(params);
                            }
                        });
                    }

                    @Override
                    public void onDismiss() {
                        currentPingLun = null;
                        tv_content.setHint("分享观点...");
                    }
                });
                dialogInputPL.show();
            }
        });
        // Toggles praise on one comment: isPraise 0 sends the add request and 1 the remove
        // request, and only on success the local count moves by one and the row is rebound with
        // the "update" payload, which RecyclerView passes to a partial bind. Other isPraise values
        // do nothing.
        adapter.setiPLDzClickListener(new IClickListener<CommentDetail>() {
            @Override
            public void onClick(CommentDetail listBean, int position) {
                if (listBean.getIsPraise() == 0) {
                    api.doDZItem(getChildFragmentManager(), listBean.getId(), 6, 1, new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String str) {
                            listBean.setPraiseNum(listBean.getPraiseNum() + 1);
                            listBean.setIsPraise(1);
                            adapter.notifyItemChanged(position, "update");
                        }
                    });
                } else if (listBean.getIsPraise() == 1) {
                    api.doDZItem(getChildFragmentManager(), listBean.getId(), 6, 2, new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String str) {
                            listBean.setPraiseNum(listBean.getPraiseNum() - 1);
                            listBean.setIsPraise(0);
                            adapter.notifyItemChanged(position, "update");
                        }
                    });
                }
            }
        });
        // Long press opens DialogComment built with the row's isDelete value. The row is read
        // again from listBeanList at the same position, so the two lists must stay in the same
        // order.
        adapter.setiOnLongClickListener(new IClickListener<CommentDetail>() {
            @Override
            public void onClick(CommentDetail listBean2, int position) {
                //长按触发弹窗列表

                CommentDetail comment = listBeanList.get(position);
                DialogComment dialogComment = new DialogComment(context, listBean2.getIsDelete());
                dialogComment.setiClickListener(new IClickListener<Integer>() {
                    @Override
                    public void onClick(Integer itemInt, int which) {
                        dialogComment.dismiss();
                        // Choice 0 replies just like a tap, 1 copies the content to the clipboard,
                        // and 3 deletes; any other index only dismisses the dialog.
                        switch (which) {
                            case 0:
                                currentPingLun = comment;
                                tv_content.setHint("回复:" + comment.getNickName());
                                DialogInputPL dialogInputPL = new DialogInputPL(context);
                                dialogInputPL.setHint(tv_content.getHint().toString());
                                dialogInputPL.setDialogInputListener(new DialogInputPL.DialogInputListener() {
                                    @Override
                                    public void onInputFinish(String content, String type) {
                                        LogUtils.e(content + " == type :" + type);
                                        AddCommentParams params = new AddCommentParams();
                                        params.setByCommentId(comment.getId());
                                        params.setByNickName(comment.getNickName());
                                        params.setByReplyContent(comment.getContent());
                                        params.setByUserId(comment.getUserId());
                                        params.setCommentType(1);
                                        params.setContent(content);
                                        params.setId(comment.getId());
                                        params.setInfoId(bean.getId());
                                        params.setType(2);
                                        api.addComment(getChildFragmentManager(), new Gson().toJson(params), new IBaseRequestImp<AddCommentParams>() {
                                            @Override
                                            public void onRequestSuccess(AddCommentParams params) {
                                                addCom(params);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onDismiss() {
                                        currentPingLun = null;
                                        tv_content.setHint("分享观点...");
                                    }
                                });
                                dialogInputPL.show();

                                break;
                            case 1:
                                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("Label", comment.getContent());
                                cmb.setPrimaryClip(clip);
                                ToastUtil.showShort(context, "内容已复制到剪切板");
                                break;
                            // After a successful delete the row leaves both lists at the index
                            // captured when the menu opened, and the post's comment count drops by
                            // one unless it is already 0.
                            case 3:
                                //删除评论
                                api.delCommentNew(String.valueOf(comment.getId()), new IBaseRequestImp<String>() {
                                    @Override
                                    public void onRequestSuccess(String aVoid) {
                                        ToastUtil.showShort(context, "删除成功");
                                        listBeanList.remove(position);
                                        adapter.remove(position);
                                        if (null != commentTextView && bean.getCommentsNum() > 0) {
                                            bean.setCommentsNum(bean.getCommentsNum() - 1);
                                            commentTextView.setText(String.valueOf(bean.getCommentsNum()));
                                        }
                                    }
                                });
                                break;
                        }
                    }
                });
                dialogComment.show();


            }
        });


    }

    /**
     * Appends one comment returned by the server after a post or reply. The response fields are
     * copied into a new CommentDetail, which is added to both lists, scrolled into view at the
     * bottom, and counted in the post's comment total.
     */
    public void addCom(AddCommentParams params) {
        mBaseStatus.setVisibility(View.GONE);
        List<CommentDetail> list = new ArrayList<>();
        CommentDetail item = new CommentDetail();
        item.setAvatar(params.getAvatar());
        item.setByCommentId(params.getByCommentId());
        item.setByNickName(params.getByNickName());
        item.setByReplyContent(params.getByReplyContent());
        item.setByUserId(params.getUserId());
        item.setContent(params.getContent());
        item.setCreateTime(params.getCreateTime());
        item.setId(params.getId());
        item.setIsDelete(params.getIsDelete());
        item.setIsPraise(params.getIsPraise());
        item.setNickName(params.getNickName());
        item.setPraiseNum(params.getPraiseNum());
        item.setType(params.getType());
        // The row author is the user id returned with the new comment.
        item.setUserId(params.getUserId());
        // Added to listBeanList as well as the adapter so later long-press positions line up with
        // the adapter's rows.
        listBeanList.add(item);
        list.add(item);
        adapter.addAll(list);
        commentRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
        // The count updates only while commentTextView is present; with it null the bean's total
        // is left unchanged.
        if (commentTextView != null) {
            bean.setCommentsNum(bean.getCommentsNum() + 1);
            commentTextView.setText(String.valueOf(bean.getCommentsNum()));
        }
    }

    /**
     * Advances the page before fetching, so results append after the rows already loaded.
     */
    private void loadMore(RefreshLayout refreshlayout) {
        page++;
        getcomment();
    }

    /**
     * Resets to page 1 and empties both lists before fetching, so the first page replaces rather
     * than appends.
     */
    private void refresh(RefreshLayout refreshlayout) {
        page = 1;
        listBeanList.clear();
        adapter.clear();
        getcomment();
    }

    /**
     * Requests the current page of comments for this post with "1" and an empty string as fixed
     * arguments. Results append to both lists, and the empty-state view shows exactly when
     * listBeanList is empty after the call.
     */
    private void getcomment() {

        api.getVZCommentPage(bean.getId() + "", "1", page + "", "", new IBaseRequestImp<List<CommentDetail>>() {
            @Override
            public void onRequestSuccess(List<CommentDetail> aVoid) {
                // A null view reference means the view is gone by the time the response arrives,
                // so the result is dropped.
                if (null == mRefreshLayout || null == mBaseStatus) {
                    return;
                }
                mRefreshLayout.finishLoadMore();
                // Non-empty pages are appended and the list scrolls to its top, so even later
                // pages leave the view at row 0.
                if (null != aVoid && aVoid.size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                    listBeanList.addAll(aVoid);
                    adapter.addAll(aVoid);
                    commentRecyclerView.scrollToPosition(0);
                }
                if (listBeanList.size() > 0) {
                    mBaseStatus.setVisibility(View.GONE);
                } else {
                    mBaseStatus.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                if (null == mRefreshLayout || null == mBaseStatus) {
                    return;
                }
                // On failure the empty-state view is shown even when earlier pages are still
                // listed.
                mRefreshLayout.finishLoadMore();
                mBaseStatus.setVisibility(View.VISIBLE);
            }
        });

    }


    /**
     * Handles header, counter, share and comment-panel taps. Nothing happens until bean is set.
     */
    @OnClick({R.id.attentionImageView, R.id.headImageView, R.id.nameTextView, R.id.praiseTextView, R.id.likeTextView, R.id.commentTextView, R.id.commentBottomTextView, R.id.shareTextView, R.id.iv_close, R.id.tv_content_comment})
    public void onViewClicked(View view) {
        if (bean == null) {
            return;
        }
        switch (view.getId()) {
            // Posts a top-level comment: type 1, the post id converted with Integer.valueOf as
            // infoId, and the post author's user id. The response row is appended through
            // addCom().
            case R.id.tv_content_comment:
            case R.id.commentBottomTextView:
                DialogInputPL dialogInputPL = new DialogInputPL(context);
                dialogInputPL.setDialogInputListener(new DialogInputPL.DialogInputListener() {
                    @Override
                    public void onInputFinish(String content, String type) {
                        LogUtils.e(content + " == type :" + type);
                        AddCommentsParams params = new AddCommentsParams();
                        params.setCommentType(1);
                        params.setContent(content);
                        params.setInfoId(Integer.valueOf(bean.getId()));
                        params.setUserId(bean.getUserId());
                        params.setType(1);
                        api.addComment(getChildFragmentManager(), new Gson().toJson(params), new IBaseRequestImp<AddCommentParams>() {
                            @Override
                            public void onRequestSuccess(AddCommentParams params) {
                                addCom(params);
                            }
                        });
                    }

                    @Override
                    public void onDismiss() {
                        currentPingLun = null;
                        tv_content.setHint("写下你的评论~");
                    }
                });
                dialogInputPL.show();
                break;
            // Opens the author's profile, passing the post's user id as USER_ID.
            case R.id.headImageView:
            case R.id.nameTextView:
                Intent userhome = new Intent(context, UserDelActivity.class);
                userhome.putExtra("USER_ID", bean.getUserId());
                startActivity(userhome);
                break;
            case R.id.attentionImageView:
                // Only one follow, collection or praise request may be pending at a time; the flag
                // is cleared in both callbacks.
                if (isFirstOnclick) {
                    return;
                }
                isFirstOnclick = true;
                // isFollow 1 sends unfollow; every other value, including 2, sends follow. On
                // success the icon changes, a broadcast carries the new state, and every App list
                // entry by the same author gets the same isFollow, so other pages agree.
                if (bean.getIsFollow() == 1) {
                    api.cancleFollowFocus(String.valueOf(bean.getUserId()), new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String aVoid) {
                            isFirstOnclick = false;
                            bean.setIsFollow(0);
                            attentionImageView.setImageResource(R.drawable.img_unattention);
                            BaseUtils.sendBroadCastGuanzhu((BaseActivity) context, 0, bean.getUserId(), 0);
                            for (int i = 0; i < App.getInstance().getJingHuaBeanArrayList().size(); i++) {
                                if (App.getInstance().getJingHuaBeanArrayList().get(i).getUserId() == bean.getUserId()) {
                                    App.getInstance().getJingHuaBeanArrayList().get(i).setIsFollow(0);
                                }
                            }
                        }

                        @Override
                        public void onRequestError(int code, String msg) {
                            isFirstOnclick = false;
                        }
                    });
                } else {
                    api.followFocus(String.valueOf(bean.getUserId()), new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String aVoid) {
                            isFirstOnclick = false;
                            bean.setIsFollow(1);
                            attentionImageView.setImageResource(R.drawable.img_attention);
                            BaseUtils.sendBroadCastGuanzhu((BaseActivity) context, 0, bean.getUserId(), 1);
                            for (int i = 0; i < App.getInstance().getJingHuaBeanArrayList().size(); i++) {
                                if (App.getInstance().getJingHuaBeanArrayList().get(i).getUserId() == bean.getUserId()) {
                                    App.getInstance().getJingHuaBeanArrayList().get(i).setIsFollow(1);
                                }
                            }
                        }

                        @Override
                        public void onRequestError(int code, String msg) {
                            isFirstOnclick = false;
                        }
                    });
                }
                break;


            // Post praise goes through praise(), which uses the same busy guard.
            case R.id.praiseTextView:
                praise();
                break;
            case R.id.likeTextView:
                if (isFirstOnclick) {
                    return;
                }
                isFirstOnclick = true;
                // isCollection 0 adds and 1 removes the collection, moving the count by one on
                // success; any other value only clears the guard.
                if (bean.getIsCollection() == 0) {
                    api.doCollItem(getChildFragmentManager(), 3, bean.getId(), 1, new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String aVoid) {
                            isFirstOnclick = false;
                            bean.setCollectionNum(bean.getCollectionNum() + 1);
                            bean.setIsCollection(1);
                            setDrawableTop(likeTextView, R.drawable.img_star);
                            likeTextView.setText("" + bean.getCollectionNum());
                        }

                        @Override
                        public void onRequestError(int code, String msg) {
                            isFirstOnclick = false;
                        }
                    });
                } else if (bean.getIsCollection() == 1) {
                    api.doCollItem(getChildFragmentManager(), 3, bean.getId(), 2, new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String aVoid) {
                            isFirstOnclick = false;
                            bean.setCollectionNum(bean.getCollectionNum() - 1);
                            bean.setIsCollection(0);
                            setDrawableTop(likeTextView, R.drawable.img_unstar);
                            likeTextView.setText("" + bean.getCollectionNum());
                        }

                        @Override
                        public void onRequestError(int code, String msg) {
                            isFirstOnclick = false;
                        }
                    });
                } else {
                    isFirstOnclick = false;
                }
                break;
            // Opens the comment panel: page 1 is loaded fresh and the panel slides from its own
            // height to 0. Taps during the slide are ignored because anim is set until the
            // animation's end callback.
            case R.id.commentTextView:
                if (anim) {
                    return;
                }
                anim = true;
                isOpenComment = true;//获取评论列表（默认第一页数据 page设为1）
                page = 1;
                listBeanList.clear();
                adapter.clear();
                getcomment();
                // The panel and bottom text change visibility only in the end callback, after the
                // slide completes.
                AnimUtil.objectAnimator(commentRelativeLayout, "translationY", () -> {
                    anim = false;
                    commentRelativeLayout.setVisibility(View.VISIBLE);
                    commentBottomTextView.setVisibility(View.GONE);
                }, commentRelativeLayout.getHeight(), 0);
                break;
            // Unlike the open path, closing does not check anim and always starts the slide down.
            case R.id.iv_close:
                anim = true;
                isOpenComment = false;
                AnimUtil.objectAnimator(commentRelativeLayout, "translationY", () -> {
                    anim = false;
                    commentRelativeLayout.setVisibility(View.GONE);
                    commentBottomTextView.setVisibility(View.VISIBLE);
                }, 0, commentRelativeLayout.getHeight());
                break;
            // getInstance(getActivity()) is called before the static show(), which gets the post's
            // user id, content and id together with fixed values.
            case R.id.shareTextView:
                ShareUtils.getInstance(getActivity());
                ShareUtils.show(getActivity(), 3090, String.valueOf(bean.getUserId()), "精华动态", bean.getContent(), String.valueOf(bean.getId()), 3);
                break;
        }
    }

    /**
     * Toggles praise on the post using the shared busy guard: isPraise 0 sends the add request and
     * 1 the remove request, and on success the count, flag, icon and text follow. Any other
     * isPraise value leaves the guard set until onStop clears it.
     */
    private void praise() {
        if (isFirstOnclick) {
            return;
        }
        isFirstOnclick = true;
        if (bean.getIsPraise() == 0) {
            api.doDZItem(getChildFragmentManager(), bean.getId(), 3, 1, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String aVoid) {
                    isFirstOnclick = false;
                    bean.setPraiseNum(bean.getPraiseNum() + 1);
                    bean.setIsPraise(1);
                    setDrawableTop(praiseTextView, R.drawable.img_like);
                    praiseTextView.setText("" + bean.getPraiseNum());
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    isFirstOnclick = false;
                }
            });
        } else if (bean.getIsPraise() == 1) {
            api.doDZItem(getChildFragmentManager(), bean.getId(), 3, 2, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String aVoid) {
                    isFirstOnclick = false;
                    bean.setPraiseNum(bean.getPraiseNum() - 1);
                    bean.setIsPraise(0);
                    setDrawableTop(praiseTextView, R.drawable.img_unlike);
                    praiseTextView.setText("" + bean.getPraiseNum());
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                    isFirstOnclick = false;
                }
            });
        }
    }

    /**
     * Labels appended by expandText() and collapseText(), each drawn in color_b3b3b3.
     */
    String expand = "展开";
    String collapse = "收起";

    /**
     * Shortens text longer than two lines to two lines ending in the expand label, and only then
     * fills contentTextView3 with the full text and collapse label. Text of two lines or fewer is
     * left as set in initView(). It needs a laid-out view, so it runs from post().
     */
    private void expandText(TextView tv) {
        CharSequence sourceText = tv.getText();
        int maxWidth = tv.getWidth();

        TextPaint mTextPaint = tv.getPaint();
        Layout layout = tv.getLayout();

        if (layout.getLineCount() > 2) {
            // start is where the second line begins and end where its visible text ends; the slice
            // between them is the part that gets ellipsized.
            int start = layout.getLineStart(1);
            int end = layout.getLineVisibleEnd(1);
            CharSequence lastDisplay = sourceText.subSequence(start, end);

            // The label's width at the view's paint is taken from the available width, so the
            // ellipsized second line plus the label fit in one line.
            float expandWidth = mTextPaint.measureText(expand, 0, expand.length());

            // 第二行截断，给“展开”留出宽度
            CharSequence text = TextUtils.ellipsize(lastDisplay, mTextPaint, maxWidth - expandWidth, TextUtils.TruncateAt.END);

            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Rebuilt as everything before the second line, then the ellipsized second line, then
            // the label; only the label's last characters get the grey color.
            builder.append(sourceText.subSequence(0, start)).append(text);
            builder.append(expand);
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_b3b3b3)), builder.length() - expand.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setMaxLines(2);
            tv.setText(SpanStringUtils.getEmotionContent(
                    1, context, tv, builder, 13));

            // contentTextView3 gets its collapse label only in this branch, so the expand and
            // collapse labels appear together or not at all.
            collapseText(contentTextView3);
        }
    }

    /**
     * Builds the full post content followed by the collapse label in grey, and makes the view
     * scroll so long text stays reachable within the view's bounds.
     */
    private void collapseText(TextView tv) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(bean.getContent());
        builder.append(collapse);
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_b3b3b3)), builder.length() - collapse.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ScrollingMovementMethod lets the text scroll inside the view; the touch listener from
        // initView() stops the parent from taking those drags.
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv.setText(SpanStringUtils.getEmotionContent(
                1, context, tv, builder, 13));
    }

}
