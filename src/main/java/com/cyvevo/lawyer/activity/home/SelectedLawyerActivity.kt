/*
 * Lets the user pick a law firm from a list loaded through CategoryPresenter and returns the
 * choice. With a "type" extra, the current id comes from the intent and the pick is sent back as
 * lawId and lawName extras. Without it, the current firm comes from preferences, with defaults,
 * and the pick is written back there. In both cases the current id is marked in the adapter, and a
 * tap finishes the activity with RESULT_OK.
 */
package com.cyvevo.lawyer.activity.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.home.SelectedLawyerAdapter
import com.cyvevo.lawyer.bean.CategoryBean
import com.cyvevo.lawyer.databinding.ActivitySelectedLawyerBinding
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import app.lawyer.view.RegionUserListView
import app.presenter.CategoryPresenter
import util.PreferenceUtils

class SelectedLawyerActivity : com.jalvonor.common_lib.base.activity.BaseMvpActivity<CategoryPresenter>(),
    RegionUserListView {
    private lateinit var binding: ActivitySelectedLawyerBinding
    private var adapter: SelectedLawyerAdapter? = null
    /**
     * -1 means the intent had no "type" extra and selects preference mode in init and onItemClick;
     * 0 adds an "all" row in showUserList.
     */
    private var lawType: Int = -1
    private var lawName: String = ""
    private var lawId: String = ""
    override fun createViewBinding(): ViewBinding {
        binding = ActivitySelectedLawyerBinding.inflate(layoutInflater)
        return binding
    }

    override fun createPresenter(): CategoryPresenter {
        return CategoryPresenter(context, this)
    }

    override fun init() {
        applyStatusBarStyle()
        hideLines()
        bindBackClick()
        setTitleText("选择律所")
        lawType = intent.getIntExtra("type", -1)
        if (lawType != -1) {
            lawName = intent.getStringExtra("lawName") ?: ""
            lawId = intent.getStringExtra("lawId") ?: ""
        } else {
            lawName = PreferenceUtils.getString2("law_firm_name", "示例律所总部")
            lawId = PreferenceUtils.getString2("law_firm_id", "3")
        }
        prepareData()
        setupRecyclerView()
        setItemClickListener()
    }

    override fun initPresenter() {
        // The presenter got this activity as its view in createPresenter; showUserList is the view
        // method that fills the adapter.
        presenter.loadCategories()
    }

    override fun hideProgress() {}

    private fun prepareData() {}

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = SelectedLawyerAdapter(R.layout.list_dialog_item)
        binding.recyclerView.adapter = adapter
        // Gives the adapter the current firm id so it can mark that row.
        adapter?.setSelectedLawFirmId(lawId)
    }

    private fun setItemClickListener() {
        adapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onItemClick(
                adapter,
                view,
                position
            )
        }
    }

    override fun showUserList(list: List<CategoryBean>?) {
        val allList: MutableList<CategoryBean> = arrayListOf()
        if (lawType == 0) {
            // For type 0 a row with id "-1" is put first, so position 0 is that option, not a
            // firm; a null list leaves only this row.
            allList.add(CategoryBean("-1", "全部"))
        }
        if (list != null) {
            allList.addAll(list)
        }
        adapter?.setNewData(allList)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter!!.data[position] as CategoryBean
        if (lawType != -1) {
            // Extras go onto the activity's own launching intent, which setResult below hands back
            // to the caller.
            getIntent().putExtra("lawId", item.id)
            getIntent().putExtra("lawName", item.name)
        } else {
            PreferenceUtils.putValue("law_firm_name", item.name)
            PreferenceUtils.putValue("law_firm_id", item.id)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object
}
