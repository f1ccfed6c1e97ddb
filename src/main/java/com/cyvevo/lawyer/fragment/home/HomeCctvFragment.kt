/*
 * Shows a paged list of study documents under a row of filter tabs and reloads the list whenever a
 * filter changes. The separate tab click listeners call showScreen or showRegionPopup, and a pick
 * in either popup writes one of the selected* fields, relabels its tab and calls onRefresh.
 * initData, onVisibleChanged, onRefresh and onLoadMore all build the same parameter set from those
 * fields and ask the presenter. The presenter answers through showDocumentList, showFilterOptions
 * or onDocumentListLoadFailed. pageIndex is shared by all these paths: it is 1 for a fresh list
 * and grows by one for each appended page, and popupWindow tracks the one popup currently open.
 */
package com.cyvevo.lawyer.fragment.home

import util.argument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.home.ArticleDetailsActivity
import com.cyvevo.lawyer.activity.home.VideoDetailsActivity
import com.cyvevo.lawyer.adapter.home.AddressLeftAdapter
import com.cyvevo.lawyer.adapter.home.AddressRightAdapter
import com.cyvevo.lawyer.adapter.home.HomeCctvAdapter
import com.cyvevo.lawyer.bean.AddressBean
import com.cyvevo.lawyer.bean.CategoryBean
import com.cyvevo.lawyer.bean.ChildItem
import com.cyvevo.lawyer.bean.DocumentList
import com.cyvevo.lawyer.bean.DocumentListBean
import com.cyvevo.lawyer.bean.FilterOptionBean
import com.cyvevo.lawyer.databinding.FragmentCctvBinding
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.LawResourceView
import app.presenter.MaterialPresenter
import app.files.AssetTextReader
import json.GsonUtil
import util.ViewUtils

/**
 * 学习 fragment
 */
