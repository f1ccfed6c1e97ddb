/*
 * Runs the search entry screen, with saved history and hot keywords. History is kept as one
 * comma-joined string under "search_record"; initData splits it into historyList, addHistory
 * prepends to it, limits it and writes it back, and the clear icon empties both copies. Hot
 * keywords arrive from SearchPresenter through onHotKeywordsLoaded. Every way of searching (the
 * Enter key, a history tap or a hot-keyword tap) goes through openSearchResult, which launches
 * SearchResultActivity through mResultLauncher. On RESULT_OK the history is read again from
 * preferences, so the list matches what is stored at that moment.
 */
package com.cyvevo.lawyer.activity.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.search.SearchHistoryAdapter
import com.cyvevo.lawyer.adapter.search.SearchHotAdapter
import com.cyvevo.lawyer.databinding.ActivitySearchBinding
import com.cyvevo.lawyer.views.manager.AutoLineLayoutManager
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import app.lawyer.view.SearchView
import util.ViewUtils
import app.presenter.SearchPresenter
import util.KeyboardUtils
import util.PreferenceUtils
import util.TextHelper

class SearchActivity : BaseMvpActivity<SearchPresenter>(), SearchView, TextView.OnEditorActionListener {
    private lateinit var binding : ActivitySearchBinding
    /**
     * Newest first. addHistory never grows it past 10: at 10 entries it drops the last one before
     * inserting.
     */
    private var historyList: MutableList<String?> = mutableListOf()
    private var historyAdapter: SearchHistoryAdapter? = null
    private var hotAdapter: SearchHotAdapter? = null

    override fun createViewBinding(): ViewBinding {
        binding = ActivitySearchBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        // initData must fill historyList before initView hands it to the adapter, and initListener
        // needs the adapters that initView creates.
        initData()
        initView()
        initListener()
    }

    fun initData() {
        val searchRecord = PreferenceUtils.getString2("search_record", "")
        // An empty stored string keeps the header hidden and historyList empty.
        val isEmpty = TextHelper.isEmpty(searchRecord)
        if (isEmpty) {
            binding.headerLayout.visibility = View.GONE
        } else {
            @Suppress("UNCHECKED_CAST")
            historyList = TextHelper.splitToList(searchRecord, ",") as MutableList<String?>
            binding.headerLayout.visibility = View.VISIBLE
        }
    }

    override fun initPresenter() {
        presenter?.loadHotKeywords()
    }

    private fun initView() {
        binding.recyclerView1.layoutManager = AutoLineLayoutManager(context)
        binding.recyclerView1.isNestedScrollingEnabled = false
        historyAdapter = SearchHistoryAdapter(R.layout.item_search_content)
        binding.recyclerView1.adapter = historyAdapter
        // The adapter gets the same list instance that addHistory and the clear icon change.
        historyAdapter?.setNewData(historyList)
        binding.recyclerView2.layoutManager = LinearLayoutManager(context)
        hotAdapter = SearchHotAdapter(R.layout.item_search_hot)
        binding.recyclerView2.adapter = hotAdapter
    }

    private fun initListener() {
        val hintText = binding.hintText
        hintText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 忽略 1000 毫秒内的重复点击
            if (currentTimeMillis - ViewUtils.getLastClickTime(hintText) > 1000L || hintText is Checkable) {
                ViewUtils.setLastClickTime(hintText, currentTimeMillis)
                this.finish()
            }
        }
        val iconView = binding.iconView
        iconView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 忽略 1000 毫秒内的重复点击
            if (currentTimeMillis - ViewUtils.getLastClickTime(iconView) > 1000L || iconView is Checkable) {
                ViewUtils.setLastClickTime(iconView, currentTimeMillis)
                // Clearing empties the stored string, clears the list in place and hides the
                // header.
                PreferenceUtils.putValue("search_record", "")
                historyList.clear()
                binding.headerLayout.visibility = View.GONE
                historyAdapter?.setNewData(historyList)
            }
        }
        // A history tap does not call addHistory, so the order of the history stays the same.
        historyAdapter?.setOnItemClickListener { adapter, view, position ->
            openSearchResult(adapter.data[position].toString())
        }
        hotAdapter?.setOnItemClickListener { adapter, view, position ->
            openSearchResult(adapter.data[position].toString())
            // A hot-keyword tap is also recorded in the history.
            addHistory(adapter.data[position].toString())
        }
        binding.searchEdit.setOnEditorActionListener(this)
    }

    override fun createPresenter() = SearchPresenter(context, this)

    override fun onHotKeywordsLoaded(list: List<Any?>?) {
        @Suppress("UNCHECKED_CAST")
        val data = list as List<String>?
        data?.let { if (it.isNotEmpty()) binding.searchText.visibility = View.VISIBLE }
        hotAdapter?.setNewData(data)
    }

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only a key-down Enter event is handled; IME actions that arrive with a null event return
        // false.
        if (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            val trimText = view?.text.toString().trim()
            // Blank input shows a toast and leaves the field unchanged.
            if (TextUtils.isEmpty(trimText)) {
                showToast("搜索内容不能没空")
                return false
            }
            openSearchResult(trimText)
            addHistory(trimText)
            KeyboardUtils.hideKeyboard(this)
            return true
        }
        return false
    }

    fun addHistory(text: String?) {
        // A duplicate keeps its old position: with [a, b], searching b leaves [a, b]. The header
        // is still shown and the list is stored again.
        if (!historyList.contains(text)) {
            // Example: with 10 entries, the oldest is removed and the new one is prepended,
            // leaving 10.
            if (historyList.size > 9) {
                historyList.removeAt(historyList.size - 1)
            }
            historyList.add(0, text)
        }
        binding.headerLayout.visibility = View.VISIBLE
        historyAdapter?.setNewData(historyList)
        PreferenceUtils.putValue("search_record", TextHelper.join(historyList, ","))
    }

    /**
     * Registered as a property initializer, that is during construction and before the activity
     * starts, which registerForActivityResult requires.
     */
    private val mResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.resultCode == RESULT_OK) {
                val searchRecord = PreferenceUtils.getString2("search_record", "")
                val isEmpty = TextHelper.isEmpty(searchRecord)
                if (isEmpty) {
                    binding.headerLayout.visibility = View.GONE
                } else {
                    @Suppress("UNCHECKED_CAST")
            historyList = TextHelper.splitToList(searchRecord, ",") as MutableList<String?>
                    binding.headerLayout.visibility = View.VISIBLE
                }
                // historyList may have been replaced by a new list, so the adapter is given the
                // current instance.
                historyAdapter?.setNewData(historyList)
            }
        }

    fun openSearchResult(searchContent: String?) {
        val intent = Intent(this, SearchResultActivity::class.java)
        val bundle = Bundle()
        // SearchResultActivity reads the search term under "search_content".
        bundle.putString("search_content", searchContent)
        intent.putExtras(bundle)
        mResultLauncher.launch(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the launcher once the activity is destroyed.
        mResultLauncher.unregister()
    }

    /**
     * Failures of the hot-keyword request are ignored.
     */
    override fun onSearchFailed() {}
}
