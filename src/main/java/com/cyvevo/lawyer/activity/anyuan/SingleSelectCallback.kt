/*
 * Single-select callback that stores the picked id as riskCategoryId and shows its name in
 * textView57. A later pick overwrites both.
 */
package com.cyvevo.lawyer.activity.anyuan

import kotlin.jvm.functions.Function2

/**
 * 单选回调：保存所选键并显示名称
 */
class SingleSelectCallback(private val activity: AddEditArrivalActivity) :
    Function2<String, String, Unit> {

    override fun invoke(p1: String, p2: String) {
        bindCaseReason(p1, p2)
    }

    private fun bindCaseReason(id: String, name: String) {
        activity.riskCategoryId = id
        activity.binding.textView57.text = name
    }
}
