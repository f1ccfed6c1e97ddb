package com.cyvevo.lawyer.event

/**
 * Posted when the server rejects an exam request (codes 451 / 453); carries the server's message.
 */
class ExamErrorEvent(val message: String?)
