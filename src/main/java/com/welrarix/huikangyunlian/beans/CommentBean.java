package com.welrarix.huikangyunlian.beans;

/**
 * Featured post info, parsed with Gson. No code reads its fields, so it has none.
 */
public class CommentBean {
}
