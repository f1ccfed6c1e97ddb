package com.cyvevo.lawyer.event

/**
 * 账号切换邀请
 */
class LawFirmEvent(var lawFirmId:String,var lawFirmName:String,var invitationAddress:String,var invitationAddressName:String) {


}
