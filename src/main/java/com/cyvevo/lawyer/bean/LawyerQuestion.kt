/*
 * Carries one quiz question: its options, the correct answers, the taker's recorded and
 * temporarily stored answers, and favourite and answered flags. Parcelable is implemented by hand:
 * the Parcel constructor reads fields in the same order writeToParcel writes them, and CREATOR
 * sends Android's unparcelling to that constructor. Null strings read back as empty strings.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：答题实体类
 */
data class LawyerQuestion(
    var id: Int,     //题目id
    var type: String,  //题目类型
    var categoryId: Int, //所属类别
    var categoryName: String,  //所属类别名称
    var title: String,  //题目
    var option: MutableList<Option>,  //选项列表
    var answer: MutableList<String>,   //答案
    var recordingAnswers:MutableList<String>?,  //记录受测者答案
    var tempRecordingAnswers:MutableList<String>?,  //暂存受测者答案
    var answerExplanation: String,  //答案解析
    var collectionFlag: Boolean,   //是否被收藏
    var isAnswer: Boolean, //是否答题
    var answerResult: Int, //答题结果
): Parcelable {
    // answer / isAnswer / answerResult: Kotlin's accessors are getAnswer/setAnswer(list),
    // isAnswer/setAnswer(flag) and getAnswerResult/setAnswerResult.

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        ArrayList<Option>().apply { parcel.readList(this, Option::class.java.classLoader) },
        parcel.createStringArrayList() ?: arrayListOf(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    ) {
    }

    /**
     * The write order must match the Parcel constructor's read order field by field, because
     * swapping two lines shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeInt(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(title)
        parcel.writeList(option)
        parcel.writeStringList(answer)
        // A null list is written as a marker that createStringArrayList turns back into null, so
        // both recording lists can stay null.
        parcel.writeStringList(recordingAnswers)
        parcel.writeStringList(tempRecordingAnswers)
        parcel.writeString(answerExplanation)
        // Each boolean is written as one byte, 1 or 0, and the constructor reads any nonzero byte
        // as true.
        parcel.writeByte(if (collectionFlag) 1 else 0)
        parcel.writeByte(if (isAnswer) 1 else 0)
        parcel.writeInt(answerResult)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object under the name CREATOR; newArray returns an array of nulls for the
     * caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<LawyerQuestion> {
        override fun createFromParcel(parcel: Parcel): LawyerQuestion {
            return LawyerQuestion(parcel)
        }

        override fun newArray(size: Int): Array<LawyerQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
