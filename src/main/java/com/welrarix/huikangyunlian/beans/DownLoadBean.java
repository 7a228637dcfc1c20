package com.welrarix.huikangyunlian.beans;

/**
 * App update check, parsed with Gson. No code reads its fields, so it has none.
 */
public class DownLoadBean {
}
