/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.TIMSdkConfig): the SDK's app id
 * and log settings. This in-memory IM keeps no log.
 */
package com.tencent.imsdk;

public class TIMSdkConfig {

    public TIMSdkConfig(int appId) {
    }

    public TIMSdkConfig enableLogPrint(boolean enabled) {
        return this;
    }

    public TIMSdkConfig setLogLevel(int level) {
        return this;
    }

    public TIMSdkConfig setLogPath(String path) {
        return this;
    }
}
