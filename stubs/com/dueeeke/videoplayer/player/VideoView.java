/*
 * Stand-in for DKVideoPlayer 3.x (com.dueeeke.videoplayer.player.VideoView): a player view that
 * keeps its URL and play state and tells its state listeners as a player would. Nothing is decoded
 * on this host: start() prepares on the next main-loop turn, then the video counts as playing from
 * its saved position, a clip of LENGTH ms whose position moves with the clock (SystemClock) while
 * playing, from the start again when looping, until it is paused or released.
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoView extends FrameLayout {

    public static final int SCREEN_SCALE_DEFAULT = 0;

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private final List<OnStateChangeListener> listeners = new ArrayList<>();
    private ProgressManager progressManager;
    private String url;
    private int screenScaleType = SCREEN_SCALE_DEFAULT;
    private boolean looping;
    /** The length every clip counts as: no media is read here. */
    private static final long LENGTH = 60_000;

    private int state = STATE_IDLE;
    private long position;
    /** The clock time the position was last taken at while playing. */
    private long since;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScreenScaleType(int screenScaleType) {
        this.screenScaleType = screenScaleType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setProgressManager(ProgressManager progressManager) {
        this.progressManager = progressManager;
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (state == STATE_PAUSED) {
            setState(STATE_PLAYING);
        } else if (state == STATE_IDLE && !TextUtils.isEmpty(url)) {
            setState(STATE_PREPARING);
            post(() -> {
                if (state != STATE_PREPARING) {
                    return;
                }
                position = progressManager == null ? 0 : progressManager.getSavedProgress(url);
                setState(STATE_PREPARED);
                setState(STATE_PLAYING);
            });
        }
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            position = getCurrentPosition();
            setState(STATE_PAUSED);
        }
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    /**
     * Saves the position through the progress manager and goes back to idle.
     */
    public void release() {
        if (state == STATE_IDLE) {
            return;
        }
        if (progressManager != null) {
            progressManager.saveProgress(url, getCurrentPosition());
        }
        position = 0;
        setState(STATE_IDLE);
    }

    /**
     * 0 until prepared, as a player's.
     */
    public long getDuration() {
        return state == STATE_IDLE || state == STATE_PREPARING ? 0 : LENGTH;
    }

    public long getCurrentPosition() {
        if (state != STATE_PLAYING) {
            return position;
        }
        long at = position + SystemClock.uptimeMillis() - since;
        return looping ? at % LENGTH : Math.min(at, LENGTH);
    }

    private void setState(int state) {
        since = SystemClock.uptimeMillis();
        this.state = state;
        for (OnStateChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPlayStateChanged(state);
        }
    }

    public interface OnStateChangeListener {

        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }
}
