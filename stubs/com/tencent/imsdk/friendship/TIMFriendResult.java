/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.friendship.TIMFriendResult):
 * the outcome of adding or deleting one friend.
 */
package com.tencent.imsdk.friendship;

public class TIMFriendResult {

    private final String identifier;

    public TIMFriendResult(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
