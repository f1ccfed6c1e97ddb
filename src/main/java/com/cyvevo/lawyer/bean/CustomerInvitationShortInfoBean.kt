/*
 * Groups the lead lawyers, joint lawyers and assistants of a customer invitation; any of them may
 * be null.
 */
package com.cyvevo.lawyer.bean

data class CustomerInvitationShortInfoBean(
        val leadLawyer1: LawyerList?,
        val leadLawyer2: LawyerList?,
        val jointLawyer1: LawyerList?,
        val jointLawyer2: LawyerList?,
        val leadLawyerAssistant: LawyerList?,
        val jointLawyerAssistant: LawyerList?,
        val jointLawyerAssistant2: LawyerList?,
        val jointLawyerAssistantStatus: Int?
)
