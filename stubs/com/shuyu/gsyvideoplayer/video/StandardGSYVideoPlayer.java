/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer): a player
 * view that keeps its URL and play state and tells its VideoAllCallBack as a player would. Nothing
 * is decoded on this host: a started video is prepared on the next main-loop turn and then counts
 * as playing, with no known duration, until it is paused, released or onAutoCompletion() is called.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {

    private static final int STATE_NORMAL = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 5;
    private static final int STATE_AUTO_COMPLETE = 6;

    protected View mStartButton;
    protected Dialog mProgressDialog;
    protected long mCurrentPosition;

    private ImageView backButton;
    private ImageView fullscreenButton;
    private final FrameLayout thumb;
    private VideoAllCallBack callBack;
    private String url;
    private int state = STATE_NORMAL;
    private boolean thumbPlay;
    private int dismissControlTime = 2500;

    private final Runnable hideControls = () -> {
        if (state == STATE_PLAYING) {
            mStartButton.setVisibility(INVISIBLE);
        }
    };

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        this(context, (AttributeSet) null);
    }

    public StandardGSYVideoPlayer(Context context) {
        this(context, (AttributeSet) null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        // There is no library R here: the controls are found by their id names in the app's layout,
        // and made in code when the layout has none.
        mStartButton = child("start", Gravity.CENTER);
        backButton = (ImageView) child("back", Gravity.TOP | Gravity.START);
        fullscreenButton = (ImageView) child("fullscreen", Gravity.BOTTOM | Gravity.END);
        thumb = new FrameLayout(context);
        addView(thumb, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumb.setOnClickListener(v -> {
            if (thumbPlay) {
                clickStartIcon();
            } else {
                performClick();
            }
        });
        mStartButton.setOnClickListener(v -> clickStartIcon());
        // As in the library, the click is reported at once and the toggle follows it.
        setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onClickBlank(url);
            }
            onClickUiToggle();
        });
    }

    private View child(String idName, int gravity) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id == 0 ? null : findViewById(id);
        if (view == null) {
            view = new ImageView(getContext());
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        }
        return view;
    }

    public int getLayoutId() {
        return 0;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        setState(STATE_NORMAL);
        return true;
    }

    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        thumb.addView(view);
    }

    public void setThumbPlay(boolean thumbPlay) {
        this.thumbPlay = thumbPlay;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setDismissControlTime(int dismissControlTime) {
        this.dismissControlTime = dismissControlTime;
    }

    /**
     * There is no second surface to move into the window, so the player only notes that it is full
     * screen, for GSYVideoManager.backFromWindowFull.
     */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYVideoManager.setFullscreen(true);
    }

    /**
     * The duration is unknown: no media is read on this host.
     */
    public int getDuration() {
        return 0;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public boolean isInPlayingState() {
        return state == STATE_PLAYING;
    }

    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            return;
        }
        GSYVideoManager.setCurrent(this);
        setState(STATE_PREPARING);
        if (callBack != null) {
            callBack.onStartPrepared(url);
        }
        post(() -> {
            if (state == STATE_PREPARING) {
                onPrepared();
            }
        });
    }

    public void onPrepared() {
        setState(STATE_PLAYING);
        if (callBack != null) {
            callBack.onPrepared(url);
        }
    }

    /**
     * The end of the media: what the player reports when a video plays to its end.
     */
    public void onAutoCompletion() {
        setState(STATE_AUTO_COMPLETE);
        if (callBack != null) {
            callBack.onAutoComplete(url);
        }
    }

    public void onVideoPause() {
        if (state == STATE_PLAYING) {
            setState(STATE_PAUSE);
        }
    }

    public void onVideoResume(boolean seek) {
        if (state == STATE_PAUSE) {
            setState(STATE_PLAYING);
        }
    }

    public void seekTo(long position) {
        mCurrentPosition = position;
    }

    /**
     * Back to the state before the first start, as when GSYVideoManager releases this player.
     */
    public void resetState() {
        mCurrentPosition = 0;
        setState(STATE_NORMAL);
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private void setState(int state) {
        this.state = state;
        thumb.setVisibility(state == STATE_NORMAL || state == STATE_AUTO_COMPLETE ? VISIBLE : GONE);
        mStartButton.setVisibility(VISIBLE);
        updateStartImage();
    }

    protected int getProgressDialogProgressId() {
        return 0;
    }

    protected void clickStartIcon() {
        if (state == STATE_NORMAL || state == STATE_AUTO_COMPLETE) {
            startButtonLogic();
        } else if (state == STATE_PLAYING) {
            onVideoPause();
            if (callBack != null) {
                callBack.onClickStop(url);
            }
        } else if (state == STATE_PAUSE) {
            if (callBack != null) {
                callBack.onClickResume(url);
            }
            onVideoResume(false);
        }
    }

    protected void startButtonLogic() {
        startPlayLogic();
    }

    /**
     * The network type is not checked here, so this is never asked for.
     */
    protected void showWifiDialog() {
    }

    /**
     * Seeking by dragging across the video is not offered here, so there is no seek dialog.
     */
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition,
                                      String totalTime, int totalTimeDuration) {
    }

    protected void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * There are no library icons to show the state with.
     */
    protected void updateStartImage() {
    }

    /**
     * Double taps are not told apart from taps here.
     */
    protected void touchDoubleUp() {
    }

    /**
     * Shows the start button; while playing it hides again after the dismiss time.
     */
    protected void onClickUiToggle() {
        mStartButton.setVisibility(VISIBLE);
        removeCallbacks(hideControls);
        postDelayed(hideControls, dismissControlTime);
    }
}
