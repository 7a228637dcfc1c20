/*
 * Customises the GSY standard player. It uses layout_empty_video, hides the back button, hides the
 * controls after 1000 ms, and starts playback without a Wi-Fi prompt. It also turns off the
 * seek-time dialog, the library's start-image updates and double-tap handling. Seekbar changes
 * become millisecond positions for a position listener, and user drags seek and then resume. A tap
 * on the video toggles pause and resume and sets the start button's drawable itself.
 * seekVideoResume chains delayed steps to restart playback at a given position.
 */
package com.welrarix.huikangyunlian.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.welrarix.huikangyunlian.R;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GsyvVideo extends StandardGSYVideoPlayer {
    private IOnPreparedListener iOnPreparedListener;
    private IPositionListener iPositionListener;
    private IReClick iReClick;
    private Context context;
    private IRLTouchLinstener irlTouchLinstener;
    ImageView mStart;

    public GsyvVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    /**
     * The context field is stored only by this and the attribute constructor; the fullFlag
     * constructor leaves it null.
     */
    public GsyvVideo(Context context) {
        super(context);
        this.context = context;
    }

    public GsyvVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_video, this, false);
        mStart = emptyView.findViewById(R.id.start);
        // GSYVideoType.setShowType is a static library setting, so it is not limited to this
        // instance.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        getBackButton().setVisibility(GONE);
        //设置隐藏ui布局消失的时间
        setDismissControlTime(1000);
        // Enters fullscreen with the action bar flag false and the status bar flag true.
        getFullscreenButton().setOnClickListener(view ->
                startWindowFullscreen(context, false, true)
        );
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        if (iPositionListener != null) {
            // Progress is treated as a percent of the duration: progress 25 on a 200000 ms video
            // gives 50000 ms.
            int position = seekBar.getProgress() * getDuration() / 100;
            iPositionListener.onPosition(position);
        }
        // Only user drags seek; programmatic progress updates just report the position.
        // onVideoResume(false) resumes without seeking a second time.
        if (fromUser) {
            int seekTimePosition = seekBar.getProgress() * getDuration() / 100;
            getGSYVideoManager().seekTo(seekTimePosition);
            onVideoResume(false);
        }
    }

    @Override
    protected int getProgressDialogProgressId() {
        return super.getProgressDialogProgressId();
    }

    @Override
    protected void clickStartIcon() {
        super.clickStartIcon();
    }

    @Override
    protected void startButtonLogic() {
        super.startButtonLogic();
    }

    @Override
    protected void showWifiDialog() {
        // Replaces the library's network prompt with an immediate start.
        startPlayLogic();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_video;
    }

    /**
     * Left empty, so no seek dialog appears while swiping.
     */
    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition,
                                      String totalTime, int totalTimeDuration) {
    }

    /**
     * Left empty, so the library never redraws the start button; this class and GsyLayout set its
     * drawable instead.
     */
    @Override
    protected void updateStartImage() {
    }

    @Override
    protected void touchDoubleUp() {
    }

    @Override
    protected void onClickUiToggle() {
        // super toggles the controls first. The playing check then pauses a playing video or
        // resumes a paused one, setting neirong_bofang or icon_start only when the start button is
        // an ImageView.
        super.onClickUiToggle();
        if (getGSYVideoManager().isPlaying()) {
            onVideoPause();
            if (mStartButton != null && mStartButton instanceof ImageView) {
                ((ImageView) mStartButton).setImageDrawable(getResources().getDrawable(R.mipmap.neirong_bofang));
            }
        } else {
            onVideoResume(false);
            if (mStartButton != null && mStartButton instanceof ImageView) {
                ((ImageView) mStartButton).setImageDrawable(getResources().getDrawable(R.mipmap.icon_start));
            }
        }
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();

    }

    @Override
    protected void dismissProgressDialog() {
        // The touch listener gets true even when no dialog was open.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        if (irlTouchLinstener != null) {
            irlTouchLinstener.onRLTouch(true);
        }
    }

    @Override
    public void onPrepared() {
        // super runs first, so the library finishes its prepared handling before the listener is
        // told.
        super.onPrepared();
        if (iOnPreparedListener != null) {
            iOnPreparedListener.onPrepared();
        }
    }

    public void initState() {
        if (mStartButton != null && mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageDrawable(getResources().getDrawable(R.mipmap.neirong_bofang));
        }
    }
    public void seekVideo(long pos) {
        // Seeks, then resumes; false keeps onVideoResume from seeking again to mCurrentPosition.
        getGSYVideoManager().seekTo(pos);
        onVideoResume(false);
    }
    public void seekVideoResume(long pos, boolean b) {
        startPlayLogic();
        // With pos 0 it only starts playback.
        if (pos == 0) {
            return;
        }
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, normally the main thread. The nested steps run at about 350, 700 and 1050
        // ms: pause, then seek, then resume when b is true.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onVideoPause();
                Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The target is pos plus 1050 ms, so pos 5000 seeks to 6050. Storing it in
                        // mCurrentPosition lets onVideoResume(true) resume from that point.
                        seekTo(pos + 1050);
                        mCurrentPosition = pos + 1050;
                        if (b) {
                            Handler handler2 = new Handler();
                            handler2.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onVideoResume(true);
                                    if (mStartButton != null && mStartButton instanceof ImageView) {
                                        ((ImageView) mStartButton).setImageDrawable(getResources().getDrawable(R.mipmap.icon_start));
                                    }
                                }
                            }, 350);
                        } else {
                            // Without b the video stays paused and the start button shows
                            // neirong_bofang.
                            if (mStartButton != null && mStartButton instanceof ImageView) {
                                ((ImageView) mStartButton).setImageDrawable(getResources().getDrawable(R.mipmap.neirong_bofang));
                            }
                        }
                    }
                }, 350);
            }
        }, 350);
    }

    public void dismissDialog(){
        // Public entry to dismissProgressDialog, which also notifies the touch listener.
        dismissProgressDialog();
    }

    public void setiReClick(IReClick iReClick) {
        this.iReClick = iReClick;
    }


    public void setIrlTouchLinstener(IRLTouchLinstener irlTouchLinstener) {
        this.irlTouchLinstener = irlTouchLinstener;
    }

    public void setiOnPreparedListener(IOnPreparedListener iOnPreparedListener) {
        this.iOnPreparedListener = iOnPreparedListener;
    }

    public void setiPositionListener(IPositionListener iPositionListener) {
        this.iPositionListener = iPositionListener;
    }

    public interface IReClick {
        void onReclick();
    }

    public interface IRLTouchLinstener {
        void onRLTouch(boolean b);
    }

    public interface IOnPreparedListener {
        void onPrepared();
    }

    public interface IPositionListener {
        void onPosition(long progress);
    }
}
