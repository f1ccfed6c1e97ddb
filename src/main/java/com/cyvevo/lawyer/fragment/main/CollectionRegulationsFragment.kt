/*
 * Lists the user's saved regulation documents page by page through CollectPresenter, which reports
 * back through the CollectionView callbacks. The page counter is shared by the refresh, load-more
 * and failure paths: refresh resets it to 1, load-more raises it before the request, and a failed
 * load steps it back. The loaded callback replaces rows when page is 1 and appends them otherwise,
 * and it keeps total in step with the count label. Tapping a row downloads its attachment in
 * lifecycleScope and opens it in PDFActivity or through FileDownloader. On a download error it
 * hands the link to a view intent instead, and a result from the PDF screen can remove the row.
 */
package com.cyvevo.lawyer.fragment.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.home.PDFActivity
import com.cyvevo.lawyer.adapter.mine.CollectRegulationsAdapter
import com.cyvevo.lawyer.bean.DocumentVideoCollectBean
import com.cyvevo.lawyer.bean.LawRegulationBean
import com.cyvevo.lawyer.bean.LawRegulationList
import com.cyvevo.lawyer.databinding.FragmentTitleBaseRecyclerviewBinding
import com.cyvevo.lawyer.utils.tools.FileDownloader
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.CollectionView
import app.presenter.CollectPresenter
import app.files.FileTypeUtils
import kotlinx.coroutines.launch
import java.io.File

/**
 * 法规收藏列表 Fragment。
 * 展示用户收藏的法规文档列表，支持上下拉刷新、加载更多、点击查看附件（PDF/文档）。
 * 点击法规项后，若为 PDF 则跳转 PDFActivity 查看，否则交由 FileDownloader 打开文件。
 * 收藏状态在 PDFActivity 中变更后通过 result 回传同步更新列表。
 */
