/*
 * Carries one invitation's lawyer change request between components as a Parcelable. It holds
 * current and requested names and ids for the lead lawyer, joint lawyer and joint lawyer
 * assistant, plus three change flags. writeToParcel and CREATOR.createFromParcel must keep the
 * same 29-field order, because a parcel stores values by position, not by name; one field out of
 * step shifts every later value into the wrong property.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 到所的律师变更申请 (CustomerInvitationInfoBean.customerInvitationExt); change flags 0 = yes.
 */
data class CustomerInvitationExt(
    val leadLawyerChangeFlag: Int?,
    val oldLeadLawyerName: String?,
    val expectLeadLawyerName: String?,
    val jointLawyerChangeFlag: Int?,
    val oldJointLawyerName: String?,
    val expectJointLawyerId1: String?,
    val expectJointLawyerId2: String?,
    val expectJointLawyerName: String?,
    val jointLawyerAssistantChangeFlag: Int?,
    val oldJointLawyerAssistantName: String?,
    val expectJointLawyerAssistantName: String?,
    val oldLeadLawyerName1: String? = null,
    val oldLeadLawyerName2: String? = null,
    val expectLeadLawyerName1: String? = null,
    val expectLeadLawyerName2: String? = null,
    val oldJointLawyerName1: String? = null,
    val oldJointLawyerName2: String? = null,
    val expectJointLawyerName1: String? = null,
    val expectJointLawyerName2: String? = null,
    val expectLeadLawyerId1: String? = null,
    val expectLeadLawyerId2: String? = null,
    val expectJointLawyerAssistantId: String? = null,
    val oldLeadLawyerId1: String? = null,
    val oldLeadLawyerId2: String? = null,
    val oldJointLawyerId1: String? = null,
    val oldJointLawyerId2: String? = null,
    val oldJointLawyerAssistantId: String? = null,
    val oldJointLawyerAssistantId2: String? = null,
    val oldJointLawyerAssistantName2: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Int? flags go through writeValue, which stores a type tag first, so a null flag
        // survives the trip. writeInt could not carry null.
        parcel.writeValue(leadLawyerChangeFlag)
        // writeString accepts null, and the matching readString gives null back.
        parcel.writeString(oldLeadLawyerName)
        parcel.writeString(expectLeadLawyerName)
        parcel.writeValue(jointLawyerChangeFlag)
        parcel.writeString(oldJointLawyerName)
        parcel.writeString(expectJointLawyerId1)
        parcel.writeString(expectJointLawyerId2)
        parcel.writeString(expectJointLawyerName)
        parcel.writeValue(jointLawyerAssistantChangeFlag)
        parcel.writeString(oldJointLawyerAssistantName)
        parcel.writeString(expectJointLawyerAssistantName)
        // The fields from here on have constructor defaults but are still written, so each one
        // must be read back at this same position. Adding a field means adding it at the same
        // index in both lists.
        parcel.writeString(oldLeadLawyerName1)
        parcel.writeString(oldLeadLawyerName2)
        parcel.writeString(expectLeadLawyerName1)
        parcel.writeString(expectLeadLawyerName2)
        parcel.writeString(oldJointLawyerName1)
        parcel.writeString(oldJointLawyerName2)
        parcel.writeString(expectJointLawyerName1)
        parcel.writeString(expectJointLawyerName2)
        parcel.writeString(expectLeadLawyerId1)
        parcel.writeString(expectLeadLawyerId2)
        parcel.writeString(expectJointLawyerAssistantId)
        parcel.writeString(oldLeadLawyerId1)
        parcel.writeString(oldLeadLawyerId2)
        parcel.writeString(oldJointLawyerId1)
        parcel.writeString(oldJointLawyerId2)
        parcel.writeString(oldJointLawyerAssistantId)
        parcel.writeString(oldJointLawyerAssistantId2)
        parcel.writeString(oldJointLawyerAssistantName2)
    }

    /**
     * 0 declares that no file descriptors are among the written values.
     */
    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR, so Kotlin exposes it as the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<CustomerInvitationExt> {
        /**
         * Reads 29 values in write order. The three flags come from readValue cast to Int?, where
         * a null tag yields null; the other 26 are plain readString calls.
         */
        override fun createFromParcel(parcel: Parcel): CustomerInvitationExt = CustomerInvitationExt(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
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
            parcel.readString()
        )

        /**
         * Android calls this when it rebuilds typed arrays from a parcel; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<CustomerInvitationExt?> = arrayOfNulls(size)
    }
}
