/*
 * Stores the picked id as teamId and shows its name in textView62, the same pair
 * CategorySelectionCallback clears when the chosen firm id changes.
 */
package com.cyvevo.lawyer.activity.anyuan

import callback.TripleArgFunction

/**
 * 选择回调：保存所选团队键并显示名称
 */
class LawMatterTypeCallback(private val activity: AddEditArrivalActivity) : TripleArgFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        bindLawMatterType(p1 as String, p2 as String, p3 as List<*>?)
    }
    private fun bindLawMatterType(id: String, name: String, p3: List<*>?) {
        activity.teamId = id
        activity.binding.textView62.text = name
    }
}
