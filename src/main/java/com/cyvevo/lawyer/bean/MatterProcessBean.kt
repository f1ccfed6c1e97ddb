/*
 * Carries one matter's process data (submission, editing, details) between Android components by
 * flattening it into a Parcel. writeToParcel writes fields in a fixed order, and the Parcel
 * constructor reads them back in that same order, so the two must change together. Lists are
 * written as a count followed by each element's own parcel form. Nullable objects and nullable
 * Ints are written as a 0/1 presence marker, followed by the value only when it is present.
 * CREATOR lets the framework rebuild instances through the Parcel constructor.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *事项处理流程（事项提交、编辑、详情）
title	String	事项名称
lawyerName	String	律师名称
matterStatus	Int	事项状态:  0-未分配，1-已分配(提交时的状态),2-已完结
proxyMethod	String	代理形式:1-一般代理，2-特殊代理，3-全权代理
matterReasonList	Array	委托律师事务所及其律师专业
userRole	Int	当前用户角色：1-受委托律师，2-分派人
showDialog	Boolean	1-显示弹窗,0-不显示弹窗,弹窗信息取以下信息
reviewStatus	String	详情时 弹窗展示，只跟审核相关 1-待审核，2-审核通过，3-审核不通过
reviewResult	String	审核不通过原因
dialogTitle	String	弹窗标题
dialogContent	String	弹窗内容
dialogId	Int	弹窗持有id（申请id、审核id)
nextCourtDate	String	下次开庭时间
signatureImage	String	电子签名图片链接
finishLog	Object	完结信息
finishLog.finishLogType	Int	完结记录类型 1-申请完结、2-审核完结、3-审核驳回
finishLog.finishRemark	String	完结备注
finishLog.recoverFinish	Boolean	完结事项是否可恢复
finishLog.applyAttachment	String	申请完结附件信息
finishLog.reviewAttachment	String	审核完结附件信息
 */

data class MatterProcessBean (var id:Int, var title:String, var lawyerName:String, var matterStatus:Int, var proxyMethod:String, var userRole:Int, var matterReasonList:List<MatterReasonListBean>,
var showDialog:Boolean,var reviewStatus:String, var reviewResult: String, var dialogTitle: String, var dialogContent: String, var dialogId:Int, var nextCourtDate: String, var signatureImage: String, var finishLog: FinishLog?, val processNode:Int? = null, val caseProgress:String? = null, val canReviewStatus:Int? = null,val reviewLogId:Int? = null):
    Parcelable {
   /**
    * Rebuilds a bean by reading values in exactly the order writeToParcel wrote them; one skipped
    * or extra read shifts every later field. The !! on the string reads means a null stored for
    * one of those fields makes construction throw.
    */
   constructor(parcel: Parcel) : this(
       parcel.readInt(),
       parcel.readString()!!,
       parcel.readString()!!,
       parcel.readInt(),
       parcel.readString()!!,
       parcel.readInt(),
       mutableListOf<MatterReasonListBean>().apply {
           // list is stored as its size followed by each element
           repeat(parcel.readInt()) {
               // Each reason element reads its own fields from the same parcel and advances the
               // shared read position, so it must consume exactly what
               // MatterReasonListBean.writeToParcel produced.
               add(MatterReasonListBean.CREATOR.createFromParcel(parcel))
           }
       },
       parcel.readInt()!= 0,
       parcel.readString()!!,
       parcel.readString()!!,
       parcel.readString()!!,
       parcel.readString()!!,
       parcel.readInt(),
       parcel.readString()!!,
       parcel.readString()!!,
       parcel.readInt().let { if (it == 0) null else FinishLog.CREATOR.createFromParcel(parcel) },
       parcel.readInt().let { if (it == 0) null else parcel.readInt() },
       parcel.readString(),
       parcel.readInt().let { if (it == 0) null else parcel.readInt() },
       parcel.readInt().let { if (it == 0) null else parcel.readInt() }
   )

   /**
    * The write order here is the parcel layout the Parcel constructor depends on.
    */
   override fun writeToParcel(parcel: Parcel, flags: Int) {
       parcel.writeInt(id)
       parcel.writeString(title)
       parcel.writeString(lawyerName)
       parcel.writeInt(matterStatus)
       parcel.writeString(proxyMethod)
       parcel.writeInt(userRole)
       // The count goes first so the reader knows how many elements follow; an empty list writes
       // just 0.
       parcel.writeInt(matterReasonList.size)
       for (bean in matterReasonList) {
           bean.writeToParcel(parcel, flags)
       }
       // The Boolean is stored as an Int; on reading, any non-zero value becomes true.
       parcel.writeInt(if (showDialog) 1 else 0)
       parcel.writeString(reviewStatus)
       parcel.writeString(reviewResult)
       parcel.writeString(dialogTitle)
       parcel.writeString(dialogContent)
       parcel.writeInt(dialogId)
       parcel.writeString(nextCourtDate)
       parcel.writeString(signatureImage)
       // Null writes a lone 0, while a present finishLog writes 1 followed by its own fields; the
       // reader checks this marker before calling FinishLog.CREATOR.
       if (finishLog == null) {
           parcel.writeInt(0)
       } else {
           parcel.writeInt(1)
           finishLog?.writeToParcel(parcel, flags)
       }
       // A marker is needed because every Int, including 0, is a valid value. For example,
       // processNode = 5 writes 1 then 5, while null writes a single 0.
       processNode?.let {
           parcel.writeInt(1)
           parcel.writeInt(it)
       } ?:let { parcel.writeInt(0) }

       // No marker is used here because readString returns null for a null written string, which
       // fits the nullable constructor parameter.
       parcel.writeString(caseProgress)
       canReviewStatus?.let {
           parcel.writeInt(1)
           parcel.writeInt(it)
       } ?:let { parcel.writeInt(0) }

       reviewLogId?.let {
           parcel.writeInt(1)
           parcel.writeInt(it)
       } ?:let { parcel.writeInt(0) }
   }

   /**
    * Returning 0 declares that the parceled content holds no special objects such as file
    * descriptors.
    */
   override fun describeContents(): Int {
       return 0
   }

   companion object {
       @JvmField
       val CREATOR: Parcelable.Creator<MatterProcessBean> = object : Parcelable.Creator<MatterProcessBean> {
           override fun createFromParcel(parcel: Parcel): MatterProcessBean {
               return MatterProcessBean(parcel)
           }

           // Used for typed arrays; every entry starts as null.
           override fun newArray(size: Int): Array<MatterProcessBean?> {
               return arrayOfNulls(size)
           }
       }
   }
}
