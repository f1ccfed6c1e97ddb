package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 法律案件信息实体类
 * 用于表示法律案件的完整信息，包括案件编号、委托人、律师等
 * 实现了Parcelable接口
 *
 * @param id 主键ID
 * @param caseCode 委托编号
 * @param yearSerialNumber 委托编号(年份 + 流水号)
 * @param remarks 备注
 * @param matterCloseRemarks 事件结案描述
 * @param riskLevel 风险等级类型（1无风险情况 2有风险无须告知 3有风险必须告知）
 * @param riskLevelDesc 风险等级类型描述，基于riskLevel字段
 * @param riskCategory 风险类别（小写:需排查，大写写单据画执行逻辑）
 * @param riskCategoryDesc 风险类别描述，基于riskCategory字段
 * @param proxyMethod 代理方式（1诉讼 2非诉）
 * @param proxyMethodDesc 代理方式描述，基于proxyMethod字段
 * @param proxyProgram 代理程序类型（1一审 2二审 3再审）
 * @param proxyProgramData 代理程序纬度数据
 * @param proxySource 代理来源（1主动 2被动 3复审）
 * @param proxySourceDesc 代理来源描述，基于proxySource字段
 * @param matterFirstCategory 事件一级分类
 * @param matterFirstCategoryDesc 事件一级分类值
 * @param matterSecondCategory 事件二级分类
 * @param matterSecondCategoryDesc 事件二级分类值
 * @param caseRegion 案件委托人所在地
 * @param caseLawFirmId 案件所属律所id
 * @param caseLawFirmDesc 案件所属律所名称
 * @param consignorNum 委托人数量
 * @param caseSourceSource 案件来源(随:正常 路:基于线下渠道)
 * @param caseSourceSourceDesc 案件来源描述，基于caseSourceSource字段
 * @param userProfile 当事人情况
 * @param lawyerRequirements 律师要求
 * @param notes 注意事项
 * @param contractAmount 合同金额
 * @param contractAmountNumber 合同金额（原币），用于指定多币种情况下的金额计算
 * @param totalAmount 已入账总金额
 * @param finalPaymentArriveExpectedTime 合同尾款到账预计时间（填日期）,为空表示没有填写
 * @param refundAmount 已退款金额
 * @param paidInAmount 已实付金额
 * @param lawyerAcceptFlag 律师是否已接单：true已接，false未接
 * @param lawyers 接单律师
 * @param lawyerAssistants 接单律师助手
 * @param leadLawyers 主导律师
 * @param jointLawyers 协办律师
 * @param negotiators 谈判律师(不是一线负责人和律助，这里指的是非一线团队成员)
 * @param consignors 委托人
 * @param frontLawyers 前导律师
 * @param contractFileUrls 合同URL
 * @param amountLogs 金额变动记录
 * @param audioDisplayFlag 录音按钮显示 0 不显示 1 显示
 * @param administrativeReview 行政复议案件
 * @param audioList 录音列表
 */
