/*
 * Shows a paged, pull-to-refresh list of law cases for one case type, with LawyerCasePresenter
 * loading the data and calling back through the LawCaseView methods. A page-1 response replaces
 * the adapter data, and later pages are appended. Row and child clicks open details, help or
 * homepage screens through one shared result launcher. An OK result from that launcher either
 * patches one row's progress or reloads the list. Only case type 1 loads in initData, and on later
 * starts it asks for a new-case prompt that can reload page 1. A change-lawyer click first fetches
 * the request state, then shows either a waiting dialog or a reason input.
 */
package com.cyvevo.lawyer.fragment.lawyer

import util.argument
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.CaseHelpActivity
import com.cyvevo.lawyer.activity.lawyer.CaseHelpListActivity
import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity
import com.cyvevo.lawyer.activity.lawyer.HandlingCasesActivity
import com.cyvevo.lawyer.activity.lawyer.LawCaseDetailsActivity
import com.cyvevo.lawyer.adapter.lawyer.HandlingCasesAdapter
import com.cyvevo.lawyer.bean.LawCaseList
import com.cyvevo.lawyer.bean.LawCaseListBean
import com.cyvevo.lawyer.bean.LawCasePromptBean
import com.cyvevo.lawyer.bean.RequestChangeLawyerInfoBean
import com.cyvevo.lawyer.databinding.FragmentMyExamsBinding
import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.cyvevo.lawyer.views.dialog.InputDialog
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import util.ViewUtils
import util.TextHelper
import app.lawyer.view.LawCaseView

class HandlingCasesFragment : BaseMvpFragment<LawyerCasePresenter>(),LawCaseView,OnRefreshListener, OnLoadMoreListener {
    private lateinit var binding: FragmentMyExamsBinding
    private var adapter: HandlingCasesAdapter? = null
    /**
     * onLoadMore raises this before it sends the request, and onCaseCompleted lowers it again but
     * not below 1; page 3 followed by onCaseCompleted leaves 2, so the next load more asks for
     * page 3 again.
     */
    private var pageNo = 1
    private var pageSize = 10
    /**
     * Set to true only at the end of onStart, so the prompt check skips the first start and runs
     * on later starts only.
     */
    private var started = false
    /**
     * Read from the fragment arguments under paramKey, which newInstance writes through bundleKey.
     */
    private val caseType:Int by argument(paramKey)
    /**
     * Stays empty until a page-1 response arrives with at least one row.
     */
    private var lastHandleTime:String = "";
    private var searchKeyword: String = ""
    /**
     * Shared by the details, help and homepage screens, so any of them can hand back a progress
     * update or force a reload.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){
        if (it.resultCode == Activity.RESULT_OK) {
            // An OK result without a data intent cannot name a row, so page 1 is reloaded instead.
            val data:Intent = it.data ?: run {
                reload()
                return@registerForActivityResult
            }
            // A result with no id extra passes 0 to updateCaseProgress.
            adapter?.updateCaseProgress(data.getIntExtra("id",0),data.getStringExtra("caseProgress"))
        }
    }

    companion object Factory {
        /**
         * newInstance (through bundleKey) and the caseType delegate both read this mutable key, so
         * it must not change between writing and reading the arguments.
         */
        var paramKey = "param_data";
        fun newInstance(type: Int): HandlingCasesFragment {
            val fragment = HandlingCasesFragment()
            val args = Bundle()
            args.putInt(bundleKey(), type)
            fragment.arguments = args
            return fragment
        }

