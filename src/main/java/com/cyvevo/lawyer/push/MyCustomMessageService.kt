package com.cyvevo.lawyer.push

import android.content.Context
import android.content.ContextWrapper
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
        // Screens started from a service need a task of their own.
        val starter = object : ContextWrapper(context) {
            override fun startActivity(intent: Intent) {
                super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        PushMessageHandler.instance.handleUserMessage(starter, info)
    }
}
