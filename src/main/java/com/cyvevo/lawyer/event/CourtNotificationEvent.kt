package com.cyvevo.lawyer.event

/**
 * 推送法庭通知
 */
class CourtNotificationEvent {
}
