/* Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk:wechat-sdk-android, AAR): WXAPIFactory.
   sendReq starts the WeChat app (package com.tencent.mm) with the request in its extras, and is false
   when WeChat is not installed; handleIntent reads WeChat's answer back out of an intent. */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(final Context context, final String appId) {
        return new IWXAPI() {
            public boolean sendReq(BaseReq req) {
                try {
                    context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
                Bundle bundle = new Bundle();
                req.toBundle(bundle);
                Intent intent = new Intent().setPackage("com.tencent.mm").putExtras(bundle)
                        .putExtra("_mmessage_appPackage", context.getPackageName())
                        .putExtra("_wxapi_app_id", appId)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }

            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras == null || handler == null) return false;
                if (extras.getInt("_wxapi_command_type") == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                    handler.onResp(new WXLaunchMiniProgram.Resp(extras));
                    return true;
                }
                return false;
            }
        };
    }
}
