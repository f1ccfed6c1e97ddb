/*
 * Shows a horizontal list of categories above two tabbed KingKongDetailsFragment pages, with three
 * action buttons below them. The starting category id and title come from the intent that start()
 * builds. initPresenter asks the presenter for that category's sub-categories, and
 * onDocumentsLoaded takes the list it receives as SecondCategoryBean items. The first item is then
 * applied as the current selection. Tapping an item in the top list does the same for that item.
 * Applying a selection updates the header text and the fields read by the buttons, and makes both
 * fragments load the chosen id.
 */
package com.cyvevo.lawyer.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.main.MyWebActivity
import com.cyvevo.lawyer.adapter.home.KingKongTopAdapter
import com.cyvevo.lawyer.bean.SecondCategoryBean
import com.cyvevo.lawyer.databinding.ActivityKingkongDetailsBinding
import com.cyvevo.lawyer.fragment.home.KingKongDetailsFragment
import com.cyvevo.lawyer.views.dialog.PhoneCallDialog
import com.cyvevo.lawyer.views.manager.CenterLayoutManager
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.umeng.analytics.MobclickAgent
import util.ViewUtils
import app.files.ClassicCaseManager
import app.presenter.CategoryPresenter2
import util.ClickThrottle
import util.TextHelper
import app.lawyer.view.DocumentView

class KingKongDetailsActivity : BaseMvpActivity<CategoryPresenter2>(), DocumentView {

    private lateinit var binding: ActivityKingkongDetailsBinding

    private var layoutManager: CenterLayoutManager? = null
    private var topAdapter: KingKongTopAdapter? = null
    private var firstFragment: KingKongDetailsFragment? = null
    private var secondFragment: KingKongDetailsFragment? = null

    /**
     * categoryId is the parent id from the intent and stays fixed; selectedCategoryId follows the
     * current top-list selection and stays 0 until one is applied.
     */
    private var categoryId = 0
    private var selectedCategoryId = 0

    private val fragments: MutableList<KingKongDetailsFragment> = mutableListOf()
    private val titles = listOf("案例", "办案研究")

    /**
     * These start empty and are filled only when a selection is applied.
     */
    private var selectedName: String? = ""
    private var selectedDescription: String? = ""

    /**
     * The top list and the view pager are built before the listeners, so firstFragment and
     * secondFragment are set before any tap can reach them.
     */
    override fun init() {
        applyStatusBarStyle()
        hideLines()
        bindBackClick()
        val title = intent.extras?.getString("title")
        // The id falls back to 0 when the extras are null, and Bundle.getInt also returns 0 when
        // the "id" key is missing.
        categoryId = intent.extras?.getInt("id") ?: 0
        setTitleText(title)

        initTopList()
        initViewPager()
        initListener()
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityKingkongDetailsBinding.inflate(layoutInflater)
        return binding
    }

    override fun createPresenter(): CategoryPresenter2 {
        return CategoryPresenter2(context, this)
    }

    override fun initPresenter() {
        presenter?.let { presenter ->
            presenter.loadSecondCategories(presenter.buildIdParams(categoryId), true)
        }
    }

