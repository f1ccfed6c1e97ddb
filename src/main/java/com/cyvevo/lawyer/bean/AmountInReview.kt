/*
 * Holds a matter's quote, amount, closing, risk and proxy details and makes them Parcelable by
 * hand, so an instance can be written to an Android Parcel and rebuilt from it. writeToParcel
 * writes every field in declaration order, and Creator.createFromParcel reads them back in that
 * same order. Nullable Ints and the bean list are preceded by a 0/1 presence flag. Any field added
 * or reordered must change both methods the same way, or every later read gets the wrong bytes.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * createFromParcel fills this constructor by position, so this parameter order is also the
 * parcel's read order.
 */
data class AmountInReview(
    val quotedStatus: Int?,
    val quotedAmount: String?,
    val matterSuccessful: Int?,
    val matterAmount: String?,
    val contractAmount: String?,
    val receivedAmount: String?,
    val finalAmount: String?,
    val finalAmountTime: String?,
    val payType: String?,
    val matterFailureReason: String?,
    val remarks: String?,
    val matterCloseRemarks: String?,
    val matterValue: String?,
    val matterCloseMatterFirstCategory: String?,
    val matterCloseMatterSecondCategory: String?,
    val matterCloseMatterFirstCategoryName: String?,
    val matterCloseMatterSecondCategoryName: String?,
    val matterCloseMatterKey: String?,
    val matterCloseMatterValue: String?,
    val riskLevel: String?,
    val riskLevelDesc: String?,
    val riskCategory: String?,
    val riskCategoryDesc: String?,
    val proxyMethod: String?,
    val proxyMethodDesc: String?,
    val proxyProgram: List<String>?,
    val proxyProgramData: List<KeyValueBean>?,
    val proxySource: String?,
    val proxySourceDesc: String?

) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is how the Android framework
         * finds a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AmountInReview> = Creator()
    }

    class Creator : Parcelable.Creator<AmountInReview> {
        /**
         * Values are consumed strictly in sequence. For a null quotedStatus it reads only the flag
         * 0 and then moves on, while a value of 5 is stored as 1, 5.
         */
        override fun createFromParcel(parcel: Parcel): AmountInReview {
            return AmountInReview(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else {
                    // size followed by each bean's own parcel data
                    val size = parcel.readInt()
                    // The list is presized to the count written by writeToParcel.
                    val list = ArrayList<KeyValueBean>(size)
                    var i = 0
                    // Runs exactly size times, so a size of 0 gives an empty list, which stays
                    // distinct from the null case that has flag 0.
                    while (i != size) {
                        // Relies on KeyValueBean's creator reading exactly the bytes its
                        // writeToParcel wrote, so the parcel stays aligned for the two strings
                        // read after the list.
                        list.add(KeyValueBean.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    list
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Used by the framework to allocate typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<AmountInReview?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Zero declares that no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The flag lets a null Int round-trip as null rather than being turned into 0.
            if (quotedStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(quotedStatus)
            }
            writeString(quotedAmount)
            if (matterSuccessful == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(matterSuccessful)
            }
            writeString(matterAmount)
            writeString(contractAmount)
            writeString(receivedAmount)
            writeString(finalAmount)
            writeString(finalAmountTime)
            writeString(payType)
            writeString(matterFailureReason)
            writeString(remarks)
            writeString(matterCloseRemarks)
            writeString(matterValue)
            writeString(matterCloseMatterFirstCategory)
            writeString(matterCloseMatterSecondCategory)
            writeString(matterCloseMatterFirstCategoryName)
            writeString(matterCloseMatterSecondCategoryName)
            writeString(matterCloseMatterKey)
            writeString(matterCloseMatterValue)
            writeString(riskLevel)
            writeString(riskLevelDesc)
            writeString(riskCategory)
            writeString(riskCategoryDesc)
            writeString(proxyMethod)
            writeString(proxyMethodDesc)
            // Paired with createStringArrayList on the read side, which also restores null.
            writeStringList(proxyProgram)
          // Layout is flag, count, then each bean. Two beans are written as 1, 2, bean1, bean2.
          if (proxyProgramData == null) {
              writeInt(0)
          } else {
              writeInt(1)
              writeInt(proxyProgramData.size)
              for (bean in proxyProgramData) {
                  // Forwards the caller's flags to each bean.
                  bean.writeToParcel(parcel, flags)
              }
          }
            // These two strings must stay last, matching the final two reads in createFromParcel.
            writeString(proxySource)
            writeString(proxySourceDesc)


        }

    }


}
