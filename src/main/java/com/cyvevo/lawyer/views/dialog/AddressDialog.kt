/*
 * Shows a bottom dialog with a province list beside a city list, preselecting the given province
 * and city and reporting the city the user picks. Tapping a province remembers its name, marks it
 * selected and loads its children as the cities. Tapping a city passes the remembered province
 * name and that city to the callback, then dismisses. The name lives in a local variable of
 * convertView, so it starts from provinceName and changes only through province taps.
 */
package com.cyvevo.lawyer.views.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.home.AddressLeftAdapter
import com.cyvevo.lawyer.adapter.home.AddressRightAdapter
import com.cyvevo.lawyer.bean.AddressBean
import com.cyvevo.lawyer.bean.ChildItem
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

/**
 * 地址选择器
 */
object AddressDialog {
    fun show(
        context: Context? = null,
        fragmentManager: FragmentManager,
        list: List<AddressBean>? = null,
        provinceName:String="",
        provinceId: Int = 0,
        cityId: Int = 0,
        cancelable: Boolean = true,
        function: ((provinceName: String?, child: ChildItem) -> Unit)? = null,
    ): BaseNiceDialog {
        val dialog: BaseNiceDialog = NiceDialog.init()
            .setLayoutId(R.layout.layout_address_dialog)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                     // Starts as the caller's provinceName, not the name of the province matching
                     // provinceId. A city tapped before any province tap reports this initial
                     // value, so callers should pass both consistently.
                     var _provinceName = provinceName
                     val recyclerProvince = holder.getView<RecyclerView>(R.id.recycleView)
                     val recyclerCity = holder.getView<RecyclerView>(R.id.recycle_tiktok)
                     recyclerProvince.layoutManager = LinearLayoutManager(context)
                     recyclerCity.layoutManager = LinearLayoutManager(context)
                     val provinceAdapter = AddressLeftAdapter()
                     val cityAdapter = AddressRightAdapter()
                     recyclerProvince.adapter = provinceAdapter
                     recyclerCity.adapter = cityAdapter
                     provinceAdapter.setSelectedProvinceId(provinceId)
                     provinceAdapter.setNewData(list)
                     cityAdapter.setSelectedRegion(provinceId, cityId)
                     // 滚动到当前选中的省份并显示其城市
                     for (i in list.orEmpty().indices) {
                         if (provinceId == list!![i].areaId) {
                             recyclerProvince.smoothScrollToPosition(i)
                             cityAdapter.setNewData(list[i].child)
                             break
                         }
                     }
                     provinceAdapter.setOnItemClickListener { baseAdapter: BaseQuickAdapter<*, *>?, v: View?, position: Int ->
                         val item = provinceAdapter.data[position] as AddressBean?
                         _provinceName = item?.name?:""
                         val childList = item?.child
                         // A null item selects id 0, sets an empty name and loads null as the city
                         // data.
                         provinceAdapter.refreshSelectedProvince(item?.areaId ?: 0)
                         cityAdapter.setNewData(childList)
                     }
                     cityAdapter.setOnItemClickListener { baseAdapter: BaseQuickAdapter<*, *>?, v: View?, position: Int ->
                         val city = cityAdapter.data[position] as ChildItem
                         // The callback gets the latest province name. Dismissal happens even when
                         // function is null.
                         function?.invoke(_provinceName, city)
                         dialog.dismiss()
                     }
                }
            })
            .setHeight(500)
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(cancelable)
            .setAnimStyle(R.style.MyDialog)
        dialog.show(fragmentManager)
        return dialog
    }
}
