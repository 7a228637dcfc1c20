package com.welrarix.huikangyunlian.im;

import com.tencent.imsdk.TIMDelFriendType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.Collections;
import java.util.List;

/**
 * Friend list and user profiles of the logged-in IM user; results go straight to the callback.
 */
public class IMUserHelper {

    public void getFriendList(TIMValueCallBack<List<TIMFriend>> timValueCallBack) {
        TIMFriendshipManager.getInstance().getFriendList(timValueCallBack);
    }

    /**
     * Removes the friend on both sides.
     */
    public void delFriend(String identifier, TIMValueCallBack<List<TIMFriendResult>> timValueCallBack) {
        TIMFriendshipManager.getInstance().deleteFriends(Collections.singletonList(identifier),
                TIMDelFriendType.TIM_FRIEND_DEL_BOTH, timValueCallBack);
    }

    /**
     * Fetches the profiles from the server, not from the local cache.
     */
    public void getUsersProfile(List<String> identifiers, TIMValueCallBack<List<TIMUserProfile>> timValueCallBack) {
        TIMFriendshipManager.getInstance().getUsersProfile(identifiers, true, timValueCallBack);
    }
}
