package com.cyvevo.lawyer.push

import android.content.Context
import android.content.Intent
import com.cyvevo.lawyer.bean.UserMessageInfo
import com.umeng.message.UmengMessageService
import com.umeng.message.entity.UMessage
import json.GsonUtil
import org.json.JSONObject

/**
 * The push service set in PushHelper: the message's custom part is the app's UserMessageInfo,
 * handed to PushMessageHandler, which opens the screen for its phase code and the user's role.
 */
class MyCustomMessageService : UmengMessageService() {
    override fun onMessage(context: Context, intent: Intent) {
        val body = intent.getStringExtra("body") ?: return
        val custom = UMessage(JSONObject(body)).custom ?: return
        val info = GsonUtil.fromJson(custom, UserMessageInfo::class.java) ?: return
        PushMessageHandler.instance.handleUserMessage(context, info)
    }
}
