/*
 * Stand-in for JShare (cn.jiguang.share.android.api.Platform): a platform that content is shared
 * to.
 */
package cn.jiguang.share.android.api;

public abstract class Platform {
}
