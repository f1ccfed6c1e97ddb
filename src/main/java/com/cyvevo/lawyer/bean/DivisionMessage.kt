/*
 * Holds one division message about a matter. Its ids, push phase, timestamp, titles and content
 * are fixed vals, while the read flag, customer name and id/name pairs for lead, case, partner and
 * lead-assistant lawyers (two slots each) are vars. No property is nullable.
 */
package com.cyvevo.lawyer.bean

/**
 * As a data class, equals, hashCode and copy use every constructor property, including the vars,
 * so changing readFlag later changes the object's hash.
 */
data class DivisionMessage(val messageId:Int,
                           val matterId:Int,
                           val invitationPushPhaseCode:String,
                           val gmtModified:String,
                           val invitationPushPhaseName:String,
                           val matterTitle:String,
                           val messageTitle:String,
                           var readFlag:Boolean,
                           var customerName:String,
                           var leadLawyerId1:String,
                           var leadLawyerName1:String,
                           var leadLawyerId2:String,
                           var leadLawyerName2:String,
                           var caseLawyerId1:String,
                           var caseLawyerName1:String,
                           var caseLawyerId2:String,
                           var caseLawyerName2:String,
                           var partnerLawyerId1:String,
                           var partnerLawyerName1:String,
                           var partnerLawyerId2:String,
                           var partnerLawyerName2:String,
                           var leadLawyerAssistantId1:String,
                           var leadLawyerAssistantName1:String,
                           var leadLawyerAssistantId2:String,
                           var leadLawyerAssistantName2:String,
                           val messageContent:String)
