package com.welrarix.huikangyunlian.beans;

/**
 * Hobby of the older interest list, parsed with Gson. No code reads its fields, so it has none.
 */
public class AiHao {
}
