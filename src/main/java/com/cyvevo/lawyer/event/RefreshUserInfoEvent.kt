package com.cyvevo.lawyer.event

/**
 * 刷新用户信息
 */
class RefreshUserInfoEvent {
}
