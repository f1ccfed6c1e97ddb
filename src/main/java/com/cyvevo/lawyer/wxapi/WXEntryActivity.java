/*
 * Handles responses the WeChat open SDK sends to this callback activity. A mini-program launch
 * result becomes an upload-file event, and the activity closes itself after each response.
 */
package com.cyvevo.lawyer.wxapi;

import com.cyvevo.lawyer.bean.WxUploadFileBean;
import com.cyvevo.lawyer.event.WXUploadFileEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import json.GsonUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            String extMsg = ((WXLaunchMiniProgram.Resp) baseResp).extMsg;
            // The mini program's extMsg string is parsed as a list of upload-file beans, and
            // subscribers get that list through the default EventBus.
            List<WxUploadFileBean> extMsgModel  = GsonUtil.parseList(extMsg, WxUploadFileBean.class);
            EventBus.getDefault().post(new WXUploadFileEvent(extMsgModel));
        }

        // This runs for every response type, not only mini-program launches, so the activity never
        // stays open after a callback.
        finish();
    }
}
