package com.cyvevo.lawyer.event

/**
 * 消息小红点数量
 */
class MessageCountEvent {
}
