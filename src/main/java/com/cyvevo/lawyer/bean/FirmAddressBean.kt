package com.cyvevo.lawyer.bean

/**
 * id is a String here, unlike the Int ids elsewhere.
 */
data class FirmAddressBean(var  id: String,
                           var name: String,
                           var lawFirmAddressList: List<LawFirmAddressList>)
