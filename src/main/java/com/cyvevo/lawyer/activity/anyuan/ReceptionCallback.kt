/*
 * Stores the picked id as lawsuitCode and shows its name in textView35. p1 and p2 must be non-null
 * Strings, or the casts throw.
 */
package com.cyvevo.lawyer.activity.anyuan

import callback.TripleArgFunction

/**
 * 选择回调：保存所选键并显示名称
 */
class ReceptionCallback(private val activity: AddEditArrivalActivity) : TripleArgFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        bindReception(p1 as String, p2 as String, p3 as List<*>?)

    }
    private fun bindReception(id: String, name: String, data: List<*>?) {
        activity.lawsuitCode = id
        activity.binding.textView35.text = name
    }
}
