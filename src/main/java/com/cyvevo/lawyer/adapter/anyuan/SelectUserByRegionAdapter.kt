/*
 * Shows users picked by region with a name and a department/post summary, combining two lists:
 * selectedUsers, set through setSelectedUsers, ticks a row, and contrastList, fixed at
 * construction, overrides that icon and marks the item not clickable. radioMode only chooses
 * between two icon sets and takes effect at the next bind, since setRadioMode does not refresh.
 */
package com.cyvevo.lawyer.adapter.anyuan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.UserListByRegionBean

class SelectUserByRegionAdapter(layoutResId: Int,private val contrastList:MutableList<UserListByRegionBean.UserListByRegion>)
    : BaseQuickAdapter<UserListByRegionBean.UserListByRegion, BaseViewHolder>(layoutResId) {

    private var selectedUsers: MutableList<UserListByRegionBean.UserListByRegion> = mutableListOf()
    private var radioMode = false

    override fun convert(helper: BaseViewHolder?, item: UserListByRegionBean.UserListByRegion?) {
        helper?.setText(R.id.tvName, item?.name)
        val deptStr = buildDeptSummary(item)
        helper?.setText(R.id.tvCollName, deptStr)

        if(isChecked(item)) {
            helper?.setImageResource(R.id.ivSelect, if(radioMode) R.mipmap.icon_three_select else R.mipmap.icon_select)
        } else {
            helper?.setImageResource(R.id.ivSelect, if(radioMode) R.mipmap.icon_three_deselect else R.mipmap.icon_diselect)
        }
        // This runs after the checked icon is set, so a user in the contrast list shows the
        // contrast icon whether or not it is also selected, and isClickable is written back onto
        // the model on every bind.
        if(isInContrastList(item)) {
            helper?.setImageResource(R.id.ivSelect, if(radioMode) R.mipmap.icon_kong_select else R.mipmap.icon_kong_xuanzhong_three_select)
            item?.isClickable = false
        } else {
            item?.isClickable = true
        }
    }

    fun setRadioMode(isRadio: Boolean) {
        radioMode = isRadio
    }

    /**
     * 拼接部门/职位格式
     */
    fun buildDeptSummary(item: UserListByRegionBean.UserListByRegion?): String {
        // Each department becomes "dept/posts" with posts joined by 、 and "--" when it has none,
        // and departments are joined by 、. Example: A with [甲, 乙] and B with no posts give
        // "A/甲、乙、B/--"; a missing dept name yields "/甲".
        val deptList = item?.userDepts
        if (deptList.isNullOrEmpty()) return ""

        val formattedList = item?.userDepts?.map {
            val deptName = it.deptName ?: ""
            val postName = it.occupationNameList?.takeIf { occupations -> occupations.isNotEmpty() }?.joinToString("、") { posName -> posName } ?: "--"

            "$deptName/$postName"
        }

        return formattedList?.joinToString(separator = "、") ?: ""
    }

    /**
     * 判断当前显示的item是否是选中的数据
     */
    fun isChecked(item: UserListByRegionBean.UserListByRegion?): Boolean {
        var result = false
        selectedUsers.forEach {
            if(it.id == item?.id) {
                result = true
                return@forEach
            }
        }
        return result
    }
    /**
     * 判断当前显示的item是否在对照列表中
     */
    fun isInContrastList(item: UserListByRegionBean.UserListByRegion?): Boolean {
        var result = false
        contrastList.forEach {
            if(it.id == item?.id) {
                result = true
                return@forEach
            }
        }
        return result
    }


    fun setSelectedUsers(nameList: MutableList<UserListByRegionBean.UserListByRegion>?) {
        // A null argument keeps the previous selection but still redraws.
        if(nameList != null) selectedUsers = nameList
        notifyDataSetChanged()
    }

}
