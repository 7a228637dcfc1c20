package com.welrarix.huikangyunlian.beans;

/**
 * Information item detail, parsed with Gson. No code reads its fields, so it has none.
 */
public class ZixunDetail {
}
