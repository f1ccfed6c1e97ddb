/* Stand-in for Umeng share (com.umeng.umsdk:share-core): PlatformConfig, keeps the WeChat app id that
   ShareAction needs and the FileProvider authority. */
package com.umeng.socialize;

public class PlatformConfig {
    static String weixinAppId;
    static String fileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
    }

    public static void setFileProvider(String authority) {
        fileProvider = authority;
    }
}