class HomeCctvFragment : BaseMvpFragment<MaterialPresenter>(), LawResourceView,
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Bundle keys: the module string is read back through argument(paramDataKey), and initView
     * reads the add flag.
     */
    companion object {
        private var paramDataKey = "param_data"
        private var isAddFragmentKey = "is_add_fragment"
        /**
         * Leaves the add flag unset, so isAddFragment stays false and initData loads nothing; the
         * first load then comes from onVisibleChanged.
         */
        fun newInstance(module: String): HomeCctvFragment {
            val args = Bundle()
            args.putString(paramDataKey, module)
            val fragment = HomeCctvFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * With isAdd true, initData requests the filter options and the first page as soon as it
         * runs.
         */
        fun newInstanceWithAdd(isAdd: Boolean, module: String): HomeCctvFragment {
            val args = Bundle()
            args.putString(paramDataKey, module)
            args.putBoolean(isAddFragmentKey, isAdd)
            val fragment = HomeCctvFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in createViewBinding; the tab listeners and every popup reach the views through it,
     * so it must not be touched before the view exists.
     */
    lateinit var binding: FragmentCctvBinding

    private var videoAdapter: HomeCctvAdapter? = null

    /**
     * Null until the first filter answer arrives; the material tab passes it straight to
     * showScreen as type 4.
     */
    var materialTypeList: List<CategoryBean>? = null

    /**
     * Provinces parsed from the address.txt asset in initView, each with its child cities; the
     * region popup searches it to pair a city with its province.
     */
    private var addressList: List<AddressBean>? = null

    /**
     * Each showScreen or showRegionPopup call replaces the popup held here, and item clicks
     * dismiss whatever popup it holds at that moment.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Page of the last request: 1 means the next answer replaces the rows, and any higher page is
     * appended (see showDocumentList).
     */
    private var pageIndex = 1
    private var pageSize = 10

    private var isAddFragment = false

    private val module: String by argument(paramDataKey)
    /**
     * Set by showFilterOptions; until then, tab clicks request the options instead of opening a
     * popup, and onVisibleChanged keeps reloading.
     */
    internal var hasFilterOptions = false
    internal var categoryList = mutableListOf<CategoryBean>()
    internal var yearList = mutableListOf<CategoryBean>()
    internal var levelList = mutableListOf<CategoryBean>()
    private var hotAreaList = mutableListOf<CategoryBean>()
    /**
     * Filter values sent with every request. selectedAreaName holds the chosen year and is matched
     * by name. selectedAreaId and selectedParentAreaId hold the city and province ids, with -1 and
     * 0 standing for no region.
     */
    private var selectedTypeId: String = ""
    private var selectedAreaName = "全部"
    private var selectedTopicId: String = ""
    /**
     * initView replaces this default with "1" when module is "2".
     */
    private var selectedMediaType: String = "2"
    private var selectedAreaId = -1
    private var selectedParentAreaId = 0
    /**
     * True when the region came from the hot-area grid and false when it came from the city list;
     * the grid highlights its entry only in the first case.
     */
    private var isCategoryFilter = true

    // 供标签点击监听器访问父类的受保护成员
    internal val hostActivity: BaseActivity
        get() = mActivity

    /**
     * Nullable, so the tab listeners call it with ?. and simply send no options request when there
     * is no presenter.
     */
    internal val filterPresenter: MaterialPresenter?
        get() = presenter

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = FragmentCctvBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createPresenter(): MaterialPresenter {
        return MaterialPresenter(context, this)
    }

    override fun initView() {
        // Both a missing key and missing arguments give false.
        isAddFragment = arguments?.getBoolean(isAddFragmentKey) == true
        // Parsed each time the view is created; showRegionPopup iterates over this list and
        // expects it to be non-null.
        val addressData = AssetTextReader.readAssetText(context, "address.txt")
        addressList = GsonUtil.parseList(addressData, AddressBean::class.java)
        // For module "2" the material tab is hidden and the material filter is pinned to "1", so
        // that module keeps querying that one type.
        val isAimation = module == "2"
        if (isAimation) {
            selectedMediaType = "1"
            binding.panelSix.visibility = View.GONE
        } else {
            binding.panelSix.setVisibility(View.VISIBLE)
        }
        // 初始化RecyclerView
        setupRecyclerView()

        // 设置监听器
        setupListeners()
    }

    override fun loadData() {}

    fun initListener() {}

    override fun initData() {
        // 根据module加载不同的学习资源数据
        if (isAddFragment) {
            // 加载学习资源列表
            presenter?.loadFilterOptions()
            // The first page is requested without waiting for the options; the two answers arrive
            // independently.
            pageIndex = 1
            presenter?.let { currentPresenter ->
                val resourceParams = currentPresenter.buildFilteredParams(
                    pageNum = pageIndex,
                    pageSize = pageSize,
                    module = module,
                    categoryId = selectedTypeId,
                    years = selectedAreaName,
                    provinceId = selectedParentAreaId,
                    cityId = selectedAreaId,
                    documentLevel = selectedTopicId,
                    materialType = selectedMediaType
                )
                // Passes true here, as onVisibleChanged does, while refresh and load-more pass
                // false.
                currentPresenter.loadDocuments(resourceParams, true)
            }
        }
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        videoAdapter =
            HomeCctvAdapter(R.layout.item_documents_layout)
        binding.recyclerView.adapter = videoAdapter
        // Must come after the adapter is created, because setEmptyView goes through videoAdapter?.
        // and does nothing while it is null.
        setEmptyView()
    }

    /**
     * Builds a fresh popup on every call: a five-column grid of hot areas, a province list, and a
     * city list for the chosen province. Picking a hot area or a city sets the region filter,
     * relabels the tab and refreshes; picking a province only swaps the cities shown.
     */
    fun showRegionPopup() {
        val contentView: View =
            LayoutInflater.from(activity).inflate(R.layout.popup_region_selector, null)
        val categoryRecyclerView = contentView.findViewById<RecyclerView>(R.id.rv_categories)
        val provinceRecyclerView = contentView.findViewById<RecyclerView>(R.id.rv_provinces)
        val cityRecyclerView = contentView.findViewById<RecyclerView>(R.id.rv_cities)


        categoryRecyclerView.layoutManager = GridLayoutManager(context, 5)
        provinceRecyclerView.layoutManager = LinearLayoutManager(context)
        cityRecyclerView.layoutManager = LinearLayoutManager(context)
        val categoryAdapter =
            object : BaseQuickAdapter<CategoryBean, BaseViewHolder>(
                R.layout.item_region_item,
                hotAreaList
            ) {
                override fun convert(
                    helper: BaseViewHolder?,
                    item: CategoryBean?
                ) {
                    // Ids are strings here, so selectedAreaId is compared as text; for example,
                    // the initial -1 matches the "-1" entry that showFilterOptions puts first.
                    if (isCategoryFilter && item?.id == selectedAreaId.toString()) {
                        helper?.itemView?.setBackgroundColor(ViewUtils.getColor(mContext, R.color.c_f2f5fa))
                        helper?.setTextColor(
                            R.id.tv_region_text,
                            ViewUtils.getColor(mContext, R.color.c_2e90ff)
                        )
                    } else {
                        helper?.itemView?.setBackgroundColor(ViewUtils.getColor(mContext, R.color.c_fafcff))
                        helper?.setTextColor(
                            R.id.tv_region_text,
                            ViewUtils.getColor(mContext, R.color.c_353535)
                        )
                    }
                    // Every 市 character is removed from the name before it is displayed.
                    helper?.setText(
                        R.id.tv_region_text,
                        item?.name?.replace("市", "")
                    )
                }
            }

        // 左侧省级适配器
        val fixedModuleAdapter = AddressLeftAdapter()

        // 右侧市级适配器
        val cityAdapter = AddressRightAdapter()

        categoryRecyclerView.adapter = categoryAdapter
        provinceRecyclerView.adapter = fixedModuleAdapter
        cityRecyclerView.adapter = cityAdapter

        // 当前选中的省级地址 id，未选择时为 1
        val currentTitle = if (selectedParentAreaId != 0) selectedParentAreaId else 1
        // The selected province is set before the data arrives, so the first bind can already use
        // it.
        fixedModuleAdapter.setSelectedProvinceId(currentTitle)
        fixedModuleAdapter.setNewData(addressList)
        // 设置初始选中城市并滚动到对应省级地址位置
        cityAdapter.setSelectedRegion(currentTitle, selectedAreaId)

        // 找到并滚动到当前选中的省级地址
        for (i in addressList?.indices!!) {
            // If no province has this id, nothing scrolls and the city list stays empty.
            if (currentTitle == addressList!![i].areaId) {
                // 滚动到省级地址
                provinceRecyclerView.smoothScrollToPosition(i)

                cityAdapter.setNewData(addressList!![i].child)
                break
            }
        }

        categoryAdapter.setOnItemClickListener { adapter, view, position ->
            isCategoryFilter = true
            val item = adapter.data[position] as CategoryBean
            // Hot-area ids must be numeric strings; the province is then found by searching for
            // the province whose children include this id.
            selectedAreaId = item.id.toInt()
            // For example, the "-1" entry gives -1, which no province holds, so the parent becomes
            // 0; the check below also forces 0 for that case.
            selectedParentAreaId = addressList?.firstOrNull { province ->
                province.child?.any { it.areaId == selectedAreaId } == true
            }?.areaId ?: 0
            if (selectedAreaId == -1) {
                selectedParentAreaId = 0
            }
            binding.textSecond.setText(
                item.name.replace(
                    "市",
                    ""
                )
            )
            // The refresh runs before the dismiss, so the new request already carries the new
            // region; the dismiss listener then restores the tab's look.
            onRefresh(binding.smartRefreshLayout)
            popupWindow?.dismiss()
        }

        fixedModuleAdapter.setOnItemClickListener { adapter, view, position ->
            val moduleItem = fixedModuleAdapter.data[position]

            val citiesToShow = moduleItem?.child
            // Changes only the highlighted province and the cities listed; the filter and the
            // document list stay as they are until a city is picked.
            fixedModuleAdapter.refreshSelectedProvince(moduleItem!!.areaId)
            cityAdapter.setNewData(citiesToShow)
        }

        // A city pick stores the city's own parentId as the province and turns off the hot-grid
        // highlight.
        cityAdapter.setOnItemClickListener { adapter, view, position ->
            isCategoryFilter = false
            val item = adapter.data[position] as ChildItem
            this.selectedParentAreaId = item.parentId
            selectedAreaId = item.areaId
            binding.textSecond.setText(item.name)
            onRefresh(binding.smartRefreshLayout)
            popupWindow?.dismiss()
        }

        // Taps on the popup background, outside the lists, close it.
        contentView.setOnClickListener {
            popupWindow?.dismiss()
        }

        // Assigned only now; the item listeners above read popupWindow when clicked, so they
        // dismiss this popup.
        popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Returns the region tab from the active look set by RegionTabClickListener to its normal
        // look, however the popup closes.
        popupWindow?.setOnDismissListener {
            binding.iconSecond.setImageResource(R.mipmap.ic_down_icon)
            binding.textSecond.setTextColor(ViewUtils.getColor(context, R.color.c_353535))
        }

        popupWindow?.isOutsideTouchable = false
        popupWindow?.isFocusable = true

        // Drops down below panelThree, the same anchor that showScreen uses.
        popupWindow?.showAsDropDown(binding.panelThree)

    }


    /**
     * 设置监听器
     */
    private fun setupListeners() {
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(true)
        binding.smartRefreshLayout.setOnRefreshListener(this)
        binding.smartRefreshLayout.setOnLoadMoreListener(this)
        // Load-more is not triggered while the rows do not fill the view, so a short first page
        // does not request page 2 straight away.
        binding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)

        // Each tab gets its own listener with a 1000 ms gap between handled clicks: panelFour
        // opens categories (type 1), panelFive years (2), panelTwo regions, panelOne levels (3)
        // and panelSix material types (4).
        binding.panelFour.setOnClickListener(
            CategoryTabClickListener(
                binding.panelFour,
                1000,
                this
            )
        )

        binding.panelFive.setOnClickListener(
            YearTabClickListener(
                binding.panelFive,
                1000,
                this
            )
        )

        binding.panelTwo.setOnClickListener(
            RegionTabClickListener(
                binding.panelTwo,
                1000,
                this
            )
        )

        binding.panelOne.setOnClickListener(
            LevelTabClickListener(
                binding.panelOne,
                1000,
                this
            )
        )

        binding.panelSix.setOnClickListener(
            MaterialTabClickListener(
                binding.panelSix,
                1000,
                this
            )
        )

        videoAdapter?.setOnItemClickListener { adapter, view, position ->
            val documentList = adapter.data[position] as DocumentList
            // Rows of type 1 open the video page and every other type opens the article page,
            // passing 3 and 2 respectively as the last argument.
            if (documentList.type == 1) {
                VideoDetailsActivity.start(
                    context,
                    documentList.documentId,
                    3
                )
            } else {
                ArticleDetailsActivity.start(
                    context,
                    documentList.documentId,
                    2
                )
            }
        }
    }

    /**
     * 设置空视图
     */
    private fun setEmptyView() {
        val emptyView =
            LayoutInflater.from(context)
                .inflate(R.layout.empty_my_material, binding.recyclerView,
                    false) as View
        videoAdapter?.setEmptyView(emptyView)
    }

    /**
     * 显示筛选弹窗
     */
    fun showScreen(type: Int, categoryList: List<CategoryBean>?) {
        // Create popup content view
        val contentView: View =
            LayoutInflater.from(activity).inflate(R.layout.popup_screen_selector, null)

        // Setup recycler view
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        // type selects the filter (1 category, 2 year, 3 level, 4 material type) and decides which
        // field is compared, which field and tab label a pick writes, and which tab the dismiss
        // resets. Years and levels use five columns; categories and material types use four.
        val layoutManager = GridLayoutManager(
            context,
            if (type == 2 || type == 3) 5 else 4
        )
        recyclerView.layoutManager = layoutManager

        // Create and setup adapter
        val mAdapter =
            object : BaseQuickAdapter<CategoryBean, BaseViewHolder>(
                R.layout.item_region_item,
                categoryList
            ) {
                override fun convert(
                    helper: BaseViewHolder?,
                    item: CategoryBean?
                ) {

                    helper?.setText(R.id.tv_region_text, item?.name)
                    if (type in 1..4) {
                        val currentValue = when (type) {
                            1 -> selectedTypeId
                            2 -> selectedAreaName
                            3 -> selectedTopicId
                            else -> selectedMediaType
                        }

                        // Years are matched by name and the others by id. For example, the initial
                        // "全部" year highlights the year entry built from "全部", and the initial
                        // empty selectedTypeId highlights the category entry built with "" as its
                        // id.
                        val isSelected = currentValue == if (type == 2) item?.name else item?.id
                        if (isSelected) {
                            helper?.itemView?.setBackgroundColor(
                                ViewUtils.getColor(
                                    mContext,
                                    R.color.c_f2f5fa
                                )
                            )
                            helper?.setTextColor(
                                R.id.tv_region_text,
                                ViewUtils.getColor(mContext, R.color.c_2e90ff)
                            )
                        } else {
                            helper?.itemView?.setBackgroundColor(
                                ViewUtils.getColor(
                                    mContext,
                                    R.color.c_fafcff
                                )
                            )
                            helper?.setTextColor(
                                R.id.tv_region_text,
                                ViewUtils.getColor(mContext, R.color.c_353535)
                            )
                        }
                    }
                }
            }
        recyclerView.adapter = mAdapter

        // Setup item click listener
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position] as CategoryBean?
            when (type) {
                // Each branch stores the pick and shows its name on the matching tab; a null entry
                // stores an empty value.
                1 -> {
                    selectedTypeId = item?.id ?: ""
                    binding.textThird.text = item?.name ?: ""
                }

                2 -> {
                    selectedAreaName = item?.name ?: ""
                    binding.textFourth.text = selectedAreaName
                }

                3 -> {
                    selectedTopicId = item?.id ?: ""
                    binding.textOne.text = item?.name ?: ""
                }

                4 -> {
                    selectedMediaType = item?.id ?: ""
                    binding.textFifth.text = item?.name ?: ""
                }
            }
            // A new filter always restarts at page 1 through onRefresh, before the popup closes.
            onRefresh(binding.smartRefreshLayout)
            popupWindow?.dismiss()
        }

        // Set click listener for popup dismissal
        contentView.setOnClickListener {
            popupWindow?.dismiss()
        }

        // Create and configure popup window
        popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Set dismiss listener
        popupWindow?.setOnDismissListener {
            // Resets the arrow and text colour of the tab that opened this popup, undoing the
            // active look its listener set.
            if (type == 1) {
                binding.iconThird.setImageResource(R.mipmap.ic_down_icon)
                binding.textThird.setTextColor(ViewUtils.getColor(context, R.color.c_353535))
            } else if (type == 2) {
                binding.iconFourth.setImageResource(R.mipmap.ic_down_icon)
                binding.textFourth.setTextColor(ViewUtils.getColor(context, R.color.c_353535))
            } else if (type == 3) {
                binding.iconFirst.setImageResource(R.mipmap.ic_down_icon)
                binding.textOne.setTextColor(ViewUtils.getColor(context, R.color.c_353535))
            } else if (type == 4) {
                binding.iconFifth.setImageResource(R.mipmap.ic_down_icon)
                binding.textFifth.setTextColor(ViewUtils.getColor(context, R.color.c_353535))
            }
        }

        // Configure popup behavior
        popupWindow?.isOutsideTouchable = false
        popupWindow?.isFocusable = true

        // Show popup
        popupWindow?.showAsDropDown(binding.panelThree)
    }

    /**
     * 加载下一页学习资源列表
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances before the request; if the page fails, onDocumentListLoadFailed steps it back.
        pageIndex++
        // 将筛选参数传递给 presenter 进行数据加载
        presenter?.let { currentPresenter ->
            val filterParams = currentPresenter.buildFilteredParams(
                pageNum = pageIndex,
                pageSize = pageSize,
                module = module,
                categoryId = selectedTypeId,
                years = selectedAreaName,
                provinceId = selectedParentAreaId,
                cityId = selectedAreaId,
                documentLevel = selectedTopicId,
                materialType = selectedMediaType
            )
            // Uses the same filter set as onRefresh; only the page number differs.
            currentPresenter.loadDocuments(filterParams, false)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Every filter change comes through here, so the next answer replaces the rows instead of
        // appending to them.
        pageIndex = 1
        presenter?.let { currentPresenter ->
            val filterParams = currentPresenter.buildFilteredParams(
                pageNum = pageIndex,
                pageSize = pageSize,
                module = module,
                categoryId = selectedTypeId,
                years = selectedAreaName,
                provinceId = selectedParentAreaId,
                cityId = selectedAreaId,
                documentLevel = selectedTopicId,
                materialType = selectedMediaType
            )
            currentPresenter.loadDocuments(filterParams, false)
        }
    }

    /**
     * 显示学习资源列表
     */
    override fun showDocumentList(documentListBean: DocumentListBean?) {
        // Both indicators are stopped first, so they also end when the bean is null.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        documentListBean?.let {

            // 根据页面索引更新适配器数据
            if (pageIndex == 1) {
                // 重置刷新状态
                binding.smartRefreshLayout.setNoMoreData(false)
                // Clears an earlier no-more-data state, because the new filter may have more
                // pages.
                videoAdapter?.setNewData(it.rows)
            } else {
                // Appends page pageIndex after the rows already shown.
                videoAdapter?.addData(it.rows)
            }

            // 处理加载更多状态
            if (!it.hasNext) {
                // Blocks further load-more until the next refresh resets it.
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * 显示筛选选项
     */
    override fun showFilterOptions(materialOptionBean: FilterOptionBean?) {
        // Set even when the bean is null, so later tab clicks open their popups, which may then
        // have empty lists, instead of requesting the options again.
        hasFilterOptions = true
        materialOptionBean?.let { bean ->

            materialTypeList = bean.materialTypeList
            // The lists are cleared first, so a second answer (initData and onVisibleChanged both
            // ask) doesn't add every entry again. Each list gets an "all" entry first.
            // materialTypeList is replaced and gets no such entry.
            listOf(yearList, categoryList, levelList, hotAreaList).forEach { it.clear() }
            // Years arrive as plain strings; each becomes an entry with the year as both values,
            // so the name match in showScreen finds it.
            yearList.add(CategoryBean("全部", "全部"))
            bean.years.forEach { year ->
                yearList.add(CategoryBean(year, year))
            }
            categoryList.add(CategoryBean("", "全部"))
            categoryList.addAll(bean.categoryList)
            levelList.add(CategoryBean("", "全部"))
            levelList.addAll(bean.documentLevelList)
            // Picking this entry in the region popup gives selectedAreaId -1 and province 0.
            hotAreaList.add(CategoryBean("-1", "全国"))
            hotAreaList.addAll(bean.hotAreaList)
        }
    }

    /**
     * Stops the indicators, and a failed load-more gives its page back. The list is left unchanged.
     */
    override fun onDocumentListLoadFailed() {
        // A refresh stays on page 1. For example, when page 3 fails, pageIndex goes back to 2, so
        // the next load-more asks for page 3 again.
        if (pageIndex > 1) pageIndex--
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }


    override fun onVisibleChanged(isRefreshData: Boolean) {
        // Runs only until the options arrive: each visibility change before then repeats both the
        // options request and the first-page load, and after that it does nothing.
        if (!hasFilterOptions) {
            presenter?.loadFilterOptions()
            pageIndex = 1
            presenter?.let { currentPresenter ->
                val resourceParams = currentPresenter.buildFilteredParams(
                    pageNum = pageIndex,
                    pageSize = pageSize,
                    module = module,
                    categoryId = selectedTypeId,
                    years = selectedAreaName,
                    provinceId = selectedParentAreaId,
                    cityId = selectedAreaId,
                    documentLevel = selectedTopicId,
                    materialType = selectedMediaType
                )
                currentPresenter.loadDocuments(resourceParams, true)
            }
        }
    }
}
