/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.GSYVideoManager): keeps track of the one
 * player that is playing, so the screens can pause, resume and release it. No media is decoded.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private static StandardGSYVideoPlayer current;
    private static boolean fullscreen;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /**
     * Makes player the one that plays; the player that played before goes back to its start state.
     */
    public static void setCurrent(StandardGSYVideoPlayer player) {
        if (current != null && current != player) {
            current.resetState();
        }
        current = player;
    }

    public static void onPause() {
        if (current != null) {
            current.onVideoPause();
        }
    }

    public static void onResume() {
        if (current != null) {
            current.onVideoResume(false);
        }
    }

    public static void releaseAllVideos() {
        if (current != null) {
            current.resetState();
            current = null;
        }
        fullscreen = false;
    }

    public static void setFullscreen(boolean full) {
        fullscreen = full;
    }

    /**
     * Leaves full screen if a player is in it; false tells the caller that Back is not used up.
     */
    public static boolean backFromWindowFull(Context context) {
        if (!fullscreen) {
            return false;
        }
        fullscreen = false;
        return true;
    }

    public boolean isPlaying() {
        return current != null && current.isInPlayingState();
    }

    public void seekTo(long position) {
        if (current != null) {
            current.seekTo(position);
        }
    }
}
