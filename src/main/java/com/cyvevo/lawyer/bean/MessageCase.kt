/*
 * Holds one message about a matter, with its phase code and name.
 */
package com.cyvevo.lawyer.bean

/**
 * Only readFlag is var, so read state can change after creation.
 */
data class MessageCase(
        val messageId: Int,
        val matterId: Int,
        val matterTitle: String,
        val lawyerName: String,
        val gmtModified: String,
        val agentLevelPhaseCode: String,
        val agentLevelPhaseName: String,
        var readFlag:Boolean)
