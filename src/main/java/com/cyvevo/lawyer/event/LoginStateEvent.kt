package com.cyvevo.lawyer.event

/**
 * Posted on login (type 1) and logout (type 0).
 */
class LoginStateEvent(val type: Int)
