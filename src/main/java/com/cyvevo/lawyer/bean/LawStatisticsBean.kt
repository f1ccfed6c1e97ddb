/*
 * Holds one lawyer's yearly statistics and flattens them into an Android Parcel so the whole set
 * can be passed between components and rebuilt on the other side. writeToParcel emits the values
 * in a fixed order: three leading strings, then twenty-six optional lists of
 * LawStatisticsChildBean, then twenty-five summary strings. createFromParcel reads that same
 * sequence back and passes it positionally to the primary constructor. The two methods therefore
 * share one implicit wire layout: any field added, removed or reordered must change both sides and
 * the constructor order together, or every later value is read into the wrong slot.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a nullable var with a null default, so an empty instance can be built with no
 * arguments and filled in field by field. Counts, amounts and rates are all kept as strings, never
 * as numbers, so no arithmetic or formatting happens here. Being a data class, equals, hashCode,
 * toString and copy are generated from all constructor parameters; copy hands the same list
 * references to the new instance, while a parcel round trip rebuilds fresh ArrayLists.
 */
data class LawStatisticsBean(
    var lawyerId: String? = null,
    var year: String? = null,

    // 累计收案量
    var cumulativeCaseAmount: String? = null,

    // 法律咨询统计
    var consultCountList: MutableList<LawStatisticsChildBean>? = null,

    // 咨询量业绩  法律咨询业绩
    var consultationPerformanceList: MutableList<LawStatisticsChildBean>? = null,

    // 成功咨询量
    var successfulConsultCountList: MutableList<LawStatisticsChildBean>? = null,
    var consultSuccessRateList: MutableList<LawStatisticsChildBean>? = null,
    // 谈单投诉量
    var consultComplaintsList: MutableList<LawStatisticsChildBean>? = null,
    // 有效咨询投诉量
    var consultComplaintAmountList: MutableList<LawStatisticsChildBean>? = null,
    // 投诉比
    var consultComplaintRateList: MutableList<LawStatisticsChildBean>? = null,
    // 谈单退款量
    var consultWithdrawalsList: MutableList<LawStatisticsChildBean>? = null,
    // 有效咨询退款量
    var consultWithdrawalAmountList: MutableList<LawStatisticsChildBean>? = null,
    // 退款比
    var consultWithdrawalRateList: MutableList<LawStatisticsChildBean>? = null,

    // 业务收案量统计
    var caseCountList: MutableList<LawStatisticsChildBean>? = null,

    // 收案业绩
    var caseAmountList: MutableList<LawStatisticsChildBean>? = null,

    // 累计收案量
    var cumulativeCaseAmountList: MutableList<LawStatisticsChildBean>? = null,

    // 个人收案量
    var personalCaseCountList: MutableList<LawStatisticsChildBean>? = null,

    // 个人收案业绩
    var personalCaseAmountList: MutableList<LawStatisticsChildBean>? = null,
    // 结案量
    var closedCaseCountList: MutableList<LawStatisticsChildBean>? = null,
    // 有效结案费收
    var closedCaseAmountList: MutableList<LawStatisticsChildBean>? = null,
    // 有效结案率
    var closedCaseRateList: MutableList<LawStatisticsChildBean>? = null,
    // 投诉量
    var caseComplaintsCountList: MutableList<LawStatisticsChildBean>? = null,
    // 有效收案投诉量
    var caseComplaintAmountList: MutableList<LawStatisticsChildBean>? = null,
    // 投诉比
    var caseComplaintRateList: MutableList<LawStatisticsChildBean>? = null,
    // 退款量
    var caseWithdrawalsCountList: MutableList<LawStatisticsChildBean>? = null,
    // 有效收案退款量
    var caseWithdrawalAmountList: MutableList<LawStatisticsChildBean>? = null,
    // 退款比
    var caseWithdrawalRateList: MutableList<LawStatisticsChildBean>? = null,

    // 月度咨询量
    var monthlyConsultCountList: MutableList<LawStatisticsChildBean>? = null,
    // 月度有效咨询率
    var monthlyConsultCountRateList: MutableList<LawStatisticsChildBean>? = null,

    // 法咨询统计：总量
    var totalConsultationPerformance: String? = null,
    var totalConsultCount: String? = null, // 总有效咨询量
    var totalSuccessfulConsultCount: String? = null,
    var avgConsultSuccessRate: String? = null,
    var totalConsultComplaintAmount: String? = null, // 总投诉量
    var totalConsultComplaintsCount: String? = null,
    var avgConsultComplaintRate: String? = null,
    var totalConsultWithdrawalAmount: String? = null, // 总退款数量
    var totalConsultWithdrawalsCount: String? = null,
    var avgConsultWithdrawalRate: String? = null,

    // 总收案量
    var totalCaseAmount: String? = null, // 总有效收案量
    var totalCaseCount: String? = null,

    // 个人收案量总和
    var totalPersonalCaseAmount: String? = null,
    var totalPersonalCaseCount: String? = null,

    // 结案量总和
    var totalClosedCaseAmount: String? = null,
    var totalClosedCaseCount: String? = null,
    var avgClosedCaseRate: String? = null,

    // 总投诉量
    var totalCaseComplaintAmount: String? = null,
    var totalCaseComplaintsCount: String? = null,
    var avgCaseComplaintRate: String? = null,

    // 总退款量
    var totalCaseWithdrawalAmount: String? = null,
    var totalCaseWithdrawalsCount: String? = null,
    var avgCaseWithdrawalRate: String? = null,

    // 全年陪同咨询总量
    var totalAccompanyConsultCount: String? = null,
    // 平均陪同咨询量
    var avgAccompanyConsultRate: String? = null

) : Parcelable {
    // Returning 0 declares that the flattened form carries no special objects such as file
    // descriptors; it only holds strings, ints and nested child payloads.
    override fun describeContents(): Int {
        return 0
    }

    // Writing order is the contract the reader depends on: three strings, then twenty-six list
    // blocks in constructor order, then twenty-five strings. The flags value is handed unchanged
    // to each child bean.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString returns it as null, so the nullable
        // strings need no marker of their own, unlike the lists below.
        out.writeString(lawyerId)
        out.writeString(year)
        out.writeString(cumulativeCaseAmount)
        // Each list is written as a presence marker, then a size, then the elements. For example a
        // two-element list becomes 1, 2, first child payload, second child payload; a null list
        // becomes the single int 0 with no size after it.
        if (consultCountList == null) {
            // A 0 marker alone tells the reader to produce null and skip straight to the next
            // field without reading a size.
            out.writeInt(0)
        } else {
            // A non-null list always writes 1 even when empty, so an empty list (1 then 0) comes
            // back as an empty list rather than null, keeping the two cases distinct.
            out.writeInt(1)
            // The size precedes the elements because the reader needs the count before it can
            // loop; the elements carry no terminator.
            out.writeInt(consultCountList!!.size)
            for (bean in consultCountList!!) {
                // Each child writes itself inline into this same parcel instead of going through
                // writeParcelable, so no class name is recorded and the reader must call the child
                // CREATOR directly to consume exactly these bytes.
                bean.writeToParcel(out, flags)
            }
        }
        if (consultationPerformanceList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(consultationPerformanceList!!.size)
            for (bean in consultationPerformanceList!!) {
                bean.writeToParcel(out, flags)
            }
        }
        if (successfulConsultCountList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(successfulConsultCountList!!.size)
            for (bean in successfulConsultCountList!!) {
                bean.writeToParcel(out, flags)
            }
        }
        if (consultSuccessRateList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(consultSuccessRateList!!.size)
            for (bean in consultSuccessRateList!!) {
                bean.writeToParcel(out, flags)
            }
        }

        // Blocks five to seven cover the consultation complaint lists; their position here must
        // match the fifth to seventh list arguments read in createFromParcel.
        if (consultComplaintsList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(consultComplaintsList!!.size)
            for (bean in consultComplaintsList!!) {
                bean.writeToParcel(out, flags)
            }
        }
        if (consultComplaintAmountList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(consultComplaintAmountList!!.size)
            for (bean in consultComplaintAmountList!!) {
                bean.writeToParcel(out, flags)
            }
        }
        if (consultComplaintRateList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(consultComplaintRateList!!.size)
            for (bean in consultComplaintRateList!!) {
                bean.writeToParcel(out, flags)
            }
        }

        // Blocks eight to ten cover the consultation refund lists, closing the consultation part
        // of the layout.
        if (consultWithdrawalsList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(consultWithdrawalsList!!.size)
            for (bean in consultWithdrawalsList!!) {
                bean.writeToParcel(out, flags)
            }
        }
        if (consultWithdrawalAmountList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(consultWithdrawalAmountList!!.size)
            for (bean in consultWithdrawalAmountList!!) {
                bean.writeToParcel(out, flags)
            }
        }
        if (consultWithdrawalRateList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(consultWithdrawalRateList!!.size)
            for (bean in consultWithdrawalRateList!!) {
                bean.writeToParcel(out, flags)
            }
        }
        // The case statistics section starts here as the eleventh list block; its reader
        // counterpart is the eleventh list argument in createFromParcel.
        if (caseCountList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(caseCountList!!.size)
            for (bean in caseCountList!!) {
                bean.writeToParcel(out, flags)
            }
        }
        if (caseAmountList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(caseAmountList!!.size)
            for (bean in caseAmountList!!) {
                bean.writeToParcel(out, flags)
            }
        }
        if (cumulativeCaseAmountList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cumulativeCaseAmountList!!.size)
            for (bean in cumulativeCaseAmountList!!) {
                bean.writeToParcel(out, flags)
            }
        }
        // Blocks fourteen and fifteen carry the personal case count and amount lists.
        if (personalCaseCountList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(personalCaseCountList!!.size)
            for (bean in personalCaseCountList!!) {
                bean.writeToParcel(out, flags)
            }
        }
        if (personalCaseAmountList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(personalCaseAmountList!!.size)
            for (bean in personalCaseAmountList!!) {
                bean.writeToParcel(out, flags)
            }
        }
        // Blocks sixteen to eighteen are the closed case lists: count, fee amount and rate.
        if (closedCaseCountList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(closedCaseCountList!!.size)
            for (bean in closedCaseCountList!!) {
                bean.writeToParcel(out, flags)
            }
        }
        if (closedCaseAmountList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(closedCaseAmountList!!.size)
            for (bean in closedCaseAmountList!!) {
                bean.writeToParcel(out, flags)
            }
        }
        if (closedCaseRateList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(closedCaseRateList!!.size)
            for (bean in closedCaseRateList!!) {
                bean.writeToParcel(out, flags)
            }
        }

        // Blocks nineteen to twenty-one are the case complaint lists, written in the same count,
        // amount, rate order the constructor declares.
        if (caseComplaintsCountList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(caseComplaintsCountList!!.size)
            for (bean in caseComplaintsCountList!!) {
                bean.writeToParcel(out, flags)
            }
        }
        if (caseComplaintAmountList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(caseComplaintAmountList!!.size)
            for (bean in caseComplaintAmountList!!) {
                bean.writeToParcel(out, flags)
            }
        }
        if (caseComplaintRateList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(caseComplaintRateList!!.size)
            for (bean in caseComplaintRateList!!) {
                bean.writeToParcel(out, flags)
            }
        }

        // Blocks twenty-two to twenty-four are the case refund lists in count, amount, rate order.
        if (caseWithdrawalsCountList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(caseWithdrawalsCountList!!.size)
            for (bean in caseWithdrawalsCountList!!) {
                bean.writeToParcel(out, flags)
            }
        }
        if (caseWithdrawalAmountList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(caseWithdrawalAmountList!!.size)
            for (bean in caseWithdrawalAmountList!!) {
                bean.writeToParcel(out, flags)
            }
        }
        if (caseWithdrawalRateList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(caseWithdrawalRateList!!.size)
            for (bean in caseWithdrawalRateList!!) {
                bean.writeToParcel(out, flags)
            }
        }
        // The two monthly lists are the last of the twenty-six blocks; after them the layout
        // switches to plain strings.
        if (monthlyConsultCountList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(monthlyConsultCountList!!.size)
            for (bean in monthlyConsultCountList!!) {
                bean.writeToParcel(out, flags)
            }
        }
        if (monthlyConsultCountRateList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(monthlyConsultCountRateList!!.size)
            for (bean in monthlyConsultCountRateList!!) {
                bean.writeToParcel(out, flags)
            }
        }
        // The twenty-five summary strings follow in exactly constructor order, starting with the
        // consultation totals and averages.
        out.writeString(totalConsultationPerformance)
        out.writeString(totalConsultCount)
        out.writeString(totalSuccessfulConsultCount)
        out.writeString(avgConsultSuccessRate)
        out.writeString(totalConsultComplaintAmount)
        out.writeString(totalConsultComplaintsCount)
        out.writeString(avgConsultComplaintRate)
        out.writeString(totalConsultWithdrawalAmount)
        out.writeString(totalConsultWithdrawalsCount)
        out.writeString(avgConsultWithdrawalRate)
        // From here the strings are the case totals: intake, personal intake, closed cases,
        // complaints and refunds, each as amount, count and, where present, average rate.
        out.writeString(totalCaseAmount)
        out.writeString(totalCaseCount)
        out.writeString(totalPersonalCaseAmount)
        out.writeString(totalPersonalCaseCount)
        out.writeString(totalClosedCaseAmount)
        out.writeString(totalClosedCaseCount)
        out.writeString(avgClosedCaseRate)
        out.writeString(totalCaseComplaintAmount)
        out.writeString(totalCaseComplaintsCount)
        out.writeString(avgCaseComplaintRate)
        out.writeString(totalCaseWithdrawalAmount)
        out.writeString(totalCaseWithdrawalsCount)
        out.writeString(avgCaseWithdrawalRate)
        // The accompany consultation total and average are the last two values in the parcel,
        // matching the final two constructor parameters.
        out.writeString(totalAccompanyConsultCount)
        out.writeString(avgAccompanyConsultRate)

    }



    // Naming the companion object CREATOR gives the class a static field of that name, which is
    // where the Android Parcel looks for the creator when it rebuilds a Parcelable of this type.
    companion object CREATOR : Parcelable.Creator<LawStatisticsBean> {
        /**
         * Rebuilds an instance by reading values in the exact sequence writeToParcel produced;
         * nothing is read by name, so a single extra or missing read shifts every later argument
         * into the wrong field or misreads ints as strings.
         */
        override fun createFromParcel(parcel: Parcel): LawStatisticsBean {
            // Arguments are positional: the first three readString calls fill lawyerId, year and
            // cumulativeCaseAmount, the next twenty-six blocks fill the lists from
            // consultCountList to monthlyConsultCountRateList, and the last twenty-five reads fill
            // the summary strings.
            return LawStatisticsBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    // The presence marker has already been consumed by the readInt in the if
                    // condition, so this readInt is the size. For a list written as 1, 2, … the
                    // marker check passes, size becomes 2 and the loop reads two children.
                    val size = parcel.readInt()
                    // If the size is zero the range is empty and the loop never runs, so an empty
                    // list written as 1, 0 comes back as an empty ArrayList, not null.
                    for (i in 0 until size) {
                        // The child CREATOR consumes exactly what the child's own writeToParcel
                        // emitted, which leaves the parcel positioned at the next marker.
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    // Fifth list block, read into consultComplaintsList; it pairs with the fifth
                    // block written in writeToParcel.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    // Eighth list block, for consultWithdrawalsList, the first of the three
                    // consultation refund lists.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    // Eleventh list block, read into caseCountList, where the case section of the
                    // layout begins.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    // Fourteenth list block, for personalCaseCountList; the next block fills
                    // personalCaseAmountList.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    // Sixteenth list block, for closedCaseCountList, followed by the closed case
                    // amount and rate lists.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    // Nineteenth list block, for caseComplaintsCountList, followed by the
                    // complaint amount and rate lists.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    // Twenty-second list block, for caseWithdrawalsCountList, followed by the
                    // refund amount and rate lists.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    // Twenty-fifth list block, for monthlyConsultCountList; the next block is
                    // monthlyConsultCountRateList, the last list before the twenty-five summary
                    // strings.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
                    }
                }, if (parcel.readInt() == 0) null else arrayListOf<LawStatisticsChildBean>().apply {
                    // Final list block; once it finishes, the parcel is positioned at
                    // totalConsultationPerformance, the first of the trailing strings.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LawStatisticsChildBean.CREATOR.createFromParcel(parcel))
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Used by the Parcel when it reads an array of these beans; it supplies an array of the
         * requested length filled with nulls for the Parcel to populate.
         */
        override fun newArray(size: Int): Array<LawStatisticsBean?> {
            // arrayOfNulls gives a typed array whose slots start as null, matching the nullable
            // element type required by the return signature.
            return arrayOfNulls(size)
        }
    }


}
