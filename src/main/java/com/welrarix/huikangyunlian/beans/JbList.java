package com.welrarix.huikangyunlian.beans;

/**
 * Report reason title, parsed with Gson. No code reads its fields, so it has none.
 */
public class JbList {
}
