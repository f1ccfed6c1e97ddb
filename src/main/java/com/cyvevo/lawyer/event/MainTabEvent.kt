package com.cyvevo.lawyer.event

/**
 * Asks MainActivity to switch tabs; type 2 is the mine-case tab.
 */
class MainTabEvent(val type: Int)
