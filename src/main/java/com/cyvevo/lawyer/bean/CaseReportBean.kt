/*
 * Holds one case report record together with its nested consignors, parties, files, payment logs,
 * members, operation logs, assigned lawyers, audio entries and phase logs, and flattens the whole
 * tree into an Android Parcel so it can be passed between components. Each class writes its fields
 * in a fixed order in writeToParcel. Its CREATOR companion reads them back in exactly that order
 * by passing each read straight into the constructor as a positional argument. Nullable numbers
 * and booleans get a presence int first; nullable lists get a presence int, a size, then the
 * items. Nested items are written by their own writeToParcel and read by their own CREATOR, so any
 * field change must be made on both sides at once.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

//案件 - 上报 bean
data class CaseReportBean(
    var id: Int? = null,
    var customerInvitationId: Int? = null,
    var consignors: MutableList<Consignor>? = null, // 委托人
    var remarks: String? = null, // 备注
    var parties: MutableList<Party>? = null, // 当事人
    var matterCloseRemarks: String? = null, // 事项结案备注
    var riskLevel: String? = null, // 风险等级
    val riskLevelName: String? = null, // 风险等级名称
    var riskCategory: String? = null, // 风险类型
    val riskCategoryName: String? = null, // 风险类型名称
    var proxyMethod: String? = null, // 代理方式
    val proxyMethodName: String? = null, // 代理方式名称
    var proxyProgram: MutableList<String>? = null, // 代理程序
    val proxyProgramName: MutableList<String>? = null, // 代理程序名称
    var proxySource: String? = null, // 代理来源
    val proxySourceName: String? = null, // 代理来源名称
    var matterFirstCategory: String? = null, // 一级类目
    val matterFirstCategoryName: String? = null, // 一级类目名称
    var matterSecondCategory: String? = null, // 二级类目
    val matterSecondCategoryName: String? = null, // 二级类目名称
    var caseRegion: String? = null, // 案件所属区域
    var caseLawFirmId: String? = null, // 案件所属律所编号
    var caseLawFirmName: String? = null, // 案件所属律所名称
    var consignorNum: String? = null, // 委托人数量
    var caseSourceSource: String? = null, // 案件来源
    val caseSourceSourceName: String? = null, // 案件来源名称
    var userProfile: String? = null, // 用户画像
    var lawyerRequirements: String? = null, // 律师要求
    var notes: String? = null, // 笔记
    var contractAmount: String? = null, // 合同金额
    var totalAmount: String? = null, // 总金额
    var refundAmount: String? = null, // 退款金额
    var paidInAmount: String? = null, // 实到金额
    var contractAmountNumber: String? = null, // 合同金额编号
    val contractAmountIncludesTravel: String? = null, // 合同金额是否包含差旅费
    var finalPaymentArriveExpectedTime: String? = null, // 尾款到账预计时间
    var contractFileUrls: MutableList<FileUrl>? = null, // 合同附件url地址
    var amountLogs: MutableList<AmountLog>? = null, // 到账历史详情
    var members: MutableList<Member>? = null, // 成员
    var operationLogs: MutableList<OperationLogs>? = null, // 操作记录
    var assignedLawyers: MutableList<AssignedLawyers>? = null, // 已指派律师
    val yearSerialNumber: String? = null, // 年度流水号
    var financeLawFirmName: String? = null, // 财务律所名称
    var financeUser: String? = null, // 财务审查用户
    var financeUserName: String? = null, // 财务审查用户名称
    var processNode: String? = null, // 流程节点
    var submittedToDirector: String? = null, // 提交律所主任审查
    val transferStatus: Int? = null, // 调单发起状态
    val audioDisplayFlag: Int? = null, // 录音是否展示
    val audioList: MutableList<AudioList>? = null, // 录音列表
    var phaseLogs: MutableList<PhaseLogs>? = null, // 流程日志
) : Parcelable {
    // One consignor entry of the report. Its six strings go through the parcel as they are, and
    // the nullable Boolean uses the flag-then-value scheme, so the three states null, true and
    // false all come back intact.
    data class Consignor(
        var consignorType: String? = null, // 委托人类型
        var consignorTypeName: String? = null, // 委托人类型名称
        var consignorName: String? = null, // 委托人姓名
        var consignorIdCard: String? = null, // 委托人身份证
        var consignorPhone: String? = null, // 委托人电话
        var companyName: String? = null, // 公司名称
        var isVerified: Boolean? = null //是否已核实
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order of writes here is the contract with createFromParcel below. Swapping two lines
         * on only one side shifts every later read, and the values land in the wrong fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(consignorType)
            parcel.writeString(consignorTypeName)
            parcel.writeString(consignorName)
            parcel.writeString(consignorIdCard)
            parcel.writeString(consignorPhone)
            parcel.writeString(companyName)
            // Parcel has no nullable Boolean write, so a presence int comes first and a second int
            // holds the value only when present. For example, false writes 1 then 0, true writes 1
            // then 1, and null writes just 0.
            parcel.writeInt(if (isVerified == null) 0 else 1)
            if (isVerified != null) parcel.writeInt(if (isVerified == true) 1 else 0)
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that the Android
         * framework looks up when it rebuilds a Consignor from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<Consignor> {
            /**
             * Kotlin evaluates constructor arguments left to right, so the reads happen in write
             * order. In the last argument the presence int is read first, and the value int is
             * read only when the flag was nonzero. For 1 then 0 that gives readInt() != 0, which
             * is false; for a lone 0 it gives null without consuming a second int.
             */
            override fun createFromParcel(parcel: Parcel) = Consignor(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0 //是否已核实
            )

            /**
             * The framework calls this when it needs a typed array of this class, for example
             * while reading a Parcelable array. The slots start as null.
             */
            override fun newArray(n: Int) = arrayOfNulls<Consignor>(n)
        }
    }

    // One party entry. All three fields are strings, and writeString and readString already carry
    // null, so no presence flags are needed here.
    data class Party(
        var partyIdCard: String? = null, // 当事人身份证
        var partyName: String? = null, // 当事人姓名
        var partyPhone: String? = null // 当事人电话
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(partyIdCard)
            parcel.writeString(partyName)
            parcel.writeString(partyPhone)
        }

        companion object CREATOR : Parcelable.Creator<Party> {
            override fun createFromParcel(parcel: Parcel) = Party(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(n: Int) = arrayOfNulls<Party>(n)
        }
    }

    // An attachment entry, used both for the report's contract files and for an amount log's
    // attachments, so changing its layout affects both lists.
    data class FileUrl(
        val id: Int? = null, // 文件id
        val status: Int? = null, // 文件状态
        val url: String? = null, // 文件地址
        val fileName: String? = null // 文件名称
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Each nullable Int is written as a presence int followed by the value only when
            // present. For example, id = 12 and status = null write 1, 12, 0, and then the two
            // strings.
            parcel.writeInt(if (id == null) 0 else 1)
            if (id != null) parcel.writeInt(id)
            parcel.writeInt(if (status == null) 0 else 1)
            if (status != null) parcel.writeInt(status)
            parcel.writeString(url)
            parcel.writeString(fileName)
        }

        companion object CREATOR : Parcelable.Creator<FileUrl> {
            /**
             * The flag is read before the value in each of the first two arguments, so for the
             * example 1, 12, 0 the result is id = 12 and status = null, and the next reads start
             * at url.
             */
            override fun createFromParcel(parcel: Parcel) = FileUrl(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(n: Int) = arrayOfNulls<FileUrl>(n)
        }
    }

    // One payment entry. Besides its own fields it carries two nested nullable lists, attachment
    // files and performance shares, which are encoded inline between the amount strings and the
    // trailing status strings.
    data class AmountLog(
        var id: Int? = null,
        var paymentTime: String? = null,
        var paymentTimeY: String? = null,
        var paymentTimeH: String? = null,
        var submitTime: String? = null, // 提交时间
        var auditTime: String? = null, // 审核时间
        var gmtCreated: String? = null, // 创建时间
        var gmtModified: String? = null, // 修改时间
        var createUser: String? = null, // 创建人
        var updateUser: String? = null, // 修改人
        var payType: String? = null, // 支付方式
        var payTypeName: String? = null, // 支付方式名称
        var amountType: String? = null, // 金额类型
        var amountTypeName: String? = null, // 金额类型名称
        var incomeAmount: String? = null, // 到账金额
        val includesTravelFee: String? = null, // 是否包含差旅费
        val agencyFeeAmount: String? = null, // 纯代理费金额
        val travelFeeAmount: String? = null, // 差旅费金额
        var attachmentUrls: MutableList<FileUrl>? = null, // 审核附件
        var performanceList: MutableList<Performance>? = null, // 业绩列表
        val status: String? = null, // 审核状态
        val rejectionReason: String? = null, // 驳回原因
        val createUserName: String? = null // 创建人名称
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the id with a presence flag, then eighteen strings in declaration order, then the
         * two lists, then three final strings. createFromParcel must read in that same sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (id == null) 0 else 1)
            // The id is a var, so the compiler cannot smart-cast it after the null check because
            // the property could change in between. The !! asserts it is non-null at the point of
            // the write.
            if (id != null) parcel.writeInt(id!!)
            parcel.writeString(paymentTime)
            parcel.writeString(paymentTimeY)
            parcel.writeString(paymentTimeH)
            parcel.writeString(submitTime)
            parcel.writeString(auditTime)
            parcel.writeString(gmtCreated)
            parcel.writeString(gmtModified)
            parcel.writeString(createUser)
            parcel.writeString(updateUser)
            parcel.writeString(payType)
            parcel.writeString(payTypeName)
            parcel.writeString(amountType)
            parcel.writeString(amountTypeName)
            parcel.writeString(incomeAmount)
            parcel.writeString(includesTravelFee)
            parcel.writeString(agencyFeeAmount)
            parcel.writeString(travelFeeAmount)
            // A list is encoded as a presence int, then its size, then each item's own fields back
            // to back. For two files that is 1, 2, file one, file two. An empty list writes 1, 0,
            // and null writes only 0, so empty and null stay distinct after reading.
            parcel.writeInt(if (attachmentUrls == null) 0 else 1)
            if (attachmentUrls != null) {
                parcel.writeInt(attachmentUrls.let { it!!.size })
                attachmentUrls.let { list ->
                    list!!.forEach { it.writeToParcel(parcel, flags) }
                }
            }
            // Each Performance writes itself through its own writeToParcel, passing the same flags
            // down. The reader below rebuilds each item with Performance.CREATOR, so the two must
            // stay in step.
            parcel.writeInt(if (performanceList == null) 0 else 1)
            if (performanceList != null) {
                parcel.writeInt(performanceList.let { it!!.size })
                performanceList.let { list ->
                    list!!.forEach { it.writeToParcel(parcel, flags) }
                }
            }
            // These three strings come after both lists in the stream. A reader only gets here
            // after it has consumed every attachment and performance item the size counts
            // announced.
            parcel.writeString(status)
            parcel.writeString(rejectionReason)
            parcel.writeString(createUserName)
        }

        companion object CREATOR : Parcelable.Creator<AmountLog> {
            /**
             * Arguments map to constructor parameters by position, so the first argument reads the
             * id and the next eighteen readString calls fill paymentTime through travelFeeAmount.
             * For each list, the presence int is read, then repeat reads the size once and creates
             * that many items in order.
             */
            override fun createFromParcel(parcel: Parcel) = AmountLog(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<FileUrl>()
                    .apply { repeat(parcel.readInt()) { add(FileUrl.CREATOR.createFromParcel(parcel)) } },
                if (parcel.readInt() == 0) null else ArrayList<Performance>()
                    .apply { repeat(parcel.readInt()) { add(Performance.CREATOR.createFromParcel(parcel)) } },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(n: Int) = arrayOfNulls<AmountLog>(n)
        }

        /**
         * One person's share of a payment. The userId uses the presence-flag scheme and the two
         * strings are written directly.
         */
        data class Performance(
            var userId: Int? = null, // 业绩人id
            var userName: String? = null, // 业绩人名称
            var performanceAmount: String? = null // 业绩金额
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (userId == null) 0 else 1)
                // The !! is needed for the same reason as in AmountLog: userId is a var, so the
                // null check alone does not let the compiler smart-cast it.
                if (userId != null) parcel.writeInt(userId!!)
                parcel.writeString(userName)
                parcel.writeString(performanceAmount)
            }

            companion object CREATOR : Parcelable.Creator<Performance> {
                override fun createFromParcel(parcel: Parcel) = Performance(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(n: Int) = arrayOfNulls<Performance>(n)
            }
        }
    }

    // A lawyer assigned to the case, with three nullable Ints and one string. Because every
    // property is a val, the null checks smart-cast and the values can be written without !!.
    data class AssignedLawyers(
        val lawyerUserId: Int? = null, // 用户ID
        val userName: String? = null, // 用户名称
        val frontFlag: Int? = null, // 是否前律
        val auditStatus: Int? = null // 审核状态
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Each of the three Ints gets its own presence int. For example, lawyerUserId = 5,
            // userName = null, frontFlag = null and auditStatus = 2 write 1, 5, a null string, 0,
            // 1, 2.
            parcel.writeInt(if (lawyerUserId == null) 0 else 1)
            if (lawyerUserId != null) parcel.writeInt(lawyerUserId)
            parcel.writeString(userName)
            parcel.writeInt(if (frontFlag == null) 0 else 1)
            if (frontFlag != null) parcel.writeInt(frontFlag)
            parcel.writeInt(if (auditStatus == null) 0 else 1)
            if (auditStatus != null) parcel.writeInt(auditStatus)
        }

        companion object CREATOR : Parcelable.Creator<AssignedLawyers> {
            override fun createFromParcel(parcel: Parcel) = AssignedLawyers(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(n: Int) = arrayOfNulls<AssignedLawyers>(n)
        }
    }

    // One step of the case's process timeline, with two nullable Ints encoded using presence flags
    // and four strings written directly.
    data class PhaseLogs(
        val lawCaseId: Int? = null, // 案件id
        val phaseName: String? = null, // 阶段名称
        val phaseStatus: Int? = null, // 阶段状态
        val processTime: String? = null, // 流程时间
        val phaseProcess: String? = null, // 流程进度
        val processIcon: String? = null // 流程图标
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order is lawCaseId, phaseName, phaseStatus, then the three strings, and
            // the reader's argument order must match exactly.
            parcel.writeInt(if (lawCaseId == null) 0 else 1)
            if (lawCaseId != null) parcel.writeInt(lawCaseId)
            parcel.writeString(phaseName)
            parcel.writeInt(if (phaseStatus == null) 0 else 1)
            if (phaseStatus != null) parcel.writeInt(phaseStatus)
            parcel.writeString(processTime)
            parcel.writeString(phaseProcess)
            parcel.writeString(processIcon)
        }

        companion object CREATOR : Parcelable.Creator<PhaseLogs> {
            override fun createFromParcel(parcel: Parcel) = PhaseLogs(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(n: Int) = arrayOfNulls<PhaseLogs>(n)
        }
    }

    // One operation record. Its two leading nullable Ints each carry a presence int, and the
    // remaining seven strings follow in declaration order.
    data class OperationLogs(
        val id: Int? = null, // 主键
        val operationUserId: Int? = null, // 操作人ID
        val operationUserName: String? = null, // 操作人名称
        val processCode: String? = null, // 流程阶段编码
        val processNode: String? = null, // 流程阶段名称
        val result: String? = null, // 操作结果
        val remark: String? = null, // 备注
        val gmtCreated: String? = null, // 创建时间
        val gmtModified: String? = null, // 修改时间
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (id == null) 0 else 1)
            if (id != null) parcel.writeInt(id)
            parcel.writeInt(if (operationUserId == null) 0 else 1)
            if (operationUserId != null) parcel.writeInt(operationUserId)
            parcel.writeString(operationUserName)
            parcel.writeString(processCode)
            parcel.writeString(processNode)
            parcel.writeString(result)
            parcel.writeString(remark)
            parcel.writeString(gmtCreated)
            parcel.writeString(gmtModified)
        }

        companion object CREATOR : Parcelable.Creator<OperationLogs> {
            override fun createFromParcel(parcel: Parcel) = OperationLogs(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(n: Int) = arrayOfNulls<OperationLogs>(n)
        }
    }

    // A case member. For example, userId = 7, userName = null, position = null, deptId = 3 and
    // deptName "A" write 1, 7, a null string, 0, 1, 3, "A". The reader returns userId 7, null,
    // null, 3 and "A", because a zero flag skips the value read.
    data class Member(
        val userId: Int? = null, // 用户id
        val userName: String? = null, // 律师名称
        val position: Int? = null, // 职位
        val deptId: Int? = null, // 律所id
        val deptName: String? = null // 律所名称
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (userId == null) 0 else 1)
            if (userId != null) parcel.writeInt(userId)
            parcel.writeString(userName)
            parcel.writeInt(if (position == null) 0 else 1)
            if (position != null) parcel.writeInt(position)
            parcel.writeInt(if (deptId == null) 0 else 1)
            if (deptId != null) parcel.writeInt(deptId)
            parcel.writeString(deptName)
        }

        companion object CREATOR : Parcelable.Creator<Member> {
            override fun createFromParcel(parcel: Parcel) = Member(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )

            override fun newArray(n: Int) = arrayOfNulls<Member>(n)
        }
    }

    // Returns 0 because none of these classes write file descriptors into the parcel. The nested
    // classes return the same.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the report's fields in declaration order, using the same three encodings as the
    // nested classes: strings directly, nullable Ints behind a presence int, and nullable object
    // lists as presence, size, then items. createFromParcel below mirrors this order exactly.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (id == null) 0 else 1)
        // id and customerInvitationId are vars, so !! replaces the smart cast that the compiler
        // cannot apply after the null check.
        if (id != null) parcel.writeInt(id!!)
        parcel.writeInt(if (customerInvitationId == null) 0 else 1)
        if (customerInvitationId != null) parcel.writeInt(customerInvitationId!!)
        // Each consignor's own fields follow the size inline, including its two-int Boolean
        // encoding. The reader therefore has to use Consignor.CREATOR to consume exactly the same
        // number of values.
        parcel.writeInt(if (consignors == null) 0 else 1)
        if (consignors != null) {
            parcel.writeInt(consignors.let { it!!.size })
            consignors.let { list ->
                list!!.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        parcel.writeString(remarks)
        parcel.writeInt(if (parties == null) 0 else 1)
        if (parties != null) {
            parcel.writeInt(parties.let { it!!.size })
            parties.let { list ->
                list!!.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        parcel.writeString(matterCloseRemarks)
        parcel.writeString(riskLevel)
        parcel.writeString(riskLevelName)
        parcel.writeString(riskCategory)
        parcel.writeString(riskCategoryName)
        parcel.writeString(proxyMethod)
        parcel.writeString(proxyMethodName)
        // writeStringList stores its own length, using -1 for a null list, and
        // createStringArrayList on the reading side turns that back into null. These two lists
        // therefore need no separate presence flag.
        parcel.writeStringList(proxyProgram)
        parcel.writeStringList(proxyProgramName)
        parcel.writeString(proxySource)
        parcel.writeString(proxySourceName)
        parcel.writeString(matterFirstCategory)
        parcel.writeString(matterFirstCategoryName)
        parcel.writeString(matterSecondCategory)
        parcel.writeString(matterSecondCategoryName)
        parcel.writeString(caseRegion)
        parcel.writeString(caseLawFirmId)
        parcel.writeString(caseLawFirmName)
        parcel.writeString(consignorNum)
        parcel.writeString(caseSourceSource)
        parcel.writeString(caseSourceSourceName)
        parcel.writeString(userProfile)
        parcel.writeString(lawyerRequirements)
        parcel.writeString(notes)
        parcel.writeString(contractAmount)
        parcel.writeString(totalAmount)
        parcel.writeString(refundAmount)
        parcel.writeString(paidInAmount)
        parcel.writeString(contractAmountNumber)
        parcel.writeString(contractAmountIncludesTravel)
        parcel.writeString(finalPaymentArriveExpectedTime) // 尾款到账预计时间
        // Everything from here to the end of the method alternates between inline object lists,
        // strings and flagged Ints. A wrong size or a skipped flag at any point misaligns every
        // later read.
        parcel.writeInt(if (contractFileUrls == null) 0 else 1)
        if (contractFileUrls != null) {
            parcel.writeInt(contractFileUrls.let { it!!.size })
            contractFileUrls.let { list ->
                list!!.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        parcel.writeInt(if (amountLogs == null) 0 else 1)
        if (amountLogs != null) {
            parcel.writeInt(amountLogs.let { it!!.size })
            amountLogs.let { list ->
                list!!.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        parcel.writeInt(if (members == null) 0 else 1)
        if (members != null) {
            parcel.writeInt(members.let { it!!.size })
            members.let { list ->
                list!!.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        parcel.writeInt(if (operationLogs == null) 0 else 1)
        if (operationLogs != null) {
            parcel.writeInt(operationLogs.let { it!!.size })
            operationLogs.let { list ->
                list!!.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        parcel.writeInt(if (assignedLawyers == null) 0 else 1)
        if (assignedLawyers != null) {
            parcel.writeInt(assignedLawyers.let { it!!.size })
            assignedLawyers.let { list ->
                list!!.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        // The six strings after the assigned lawyers are yearSerialNumber through
        // submittedToDirector, matching the six readString calls that follow the lists in
        // createFromParcel.
        parcel.writeString(yearSerialNumber)
        parcel.writeString(financeLawFirmName)
        parcel.writeString(financeUser)
        parcel.writeString(financeUserName)
        parcel.writeString(processNode)
        parcel.writeString(submittedToDirector)
        // transferStatus and audioDisplayFlag are vals, so these writes smart-cast without !!,
        // unlike the id fields at the top.
        parcel.writeInt(if (transferStatus == null) 0 else 1)
        if (transferStatus != null) parcel.writeInt(transferStatus)
        parcel.writeInt(if (audioDisplayFlag == null) 0 else 1)
        if (audioDisplayFlag != null) parcel.writeInt(audioDisplayFlag)
        // Audio entries are written by each item's own writeToParcel and read back by
        // AudioList.CREATOR, so the layout inside each entry is defined by that type.
        parcel.writeInt(if (audioList == null) 0 else 1)
        if (audioList != null) {
            parcel.writeInt(audioList.let { it!!.size })
            audioList.let { list ->
                list!!.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        // phaseLogs is the last block of the stream, so createFromParcel ends with the matching
        // PhaseLogs read.
        parcel.writeInt(if (phaseLogs == null) 0 else 1)
        if (phaseLogs != null) {
            parcel.writeInt(phaseLogs.let { it!!.size })
            phaseLogs.let { list ->
                list!!.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }

    // The framework uses this static CREATOR field to rebuild a CaseReportBean from a parcel
    // produced by writeToParcel above.
    companion object CREATOR : Parcelable.Creator<CaseReportBean> {
        override fun createFromParcel(parcel: Parcel): CaseReportBean {
            // Every argument is a read in stream order, passed positionally to the constructor.
            // The unbroken run of readString calls must cover exactly the string fields from
            // proxySource through finalPaymentArriveExpectedTime. One missing or extra call would
            // shift the contract-file flag into a string slot and corrupt the rest of the record.
            return CaseReportBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else ArrayList<Consignor>()
                    .apply { repeat(parcel.readInt()) { add(Consignor.CREATOR.createFromParcel(parcel)) } },
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<Party>()
                    .apply { repeat(parcel.readInt()) { add(Party.CREATOR.createFromParcel(parcel)) } },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),//代理项目
                parcel.createStringArrayList(),//代理项目名称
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
                parcel.readString(), // 尾款到账预计时间
                if (parcel.readInt() == 0) null else ArrayList<FileUrl>()
                    .apply { repeat(parcel.readInt()) { add(FileUrl.CREATOR.createFromParcel(parcel)) } },
                if (parcel.readInt() == 0) null else ArrayList<AmountLog>()
                    .apply { repeat(parcel.readInt()) { add(AmountLog.CREATOR.createFromParcel(parcel)) } },
                if (parcel.readInt() == 0) null else ArrayList<Member>()
                    .apply { repeat(parcel.readInt()) { add(Member.CREATOR.createFromParcel(parcel)) } },
                if (parcel.readInt() == 0) null else ArrayList<OperationLogs>()
                    .apply { repeat(parcel.readInt()) { add(OperationLogs.CREATOR.createFromParcel(parcel)) } },
                if (parcel.readInt() == 0) null else ArrayList<AssignedLawyers>()
                    .apply { repeat(parcel.readInt()) { add(AssignedLawyers.CREATOR.createFromParcel(parcel)) } },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else ArrayList<AudioList>()
                    .apply { repeat(parcel.readInt()) { add(AudioList.CREATOR.createFromParcel(parcel)) } },
                if (parcel.readInt() == 0) null else ArrayList<PhaseLogs>()
                    .apply { repeat(parcel.readInt()) { add(PhaseLogs.CREATOR.createFromParcel(parcel)) } }
            )
        }

        /**
         * The framework calls this to allocate a typed array of reports. The slots start as null.
         */
        override fun newArray(n: Int) = arrayOfNulls<CaseReportBean>(n)
    }
}
