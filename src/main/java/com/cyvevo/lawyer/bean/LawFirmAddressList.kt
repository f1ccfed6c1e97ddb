package com.cyvevo.lawyer.bean

/*律所地址集合*/
data class LawFirmAddressList(
        var lawFirmAddressId: String,//律所地址id
        var address: String //律所地址
)
