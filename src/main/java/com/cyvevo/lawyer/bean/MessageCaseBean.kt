/*
 * Wraps one page of message rows with a total and a has-next flag.
 */
package com.cyvevo.lawyer.bean

data class MessageCaseBean(
        var hasNext:Boolean,
        var total:Int,
        var rows:List<MessageCase>
)
