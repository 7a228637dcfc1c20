package com.welrarix.huikangyunlian.beans;

/**
 * About-us page, parsed with Gson. No code reads its fields, so it has none.
 */
public class AboutUs {
}
