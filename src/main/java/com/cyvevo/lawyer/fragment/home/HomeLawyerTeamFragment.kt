/*
 * Shows a lawyer-team home screen: a horizontal category strip, a header for the selected team,
 * two tabs that each host a child list fragment, and a dropdown grid for picking a category. The
 * first visibility change asks the presenter for teams, and showResourceList stores them, fills
 * the strip and binds the first one. bindTeam is the single point that updates the shared
 * selection (categoryId, teamId, teamName) and the header, then pushes the category to any child
 * already created. The nested listeners throttle clicks per view and call back into the fragment.
 */
package com.cyvevo.lawyer.fragment.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Checkable
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.main.MyWebActivity
import com.cyvevo.lawyer.adapter.home.TeamTypeAdapter
import com.cyvevo.lawyer.bean.LawyerTeamBean
import com.cyvevo.lawyer.bean.TabEntity
import com.cyvevo.lawyer.databinding.FragmentHomeLawyerTeamBinding
import com.cyvevo.lawyer.views.dialog.PhoneCallDialog
import com.cyvevo.lawyer.views.manager.CenterLayoutManager
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.jalvonor.common_lib.common.UrlConfig
import com.umeng.analytics.MobclickAgent

import app.lawyer.view.LawResourceView
import app.presenter.MaterialPresenter
import app.files.ClassicCaseManager

import com.flyco.tablayout.listener.OnTabSelectListener

import util.ImageLoader

import util.ViewUtils

import java.util.ArrayList

/**
 * Implements LawResourceView so the presenter can deliver the team list through showResourceList.
 */
class HomeLawyerTeamFragment() : BaseMvpFragment<MaterialPresenter>(), LawResourceView {

    private lateinit var binding: FragmentHomeLawyerTeamBinding
    private var layoutManager: CenterLayoutManager? = null
    private var teamTypeAdapter: TeamTypeAdapter? = null
    /**
     * Becomes true only in showResourceList. It stops repeat loads in onVisibleChanged and decides
     * whether the filter row opens the popup or requests data again.
     */
    private var dataLoaded = false

    private var popupWindow: PopupWindow? = null
    /**
     * Stays 0 until a team is bound, so a child fragment created before data arrives is built with
     * category 0.
     */
    private var categoryId = 0
    /**
     * Read by TeamDetailClickListener to build the detail URL, so it is 0 if no team has been
     * bound yet.
     */
    private var teamId = 0
    private var teamName = ""
    /**
     * The last list received from the presenter, which also feeds the filter popup.
     */
    private var teamList: List<LawyerTeamBean>? = null

    /**
     * Both children are created lazily in showChildFragment and kept afterwards. Switching tabs
     * hides and shows them rather than replacing them.
     */
    private var firstChildFragment: LawyerTeamChildFragment? = null
    private var secondChildFragment: LawyerTeamChildFragment? = null

    /**
     * loadTabs appends to this list, so running it a second time would add duplicate titles.
     */
    private val tabEntities = ArrayList<TabEntity>()

    companion object Factory {
        fun createInstance() = HomeLawyerTeamFragment()
    }

