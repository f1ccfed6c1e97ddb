/* Stand-in for Umeng share (com.umeng.umsdk:share-core + share-wx, not on Maven Central): ShareAction.
   share() hands the web page (title, description, URL) to the WeChat app as an ACTION_SEND intent and
   tells the listener onStart, then onResult; without WeChat installed it answers onError (code 2008). */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    static final String WECHAT_PACKAGE = "com.tencent.mm";

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        final UMShareListener l = listener != null ? listener : new Silent();
        final SHARE_MEDIA p = platform;
        if (activity == null || p == null || web == null) {
            l.onError(p, new Throwable("2004 分享内容为空"));
            return;
        }
        try {
            activity.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            l.onError(p, new Throwable("2008 没有安装应用"));
            return;
        }
        l.onStart(p);
        Intent send = new Intent(Intent.ACTION_SEND)
                .setPackage(WECHAT_PACKAGE)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, web.getTitle())
                .putExtra(Intent.EXTRA_TEXT, web.getDescription() + "\n" + web.toUrl())
                .putExtra("wechat_scene", p == SHARE_MEDIA.WEIXIN_CIRCLE ? "timeline" : "session")
                .putExtra("wechat_app_id", PlatformConfig.weixinAppId);
        try {
            activity.startActivity(send);
        } catch (RuntimeException e) {
            l.onError(p, e);
            return;
        }
        // onResult is posted as soon as the intent starts, whatever the user then does in WeChat,
        // and onCancel is never called in this stub, unlike Umeng share, which answers after
        // WeChat reports back.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                l.onResult(p);
            }
        });
    }

    private static class Silent implements UMShareListener {
        public void onStart(SHARE_MEDIA platform) {}
        public void onResult(SHARE_MEDIA platform) {}
        public void onError(SHARE_MEDIA platform, Throwable t) {}
        public void onCancel(SHARE_MEDIA platform) {}
    }
}
