/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.friendship.TIMFriendRequest):
 * a request to add a friend.
 */
package com.tencent.imsdk.friendship;

public class TIMFriendRequest {

    private String identifier;
    private String addSource;

    public TIMFriendRequest(String identifier) {
        this.identifier = identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }
}
