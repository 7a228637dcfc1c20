/*
 * Stand-in for JShare (cn.jiguang.share.wechat.WechatMoments): the WeChat Moments platform.
 */
package cn.jiguang.share.wechat;

public class WechatMoments {

    public static final String Name = "WechatMoments";
}
