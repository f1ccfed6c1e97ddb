/* Stand-in for azhon AppUpdate 4.x (io.github.azhon:appupdate, AAR): DownloadManager and its Builder.
   download() shows a plain dialog with the new version and its description when apkVersionCode is newer
   than the installed app; its button hands the apk URL to the system (ACTION_VIEW), which downloads it. */
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

public class DownloadManager {
    private final Builder b;

    private DownloadManager(Builder builder) {
        this.b = builder;
    }

    public void download() {
        final Activity activity = b.activity;
        long current;
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            current = info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            current = 0;
        }
        if (b.apkVersionCode <= current) {
            Log.i("AppUpdate", "no newer version: " + b.apkVersionCode + " <= " + current);
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + (b.apkVersionName == null ? "" : b.apkVersionName))
                .setMessage(b.apkDescription)
                .setCancelable(!b.forcedUpgrade)
                .setPositiveButton("立即升级", (d, which) -> {
                    // The library downloads the apk itself in a background service and then starts
                    // its install; this stub only hands the URL to whatever app handles
                    // ACTION_VIEW, and does nothing when the URL is empty.
                    if (b.apkUrl == null || b.apkUrl.isEmpty()) return;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(b.apkUrl));
                    activity.startActivity(intent);
                });
        if (b.dialogImage != 0) dialog.setIcon(b.dialogImage);
        if (!b.forcedUpgrade) dialog.setNegativeButton("以后再说", null);
        AlertDialog shown = dialog.show();
        if (b.dialogButtonColor != 0) {
            shown.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(b.dialogButtonColor);
        }
        if (b.dialogButtonTextColor != 0) {
            shown.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(b.dialogButtonTextColor);
        }
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        /**
         * The stub stores apkName, smallIcon and showNotification but never reads them, while the
         * library uses them to name the downloaded file and build its progress notification.
         */
        private String apkName;
        private int smallIcon;
        private boolean forcedUpgrade;
        private int apkVersionCode = Integer.MIN_VALUE;
        private String apkVersionName;
        private String apkDescription;
        private boolean showNotification = true;
        private int dialogImage;
        private int dialogButtonColor;
        private int dialogButtonTextColor;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder forcedUpgrade(boolean forcedUpgrade) {
            this.forcedUpgrade = forcedUpgrade;
            return this;
        }

        public Builder apkVersionCode(int apkVersionCode) {
            this.apkVersionCode = apkVersionCode;
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            this.apkDescription = apkDescription;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder dialogImage(int dialogImage) {
            this.dialogImage = dialogImage;
            return this;
        }

        public Builder dialogButtonColor(int dialogButtonColor) {
            this.dialogButtonColor = dialogButtonColor;
            return this;
        }

        public Builder dialogButtonTextColor(int dialogButtonTextColor) {
            this.dialogButtonTextColor = dialogButtonTextColor;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