        fun bundleKey(): String {
            return paramKey
        }
    }

    private fun showEmptyView() {
        // The recycler view is passed only for layout params; the false flag keeps the view
        // unattached so the adapter can own it as its empty view.
        val emptyBinding = LayoutInflater.from(context).inflate(R.layout.view_layout_empty,binding.recyclerView,false)
        adapter?.emptyView = emptyBinding;
    }

    override fun createPresenter(): LawyerCasePresenter {
        return LawyerCasePresenter(context,this)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = FragmentMyExamsBinding.inflate(inflater,container,false);
        return binding;
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = HandlingCasesAdapter(R.layout.item_handling_cases_list)
        binding.recyclerView.adapter = adapter;
        showEmptyView()

        val refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableRefresh(true)//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true)//是否启用上拉加载功能
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Load more is not triggered while the rows do not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        adapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as LawCaseList
            var intent = Intent(context, LawCaseDetailsActivity::class.java);
            intent.putExtra("id",item.id);
            intent.putExtra("source",2)
            resultLauncher.launch(intent)
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as LawCaseList
            when (view?.id) {
                R.id.tv_change_lawyer -> {
                    // The case id is passed along so that showChangeLawyerInfo knows which case
                    // the reason dialog is for.
                    presenter.loadLawyerChangeRequest(presenter.buildSourceParams(item.id,1),true,item.id)
                }

                R.id.tv_commit -> {
                    // Status 0 or 7 opens the help list without a result; any other status opens
                    // CaseHelpActivity through resultLauncher, so its OK result can update
                    // progress.
                    if (item.caseStatus == 0 || item.caseStatus == 7) {
                        CaseHelpListActivity.LAUNCHER.start(context, item.id);
                    } else {
                        val intent = Intent(context, CaseHelpActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("id", item.id)
                        intent.putExtras(bundle)
                        resultLauncher.launch(intent)
                    }
                }

                R.id.svProgress -> {
                    openCaseHomepage(item)
                }
            }
        }
    }

    private fun showChangeLawyerDialog(id: Int) {
        // The reason is submitted with the case id only when the input is non-empty; otherwise a
        // toast asks for it and nothing is sent.
        InputDialog.show(context, this.parentFragmentManager,"申请换律师",null,null,"请输入申请理由（必填）",50,0,"提交",null,false,false,false,
            { input: CharSequence ->
                if(TextHelper.isNotEmpty(input.toString())){
                    presenter.submitMatterUpdate(presenter.buildReasonIdParams(id, input.toString()), true)
                }else{
                    showToast("请输入申请理由");
                }
            },null);
    }

    private fun showPendingReviewDialog() {
        ConfirmDialog.show(context, this@HandlingCasesFragment.parentFragmentManager,"申请换律师还未审批，请等待",null,
            null,R.drawable.dialog_hint,null,0,null,
            null,null,false,false,null,null);
    }

    fun openCaseHomepage(bean: LawCaseList) {
        val intent = Intent(context, CaseHomepageActivity::class.java)
        intent.putExtra("matterId", bean.id)
        // The homepage receives the case id under matterId, together with a userRole of 2.
        intent.putExtra("userRole", 2)
        resultLauncher.launch(intent)
    }

    override fun initData() {
        // Only case type 1 loads on its own here. Other types load when their tab is selected
        // (loadData), or through reload, refresh or reloadCases.
        if (caseType == 1) {
            pageNo = 1;
            presenter?.loadLawCaseList(presenter.buildConsignorParams(1, pageSize, caseType, searchKeyword), true)
        }
    }

    override fun loadData() {
        reload()
    }

    /**
     * Always asks for page 1 with the current keyword and case type, so any loaded later pages are
     * replaced when the response arrives.
     */
    override fun reload() {
        pageNo = 1;
        presenter?.loadLawCaseList(presenter.buildConsignorParams(1, pageSize, caseType, searchKeyword), true)
    }

    /**
     * Stops both refresh indicators before rolling back the page counter.
     */
    override fun onCaseCompleted() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        if (pageNo > 1) pageNo--
    }

    override fun onChangeLawyerSubmitted() {
        showToast("申请换律师提交成功")
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        showToast(errorMessage)
        // After showing the message, error code 607 reloads page 1.
        if (errorCode == "607") {
            reload()
        }
    }

    override fun showChangeLawyerInfo(data: RequestChangeLawyerInfoBean?, id: Int) {
        // Null data is ignored; reviewStatus 1 shows the waiting dialog, and any other value opens
        // the reason input.
        if (data != null) {
            if (data.reviewStatus == 1) {
                showPendingReviewDialog()
            } else {
                showChangeLawyerDialog(id)
            }
        }
    }

    override fun showCaseListBean(bean: LawCaseListBean?) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // Both indicators are stopped before this check, so a null response still ends the
        // spinners.
        if (null == bean) return;
        // The count label appears only when total is above zero; zero hides it.
        if (bean.total > 0) {
            binding.textView.visibility = View.VISIBLE
            binding.textView.text = "总共${bean.total}条"
        } else {
            binding.textView.visibility = View.GONE
        }
        bean.rows?.let {
            if(it.isNotEmpty() && pageNo == 1){
                // Takes the handle time of the first row of a non-empty page-1 response and sends it
                // with the next prompt check.
                lastHandleTime = it[0].lawyerHandleTime;
            }
        }
        // Page 1 clears the no-more-data flag so a fresh list can page again; later pages are
        // appended to the existing rows.
        if (pageNo == 1) {
            binding.refreshLayout.setNoMoreData(false)
            adapter?.setNewData(bean.rows)
        } else {
            adapter?.addData(bean.rows)
        }
        // With hasNext false, load more stays off until a page-1 response clears the flag.
        if(!bean.hasNext){
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    override fun onStart() {
        super.onStart()
        // Only case type 1 checks for new cases, and only on starts after the first; it sends the
        // handle time saved from the last page-1 response.
        if (caseType == 1 && started) {
            presenter?.loadLawCasePrompt(presenter.buildHandleTimeParams(lastHandleTime))
        }
        started = true;
    }

    override fun showCasePrompt(bean: LawCasePromptBean?) {
        bean?.let {
            // newCase 1 calls initData, which reloads page 1 for case type 1.
            if (it.newCase == 1) {
                initData()
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter rises before the request, so the request asks for the page after the last
        // one loaded.
        ++pageNo
        presenter?.loadLawCaseList(presenter.buildConsignorParams(pageNo, pageSize, caseType, searchKeyword), false)
    }

    /**
     * Assumes the host activity is HandlingCasesActivity, asks it to load cases, then requests
     * page 1 of this list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        (activity as HandlingCasesActivity).loadCases();
        pageNo = 1;
        presenter?.loadLawCaseList(presenter.buildConsignorParams(1, pageSize, caseType, searchKeyword), false)
    }

    fun reloadCases() {
        reload()
    }

    /**
     * Only stores the keyword; it takes effect on the next request, such as reloadCases or a
     * refresh.
     */
    fun setSearchKeyword(searchKeyword: String) {
        this.searchKeyword = searchKeyword
    }
}