    /**
     * The lateinit binding is assigned here, so every other method that touches binding must run
     * after this call.
     */
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding? {
        binding = FragmentHomeLawyerTeamBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun loadData() {
    }

    override fun initData() {
    }

    /**
     * setupTypeList must run before setupClickListeners, because that step attaches the item
     * listener to teamTypeAdapter and the safe call skips it while the adapter is null.
     */
    override fun initView() {
        setupTypeList()
        loadTabs()
        setupClickListeners()
    }

    /**
     * isRefreshData is ignored. Each visibility change requests teams again until the first
     * response sets dataLoaded.
     */
    override fun onVisibleChanged(isRefreshData: Boolean) {
        if (!dataLoaded) {
            presenter?.loadLawyerTeams(true);
        }
    }

    private fun setupTypeList() {
        layoutManager = CenterLayoutManager(context)
        layoutManager?.setScrollSpeed(160.0f)
        layoutManager?.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager = layoutManager
        teamTypeAdapter = TeamTypeAdapter(R.layout.item_tab_team)
        binding.recyclerView.adapter = teamTypeAdapter
    }

    private fun setupClickListeners() {

        binding.apply {
            tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabReselect(position: Int) {

                }

                override fun onTabSelect(position: Int) {
                    showChildFragment(position)
                }
            })

            // The position indexes the adapter's own data. The tapped team is bound and its chip
            // is centred in the strip.
            teamTypeAdapter?.setOnItemClickListener { adapter, _, position ->
                val bean = adapter.data[position] as LawyerTeamBean
                bindTeam(bean)
                smoothScrollToCategory(layoutManager , position )
            }
            // All four views use a 1000 ms throttle window through the nested listener classes.
            secondRow.setOnClickListener(TeamDetailClickListener(secondRow, 1000, this@HomeLawyerTeamFragment))
            firstRow.setOnClickListener(ScreenFilterClickListener(firstRow, 1000, this@HomeLawyerTeamFragment))

            textOne.setOnClickListener(PhoneClickListener(textOne, 1000, this@HomeLawyerTeamFragment))
            textTwo.setOnClickListener(ConsultClickListener(textTwo, 1000, this@HomeLawyerTeamFragment))
        }
    }

    override fun createPresenter(): MaterialPresenter {
        return MaterialPresenter(context, this)
    }

    /**
     * 绑定到 TabLayout
     */
    private fun loadTabs() {
        // Tab 0 maps to the child created with "1" and tab 1 to the child created with "2" in
        // showChildFragment.
        tabEntities.add(TabEntity("房产案例" ));
        tabEntities.add(TabEntity("办案研究" ));
        binding.tabLayout.setTabData(tabEntities)
        // Shows the first child straight away so the content area is filled before the user
        // selects any tab.
        showChildFragment(0);
    }

    /**
     * 滚动分类列表到对应位置
     */
    private fun smoothScrollToCategory(layoutManager: CenterLayoutManager?, position: Int) {
        // Does nothing when no layout manager exists. A fresh RecyclerView.State is passed for the
        // scroll call.
        layoutManager?.let {
            it.smoothScrollToPosition(binding.recyclerView, RecyclerView.State(), position)
        }

    }

    /**
     * Only children that have already been created are hidden, and null ones are skipped.
     */
    private fun hideChildFragments(transaction: FragmentTransaction) {
        firstChildFragment?.let { transaction.hide(it) }
        secondChildFragment?.let { transaction.hide(it) }
    }

    /**
     * Index 0 selects the first child and any other index selects the second. On first use, a
     * child is created with the current categoryId and added to lytContent under the tag "Team",
     * which both children share. After that it is only shown. Example: tab 1, then tab 0, then tab
     * 1 again gives add second, then hide second and show first, then hide first and show second.
     */
    private fun showChildFragment(index: Int) {
        val transaction = childFragmentManager.beginTransaction()

        // 先隐藏所有子 Fragment
        hideChildFragments(transaction)

        when (index) {
            0 -> {
                if (firstChildFragment == null) {
                    firstChildFragment = LawyerTeamChildFragment.newInstance("1", categoryId)
                   if( firstChildFragment !=null  && ! firstChildFragment?.isAdded!!){
                        firstChildFragment?.let {
                            transaction.add(R.id.lytContent, it, "Team")
                        }
                    }else{

                       firstChildFragment?.let {
                           transaction.show(it)
                       }
                   }
                } else {
                    firstChildFragment?.let { transaction.show(it) }
                }
            }

            else -> {
                if (secondChildFragment == null) {
                    secondChildFragment = LawyerTeamChildFragment.newInstance("2", categoryId)
                    if( secondChildFragment !=null  && ! secondChildFragment?.isAdded!!){
                        secondChildFragment?.let {
                            transaction.add(R.id.lytContent, it, "Team")
                        }
                    }else{

                        secondChildFragment?.let {
                            transaction.show(it)
                        }
                    }
                } else {
                    secondChildFragment?.let { transaction.show(it) }
                }
            }
        }
        // commit schedules the transaction, so the hide and show changes apply when the manager
        // executes it, not during this call.
        transaction.commit()
    }


    private fun showPhoneCallDialog() {
        // The dialog receives the customer_telephone_one string resource as its number.
        PhoneCallDialog.show(activity, parentFragmentManager, getString(R.string.customer_telephone_one))
    }

    /**
     * Builds a new popup on every call, with the team list shown in a grid below dividerView.
     */
    fun showScreen(teamList: List<LawyerTeamBean>?) {
        val inflater = LayoutInflater.from(activity)
        val popView = inflater.inflate(R.layout.layout_team_lawyer_screen, null)

        val layLeft: RelativeLayout = popView.findViewById(R.id.layLeft)


        layLeft.setPadding(7, 0, 7, 0)
        //recyclerView:
        val recycler: RecyclerView = popView.findViewById(R.id.news_pop_recycler_view)
        // Five columns, so 12 categories fill rows of 5, 5 and 2.
        val manager = GridLayoutManager(context, 5)

        recycler.layoutManager = manager
        val adapter = object : BaseQuickAdapter<LawyerTeamBean, BaseViewHolder>(R.layout.team_item_view, teamList) {
            override fun convert(helper: BaseViewHolder?, item: LawyerTeamBean?) {
                helper?.setText(R.id.text, item?.categoryShortName)
                helper?.getView<TextView>(R.id.text)?.textSize = 12f
                // The highlight is chosen by comparing categoryId rather than position, so it
                // follows whatever bindTeam last set.
                if (item != null && categoryId == item.categoryId) {
                    helper?.itemView?.setBackgroundColor(ViewUtils.getColor(mContext, R.color.colorPrimaryDark))
                    helper?.setTextColor(R.id.text, ViewUtils.getColor(mContext, R.color.white))
                } else {
                    helper?.itemView?.setBackgroundColor(ViewUtils.getColor(mContext, R.color.bg))
                    helper?.setTextColor(R.id.text, ViewUtils.getColor(mContext, R.color.text757575))
                }
            }
        }
        recycler.adapter = adapter
        // The tapped position is reused to scroll the horizontal strip. showResourceList gave both
        // lists the same data, so the indices line up.
        adapter.setOnItemClickListener { _, view, position ->
            val item = adapter.data[position];
            bindTeam(item);
            smoothScrollToCategory(layoutManager, position);
            popupWindow?.dismiss()
        }
        // A tap on the popup's own background also closes it.
        popView.setOnClickListener {
            popupWindow?.dismiss()
        }

        // Stored in the field so the item and background click handlers dismiss this instance.
        val popupWindow = PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)


        this.popupWindow = popupWindow
        popupWindow.setOnDismissListener { }

        popupWindow.isOutsideTouchable = false
        // Being focusable lets the popup take input focus while it is open.
        popupWindow.isFocusable = true
        popupWindow.showAsDropDown(binding.dividerView)
    }






    /**
     * A null item changes nothing. Otherwise the selection state, the header views and the strip
     * highlight are updated, and existing children reload. Children created later get the category
     * through newInstance.
     */
    fun bindTeam(item: LawyerTeamBean?) {
        // 更新选中的状态
        item?.let { it ->
            categoryId = it.categoryId
            teamId = it.teamId
            teamName = it.teamName
            teamTypeAdapter?.setSelectedCategoryId(it.categoryId)
            binding.boldText.text = it.teamName
            binding.textFour.text = it.lawyerNumName
            ImageLoader.loadImage(it.coverImageUrl, binding.avatarImage)

            // Only the first tab's title follows the team, and the second tab keeps its fixed
            // title.
            binding.tabLayout.getTitleView(0).text = it.tabName
            firstChildFragment?.refreshCategory(categoryId)
            secondChildFragment?.refreshCategory(categoryId)
        }
    }



    /**
     * A click fires when more than interval ms have passed since the last recorded click on
     * target, or always when target is Checkable. Example: interval 1000, last click at 5000: a
     * click at 5800 (gap 800) is ignored, and a click at 6001 fires and records 6001.
     */
    class PhoneClickListener(
        private val target: View,
        private val interval: Long,
        private val fragment: HomeLawyerTeamFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(target)

            if (currentTime - lastClickTime > interval || target is Checkable) {
                // 执行点击事件
                ViewUtils.setLastClickTime(target, currentTime)
                val view = target as TextView
                // An analytics event is logged before the call dialog opens.
                MobclickAgent.onEvent(fragment.context, "click_phone")
                fragment.showPhoneCallDialog()
            }
        }
    }


    /**
     * Uses the same throttle as PhoneClickListener, then starts a consultation with the fragment's
     * context.
     */
    class ConsultClickListener(
        private val target: View,
        private val interval: Long,
        private val fragment: HomeLawyerTeamFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(target)

            if (currentTime - lastClickTime > interval || target is Checkable) {
                // 执行点击事件
                ViewUtils.setLastClickTime(target, currentTime)
                val view = target as TextView
                ClassicCaseManager.getInstance().startConsult(fragment.context)
            }
        }
    }


    /**
     * When no data has arrived yet, this click only re-requests teams. The popup opens on a later
     * click, after showResourceList has run.
     */
    class ScreenFilterClickListener(
        private val target: View,
        private val interval: Long,
        private val fragment: HomeLawyerTeamFragment) : View.OnClickListener {
        override fun onClick(v: View) {

            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(target)

            if (currentTime - lastClickTime > interval || target is Checkable) {
                // 执行点击事件
                ViewUtils.setLastClickTime(target, currentTime)
                val view = target as RelativeLayout
                if (fragment.dataLoaded) {
                    fragment.showScreen(fragment.teamList)
                } else {
                    fragment.presenter?.loadLawyerTeams(true);
                }

            }


        }
    }

    /**
     * Opens the web detail page for the current teamId. The URL is built from the H5 base URL, a
     * fixed path and the id.
     */
    class    TeamDetailClickListener(
        private val target: View,
        private val interval: Long,
        private val fragment: HomeLawyerTeamFragment) : View.OnClickListener {
        override fun onClick(v: View) {

            val currentTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(target)
            if (currentTime - lastClickTime > interval || target is Checkable) {
                // 执行点击事件
                ViewUtils.setLastClickTime(target, currentTime)
                val view = target as RelativeLayout
                val url: String = UrlConfig.getH5BaseUrl() + "h5/pages/teamH5Detail/index?id=" + fragment.teamId
                MyWebActivity.start(fragment.context, 0, 12, fragment.teamId, url, "详情")
            }


        }
    }
    /**
     * dataLoaded is set even when the list is null, which ends the automatic reloads. An empty
     * list clears the strip and binds nothing, so the header keeps its earlier values. The
     * unchecked cast assumes every element is a LawyerTeamBean.
     */
    override fun showResourceList(list: List<Any>?) {
        @Suppress("UNCHECKED_CAST")
        val data = list as MutableList<LawyerTeamBean>?
        dataLoaded = true;
        // 初始化数据
        data?.let {
            teamList = it
            teamTypeAdapter?.setNewData(it)
            if (it.isNotEmpty()) {
                bindTeam(it[0])
            }
        }

    }

}
