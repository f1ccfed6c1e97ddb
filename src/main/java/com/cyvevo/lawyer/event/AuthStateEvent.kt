package com.cyvevo.lawyer.event

/**
 * 登录
 */
class AuthStateEvent{}