    private fun initTopList() {
        layoutManager = CenterLayoutManager(context).apply {
            setScrollSpeed(160f)
        }
        layoutManager?.orientation = RecyclerView.HORIZONTAL

        binding.recyclerView.layoutManager = layoutManager
        topAdapter = KingKongTopAdapter(R.layout.item_kingkong_top)
        binding.recyclerView.adapter = topAdapter

        topAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as SecondCategoryBean
            selectedCategoryId = item.id
            selectedName = item.name
            selectedDescription = item.description
            // The header joins the name and the trimmed overview with a full-width colon; for
            // example, name "A" and overview " text " give "A：text".
            binding.titleText.text = item.name + "：" + item.overview.trim()
            firstFragment?.loadCategory(selectedCategoryId)
            secondFragment?.loadCategory(selectedCategoryId)
            // The highlighted position and the scroll both follow the tapped row, which keeps the
            // selected row in view.
            topAdapter?.setSelectedPosition(position)
            scrollTopTo(layoutManager, position)
        }
    }

    // Each click handler ignores repeated clicks within one second.
    private fun initListener() {
        val thirdLayout = binding.thirdLayout
        thirdLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A view that implements Checkable skips the time check. Otherwise, with a last click
            // at 5000 ms and a new one at 5800 ms, the gap of 800 is not above 1000 and the tap is
            // dropped.
            if (currentTimeMillis - ViewUtils.getLastClickTime(thirdLayout) > 1000L || thirdLayout is Checkable) {
                ViewUtils.setLastClickTime(thirdLayout, currentTimeMillis)
                // Until a selection with a description is applied, this button does nothing.
                if (TextHelper.isNotEmpty(selectedDescription)) {
                    MyWebActivity.start(context, 4, 11, selectedCategoryId, selectedDescription, selectedName)
                }
            }
        }

        val firstRoundLayout = binding.firstRoundLayout
        firstRoundLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(firstRoundLayout) > 1000L || firstRoundLayout is Checkable) {
                ViewUtils.setLastClickTime(firstRoundLayout, currentTimeMillis)
                MobclickAgent.onEvent(context, "click_phone")
                showPhoneDialog()
            }
        }

        val secondRoundLayout = binding.secondRoundLayout
        secondRoundLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(secondRoundLayout) > 1000L || secondRoundLayout is Checkable) {
                ViewUtils.setLastClickTime(secondRoundLayout, currentTimeMillis)
                ClassicCaseManager.getInstance().open(this@KingKongDetailsActivity)
            }
        }
    }

    private fun initViewPager() {
        // Both fragments start with the parent categoryId and receive the selected id later
        // through loadCategory.
        val firstFragment = KingKongDetailsFragment.newInstance("1", categoryId)
        val secondFragment = KingKongDetailsFragment.newInstance("2", categoryId)
        this.firstFragment = firstFragment
        this.secondFragment = secondFragment

        // The order in which fragments are added has to match the titles list, because the adapter
        // takes both lists.
        fragments.add(firstFragment)
        fragments.add(secondFragment)

        val adapter = ViewPagerAdapter(supportFragmentManager, titles, fragments)
        binding.viewPager.adapter = adapter
        // The tab strip takes its tabs from the pager's adapter, so it is attached only after that
        // adapter is set.
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    override fun onDocumentsLoaded(list: List<Any?>?) {
        @Suppress("UNCHECKED_CAST")
        val categories = list as List<SecondCategoryBean>?
        topAdapter?.setNewData(categories)
        // A null or empty list leaves the current selection and both fragments unchanged.
        if (categories != null && categories.isNotEmpty()) {
            // The first category is applied like a tap, except that setSelectedPosition and the
            // scroll are not called.
            val first: SecondCategoryBean? = categories[0]
            if (first != null) {
                // Taps in the top list change selectedCategoryId later; the third button passes
                // whichever is current.
                selectedCategoryId = first.id
                selectedName = first.name
                selectedDescription = first.description
                binding.titleText.text = first.name + "：" + first.overview.trim()
                firstFragment?.loadCategory(first.id)
                secondFragment?.loadCategory(first.id)
            }
        }
    }

    private fun scrollTopTo(linearLayoutManager: CenterLayoutManager?, position: Int) {
        // A new RecyclerView.State is passed on each call, and the scroll itself is left to
        // CenterLayoutManager.
        linearLayoutManager?.smoothScrollToPosition(binding.recyclerView, RecyclerView.State(), position)
    }

    private fun showPhoneDialog() {
        PhoneCallDialog.show(
            context,
            supportFragmentManager,
            getString(R.string.bottom_call)
        )
    }

    companion object {
        fun start(context: Context, title: String, id: Int) {
            // When ClickThrottle rejects the call, no activity is launched.
            if (!ClickThrottle.shouldAllowClick()) {
                return
            }
            val intent = Intent(context, KingKongDetailsActivity::class.java)
            val bundle = Bundle()
            // These keys must match the ones init reads, "title" and "id".
            bundle.putString("title", title)
            bundle.putInt("id", id)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
