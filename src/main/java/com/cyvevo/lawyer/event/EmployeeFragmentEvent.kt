package com.cyvevo.lawyer.event

/**
 * 智能外包事件总线
 */
class EmployeeFragmentEvent {
}
