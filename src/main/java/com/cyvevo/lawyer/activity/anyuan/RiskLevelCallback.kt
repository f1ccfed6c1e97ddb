/*
 * Single-select callback that stores the picked id as subjectValueId and shows its name in
 * textView21. A later pick overwrites both.
 */
package com.cyvevo.lawyer.activity.anyuan

import kotlin.jvm.functions.Function2

/**
 * 单选回调：保存所选键并显示名称
 */
class RiskLevelCallback(private val activity: AddEditArrivalActivity) :
    Function2<String, String, Unit> {

    override fun invoke(p1: String, p2: String) {
        bindRiskLevel(p1, p2)
    }

    private fun bindRiskLevel(id: String, name: String) {
        activity.subjectValueId = id
        activity.binding.textView21.text = name
    }
}
