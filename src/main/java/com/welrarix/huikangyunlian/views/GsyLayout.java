/*
 * Wraps a GsyvVideo player under a preview overlay (rl_priview) and turns the player's events into
 * calls on optional listeners, each skipped while null. Prepared and position events pass straight
 * through. The player's callback hides the overlay 100 ms after the video is prepared and shows it
 * again 100 ms after playback completes. Play, pause, stop, resume and seek events all go through
 * topicBtn, which reports a state code to the pause listener and swaps the start button's drawable
 * after 100 ms. Tapping the overlay reports the position last stored by setCurrentPosition.
 */
package com.welrarix.huikangyunlian.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welrarix.huikangyunlian.R;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import moe.codeest.enviews.ENPlayView;

public class GsyLayout extends FrameLayout {
    private ImageView ivPrivew;
    private GsyvVideo gsyvVideo;
    private ImageView iv_myStart;
    private View mStartButton;
    private RelativeLayout rl_priview;
    private IOnPreparedListener iOnPreparedListener;
    private IClickListener iClickListener;
    private IPauseListener iPauseListener;
    private ICompleteListener iCompleteListener;
    /**
     * Reported by overlay taps. It stays 0 until setCurrentPosition is called and is never updated
     * from playback.
     */
    private long currentposition=0;
    public GsyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching, then added as this layout's child, so the findViewById
        // lookups below must come after addView or they would find nothing.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_gsy_layout, this, false);
        addView(inflate);
        gsyvVideo = findViewById(R.id.gsyVideo);
        // Fetched once here; topicBtn later changes the drawable of this same view.
        mStartButton = gsyvVideo.getStartButton();
        ivPrivew = findViewById(R.id.iv_priview);

        iv_myStart = findViewById(R.id.iv_myStart);
        rl_priview = findViewById(R.id.rl_priview);
        rl_priview.setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onClick(currentposition);
            }
        });

        // Relays GsyvVideo's own prepared hook, which is separate from the GSYSampleCallBack set
        // below.
        gsyvVideo.setiOnPreparedListener(new GsyvVideo.IOnPreparedListener() {
            @Override
            public void onPrepared() {
                if (iOnPreparedListener != null) {
                    iOnPreparedListener.onPrepared();
                }
            }
        });
        // iPositionListener is read when each event arrives, so a listener set after construction
        // still receives the positions computed in GsyvVideo.onProgressChanged.
        gsyvVideo.setiPositionListener(new GsyvVideo.IPositionListener() {
            @Override
            public void onPosition(long position) {
                if (iPositionListener != null) {
                    iPositionListener.onPosition(position);
                }
            }
        });
        gsyvVideo.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // The preview stays on screen for 100 ms after preparation before it is hidden.
                rl_priview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rl_priview.setVisibility(View.GONE);
                    }
                },100);
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                // Starting preparation counts as playing, code 1.
                topicBtn(1,0);
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                // The player reports the tap before its pause or resume runs, so a playing video
                // is about to pause and a paused one about to play.
                if(gsyvVideo.getGSYVideoManager().isPlaying() ){
                    topicBtn(0,3);
                }else {
                    topicBtn(1,3);
                }
            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                // Stop reports code 0, paused.
                topicBtn(0,4);
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                // Resume reports code 1, playing.
                topicBtn(1,2);
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {
                // A seekbar click reports code 1, matching GsyvVideo, which resumes playback after
                // a user drag.
                topicBtn(1,1);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                // Completion notifies the complete listener first, then reports code 0 and brings
                // the preview back after 100 ms.
                if (iCompleteListener != null) {
                    iCompleteListener.onIsComplete(true);
                }
                topicBtn(0,5);
                rl_priview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rl_priview.setVisibility(View.VISIBLE);
                    }
                },100);
            }
        });
    }

    public GsyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public void setCurrentPosition(long currentposition) {
        this.currentposition = currentposition;
    }

    /**
     *
     * @param i 0 已暂停，1 播放中
     */
    public void topicBtn(int i,int x) {
        // The pause listener receives i on every call, including values other than 0 and 1, which
        // change no drawable.
        if (iPauseListener != null) {
            iPauseListener.onIsPause(i);
        }
        // Code 0 sets the neirong_bofang drawable, applied 100 ms later through the button's post
        // queue.
        if (i == 0) {
            mStartButton.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // An ENPlayView gets the drawable as its background and an ImageView as its
                    // image; any other view type is left unchanged.
                    if (mStartButton instanceof ENPlayView) {
                        ((ENPlayView) mStartButton).setBackground(getResources().getDrawable(R.mipmap.neirong_bofang));
                    }
                    if (mStartButton instanceof ImageView) {
                        ((ImageView) mStartButton).setImageDrawable(getResources().getDrawable(R.mipmap.neirong_bofang));
                    }
                }
            }, 100);
        } else if (i==1) {
            // Code 1 does the same with icon_start.
            mStartButton.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (mStartButton instanceof ENPlayView) {
                        ((ENPlayView) mStartButton).setBackground(getResources().getDrawable(R.mipmap.icon_start));
                    }
                    if (mStartButton instanceof ImageView) {
                        ((ImageView) mStartButton).setImageDrawable(getResources().getDrawable(R.mipmap.icon_start));
                    }
                }
            }, 100);
        }
    }

    public ImageView getIvPrivew() {
        return ivPrivew;
    }

    public GsyvVideo getGsyvVideo() {
        return gsyvVideo;
    }

    /**
     * Returns the overlay's visibility, not the player view's; VISIBLE means the preview is
     * covering the video.
     */
    public int getGsyvVideoVisibility() {
        return rl_priview.getVisibility();
    }

    /**
     * Resets for a fresh start: the preview is shown and code 1 is reported to the pause listener.
     */
    public void initView() {
        rl_priview.setVisibility(VISIBLE);
        topicBtn(1,10);
    }

    public void setiOnPreparedListener(IOnPreparedListener iOnPreparedListener) {
        this.iOnPreparedListener = iOnPreparedListener;
    }

    public void setClickListener(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiPauseListener(IPauseListener iPauseListener) {
        this.iPauseListener = iPauseListener;
    }

    public void setICompleteListener(ICompleteListener iCompleteListener) {
        this.iCompleteListener = iCompleteListener;
    }

    public void setiPositionListener(IPositionListener iPositionListener) {
        this.iPositionListener = iPositionListener;
    }

    public interface IOnPreparedListener {
        void onPrepared();
    }

    public interface IClickListener {
        void onClick(long currentPosition);
    }
    public interface IPauseListener {
        void onIsPause(int code);
    }

    public interface ICompleteListener {
        void onIsComplete(boolean b);
    }

    /**
     * Set through setiPositionListener and read by the position relay in the constructor.
     */
    private IPositionListener iPositionListener;

    public interface IPositionListener {
        void onPosition(long progress);
    }
}
