package com.welrarix.huikangyunlian.beans;

/**
 * Uploaded video, parsed with Gson. No code reads its fields, so it has none.
 */
public class VideoUploadBean {
}
