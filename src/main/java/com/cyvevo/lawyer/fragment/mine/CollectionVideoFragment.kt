/*
 * Lists the user's collected videos in pages, reloading on pull-to-refresh and appending on
 * scroll. Requests go through CollectPresenter with pageNum, pageSize and type. Replies arrive in
 * onCollectLoaded or onCollectLoadFailed, which end the refresh layout's animations and then reset
 * or extend the adapter's rows. pageNum is the one cursor every path shares: refresh sets it to 1,
 * load-more raises it before asking, and a failure lowers it again. A tapped row opens
 * VideoDetailsActivity through a result launcher, and an uncollect reported back removes the row
 * and lowers the shown count.
 */
package com.cyvevo.lawyer.fragment.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.home.VideoDetailsActivity
import com.cyvevo.lawyer.adapter.mine.CollectEssayVideoAdapter
import com.cyvevo.lawyer.bean.CollectBean
import com.cyvevo.lawyer.bean.DocumentVideoCollectBean
import com.cyvevo.lawyer.databinding.FragmentTitleBaseRecyclerviewBinding
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.CollectionView
import app.presenter.CollectPresenter

class CollectionVideoFragment : BaseMvpFragment<CollectPresenter>(), CollectionView,
    OnRefreshListener, OnLoadMoreListener {
    private lateinit var binding: FragmentTitleBaseRecyclerviewBinding
    private var adapter: CollectEssayVideoAdapter? = null
    /**
     * Set from each loaded page's total, and decremented when the details screen reports that a
     * video was uncollected.
     */
    private var totalCount = 0
    /**
     * A 1-based page cursor, checked by onCollectLoaded to decide whether a page replaces or
     * extends the list.
     */
    private var pageNum = 1
    private var pageSize = 10
    private val type = 1 // 1视频，2文章
    /**
     * Registering while the field is initialized means the launcher exists before the fragment
     * starts, as the Activity Result API requires.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result ->
            this.onActivityResult(
                result
            )
        }

    override fun createPresenter(): CollectPresenter {
        return CollectPresenter(activity, this)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): androidx.viewbinding.ViewBinding? {
        binding = FragmentTitleBaseRecyclerviewBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        setupRecycler()
        setupListeners()
    }

    override fun initData() {
        presenter?.run {
            loadVideoCollects(buildCollectParams(pageNum, pageSize, type), true)
        }
    }

    override fun loadData() {

    }

    // ---------- 初始化 ----------
    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = CollectEssayVideoAdapter(R.layout.item_mine_video)
        binding.recyclerView.adapter = adapter
        // The adapter displays this view while it has no rows, which covers the time before the
        // first reply.
        showEmptyView()
    }

    private fun setupListeners() {
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(true)
        binding.smartRefreshLayout.setOnRefreshListener(this)
        binding.smartRefreshLayout.setOnLoadMoreListener(this)
        // No load-more request is made while the list is shorter than the screen, so a small first
        // page stays alone.
        binding.smartRefreshLayout
            .setEnableLoadMoreWhenContentNotFull(false)
        adapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            openDetails(
                adapter,
                view,
                position
            )
        }
    }

    private fun openDetails(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Casts the tapped row to CollectBean, so every row must be one.
        val bean = adapter.data[position] as CollectBean
        val intent = Intent(activity, VideoDetailsActivity::class.java)
        val bundle = Bundle()
        // Every video uses the same jump type, whatever the bean's own type is.
        bundle.putInt("jump_type", 3)
        bundle.putInt("details_id", bean.id)
        intent.putExtras(bundle)
        launcher.launch(intent)
    }

    private fun updateTotalText() {
        if (totalCount == 0) {
            binding.textView.visibility = View.GONE
        } else {
            binding.textView.text = "总共$totalCount" + "条"
            binding.textView.visibility = View.VISIBLE
        }
    }

    private fun showEmptyView() {
        val itemView = LayoutInflater.from(activity).inflate(
            R.layout.item_mine_collection_empty,
            binding.recyclerView, false
        )
        adapter?.setEmptyView(itemView)
    }

    private fun onActivityResult(result: ActivityResult?) {
        // Canceled results and results without extras are ignored.
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            if (data != null) {
                // An absent isCollect extra counts as false. Example: with a count of 3 and a
                // result of isCollect false and id 7, the label shows 2 and row 7 is removed
                // through the adapter; a count of 0 hides the label.
                if (!data.getBooleanExtra("isCollect", false)) {
                    totalCount--
                    updateTotalText()
                    val id = data.getIntExtra("id", 0)
                    adapter?.removeById(id)
                }
            }
        }
    }

    override fun onCollectLoaded(data: DocumentVideoCollectBean?) {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        // When the page is null, only the animations end; the rows, count and pageNum are
        // unchanged.
        if (data != null) {
            totalCount = data.total
            updateTotalText()
            // Page 1 clears the no-more-data footer state and replaces the rows; any higher page
            // is appended.
            if (pageNum == 1) {
                binding.smartRefreshLayout.setNoMoreData(false)
                adapter?.setNewData(data.rows)
            } else {
                adapter?.addData(data.rows)
            }
            if (!data.hasNext) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onCollectLoadFailed() {
        // The list is left as it is; a failed load-more steps back to the page it did not get.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        // Example: a load-more that raised pageNum from 3 to 4 fails, so it drops back to 3 and
        // the next scroll retries page 4. A failed refresh leaves it at 1.
        if (pageNum > 1) pageNum--
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here keeps late results from reaching the destroyed fragment.
        launcher.unregister()
    }

    companion object {
        fun newInstance(): CollectionVideoFragment {
            val fragment = CollectionVideoFragment()
            return fragment
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised first so the request names the next page; a failed reply lowers it again.
        pageNum++
        presenter?.run {
            loadVideoCollects(buildCollectParams(pageNum, pageSize, type), false)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Back to 1, so the reply replaces the list instead of adding to it.
        pageNum = 1
        presenter?.run {
            loadVideoCollects(buildCollectParams(pageNum, pageSize, type), false)
        }
    }
}
