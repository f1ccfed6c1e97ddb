/*
 * Lets the user pick either a branch office (type 0) or a finance contact from a single-column
 * list and returns the choice as the activity result. init reads type, lawId and financeId from
 * the launch intent. initPresenter then uses type to request either categories or a region user
 * list built from 1, 1000 and lawId. Both presenter callbacks fill the adapter with CategoryBean
 * items, and tapping one finishes with RESULT_OK.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.home.SelectedLawyerAdapter
import com.cyvevo.lawyer.bean.CategoryBean
import com.cyvevo.lawyer.bean.UserListByRegionBean
import com.cyvevo.lawyer.databinding.ActivitySelectedLawyerBinding
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import app.presenter.CategoryPresenter
import app.lawyer.view.RegionUserListView

class SelectLawyerAndFinancialActivity : BaseMvpActivity<CategoryPresenter>(),
    RegionUserListView {

    private var type = -1  //0 选择分所  其他 选择财务
    private lateinit var binding: ActivitySelectedLawyerBinding
    private var lawId = ""
    private var financeId = ""

    private var adapter: SelectedLawyerAdapter? = null

    companion object {}

    override fun initPresenter() {
        // This depends on type, which init fills from the intent; while type is still -1 this
        // takes the else branch and loads the user list.
        if (type == 0) {
            presenter?.loadCategories()
        } else {
            presenter?.let { it.loadUserListByRegion(it.buildUserListParams(1, 1000, lawId)) }
        }
    }

    override fun createPresenter(): CategoryPresenter {
        return CategoryPresenter(context, this)
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        // A missing extra leaves type at -1, which every type check in this class treats as the
        // finance case.
        type = intent.getIntExtra("type", -1)
        lawId = intent.getStringExtra("lawId") ?: ""
        financeId = intent.getStringExtra("financeId") ?: ""
        if (type == 0) {
            setTitleText("选择分所")
        } else {
            setTitleText("选择财务")
        }
        binding.textView.visibility = View.GONE
        setupRecyclerView()
        setupItemClick()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = SelectedLawyerAdapter(R.layout.item_select_lawyer)
        binding.recyclerView.adapter = adapter
        // Passes the id that is already chosen, so the list can mark it; which id is used follows
        // the same type check as the rest of the class.
        if (type == 0) {
            adapter?.setSelectedLawFirmId(lawId)
        } else {
            adapter?.setSelectedLawFirmId(financeId)
        }
        showEmptyView()
    }

    private fun setupItemClick() {
        adapter?.setOnItemClickListener { quickAdapter, _, pos ->
            val item = quickAdapter.data[pos] as CategoryBean
            if (type == 0) {
                // The result is written into the activity's own launch intent, so the caller also
                // gets the incoming extras back, such as type, with lawId or financeId overwritten
                // by the tapped row.
                intent.putExtra("lawId", item.id)
                intent.putExtra("lawName", item.name)
            } else {
                intent.putExtra("financeId", item.id)
                intent.putExtra("financeName", item.name)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun showEmptyView() {
        val inflater = LayoutInflater.from(context)
        val emptyView = inflater.inflate(R.layout.view_no_data, binding.recyclerView, false)
        adapter?.setEmptyView(emptyView)
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivitySelectedLawyerBinding.inflate(layoutInflater)
        return binding
    }

    override fun onUserListByRegionLoadFailed() {

    }

    override fun showUserListByRegion(data: UserListByRegionBean) {
        val list: MutableList<CategoryBean> = ArrayList()
        // Each user row is turned into a CategoryBean holding its id and name as strings, the
        // shape the click handler expects.
        for (item in data.rows) {
            list.add(CategoryBean(item.id.toString(), item.name.toString()))
        }
        adapter?.setNewData(list)
    }

    override fun showUserList(list: List<CategoryBean>?) {
        // A null list is replaced by an empty one, which clears the rows.
        adapter?.setNewData(list ?: emptyList())
    }

    override fun hideProgress() {

    }

}
