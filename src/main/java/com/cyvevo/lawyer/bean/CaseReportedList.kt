/*
 * Holds one reported case row with mostly nullable fields and flattens it into an Android Parcel
 * and rebuilds it from one. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order, since a Parcel carries no field names. Each nullable Int goes as a
 * presence flag followed by its value, and Strings go straight through writeString. The consignor
 * list is written as a flag, a count, and then each Consignor's own parcel data.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * createFromParcel passes restored values back in this parameter order, so a new field must go in
 * at the same position here, in writeToParcel and in createFromParcel.
 */
data class CaseReportedList(
    var id : Int?,
    var caseCode : String?, // 案件编码
    var invitationCode : String?, // 邀请码
    var proxyMethodName : String?, // 委托方式
    var caseType : String?, // 案件类别
    var firstSubmittedToFinanceTime : String?, // 首次提交至财务时间
    var submittedToDirector : Int?, // 是否提交至主任
    var auditStatus : String?, // 审核状态
    var auditResult : String?, // 审核结果
    var matterStatus : String?, // 标的状态
    var transferStatus : Int?, // 是否移交过
    var assignmentMethod :Int? , // 分配方式
    var preAssignmentMethod :Int? , // 待分配方式
    var consignors : MutableList<Consignor>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The leading 1/0 flag lets the reader tell null from a real 0: id = null writes just 0,
        // while id = 0 writes 1 then 0 and reads back as 0, not null.
        if (id==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        // writeString accepts null, so the String fields need no flag, and readString restores
        // them at the same positions.
        parcel.writeString(caseCode)
        parcel.writeString(invitationCode)
        parcel.writeString(proxyMethodName)
        parcel.writeString(caseType)
        parcel.writeString(firstSubmittedToFinanceTime)
        if (submittedToDirector==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(submittedToDirector!!)
        }
        parcel.writeString(auditStatus)
        parcel.writeString(auditResult)
        parcel.writeString(matterStatus)
        if (transferStatus==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(transferStatus!!)
        }
        if (assignmentMethod==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(assignmentMethod!!)
        }
        if (preAssignmentMethod==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(preAssignmentMethod!!)
        }
        // An empty list still writes 1 and then size 0, so it comes back as an empty list rather
        // than null.
        if (consignors==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(consignors!!.size)
            consignors!!.forEach {
                // Each Consignor appends its own data inline, so Consignor.CREATOR must read back
                // exactly what this writes or the next element starts at the wrong place.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * 0 means the parcelled contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * The companion is named CREATOR so Android's Parcelable lookup finds it, and
     * CaseReportedListBean also calls it directly as CaseReportedList.createFromParcel.
     */
    companion object CREATOR : Parcelable.Creator<CaseReportedList> {
        override fun createFromParcel(parcel: Parcel): CaseReportedList {
            // Each flag read here matches the flag written at the same step in writeToParcel, and
            // the value that follows is read only when the flag is non-zero.
            val id = parcel.readInt()
            val _id = if (id==0){
                null
            }else{
                parcel.readInt()
            }
            val caseCode = parcel.readString()
            val invitationCode = parcel.readString()
            val proxyMethodName = parcel.readString()
            val caseType = parcel.readString()
            val firstSubmittedToFinanceTime = parcel.readString()
            val submittedToDirector = parcel.readInt()
            val _submittedToDirector = if (submittedToDirector==0){
                null
            }else{
                parcel.readInt()
            }
            val auditStatus = parcel.readString()
            val auditResult = parcel.readString()
            val matterStatus = parcel.readString()
            val transferStatus = parcel.readInt()
            val _transferStatus = if (transferStatus==0){
                null
            }else{
                parcel.readInt()
            }
            val assignmentMethod = parcel.readInt()
            val _assignmentMethod = if (assignmentMethod==0){
                null
            }else{
                parcel.readInt()
            }
            val preAssignmentMethod = parcel.readInt()
            val _preAssignmentMethod = if (preAssignmentMethod==0){
                null
            }else{
                parcel.readInt()
            }
            val consignors = parcel.readInt()
            val _consignors = if (consignors==0){
                null
            }else{
                mutableListOf<Consignor>().apply {
                    // The count is read once, when the range is built and before any Consignor is
                    // read, which matches the size written right after the flag.
                    for (i in 0 until parcel.readInt()){
                        this.add(i, Consignor.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return CaseReportedList(
                _id,
                caseCode,
                invitationCode,
                proxyMethodName,
                caseType,
                firstSubmittedToFinanceTime,
                _submittedToDirector,
                auditStatus,
                auditResult,
                matterStatus,
                _transferStatus,
                _assignmentMethod,
                _preAssignmentMethod,
                _consignors)
        }

        override fun newArray(size: Int): Array<CaseReportedList?> {
            return arrayOfNulls(size)
        }
    }
}