data class LawCaseInfoBean(
    val id: Int?,
    // 委托编号
    val caseCode: String?,
    // 委托编号(年份 + 流水号)
    val yearSerialNumber: String?,
    val remarks: String?,
    // 事件结案描述
    val matterCloseRemarks:String?,
    // 风险等级类型（1无风险情况 2有风险无须告知 3有风险必须告知）
    val riskLevel:String?,
    val riskLevelDesc:String?,
    // 风险类别（小写:需排查，大写写单据画执行逻辑）
    val riskCategory:String?,
    val riskCategoryDesc:String?,
    // 代理方式（1诉讼 2非诉）
    val proxyMethod:String?,
    // 代理方式描述
    val proxyMethodDesc:String?,
    val proxyProgram: List<String>?,
    val proxyProgramData: List<KeyValueBean>?,
    val proxySource: String?,
    val proxySourceDesc: String?,
    val matterFirstCategory: String?,
    val matterFirstCategoryDesc: String?,
    val matterSecondCategory: String?,
    val matterSecondCategoryDesc: String?,
    // 案件委托人所在地
    val caseRegion: String?,
    val caseLawFirmId: String?,
    val caseLawFirmDesc: String?,
    val consignorNum: String?,
    val caseSourceSource: String?,
    val caseSourceSourceDesc: String?,
    val userProfile: String?,
    val lawyerRequirements:String?,
    val notes: String?,
    val contractAmount: String?,
    val contractAmountNumber: String?,
    val totalAmount: String?,
    val finalPaymentArriveExpectedTime:String?,
    var refundAmount: String? = null,
    var paidInAmount: String? = null,
    /**
     * true 已接单  false 未接单
     */
    val lawyerAcceptFlag:String?,

    val lawyers: List<LawCaseUserInfoBean>?,
    val lawyerAssistants: List<LawCaseUserInfoBean>?,
    val leadLawyers: List<LawCaseUserInfoBean>?,
    /**
     * 协办律师
     */
    val jointLawyers: List<LawCaseUserInfoBean>?,
    /**
     * 谈判律师 不是一线负责人和律助，这里指的是非一线团队成员
     */
    val negotiators: List<LawCaseUserInfoBean>?,
    val consignors: List<LawCaseUserInfoBean>?,
    val frontLawyers: List<LawCaseUserInfoBean>?,
    val contractFileUrls: List<ContractFileUrlsBean>?,
    val amountLogs: List<AmountLogsBean>?,
    /**
     * 录音按钮是否需要显示 0 不显示 1 显示
     */
    val audioDisplayFlag: Int?,
    /**
     * 行政复议案件 如果没有值就表明不是行政复议案件
     */
    val administrativeReview: AdministrativeReview?,
    /**
     * 录音列表
     */
    val audioList: List<AudioList>?
) : Parcelable{

    // Named CREATOR so the Android framework can find it when unparcelling this type.
    companion object CREATOR : Parcelable.Creator<LawCaseInfoBean> {
        override fun createFromParcel(parcel: Parcel): LawCaseInfoBean {
            // Arguments are read in exactly the order writeToParcel writes the fields, and Kotlin
            // evaluates them left to right. Adding, removing or reordering a constructor parameter
            // means changing both methods at the same position, because one mismatch shifts every
            // later read.
            return LawCaseInfoBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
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
                if (parcel.readInt() == 0) null else ArrayList<KeyValueBean>().apply {
                    // Each element reads its own fields straight from the shared parcel. Its
                    // createFromParcel must consume exactly what its writeToParcel wrote, or every
                    // field after this list is misread.
                    repeat(parcel.readInt()) {
                        add(KeyValueBean.CREATOR.createFromParcel(parcel))
                    }
                },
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
                if (parcel.readInt() == 0) null else ArrayList<LawCaseUserInfoBean>().apply {
                    repeat(parcel.readInt()) {
                        add(LawCaseUserInfoBean.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else ArrayList<LawCaseUserInfoBean>().apply {
                    repeat(parcel.readInt()) {
                        add(LawCaseUserInfoBean.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else ArrayList<LawCaseUserInfoBean>().apply {
                    repeat(parcel.readInt()) {
                        add(LawCaseUserInfoBean.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else ArrayList<LawCaseUserInfoBean>().apply {
                    repeat(parcel.readInt()) {
                        add(LawCaseUserInfoBean.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else ArrayList<LawCaseUserInfoBean>().apply {
                    repeat(parcel.readInt()) {
                        add(LawCaseUserInfoBean.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else ArrayList<LawCaseUserInfoBean>().apply {
                    repeat(parcel.readInt()) {
                        add(LawCaseUserInfoBean.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else ArrayList<LawCaseUserInfoBean>().apply {
                    repeat(parcel.readInt()) {
                        add(LawCaseUserInfoBean.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else ArrayList<ContractFileUrlsBean>().apply {
                    repeat(parcel.readInt()) {
                        add(ContractFileUrlsBean.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else ArrayList<AmountLogsBean>().apply {
                    repeat(parcel.readInt()) {
                        add(AmountLogsBean.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else AdministrativeReview.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ArrayList<AudioList>().apply {
                    repeat(parcel.readInt()) {
                        add(AudioList.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<LawCaseInfoBean?> = arrayOfNulls(size)
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable instance's
     * marshaled representation. For example, if the object will include a file
     * descriptor in the output of [writeToParcel], the return value of this
     * method must include the [CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return A bitmask indicating the set of special object types marshaled by this Parcelable
     * object instance.
     *
     * @see Parcelable.CONTENTS_FILE_DESCRIPTOR
     */
    override fun describeContents(): Int {
        // Nothing written directly by this class is a file descriptor, so no content bits are
        // reported.
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or [PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values and lists start with a presence flag, 0 for null and 1 otherwise, and
        // the value follows only when present. For example, id = 7 writes 1 then 7, and a null id
        // writes just 0.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(caseCode)
        dest.writeString(yearSerialNumber)
        dest.writeString(remarks)
        dest.writeString(matterCloseRemarks)
        dest.writeString(riskLevel)
        dest.writeString(riskLevelDesc)
        dest.writeString(riskCategory)
        dest.writeString(riskCategoryDesc)
        dest.writeString(proxyMethod)
        dest.writeString(proxyMethodDesc)
        // proxyProgram has no presence flag because writeStringList and createStringArrayList
        // carry null themselves. Adding a flag on only one side would misalign the rest of the
        // stream.
        dest.writeStringList(proxyProgram)
        dest.writeInt(if (proxyProgramData == null) 0 else 1)
        if (proxyProgramData != null) {
            dest.writeInt(proxyProgramData.size)
            proxyProgramData.forEach { t -> t.writeToParcel(dest, flags) }
        }
        dest.writeString(proxySource)
        dest.writeString(proxySourceDesc)
        dest.writeString(matterFirstCategory)
        dest.writeString(matterFirstCategoryDesc)
        dest.writeString(matterSecondCategory)
        dest.writeString(matterSecondCategoryDesc)
        dest.writeString(caseRegion)
        dest.writeString(caseLawFirmId)
        dest.writeString(caseLawFirmDesc)
        dest.writeString(consignorNum)
        dest.writeString(caseSourceSource)
        dest.writeString(caseSourceSourceDesc)
        dest.writeString(userProfile)
        dest.writeString(lawyerRequirements)
        dest.writeString(notes)
        dest.writeString(contractAmount)
        dest.writeString(contractAmountNumber)
        dest.writeString(totalAmount)
        dest.writeString(finalPaymentArriveExpectedTime)
        // refundAmount and paidInAmount are mutable and have defaults, but they are still written
        // by position. They must stay between finalPaymentArriveExpectedTime and lawyerAcceptFlag
        // on both sides.
        dest.writeString(refundAmount)
        dest.writeString(paidInAmount)
        // lawyerAcceptFlag is carried as a string, so its text is passed through as is, with no
        // boolean conversion.
        dest.writeString(lawyerAcceptFlag)
        // Each bean list is written as flag, size, then each element's own writeToParcel output.
        // An empty list writes 1 then 0 and comes back as an empty list, not null. Two lawyers
        // write 1, 2, then both elements in order.
        dest.writeInt(if (lawyers == null) 0 else 1)
        if (lawyers != null) {
            dest.writeInt(lawyers.size)
            lawyers.forEach { t -> t.writeToParcel(dest, flags) }
        }
        dest.writeInt(if (lawyerAssistants == null) 0 else 1)
        if (lawyerAssistants != null) {
            dest.writeInt(lawyerAssistants.size)
            lawyerAssistants.forEach { t -> t.writeToParcel(dest, flags) }
        }
        dest.writeInt(if (leadLawyers == null) 0 else 1)
        if (leadLawyers != null) {
            dest.writeInt(leadLawyers.size)
            leadLawyers.forEach { t -> t.writeToParcel(dest, flags) }
        }
        dest.writeInt(if (jointLawyers == null) 0 else 1)
        if (jointLawyers != null) {
            dest.writeInt(jointLawyers.size)
            jointLawyers.forEach { t -> t.writeToParcel(dest, flags) }
        }
        dest.writeInt(if (negotiators == null) 0 else 1)
        if (negotiators != null) {
            dest.writeInt(negotiators.size)
            negotiators.forEach { t -> t.writeToParcel(dest, flags) }
        }
        dest.writeInt(if (consignors == null) 0 else 1)
        if (consignors != null) {
            dest.writeInt(consignors.size)
            consignors.forEach { t -> t.writeToParcel(dest, flags) }
        }
        dest.writeInt(if (frontLawyers == null) 0 else 1)
        if (frontLawyers != null) {
            dest.writeInt(frontLawyers.size)
            frontLawyers.forEach { t -> t.writeToParcel(dest, flags) }
        }
        dest.writeInt(if (contractFileUrls == null) 0 else 1)
        if (contractFileUrls != null) {
            dest.writeInt(contractFileUrls.size)
            contractFileUrls.forEach { t -> t.writeToParcel(dest, flags) }
        }
        dest.writeInt(if (amountLogs == null) 0 else 1)
        if (amountLogs != null) {
            dest.writeInt(amountLogs.size)
            amountLogs.forEach { t -> t.writeToParcel(dest, flags) }
        }
        // audioDisplayFlag is preceded by the same 0/1 presence flag as id. A stored 0 is written
        // as 1 then 0, so it stays distinct from null.
        dest.writeInt(if (audioDisplayFlag == null) 0 else 1)
        if (audioDisplayFlag != null) {
            dest.writeInt(audioDisplayFlag)
        }
        dest.writeInt(if (administrativeReview == null) 0 else 1)
        // The flag is written on its own and the bean then writes its fields directly, with no
        // size prefix. This matches the read of the flag followed by
        // AdministrativeReview.createFromParcel.
        administrativeReview?.writeToParcel(dest, flags)
        dest.writeInt(if (audioList == null) 0 else 1)
        if (audioList != null) {
            dest.writeInt(audioList.size)
            audioList.forEach { t -> t.writeToParcel(dest, flags) }
        }
    }
}
