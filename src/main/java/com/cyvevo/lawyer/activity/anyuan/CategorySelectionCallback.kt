/*
 * Applies a three-part selection (id, name, team list) to the activity: it updates the chosen id
 * and label, and shows the team row only when teams exist.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import callback.TripleArgFunction

/**
 * 类别选择回调
 */
class CategorySelectionCallback(private val activity: AddEditArrivalActivity) :
    TripleArgFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {

        bindCategory(p1 as String, p2 as String, p3 as List<*>?)

    }

    private fun bindCategory(id: String, name: String, teams: List<*>?) {
        // 所选项变化时清空已选团队
        if (activity.lawFirmId != id) {
            // The id is compared before lawFirmId is overwritten, so picking the same id again
            // keeps the chosen team.
            activity.teamId = ""
            activity.binding.textView62.text = ""
        }
        activity.lawFirmId = id
        activity.binding.textView39.text = name
        activity.teams = teams as? MutableList<CaseTeamResDto>
        activity.binding.relativeLayout25.visibility = if (teams.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
