/*
 * Mutable record of review flags and codes, a finish time and child phase entries.
 */
package com.cyvevo.lawyer.bean

data class MatterAgentLevelPhaseChildListBean(
    var finishTime: String,
    var showReviewTip: Boolean,
    var approveType: Int,
    var reviewStatus: Int,
    var reviewResult: Int,
    var agentLevelPhaseChildList: List<AgentLevelPhaseChildList>
)