class CollectionRegulationsFragment : BaseMvpFragment<CollectPresenter>(),
    CollectionView, OnRefreshListener, OnLoadMoreListener {

    private lateinit var binding: FragmentTitleBaseRecyclerviewBinding

    /**
     * Created in initView before setupRefreshAndClick installs the item click listener, so taps
     * find it initialised.
     */
    private lateinit var fileDownloader:FileDownloader

    /**
     * Built in setupRecyclerView; every use goes through ?. so calls made before then are skipped.
     */
    private var adapter: CollectRegulationsAdapter? = null

    // 收藏总条数
    private var total = 0

    // ====================== 分页参数 ======================
    private var page = 1
    /**
     * Passed with page to buildPageParams on every request and never changed.
     */
    private var pageSize = 10

    /** PDF 页面返回结果，用于在用户取消收藏时从列表中移除对应项 */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onPdfResult(result)
    }

    /**
     * PDF 页面返回回调，同步收藏状态到列表。
     * 若 PDF 页面中将收藏取消，则从列表移除对应数据并更新总数。
     */
    private fun onPdfResult(result: ActivityResult?) {
        // A null result or any result code other than RESULT_OK leaves the list and total
        // unchanged.
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            // If data exists but lacks the isCollect extra, the false default counts the row as
            // uncollected; if data is null, isCollect is null and nothing is removed.
            val isCollect = result.data?.getBooleanExtra("isCollect", false)
            // 取消收藏后从列表移除该项
            if (isCollect == false) {
                // The count is adjusted locally instead of reloading; the next successful load
                // overwrites it with the server total.
                total--
                updateTotalText()
                // A missing id extra falls back to 0, which is passed to removeById as it is.
                val id = result.data?.getIntExtra("id", 0)?:0
                adapter?.removeById(id)
            }
        }
    }

    // ====================== 伴生对象 ======================
    companion object {
        /** 创建 Fragment 实例 */
        fun newInstance(): CollectionRegulationsFragment {
            return CollectionRegulationsFragment()
        }
    }

    fun showLoading() {}

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // The binding is kept because every later view access goes through it, so those calls
        // depend on this having run.
        binding = FragmentTitleBaseRecyclerviewBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createPresenter(): CollectPresenter {
        // The fragment passes itself as the view, so the presenter's results arrive in the
        // callbacks below.
        return CollectPresenter(context, this)
    }


    @SuppressLint("SetTextI18n")
    override fun onRegulationCollectLoaded(bean: LawRegulationBean?) {
        // Refresh and load-more share this callback, so both indicators are stopped whichever one
        // started the request.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()

        // A null bean leaves the rows and total as they were.
        bean?.also {
            total = it.total
            updateTotalText()
            adapter?.setLastPosition(it.total)

            // Page 1 means a first load or a refresh, and setNoMoreData(false) clears a flag left
            // by an earlier last page. For example, after page 3 returned hasNext false, a refresh
            // sets page to 1 and this re-enables load-more.
            if (page == 1) {
                binding.smartRefreshLayout.setNoMoreData(false)
                adapter?.setNewData(it.rows)
            } else {
                adapter?.addData(it.rows)
            }

            // 判断是否有更多数据
            if (!it.hasNext) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun updateTotalText(){
        // Zero hides the label instead of showing a zero count; a total of 3 shows 总共3条.
        if (total == 0) {
            binding.textView.visibility = View.GONE
        } else {
            binding.textView.text = "总共${total}条"
            binding.textView.visibility = View.VISIBLE
        }
    }

    override fun onCollectLoadFailed() {
        super.onCollectLoadFailed()
    }

    override fun onRegulationCollectLoadFailed() {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again;
        // page 1 is never lowered. For example, load-more raises page from 2 to 3, a failure sets
        // it back to 2, and the next load-more requests 3 again.
        if (page > 1) page--
    }

    override fun onCollectLoaded(bean: DocumentVideoCollectBean) {
        super.onCollectLoaded(bean)
    }

    /** 初始化下载器、列表与刷新控件 */
    override fun initView() {
        fileDownloader = FileDownloader(context)
        setupRecyclerView()
        setupRefreshAndClick()
    }

    /** 请求当前页数据 */
    override fun loadData() {
        // Sends true as the second argument, while the refresh and load-more paths send false.
        presenter?.loadLawRegulations(presenter!!.buildPageParams(page, pageSize),true)

    }

    /** The pager resumes only the page on screen and gives no visible hint, so the first load runs when the page shows. */
    override fun onVisibleChanged(v: Boolean) {
        if (v) tryLoadOnShow()
    }

    /** 初始化 RecyclerView 与适配器，并设置空布局 */
    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        // Created before setupEmptyView and setupRefreshAndClick, which both reach it through the
        // field.
        adapter = CollectRegulationsAdapter(R.layout.item_lawyer_regulat)
        binding.recyclerView.adapter = adapter

        setupEmptyView()
    }

    /** 配置刷新/加载更多与列表项点击（下载并打开附件） */
    private fun setupRefreshAndClick() {
        binding.smartRefreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@CollectionRegulationsFragment)
            setOnLoadMoreListener(this@CollectionRegulationsFragment)
            // Load-more is not triggered while the rows do not fill the screen, so a short first
            // page does not fetch page 2 at once.
            setEnableLoadMoreWhenContentNotFull(false)
        }

        // The lambda's adapter parameter shadows the field, and the cast expects every row to be a
        // LawRegulationList.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as LawRegulationList
            downloadAndOpen(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The launcher was registered when the fragment was constructed; it is released here when
        // the fragment is destroyed.
        resultLauncher.unregister()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number advances before the request is sent. onRegulationCollectLoaded treats any
        // page other than 1 as an append.
        page++
        presenter?.loadLawRegulations(presenter!!.buildPageParams(page, pageSize),false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The next response is treated as a replacement whatever page was reached before.
        page = 1
        presenter?.loadLawRegulations(presenter!!.buildPageParams(page, pageSize),false)
    }

    /** 设置列表空状态视图 */
    private fun setupEmptyView() {
        // The recyclerView is passed as the parent only for layout parameters; the view is not
        // attached, and the adapter receives it.
        val emptyView = LayoutInflater.from(context)
            .inflate(R.layout.empty_view_layout, binding.recyclerView, false)
        adapter?.setEmptyView(emptyView)
    }

    /**
     * 根据文件类型打开附件：PDF 使用应用内 PDFActivity，其余交给 FileDownloader 打开。
     */
    private fun openAttachment(item: LawRegulationList, file: File) {

        // The test is an exact string match against pdf; any other extension goes to openFile.
        if(FileTypeUtils.getExtension(file) == "pdf"){
            // 调用 PDF 查看器
            val intent = Intent(context, PDFActivity::class.java)
            // The id extra uses the same key onPdfResult reads back to choose the row to remove.
            intent.putExtra("id", item.id)
            intent.putExtra("pdfPath", file.absolutePath)
            intent.putExtra("title", item.title)
            // The intent goes through resultLauncher rather than startActivity so that the
            // returned result reaches onPdfResult.
            resultLauncher.launch(intent)
        }else{
            fileDownloader.openFile(file)
        }

    }

    /** 下载法规附件后打开，下载失败时用系统浏览器打开链接 */
    private fun downloadAndOpen(item: LawRegulationList) {
        // The dialog stays up until a Success or Error result; Progress results leave it showing.
        showLoadingWithMessage(false, "正在打开中...")
        lifecycleScope.launch {
            // attachmentUrl is passed as both arguments, and the collection runs in
            // lifecycleScope, so it stops with the fragment's lifecycle.
            fileDownloader.downloadFile(item.attachmentUrl,item.attachmentUrl).collect { result ->
                when (result) {
                    is FileDownloader.DownloadResult.Progress -> {

                    }
                    is FileDownloader.DownloadResult.Success -> {
                        // The attachment is opened before the dialog is dismissed.
                        openAttachment(item, result.file)
                        dismissLoadingDialog()
                    }
                    is FileDownloader.DownloadResult.Error -> {
                        dismissLoadingDialog()
                        // 用浏览器打开链接
                        val Intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(item.attachmentUrl)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        // The user is not shown the error itself; the link goes to whatever app
                        // handles a view intent, started in a new task.
                        startActivity(Intent)
                    }
                }
            }
        }
    }

}
