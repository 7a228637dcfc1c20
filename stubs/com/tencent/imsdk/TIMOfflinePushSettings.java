/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.TIMOfflinePushSettings): the
 * user's offline push switch. Nobody is offline in this in-memory IM, so it changes nothing.
 */
package com.tencent.imsdk;

public class TIMOfflinePushSettings {

    public void setEnabled(boolean enabled) {
    }
}
