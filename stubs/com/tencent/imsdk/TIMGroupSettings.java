/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.TIMGroupSettings): which custom
 * fields of groups and members to fetch. This in-memory IM has no groups, so there is nothing to
 * fetch.
 */
package com.tencent.imsdk;

public class TIMGroupSettings {

    public void setGroupInfoOptions(Options options) {
    }

    public void setMemberInfoOptions(Options options) {
    }

    public static class Options {

        public void addCustomTag(String tag) {
        }
    }
}
