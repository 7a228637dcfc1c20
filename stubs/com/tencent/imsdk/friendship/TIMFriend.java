/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.friendship.TIMFriend): a friend
 * of the login user, with their profile.
 */
package com.tencent.imsdk.friendship;

import com.tencent.imsdk.TIMUserProfile;

public class TIMFriend {

    private final String identifier;
    private final TIMUserProfile profile;

    public TIMFriend(String identifier, TIMUserProfile profile) {
        this.identifier = identifier;
        this.profile = profile;
    }

    public String getIdentifier() {
        return identifier;
    }

    /** How the friend was added; this in-memory IM records no source. */
    public String getAddSource() {
        return "";
    }

    public TIMUserProfile getTimUserProfile() {
        return profile;
    }
}
