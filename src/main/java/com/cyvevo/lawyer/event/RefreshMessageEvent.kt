/*
 * Event object that carries a jump type string and an integer id.
 */
package com.cyvevo.lawyer.event

class RefreshMessageEvent(var jumpType:String,var id:Int) {
}
