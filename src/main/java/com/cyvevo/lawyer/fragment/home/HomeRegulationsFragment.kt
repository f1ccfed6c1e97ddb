/*
 * Shows a paged, pull-to-refresh list of regulations and opens a tapped entry's attachment. The
 * fragment is the view for MaterialPresenter. onVisibleChanged, onRefresh and onLoadMore each
 * request a page built from pageNo and pageSize, and the presenter answers through showRegulation
 * or onRegulationLoadFailed, both of which stop the refresh layout's spinners. pageNo is shared
 * state: it is reset to 1 on refresh, raised before a load-more request and stepped back on
 * failure. A tap downloads the attachment, then opens PDFs in PDFActivity and other files through
 * the downloader; a failed download falls back to a system ACTION_VIEW intent.
 */
package com.cyvevo.lawyer.fragment.home

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.files.FileTypeUtils
import app.lawyer.view.LawResourceView
import app.presenter.MaterialPresenter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.home.PDFActivity
import com.cyvevo.lawyer.adapter.home.HomeRegulationsAdapter
import com.cyvevo.lawyer.bean.LawRegulationBean
import com.cyvevo.lawyer.bean.LawRegulationList
import com.cyvevo.lawyer.databinding.FragmentBaseRecyclerviewBinding
import com.cyvevo.lawyer.utils.tools.FileDownloader
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.launch
import java.io.File

