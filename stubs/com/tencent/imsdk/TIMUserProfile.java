/*
 * Stand-in for the Tencent IM SDK, legacy TIM API (com.tencent.imsdk.TIMUserProfile): a user's
 * profile, held as the IM's profile fields ("Tag_Profile_IM_Nick", "Tag_Profile_IM_Image", ...).
 */
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

public class TIMUserProfile {

    private final String identifier;
    private final Map<String, Object> fields = new HashMap<>();

    TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return text("Tag_Profile_IM_Nick");
    }

    public String getFaceUrl() {
        return text("Tag_Profile_IM_Image");
    }

    void modify(Map<String, Object> values) {
        fields.putAll(values);
    }

    private String text(String field) {
        Object value = fields.get(field);
        return value == null ? "" : value.toString();
    }

    @Override
    public String toString() {
        return "TIMUserProfile{" + identifier + ", " + fields + "}";
    }
}
