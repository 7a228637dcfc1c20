/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.TIMMessageOfflinePushSettings):
 * how a message is pushed to a receiver who is offline. Nobody is offline in this in-memory IM, so
 * the settings change nothing.
 */
package com.tencent.imsdk;

public class TIMMessageOfflinePushSettings {

    public void setEnabled(boolean enabled) {
    }

    public void setDescr(String descr) {
    }

    public void setExt(byte[] ext) {
    }

    public void setAndroidSettings(AndroidSettings settings) {
    }

    public enum NotifyMode {
        Normal
    }

    public static class AndroidSettings {

        public void setTitle(String title) {
        }

        public void setNotifyMode(NotifyMode mode) {
        }
    }

    public static class IOSSettings {

        public void setBadgeEnabled(boolean enabled) {
        }
    }
}
