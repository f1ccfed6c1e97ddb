/*
 * Shows one category's documents as a paged list with pull-to-refresh and load-more. The tabType
 * argument decides which presenter request is sent: type "1" calls loadDocuments with sort, and
 * any other type calls loadDocumentPage. onRefresh, onLoadMore and loadCategory all share the page
 * and secondCategoryId fields. onRefresh and loadCategory reset page to 1, and onLoadMore raises
 * it before sending. Results arriving in onDocumentPageLoaded replace the list on page 1 and are
 * appended otherwise. onDocumentError rolls the page counter back.
 */
package com.cyvevo.lawyer.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.home.ArticleDetailsActivity
import com.cyvevo.lawyer.adapter.home.KingKongCaseAdapter
import com.cyvevo.lawyer.bean.DocumentList
import com.cyvevo.lawyer.bean.DocumentListBean
import com.cyvevo.lawyer.databinding.FragmentChildHonorBinding
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import util.argument
import app.presenter.CategoryPresenter2
import app.lawyer.view.DocumentView

class KingKongDetailsFragment : BaseMvpFragment<CategoryPresenter2>() ,
    DocumentView, OnRefreshListener, OnLoadMoreListener {
    /**
     * Bundle keys shared by newInstance and the argument delegates below, so both sides must use
     * the same names.
     */
    companion object {
        private var tabTypeKey = "team_type"
        private var categoryIdKey = "firstCategoryId"

        fun newInstance(tabType: String,firstCategoryId:Int): KingKongDetailsFragment {
            val bundle = Bundle()
            bundle.putInt(categoryIdKey,firstCategoryId)
            bundle.putString(tabTypeKey, tabType)
            val fragment = KingKongDetailsFragment()
            fragment.arguments = bundle
            return fragment

        }

    }


    /**
     * Read from the arguments bundle, so they are only valid once newInstance has set the bundle.
     */
    val tabType: String by argument(tabTypeKey)
    val categoryId: Int by argument(categoryIdKey)

    lateinit var binding:FragmentChildHonorBinding
    private var caseAdapter: KingKongCaseAdapter? = null
    var secondCategoryId  = 0//二级行业id
    /**
     * One-based page of the last request. It is raised before a load-more is sent and rolled back
     * on error.
     */
    var page = 1
    var pageSize = 10
    /**
     * Only sent on the tabType "1" path. buildCategoryParams takes no sort value.
     */
    var sort = "2"
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding  = FragmentChildHonorBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {

        initRecyclerView()
        initListeners()
    }


    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        caseAdapter = KingKongCaseAdapter(R.layout.item_king_kong_case)
        binding.recyclerView.adapter = caseAdapter
        addEmptyView()
    }

    private fun initListeners() {
        binding.smartRefreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener (this@KingKongDetailsFragment)
            setOnLoadMoreListener (this@KingKongDetailsFragment)
            // Load-more stays off until the list is taller than the screen, so a short first page
            // does not trigger a second request.
            setEnableLoadMoreWhenContentNotFull(false)
        }
        // The handler builds a lambda and invokes it at once, so the click body runs on every tap.
        caseAdapter?.setOnItemClickListener{ adapter, view, position -> {
            val data = adapter.data[position] as DocumentList
            // The id is passed with 2 for tabType "1" and 4 for any other tab.
            ArticleDetailsActivity.start(context,data.documentId,if (tabType == "1")  2 else 4)
        }.invoke() }
    }

    private fun addEmptyView(){
        val view = LayoutInflater.from(context).inflate(R.layout.view_no_data, binding.recyclerView, false)
        caseAdapter?.setEmptyView(view)
    }

    override fun createPresenter(): CategoryPresenter2 {
        return CategoryPresenter2(context,this)
    }


    override fun loadData() {

    }

    override fun onDocumentsLoaded(documentList: List<Any?>?) {
        super.onDocumentsLoaded(documentList)
    }

    override fun onDocumentPageLoaded(data: DocumentListBean?) {
        // Both are finished because either a refresh or a load-more may be waiting on this
        // response.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        if(data != null) {

            if(page == 1) {
                // Clears a no-more-data state left by an earlier end of list, so load-more works
                // again after a refresh.
                binding.smartRefreshLayout.setNoMoreData(false)
                caseAdapter?.setNewData(data.rows)
            } else {
                caseAdapter?.addData(data.rows as MutableCollection<DocumentList>)
            }
            // When hasNext is false the footer shows no more data and further load-more is blocked
            // until page 1 is reloaded.
            if(!data.hasNext) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onDocumentEmpty() {
        super.onDocumentEmpty()
    }

    override fun onDocumentError() {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        // A failed load-more is undone so the next pull asks for the same page again. For example,
        // page 3 fails, page drops to 2, and the next onLoadMore sends 3 again. Page 1 is never
        // lowered.
        if(page > 1) page--

    }

    override fun initData() {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page+=1
        if(tabType == "1") {
            presenter?.loadDocuments(presenter.buildDocumentParams(page,pageSize,categoryId,secondCategoryId,sort),true)
        } else {
            presenter?.loadDocumentPage(presenter.buildCategoryParams(page,pageSize,categoryId,secondCategoryId),true)
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        if(tabType == "1") {
            presenter?.loadDocuments(presenter.buildDocumentParams(page,pageSize,categoryId,secondCategoryId,sort),true)

        } else {
            presenter?.loadDocumentPage(presenter.buildCategoryParams(page,pageSize,categoryId,secondCategoryId),true)

        }


    }

    /**
     * Switches the second-level filter and restarts from page 1, so the response replaces the
     * current rows instead of appending.
     */
    fun loadCategory(secondId:Int) {
        secondCategoryId = secondId
        page = 1
        if(tabType == "1") {
            presenter?.loadDocuments(presenter.buildDocumentParams(page,pageSize,categoryId,secondCategoryId,sort),true)
        } else {
            presenter?.loadDocumentPage(presenter.buildCategoryParams(page,pageSize,categoryId,secondCategoryId),true)

        }
    }
}
