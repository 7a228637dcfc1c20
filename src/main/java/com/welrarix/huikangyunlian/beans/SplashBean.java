package com.welrarix.huikangyunlian.beans;

/**
 * Splash ad, parsed with Gson. No code reads its fields, so it has none.
 */
public class SplashBean {
}
