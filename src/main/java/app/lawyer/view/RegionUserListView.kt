/*
 * Declares region user callbacks. showUserList and hideProgress have no body, so every implementer
 * must override both, while the other two default to no-ops.
 */
package app.lawyer.view

import mvp.BaseView
import com.cyvevo.lawyer.bean.CategoryBean
import com.cyvevo.lawyer.bean.UserListByRegionBean

/**
 * 功能：地区律师信息接口
 */
interface RegionUserListView : BaseView {

    fun showUserListByRegion(data: UserListByRegionBean) {}

    /**
     * 展示数据
     */
    fun showUserList(list: List<CategoryBean>?)

    /**
     * 地区用户列表加载失败
     */
    fun onUserListByRegionLoadFailed() {}

    /**
     * 隐藏等待框
     */
    fun hideProgress()

}
