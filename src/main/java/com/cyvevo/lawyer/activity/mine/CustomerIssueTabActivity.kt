/*
 * Shows all question categories as a horizontal strip and the selected category's questions in a
 * vertical list under a fixed title. initPresenter asks for the categories, and onResourcesLoaded
 * fills the strip, picks the first category and calls loadQuestions. categoryId is the shared
 * state: both the first load and a category tap set it before calling loadQuestions, which
 * requests page pageNum with pageSize rows for it. Tapping a question opens its detail page in
 * MyWebActivity.
 */
package com.cyvevo.lawyer.activity.mine

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.main.MyWebActivity
import com.cyvevo.lawyer.adapter.mine.CustomerHotIssueAdapter
import com.cyvevo.lawyer.adapter.mine.CustomerTabAdapter
import com.cyvevo.lawyer.bean.QuestionCategoryBean
import com.cyvevo.lawyer.bean.QuestionList
import com.cyvevo.lawyer.bean.QuestionListBean
import com.cyvevo.lawyer.databinding.ActivityCustomerIssueTabBinding
import com.cyvevo.lawyer.views.manager.CenterLayoutManager
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.jalvonor.common_lib.common.UrlConfig
import app.lawyer.view.ResourceListView
import app.presenter.LawContentPresenter
import util.PreferenceUtils

class CustomerIssueTabActivity : BaseMvpActivity<LawContentPresenter>(), ResourceListView {
    private lateinit var binding: ActivityCustomerIssueTabBinding
    private var layoutManager: CenterLayoutManager? = null

    private var tabAdapter: CustomerTabAdapter? = null
    private var hotIssueAdapter: CustomerHotIssueAdapter? = null
    /**
     * Read by loadQuestions, so it must be set before each call or the request goes out for the
     * previous category, or 0 at first.
     */
    private var categoryId = 0
    private var pageNum = 1
    /**
     * Nothing here changes pageNum or pageSize, so every request asks for page 1 with 100 rows.
     */
    private var pageSize = 100
    override fun createPresenter(): LawContentPresenter {
        return LawContentPresenter(context, this)
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setTitleText("全部问题")
        // initRecyclerViews creates the adapters that initListeners attaches to through safe
        // calls, so it has to run first.
        initRecyclerViews()
        initListeners()
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityCustomerIssueTabBinding.inflate(
         layoutInflater
        )
        return binding
    }

    private fun initListeners() {
        tabAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val tabBean = adapter.data[position] as QuestionCategoryBean
            tabAdapter?.setSelectedPosition(position)
            scrollTabToPosition(layoutManager, position)
            categoryId = tabBean.id
            loadQuestions()
        }
        hotIssueAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val questionList = adapter.data[position] as QuestionList
            // Same detail URL as the main help screen: the H5 base URL, the question-detail path,
            // the token stored under userToken (empty if absent) and the question id.
            val targetUrl = UrlConfig.getH5BaseUrl() + "h5/pages/questionDetail/index?token=" + PreferenceUtils.getString2("userToken", "") + "&id=" + questionList.id
            MyWebActivity.startWithUrl(context, "问答详情", targetUrl)
        }
    }

    private fun initRecyclerViews() {
        layoutManager = CenterLayoutManager(context)
        layoutManager?.setScrollSpeed(160f)
        layoutManager?.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvThird.layoutManager = layoutManager
        tabAdapter = CustomerTabAdapter(R.layout.item_customer_tab)
        // Category labels here are set to 15f; the strip on the main help screen sets no size.
        tabAdapter?.setTextSize(15f)
        binding.rvThird.adapter = tabAdapter
        binding.rvFirst.layoutManager = LinearLayoutManager(context)
        hotIssueAdapter = CustomerHotIssueAdapter(R.layout.item_customer_hot_issue)
        binding.rvFirst.adapter = hotIssueAdapter
    }

    override fun initPresenter() {
        presenter.loadQuestionCategories()
    }

    private fun scrollTabToPosition(
        linearLayoutManager: CenterLayoutManager?,
        position: Int
    ) {
        linearLayoutManager?.smoothScrollToPosition(binding.rvThird, RecyclerView.State(), position)
    }

    fun loadQuestions() {
        presenter.loadQuestionList(presenter.buildQuestionParams(pageNum, pageSize, categoryId), true)
    }

    override fun onResourcesLoaded(data: List<QuestionCategoryBean>?) {
        tabAdapter?.setNewData(data)
        if (data != null && data.isNotEmpty()) {
            var id = 0
            // A null first element leaves id at 0; with categories of ids 3 and 8, this loads page
            // 1 of category 3 with 100 rows.
            val bean = data[0] as QuestionCategoryBean?
            if (bean != null) {
                id = bean.id
            }
            categoryId = id
            loadQuestions()
        }
    }

    override fun onQuestionsLoaded(data: QuestionListBean?) {
        // Each result replaces the list's data wholesale, and null rows are passed on as they are.
        hotIssueAdapter?.setNewData(data?.rows)
    }

}
