/*
 * Lets the user pick talk-case assistants from a paged lawyer list and returns the choice to the
 * caller. The caller launches it through start with a mode flag, names to pin at the top and the
 * current selection. recyclerViewFirst shows all candidates and marks the selected ones, while
 * recyclerViewSecond shows only the chosen names with a delete button. selectNameList is the
 * shared state: each click path edits it, then pushes it to both adapters. Pages come from the
 * presenter and arrive in showLawyerList, and page tracks which page is in flight.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.lawyer.view.CustomerInvitationView
import app.presenter.CustomerInvitationPresenter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.anyuan.SelectJointLawyerAssistantAdapter
import com.cyvevo.lawyer.adapter.anyuan.SelectLawyerNameAdapter
import com.cyvevo.lawyer.bean.LawyerList
import com.cyvevo.lawyer.bean.LawyerListBean
import com.cyvevo.lawyer.databinding.ActivitySelectTananrenBinding
import com.cyvevo.lawyer.views.manager.AutoLineLayoutManager
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.io.Serializable
import util.ClickThrottle
import util.ViewUtils

class SelectJointLawyerAssistantActivity : BaseMvpActivity<CustomerInvitationPresenter>(), CustomerInvitationView,
    OnRefreshListener, OnLoadMoreListener {
    lateinit var binding: ActivitySelectTananrenBinding

    private var lawyerNameAdapter: SelectLawyerNameAdapter? = null
    private var assistantAdapter: SelectJointLawyerAssistantAdapter? = null

    /**
     * When false at most one assistant may be chosen, when true at most two; read from the
     * launching intent.
     */
    private var selectionsFlag = false

    /**
     * Count shown in textViewSecond; rebuilt from each response and adjusted so pinned names are
     * not counted twice.
     */
    private var total = 0


    /**
     * Names placed ahead of the first page of results; server rows with the same id are dropped
     * from each page.
     */
    private var topNameList: MutableList<LawyerList> = ArrayList()

    /**
     * Current selection, matched by id; passed to both adapters and returned on confirm.
     */
    private var selectNameList: MutableList<LawyerList> = ArrayList()

    /**
     * Page being requested; raised before a load-more request and lowered again if it fails, so
     * the next attempt asks for the same page.
     */
    private var page = 1

    private var pageSize = 20


    override fun createViewBinding(): ViewBinding =
        ActivitySelectTananrenBinding.inflate(layoutInflater).also { binding = it }

    override fun createPresenter(): CustomerInvitationPresenter =
        CustomerInvitationPresenter(context, this)

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setTitleText("选择谈案助理")

        // These extras are put there by start, so this screen expects to be launched through it.
        selectionsFlag = intent.extras?.getBoolean("selectionsFlag") ?: false
        selectNameList = intent.extras?.getSerializable("selectNameList") as MutableList<LawyerList>
        topNameList = intent.extras?.getSerializable("topNameList") as MutableList<LawyerList>

        setupRecyclerViews()

        setupListeners()

    }


    override fun initPresenter() {
        page = 1
        presenter?.apply {
            loadLawyerListR(buildPageParams(1, pageSize), true)
        }
    }

    private fun setupRecyclerViews() {
        binding.recyclerViewSecond.layoutManager = AutoLineLayoutManager(context)
        binding.recyclerViewSecond.isNestedScrollingEnabled = false
        lawyerNameAdapter = SelectLawyerNameAdapter(R.layout.item_select_joint_name_layout_list_view).apply {
            binding.recyclerViewSecond.adapter = this
            // The chip list starts with whatever the caller had already selected.
            setNewData(selectNameList)
        }

        binding.recyclerViewFirst.layoutManager = LinearLayoutManager(context)
        assistantAdapter = SelectJointLawyerAssistantAdapter(R.layout.item_select_joint_name_layout).apply {
            binding.recyclerViewFirst.adapter = this
            // The candidate list uses the selection to mark rows; its data arrives later in
            // showLawyerList.
            setSelectedList(selectNameList)
        }
        addEmptyView()
    }

    private fun setupListeners() = with(binding) {
        refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
           setOnRefreshListener(this@SelectJointLawyerAssistantActivity)
            setOnLoadMoreListener(this@SelectJointLawyerAssistantActivity)
            setEnableLoadMoreWhenContentNotFull(false)
        }


        lawyerNameAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.imageViewThird -> {
                    val deleteData = adapter.data.get(position) as LawyerList
                    // Dropping a chip also unmarks that candidate in the upper list, because both
                    // adapters are refreshed from the same list.
                    selectNameList.remove(deleteData)
                    // 同时更新两个适配器的数据
                    assistantAdapter?.setSelectedList(selectNameList)
                    lawyerNameAdapter?.setNewData(selectNameList)
                }
            }
        }
        assistantAdapter?.setOnItemClickListener { adapter, _, position ->
            val clickedData = adapter.data[position] as LawyerList
            // A click on a selected candidate deselects it. Otherwise the limit is checked: with
            // selectionsFlag false a second pick is refused, and with it true a third is. For
            // example, with the flag true and two names chosen, size is 2, so the toast shows and
            // nothing is added.
            if (removeSelectedLawyer(clickedData)) {
                assistantAdapter?.setSelectedList(selectNameList)
            } else {
                if (!selectionsFlag && selectNameList.size > 0) {
                    showToast("最多选择1人")
                } else {
                    if (selectNameList.size > 1) {
                        showToast("最多选择2人")
                    } else {
                        selectNameList.add( clickedData)
                        assistantAdapter?.setSelectedList(selectNameList)

                    }


                }
            }
            // 无论哪种情况都更新已选名单适配器
            lawyerNameAdapter?.setNewData(selectNameList)
        }
        val boldTextView = binding.boldTextView
        boldTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 1000 毫秒内的重复点击忽略，Checkable 控件不受限制
            if (currentTimeMillis - ViewUtils.getLastClickTime(boldTextView) > 1000L || boldTextView is Checkable) {
                ViewUtils.setLastClickTime(boldTextView, currentTimeMillis)
                val bundle = Bundle()
                bundle.putSerializable(
                    "selectJointLawyerAssistantNameList",
                    selectNameList as Serializable
                )
                // The selection goes back on this activity's own launching intent with result code
                // 1004, under the key selectJointLawyerAssistantNameList.
                intent.putExtras(bundle)
                setResult(1004, intent)
                finish()
            }
        }

    }

    private fun addEmptyView() {
        val inflater = LayoutInflater.from(context)
        // Shown by the candidate adapter when its data is empty.
        assistantAdapter?.setEmptyView(inflater.inflate(R.layout.layout_empty_view, binding.recyclerViewFirst, false))
    }

    /**
     * 检查 selectNameList 中是否存在具有相同 id 的元素，如果存在则移除并返回 true
     */
    fun removeSelectedLawyer(target: LawyerList?): Boolean {
        // Matches by id rather than by object, so a candidate from a fresh page still finds its
        // earlier selected entry; returns right after the first removal.
        selectNameList.forEach { lawyer ->
            if (target?.id == lawyer.id) {
                selectNameList.remove(lawyer)
                return true
            }
        }
        return false
    }

    /**
     * Removes from bean.rows the first row whose id matches each pinned name, lowering total once
     * per removal; exceptions are caught and ignored.
     */
    fun removeDuplicateRows(bean: LawyerListBean) {
        try {
            topNameList.forEach { lawyer ->
                for (listDTO in bean.rows) {
                    if (lawyer.id == listDTO.id) {
                        bean.rows.remove(listDTO)
                        total--
                        break
                    }
                }
            }
        } catch (e: Exception) {
        }
    }


    override fun onLawyerListLoadFailed() {
        // Undoes the increment made in onLoadMore; page 1 is never lowered.
        if (page > 1) page--
        binding.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun showLawyerList(bean: LawyerListBean?) {
        binding.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()

        }
        bean?.let {
            // Example: server total 50, with three pinned names, two of which appear in this page.
            // removeDuplicateRows brings total to 48, then adding 3 gives 51.
            total = it.total
            if (topNameList.size > 0) {
                removeDuplicateRows(it)
                total += topNameList.size
            }
            binding.textViewSecond.text = "总共${total}条"
            // Page 1 replaces the list and puts pinned names first; later pages are appended after
            // their filtered rows.
            if (page == 1) {
                binding.refreshLayout.setNoMoreData(false)
                if (topNameList.size > 0) {
                    val ongig = mutableListOf<LawyerList>()
                    ongig.addAll(topNameList)
                    ongig.addAll(it.rows)
                    assistantAdapter?.setNewData(ongig)
                } else {
                    assistantAdapter?.setNewData(it.rows)

                }
            } else {
                assistantAdapter?.addData(it.rows)
            }
            // hasNext false stops further load-more; setNoMoreData(false) on the next page-1 load
            // re-enables it.
            if (!it.hasNext) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

    }

    override fun showLawyerOptions(bean: LawyerListBean?) {
        // Same paging as showLawyerList, but total and rows are used as returned, with no pinned
        // names and no filtering; a null bean shows 0.
        total = bean?.total ?: 0
        binding.textViewSecond.text = "总共${total}条"
        binding.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()

        }
        bean?.let {
            if (page == 1) {
                binding.refreshLayout.setNoMoreData(false)
                assistantAdapter?.setNewData(it.rows)


            } else {
                assistantAdapter?.addData(it.rows)
            }
            if (!it.hasNext) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

    }


    companion object {
        /**
         * Does nothing when ClickThrottle refuses the click; the result comes back under request
         * code 2001. Both lists are cast to Serializable, so the caller must pass list types that
         * implement it.
         */
        fun start(context: Activity, selectionsFlag: Boolean,topNameList:List<LawyerList>, selectNameList:List<LawyerList>) {
            if (!ClickThrottle.shouldAllowClick())
                return
            val intent = Intent(context, SelectJointLawyerAssistantActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("selectionsFlag", selectionsFlag)
            bundle.putSerializable("topNameList", topNameList as Serializable)
            bundle.putSerializable("selectNameList", selectNameList as Serializable)
            intent.putExtras(bundle)
            context.startActivityForResult(intent, 2001)


        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull to refresh restarts from page 1, which replaces the list in showLawyerList.
        page = 1
        presenter?.apply {
            loadLawyerListR(buildPageParams(1, pageSize), false)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Page advances before the request; onLawyerListLoadFailed rolls it back on failure.
        page++
        presenter?.apply {
            loadLawyerListR(buildPageParams(page, pageSize), false)
        }
    }

}
