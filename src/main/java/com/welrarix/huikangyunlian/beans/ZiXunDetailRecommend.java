package com.welrarix.huikangyunlian.beans;

/**
 * Recommendation under an information item, parsed with Gson. No code reads its fields, so it has none.
 */
public class ZiXunDetailRecommend {
}
