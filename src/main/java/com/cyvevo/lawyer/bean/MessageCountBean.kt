/*
 * Holds a count for each kind of message alongside a total; nothing here checks that the total
 * equals their sum.
 */
package com.cyvevo.lawyer.bean

data class MessageCountBean(
        var courtNotificationCount: Int,
        var matterFlowCount: Int,
        var chatCount: Int,
        var pushMessageCount: Int,
        var divisionMessageCount: Int,
        var total: Int)
