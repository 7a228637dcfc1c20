/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.TIMFriendshipManager):
 * profiles and friends, held in memory for this process. Every user lets anyone add them, so an
 * added friend is a friend both ways at once, and a deleted one is gone both ways. The IM knows
 * the profiles (nickname, face url) of the backend's seeded users, read from the backend stand-in's
 * seed data (stubs/backend/seed.json), face urls made absolute against the backend setting.
 */
package com.tencent.imsdk;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TIMFriendshipManager {

    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private final Map<String, TIMUserProfile> profiles = new HashMap<>();
    private final Map<String, Set<String>> friends = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void modifySelfProfile(HashMap<String, Object> values, TIMCallBack callBack) {
        String self = TIMManager.getInstance().getLoginUser();
        if (TextUtils.isEmpty(self)) {
            callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        profile(self).modify(values);
        callBack.onSuccess();
    }

    public void getSelfProfile(TIMValueCallBack<TIMUserProfile> callBack) {
        String self = TIMManager.getInstance().getLoginUser();
        if (TextUtils.isEmpty(self)) {
            callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        callBack.onSuccess(profile(self));
    }

    /**
     * @return the profile already held for identifier, or null when it was never fetched
     */
    public TIMUserProfile queryUserProfile(String identifier) {
        return profiles.get(identifier);
    }

    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callBack) {
        List<TIMUserProfile> result = new ArrayList<>();
        for (String identifier : identifiers) {
            result.add(profile(identifier));
        }
        callBack.onSuccess(result);
    }

    public void addFriend(TIMFriendRequest request, TIMValueCallBack<TIMFriendResult> callBack) {
        String self = TIMManager.getInstance().getLoginUser();
        if (TextUtils.isEmpty(self)) {
            callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        friendsOf(self).add(request.getIdentifier());
        friendsOf(request.getIdentifier()).add(self);
        callBack.onSuccess(new TIMFriendResult(request.getIdentifier()));
    }

    public void getFriendList(TIMValueCallBack<List<TIMFriend>> callBack) {
        String self = TIMManager.getInstance().getLoginUser();
        if (TextUtils.isEmpty(self)) {
            callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMFriend> result = new ArrayList<>();
        for (String identifier : friendsOf(self)) {
            result.add(new TIMFriend(identifier, profile(identifier)));
        }
        callBack.onSuccess(result);
    }

    /**
     * @param delFlag TIMDelFriendType.TIM_FRIEND_DEL_BOTH, the only kind of delete here
     */
    public void deleteFriends(List<String> identifiers, int delFlag, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        String self = TIMManager.getInstance().getLoginUser();
        if (TextUtils.isEmpty(self)) {
            callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMFriendResult> result = new ArrayList<>();
        for (String identifier : identifiers) {
            friendsOf(self).remove(identifier);
            friendsOf(identifier).remove(self);
            result.add(new TIMFriendResult(identifier));
        }
        callBack.onSuccess(result);
    }

    private TIMUserProfile profile(String identifier) {
        TIMUserProfile profile = profiles.get(identifier);
        if (profile == null) {
            profile = new TIMUserProfile(identifier);
            JsonObject user = seededUsers().get(identifier);
            if (user != null) {
                String backend = System.getProperty("backend.url");
                if (TextUtils.isEmpty(backend)) backend = System.getenv("BACKEND_URL");
                String face = user.get("avatar").getAsString();
                HashMap<String, Object> values = new HashMap<>();
                values.put("Tag_Profile_IM_Nick", user.get("nickName").getAsString());
                values.put("Tag_Profile_IM_Image", face.startsWith("/") && !TextUtils.isEmpty(backend) ? backend + face : face);
                profile.modify(values);
            }
            profiles.put(identifier, profile);
        }
        return profile;
    }

    /** The backend's seeded users by id. */
    private static Map<String, JsonObject> seededUsers() {
        Map<String, JsonObject> users = new HashMap<>();
        try (InputStream in = TIMFriendshipManager.class.getResourceAsStream("/backend/seed.json")) {
            String seed = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8);
            for (JsonElement e : JsonParser.parseString(seed).getAsJsonObject().getAsJsonArray("users")) {
                users.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
            }
        } catch (Exception e) {
            throw new IllegalStateException("backend seed.json not found", e);
        }
        return users;
    }

    private Set<String> friendsOf(String identifier) {
        Set<String> set = friends.get(identifier);
        if (set == null) {
            set = new LinkedHashSet<>();
            friends.put(identifier, set);
        }
        return set;
    }
}
