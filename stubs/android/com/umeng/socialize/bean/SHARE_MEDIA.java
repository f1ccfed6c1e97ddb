/* Stand-in for Umeng share (com.umeng.umsdk:share-core, not on Maven Central): SHARE_MEDIA, the share targets. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
