/*
 * Event object that carries only an integer question mode.
 */
package com.cyvevo.lawyer.event

class QuestionSwitchEvent(var questionMode:Int) {
}
