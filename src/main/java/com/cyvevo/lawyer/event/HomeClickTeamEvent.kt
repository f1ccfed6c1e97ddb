package com.cyvevo.lawyer.event

/**
 * 首页点击团队
 */
class HomeClickTeamEvent {
}
