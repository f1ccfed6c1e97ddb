package com.cyvevo.lawyer.push

import android.content.Context
import android.content.Intent
import com.umeng.message.UmengMessageService

class MyCustomMessageService : UmengMessageService() {
    override fun onMessage(context: Context, intent: Intent) {
    }
}
