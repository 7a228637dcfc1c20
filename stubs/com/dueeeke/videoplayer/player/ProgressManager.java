/*
 * Stand-in for DKVideoPlayer 3.x (com.dueeeke.videoplayer.player.ProgressManager): where a
 * VideoView keeps the play position of a URL between plays.
 */
package com.dueeeke.videoplayer.player;

public abstract class ProgressManager {

    public abstract void saveProgress(String url, long progress);

    public abstract long getSavedProgress(String url);
}