class HomeRegulationsFragment : BaseMvpFragment<MaterialPresenter>(), LawResourceView,
    OnRefreshListener, OnLoadMoreListener {
    /**
     * Assigned in createViewBinding; initView and every callback read it, so touching it before
     * that throws the lateinit exception.
     */
    private lateinit var binding: FragmentBaseRecyclerviewBinding

    companion object {
        fun newInstance(): HomeRegulationsFragment {
            val fragment = HomeRegulationsFragment()
            return fragment
        }
    }

    /*
     * 资源列表适配器
     */
    private var regulationsAdapter: HomeRegulationsAdapter? = null
    /**
     * Set by any showRegulation call, even one with null data, and never cleared, so later
     * visibility changes stop requesting.
     */
    private var dataLoaded = false
    /**
     * One-based page of the latest request; it is stepped back only while above 1, so a failed
     * first page keeps 1.
     */
    private var pageNo: Int = 1
    private var pageSize: Int = 10
    private lateinit var fileDownloader: FileDownloader

    override fun initView() {
        fileDownloader = FileDownloader(context)
        // Order matters: initRefreshLayout attaches the click listener through
        // regulationsAdapter?, which would silently skip it if initRecyclerView had not created
        // the adapter yet.
        initRecyclerView()
        initRefreshLayout()
    }

    override fun initData() {
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // The also block assigns the same object a second time; inflating with attachToParent
        // false leaves attaching the view to the fragment machinery.
        binding=FragmentBaseRecyclerviewBinding.inflate(inflater,container,false).also {
            binding=it
        }
        return binding
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // 创建适配器
        regulationsAdapter = HomeRegulationsAdapter(R.layout.item_regulations)
        // Inflated with a null parent, so the header root's XML layout params are not applied.
        var view: View =
            LayoutInflater.from((context)).inflate(R.layout.activity_regulations_details, null)
        // 设置头部布局
        regulationsAdapter?.setHeaderView(view)
        binding.recyclerView.adapter = regulationsAdapter

        // 设置空状态视图
        setEmptyView()
    }

    private fun initRefreshLayout() {
        val refreshLayout = binding.rootRefreshLayout
        // 启用刷新和加载更多功能
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)

        // 设置刷新和加载监听器
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)

        // 配置加载更多触发时机
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false)

        // 设置列表项点击事件
        regulationsAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as LawRegulationList
            openRegulation(item)
        }
    }

    private fun setEmptyView() {
        val emptyView = LayoutInflater.from(context)
            .inflate(R.layout.layout_recycle_empty, binding.recyclerView, false)
        regulationsAdapter?.setEmptyView(emptyView)
    }

    override fun loadData() {
    }

    override fun onVisibleChanged(isRefreshData: Boolean) {
        // The first page is requested only until showRegulation has run once.
        // onRegulationLoadFailed leaves dataLoaded false, so a failed load is requested again on
        // the next visibility change.
        if (!dataLoaded) {
            // If presenter is null nothing is sent and dataLoaded stays false; the second argument
            // is true here but false for refresh and load-more requests.
            presenter?.run {
                loadRegulations(this.buildPageParams(pageNo, pageSize), true)
            }
        }
    }

    /**
     * 显示法规数据
     */
    override fun showRegulation(data: LawRegulationBean?) {
        dataLoaded = true
        val refreshLayout = binding.rootRefreshLayout
        // Both are finished whichever gesture started the request, so any running spinner stops.
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        data?.let {
            // Example: after a refresh pageNo is 1, so the rows replace the list and the
            // no-more-data footer is cleared; after two load-mores pageNo is 3 and rows are
            // appended.
            if (pageNo == 1) {
                binding.rootRefreshLayout.setNoMoreData(false)
                // 更新适配器数据
                regulationsAdapter?.setNewData(it.rows)
            } else {
                regulationsAdapter?.addData(it.rows)
            }
            // The no-more-data state holds until a later page-1 response clears it.
            if (!it.hasNext) {
                binding.rootRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * 下拉刷新回调
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        presenter?.run {
            loadRegulations(this.buildPageParams(pageNo, pageSize), false)
        }
    }

    override fun onRegulationLoadFailed() {
        val refreshLayout = binding.rootRefreshLayout
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        // Example: load-more raised pageNo from 2 to 3 and failed, so it returns to 2 and the next
        // pull-up asks for page 3 again.
        if (pageNo > 1) pageNo--
    }

    override fun createPresenter(): MaterialPresenter {
        return MaterialPresenter(context, this)
    }

    /**
     * 上拉加载更多回调
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the request so showRegulation appends; with a null presenter it still
        // advances although nothing is requested.
        pageNo++
        presenter?.run {
            loadRegulations(this.buildPageParams(pageNo, pageSize), false)
        }
    }

    /**
     * 打开法规
     * @param bean 包含id和标题的对象
     */
    fun openRegulation(bean: LawRegulationList) {
        // Only the Success and Error branches dismiss this dialog; Progress values leave it
        // showing.
        showLoadingWithMessage(false, "正在打开中...")
        lifecycleScope.launch {
            // The URL serves as both source and file name; maxCacheAge is 1000×60×60×24×7 =
            // 604,800,000 ms, seven days.
            fileDownloader.downloadFile(
                url = bean.attachmentUrl,
                fileName = bean.attachmentUrl,
                config = FileDownloader.DownloadConfig(maxCacheAge = 1000 * 60 * 60 * 24 * 7)
            ).collect { value ->
                when (value) {
                    is FileDownloader.DownloadResult.Progress -> {
                    }

                    is FileDownloader.DownloadResult.Success -> {
                        // 下载成功，打开文件
                        openFile(bean, value.file)
                        dismissLoadingDialog()

                    }

                    is FileDownloader.DownloadResult.Error -> {
                        // 下载失败，调用系统打开附件链接
                        dismissLoadingDialog()
                        val intent = Intent(Intent.ACTION_VIEW)
                        val uri: Uri = Uri.parse(bean.attachmentUrl)
                        intent.data = uri
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // The intent is built from the raw attachment URL; startActivity throws if
                        // no installed app can handle it.
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * 打开文件
     * @param bean 包含id和标题的对象
     */
    private fun openFile(bean: LawRegulationList, file: File) {
        // The extension is compared exactly with "pdf"; every other value goes to the downloader's
        // generic opener.
        when (FileTypeUtils.getExtension(file)) {
            "pdf" -> {
                PDFActivity.start(context, bean.id, file.absolutePath, bean.title)
            }

            else -> {
                fileDownloader.openFile(file)
            }
        }
    }
}
