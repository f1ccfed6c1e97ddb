package com.cyvevo.lawyer.bean

/**
 * 庭审信息的bean
 */
data class CourtNotificationBean(val matterId: Int,  //事务id
                             val courtNotificationId: Int,  //通知id
                             val courtNotificationTime: String,    //开庭时间
                             val matterTitle: String,  //案号
                             val nameEnded: String,  //名字
                             val courtName: String  //法庭名字
)
