/*
 * Holds one customer invitation record with its people, amounts, dates and status codes, and turns
 * it into an Android Parcel and back so it can be passed between components. writeToParcel writes
 * the properties one by one in declaration order. The Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back by position, with no field names or tags. Strings use
 * the Parcel's own nullable string support, while nullable Ints, Booleans, nested Parcelables and
 * the KeyValueBean list each get a 0/1 presence marker first. Because the format is positional,
 * any property added, removed or reordered must change at the same position in both writer and
 * reader, or every later value is read from the wrong offset.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable, so a record with missing values can still be built. transferStatus
 * is the only var and can be updated after construction; as a data class property it still takes
 * part in equals, hashCode, toString and copy. Declaration order matters because the Parcel
 * constructor passes its reads to this primary constructor by position.
 */
data class CustomerInvitationInfoBean(
    val actualArrivalTime: String?,
    val approvalStatus: Int?,
    val approvalStatusConfirm: Int?,
    val isPermissionVisible: Boolean?,
    val status: Int?,
    val negotiatorAcceptStatus: Int?,
    val acceptMatterTime: String?,
    val negotiatorAcceptTime: String?,
    val assignmentStatus: Int?,
    val beginMatterTime: String?,
    val category: String?,
    val matterCloseMatterFirstCategory: String?,
    val matterCloseMatterSecondCategory: String?,
    val matterCloseMatterFirstCategoryName: String?,
    val matterCloseMatterSecondCategoryName: String?,
    val lawFirmId: String?,
    val lawFirmName: String?,
    val teamId: String?,
    val teamName: String?,
    val invitationAddress: String?,
    val invitationAddressName: String?,
    val matterFirstCategory: String?,
    val matterSecondCategory: String?,
    // 合同金额
    val contractAmount: String?,
    // 客户信息:姓名
    val customerName: String?,
    // 客户信息:手机号
    val customerPhone: String?,
    val customerNum: String?,
    val visitCount: String?,
    val visitCountName: String?,
    val endMatterTime: String?,
    // 最终金额（额度）
    val finalAmount: String?,
    val finalAmountTime: String?,
    val id: Int?,
    val invitationCode: String?,
    val jointLawyerAssistantName: String?,
    val jointLawyerAssistantName2: String?,
    val jointLawyerName: String?,
    val leadLawyerAssistantName: String?,
    var transferStatus: Int?,
    val transferBeforeLawyerAssistantName: String?,
    val leadLawyerName: String?,
    val matterAmount: String?,
    val matterCloseStatus: Int?,
    val negotiatorStatus: Int?,
    val matterSuccessful: String?,
    val matterValue: String?,
    val matterCloseMatterKey: String?,
    val matterCloseMatterValue: String?,
    val matterValueNew: String?,
    val meetingTime: String?,
    val payType: String?,
    val quotedAmount: String?,
    val quotedStatus: Int?,
    val receivedAmount: String?,
    val rejectionReason: String?,
    val remarks: String?,
    val matterCloseRemarks: String?,
    val followUpStatus: String?,
    val followUpStatusName: String?,
    // 性别
    val sex: String?,
    // 诉讼主体
    val lawsuit: String?,
    val onlineType: String?,
    val onlineTypeName: String?,
    // 客户状况
    val customerSituation: String?,
    val customerSituationName: String?,
    // 接待时间
    val receiveTime: String?,
    // 发生时间
    val occurTime: String?,
    // 客户诉求
    val appeal: String?,
    // 争议焦点
    val controversy: String?,
    // 支付能力
    val paymentAbility: String?,
    val customerInvitationExt: CustomerInvitationExt?,
    // 备注
    val notes: String?,
    // 房间号名称
    val roomName: String?,
    val matterFailureReason: String?,
    val matterFailureType: String?,
    val matterFailureTypeName: String?,
    val amountInReview: AmountInReview?,
    val prevInvitationCode: String?,
    val nextCustomerInvitationId: String?,
    val leadLawyerId1: String?,
    val leadLawyerName1: String?,
    val leadLawyerMobile1: String?,
    val leadLawyerId2: String?,
    val leadLawyerName2: String?,
    val leadLawyerMobile2: String?,
    val jointLawyerId1: String?,
    val jointLawyerName1: String?,
    val jointLawyerMobile1: String?,
    val jointLawyerId2: String?,
    val jointLawyerName2: String?,
    val jointLawyerMobile2: String?,
    val leadLawyerAssistantId: String?,
    val jointLawyerAssistantId: String?,
    val jointLawyerAssistantId2: String?,
    val jointLawyerAssistantMobile: String?,
    val jointLawyerAssistantMobile2: String?,
    val leadLawyerAssistantMobile: String?,
    val riskLevel: String?,
    val riskLevelDesc: String?,
    val riskCategory: String?,
    val riskCategoryDesc: String?,
    val proxyMethod: String?,
    val proxyMethodDesc: String?,
    val proxyProgram: List<String>?,
    val proxyProgramData: List<KeyValueBean>?,
    val proxySource: String?,
    val proxySourceDesc: String?,
    val lawyerTalksTime: String?,
    val matterStatus: String?,
    val customerInvitationAssignmentStatus: Int?,
    val jointLawyerAssistantStatus: Int?,
    val selectionsFlag: Boolean?, // 是否精选
) : Parcelable {
    // Rebuilds an instance by reading the Parcel in the order writeToParcel wrote it, with each
    // read feeding the next primary constructor argument. For a nullable Int the first readInt is
    // the presence marker. With approvalStatus = 3 the writer stored 1 then 3, so marker 1 leads
    // to a second readInt that returns 3. With null the writer stored only 0, so the second read
    // is skipped and the next field starts right after. Booleans use the same marker and then
    // decode the stored 1 or 0 with != 0. Nested objects are created through their own CREATOR
    // only when the marker is non-zero.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else (parcel.readInt() != 0) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else CustomerInvitationExt.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else AmountInReview.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().let {
            // generateSequence is lazy, so building it reads nothing. The argument
            // parcel.readInt() passed to take runs first and consumes the element count written
            // after the marker. Only then does toList pull that many KeyValueBean objects from the
            // Parcel. For a two-item list the stream holds 1, 2, item, item; a count of 0 gives an
            // empty list and reads nothing more.
            if (it == 0) null else generateSequence { KeyValueBean.CREATOR.createFromParcel(parcel) }.take(parcel.readInt()).toList()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else (parcel.readInt() != 0) }
        ) {
    }

    // Returning 0 reports that the written data carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes every property in declaration order, and this sequence is what the Parcel constructor
    // reads against, so the two must change together. flags is passed unchanged to the nested
    // writeToParcel calls.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no marker because writeString records null itself and readString returns it
        // as null.
        parcel.writeString(actualArrivalTime)
        // Nullable Int pattern used for each Int? property: a lone 0 stands for null, otherwise 1
        // is followed by the value, so the reader knows whether a second int follows.
        if (approvalStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The plain Int overload applies here because the val is smart-cast to Int after the
            // null check above.
            parcel.writeInt(approvalStatus)
        }
        if (approvalStatusConfirm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(approvalStatusConfirm)
        }
        // A Boolean is stored as marker 1 and then 1 for true or 0 for false. False and null stay
        // distinct because null writes only the single 0.
        if (isPermissionVisible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPermissionVisible) 1 else 0)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        if (negotiatorAcceptStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(negotiatorAcceptStatus)
        }
        parcel.writeString(acceptMatterTime)
        parcel.writeString(negotiatorAcceptTime)
        if (assignmentStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(assignmentStatus)
        }
        parcel.writeString(beginMatterTime)
        parcel.writeString(category)
        parcel.writeString(matterCloseMatterFirstCategory)
        parcel.writeString(matterCloseMatterSecondCategory)
        parcel.writeString(matterCloseMatterFirstCategoryName)
        parcel.writeString(matterCloseMatterSecondCategoryName)
        parcel.writeString(lawFirmId)
        parcel.writeString(lawFirmName)
        parcel.writeString(teamId)
        parcel.writeString(teamName)
        parcel.writeString(invitationAddress)
        parcel.writeString(invitationAddressName)
        parcel.writeString(matterFirstCategory)
        parcel.writeString(matterSecondCategory)
        parcel.writeString(contractAmount)
        parcel.writeString(customerName)
        parcel.writeString(customerPhone)
        parcel.writeString(customerNum)
        parcel.writeString(visitCount)
        parcel.writeString(visitCountName)
        parcel.writeString(endMatterTime)
        parcel.writeString(finalAmount)
        parcel.writeString(finalAmountTime)
        // id follows the same marker scheme, so an id of 0 is written as 1, 0 and read back as 0,
        // not null.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(invitationCode)
        parcel.writeString(jointLawyerAssistantName)
        parcel.writeString(jointLawyerAssistantName2)
        parcel.writeString(jointLawyerName)
        parcel.writeString(leadLawyerAssistantName)
        // transferStatus is a var, so the compiler cannot smart-cast it after this null check the
        // way it does for the val properties. The !! below asserts the value this check just found
        // non-null.
        if (transferStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transferStatus!!)
        }
        parcel.writeString(transferBeforeLawyerAssistantName)
        parcel.writeString(leadLawyerName)
        parcel.writeString(matterAmount)
        if (matterCloseStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(matterCloseStatus)
        }
        if (negotiatorStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(negotiatorStatus)
        }
        parcel.writeString(matterSuccessful)
        parcel.writeString(matterValue)
        parcel.writeString(matterCloseMatterKey)
        parcel.writeString(matterCloseMatterValue)
        parcel.writeString(matterValueNew)
        parcel.writeString(meetingTime)
        parcel.writeString(payType)
        parcel.writeString(quotedAmount)
        if (quotedStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quotedStatus)
        }
        parcel.writeString(receivedAmount)
        parcel.writeString(rejectionReason)
        parcel.writeString(remarks)
        parcel.writeString(matterCloseRemarks)
        parcel.writeString(followUpStatus)
        parcel.writeString(followUpStatusName)
        parcel.writeString(sex)
        parcel.writeString(lawsuit)
        parcel.writeString(onlineType)
        parcel.writeString(onlineTypeName)
        parcel.writeString(customerSituation)
        parcel.writeString(customerSituationName)
        parcel.writeString(receiveTime)
        parcel.writeString(occurTime)
        parcel.writeString(appeal)
        parcel.writeString(controversy)
        parcel.writeString(paymentAbility)
        // The nested Parcelable is written inline after marker 1, and this class writes no length
        // before it. The reader must therefore call CustomerInvitationExt.CREATOR at exactly this
        // point in the sequence.
        if (customerInvitationExt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customerInvitationExt.writeToParcel(parcel, flags)
        }
        parcel.writeString(notes)
        parcel.writeString(roomName)
        parcel.writeString(matterFailureReason)
        parcel.writeString(matterFailureType)
        parcel.writeString(matterFailureTypeName)
        // Same inline scheme for amountInReview, read back through AmountInReview.CREATOR right
        // after the five strings that come before it.
        if (amountInReview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            amountInReview.writeToParcel(parcel, flags)
        }
        parcel.writeString(prevInvitationCode)
        parcel.writeString(nextCustomerInvitationId)
        parcel.writeString(leadLawyerId1)
        parcel.writeString(leadLawyerName1)
        parcel.writeString(leadLawyerMobile1)
        parcel.writeString(leadLawyerId2)
        parcel.writeString(leadLawyerName2)
        parcel.writeString(leadLawyerMobile2)
        parcel.writeString(jointLawyerId1)
        parcel.writeString(jointLawyerName1)
        parcel.writeString(jointLawyerMobile1)
        parcel.writeString(jointLawyerId2)
        parcel.writeString(jointLawyerName2)
        parcel.writeString(jointLawyerMobile2)
        parcel.writeString(leadLawyerAssistantId)
        parcel.writeString(jointLawyerAssistantId)
        parcel.writeString(jointLawyerAssistantId2)
        parcel.writeString(jointLawyerAssistantMobile)
        parcel.writeString(jointLawyerAssistantMobile2)
        parcel.writeString(leadLawyerAssistantMobile)
        parcel.writeString(riskLevel)
        parcel.writeString(riskLevelDesc)
        parcel.writeString(riskCategory)
        parcel.writeString(riskCategoryDesc)
        parcel.writeString(proxyMethod)
        parcel.writeString(proxyMethodDesc)
        // writeStringList handles null by itself and createStringArrayList returns null for it on
        // the read side, so proxyProgram gets no extra marker.
        parcel.writeStringList(proxyProgram)
        // proxyProgramData uses its own layout: marker, then element count, then each KeyValueBean
        // in list order. An empty list writes 1 and 0.
        if (proxyProgramData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(proxyProgramData.size)
            // The lambda parameter is named KeyValueBean and here refers to the current list
            // element, which writes itself with the same flags.
            proxyProgramData.forEach { KeyValueBean ->
                KeyValueBean.writeToParcel(parcel, flags)
            }
        }
        // proxySource and the three strings after it are matched by four readString calls before
        // the two trailing status Ints.
        parcel.writeString(proxySource)
        parcel.writeString(proxySourceDesc)
        parcel.writeString(lawyerTalksTime)
        parcel.writeString(matterStatus)
        if (customerInvitationAssignmentStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customerInvitationAssignmentStatus)
        }
        if (jointLawyerAssistantStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jointLawyerAssistantStatus)
        }
        // selectionsFlag is the last value written, and the reader's final argument decodes it
        // with the Boolean marker scheme. New fields appended later must be written after it and
        // read after it.
        if (selectionsFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selectionsFlag) 1 else 0)
        }
    }

    // Naming the companion CREATOR makes Kotlin expose it as a static CREATOR field on the class,
    // which is where Android looks up the Parcelable.Creator when unparcelling.
    companion object CREATOR : Parcelable.Creator<CustomerInvitationInfoBean> {
        /**
         * Delegates to the Parcel constructor, which does all the reading.
         */
        override fun createFromParcel(parcel: Parcel): CustomerInvitationInfoBean {
            return CustomerInvitationInfoBean(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for callers that need a typed
         * array to fill in.
         */
        override fun newArray(size: Int): Array<CustomerInvitationInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
