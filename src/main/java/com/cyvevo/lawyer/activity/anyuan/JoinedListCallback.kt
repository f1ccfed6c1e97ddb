/*
 * Multi-select callback that stores the chosen keys in proxyProgramKeys and shows the names in
 * textView51.
 */
package com.cyvevo.lawyer.activity.anyuan

import kotlin.jvm.functions.Function2

/**
 * 多选完成回调
 * 保存所选键，并将名称以顿号连接显示到界面
 */
class JoinedListCallback(private val activity: AddEditArrivalActivity) :
    Function2<MutableList<String>, MutableList<String>, Unit> {

    override fun invoke(p1: MutableList<String>, p2: MutableList<String>) {
        bindDisplayList(p1, p2)
    }

    private fun bindDisplayList(ids: MutableList<String>, names: MutableList<String>) {
        activity.proxyProgramKeys = ids
        // For example, [A, B] shows A、B, and an empty list clears the text.
        activity.binding.textView51.text = names.joinToString("、")
    }
}
