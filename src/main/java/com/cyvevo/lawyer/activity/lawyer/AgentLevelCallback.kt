/*
 * Applies a multi-select agent-level result. The level keys go to matterInfo and to the activity's
 * agentLevelList. The names, joined with 、, become matterInfo's agentLevelName and the
 * tvAgentLevel text.
 */
package com.cyvevo.lawyer.activity.lawyer

import util.TextHelper

class AgentLevelCallback(private val activity: CaseEditDetailsActivity) : Function2<List<String>,List<String>,Unit>{

    override fun invoke(levelList: List<String>,levelNameList:List<String>) {
        activity.matterInfo?.agentLevelList = levelList as MutableList<String>
        activity.matterInfo?.agentLevelName = TextHelper.join(levelNameList,"、")
        activity.agentLevelList = levelList as MutableList<String>
        activity.binding.tvAgentLevel.text = activity.matterInfo?.agentLevelName
    }
}
