/*
 * Stand-in for TUIKit 4.x (com.tencent.qcloud.tim.uikit.component.AudioPlayer): plays voice
 * messages. The chat here shows voice messages as text and plays none, so there is never a
 * recording to stop.
 */
package com.tencent.qcloud.tim.uikit.component;

public class AudioPlayer {

    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void stopPlayRecord() {
    }
}
