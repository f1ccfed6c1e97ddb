package com.cyvevo.lawyer.event

/**
 * 刷新在办案件
 */
class RefreshHandlingCasesEvent {
}
