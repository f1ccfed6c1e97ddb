/*
 * Lets the user pick agent procedures for a matter and submits them through AgentPresenter. init
 * reads the intent extras, builds three RecyclerView adapters and wires the click handlers.
 * initPresenter asks the presenter for the procedure tree, and onProcessLoaded shows either a
 * two-level view (parents on the left, a grid of the highlighted parent's children) when the data
 * has reasons, or one flat list otherwise. Every click adds to or removes from the shared
 * selectChildList, which each adapter reads to draw its rows, while entries matching
 * lastSelectReasonList are drawn as already configured and their clicks are ignored. Confirming
 * sends the selection, and showProcessLoading closes the screen with RESULT_OK.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Intent
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.AddAgentLevelConfigReqBean
import com.cyvevo.lawyer.bean.CaseProcessByAgentTypeBean
import com.cyvevo.lawyer.bean.CaseReasonBean
import com.cyvevo.lawyer.bean.ChildProcessBean
import com.cyvevo.lawyer.bean.LastSelectBean
import com.cyvevo.lawyer.databinding.ActivityAddAgentLevelBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import app.lawyer.view.CaseProcessView
import app.presenter.AgentPresenter
import util.getColorCompat
import util.lastClickTime

/**代理级别
 * 代理程序级别
 */
class AddAgentLevelActivity : BaseMvpActivity<AgentPresenter>(), CaseProcessView {

    /**
     * Assigned in createViewBinding; as a lateinit it throws if read before that runs.
     */
    private lateinit var binding: ActivityAddAgentLevelBinding

    /**
     * Matter id from the "caseId" extra, sent with every add request; empty when the extra is
     * missing.
     */
    private var puMatterId: String = ""
    private var agentType: String = ""
    /**
     * Procedures configured earlier; stays the empty list unless the intent carries a non-empty
     * "lastSelectReasonList". Rows matching it are drawn locked or orange, and clicks on them are
     * ignored.
     */
    private var lastSelectReasonList: List<LastSelectBean> = mutableListOf()

    /**
     * When true, reasonData is read from the intent, and a successful add also opens
     * CaseHomepageActivity.
     */
    private var firstAdd = false
    //原因
    private var reasonData: CaseReasonBean? = null

    //主要是控制是否是三列
    private var haveReason = false
    private var layoutManager: LinearLayoutManager? = null
    /**
     * leftAdapter drives secondList with the parents, rightAdapter drives the three-column
     * thirdList with the highlighted parent's children, and threeRAdapter drives the one-column
     * firstList used when the data has no reasons.
     */
    private var leftAdapter: LeftCategoryAdapter? = null
    private var rightAdapter: RightCategoryAdapter? = null
    private var threeRAdapter: MultipleChooseAdapter? = null

    /**
     * Last loaded tree; on confirm, its top-level entries are the parents that selected children
     * are grouped under.
     */
    private var agentProcess: CaseProcessByAgentTypeBean? = null

    // 左边列表当前选中第哪个
    private var leftAdapterSelectId = 0

    /**
     * The one selection shared by all lists. Adapters receive this same list object, so they see
     * later changes but redraw only when told to.
     */
    private var selectChildList = mutableListOf<ChildProcessBean>()

    override fun createViewBinding(): ViewBinding {
        binding = ActivityAddAgentLevelBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        setTitleText("新增程序")

        puMatterId = intent.getStringExtra("caseId") ?: ""
        firstAdd = intent.getBooleanExtra("isFirstAdd", false)
        // reasonData is only read on a first add, so openCaseHomepage does nothing in any other
        // case.
        if(firstAdd){
            reasonData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("param_process_data", CaseReasonBean::class.java)
                } else {
                    intent.getParcelableExtra("param_process_data")
                }
        }

        agentType = intent.getStringExtra("agentType") ?: ""
        val selectList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra(
                "lastSelectReasonList",
                LastSelectBean::class.java
            )
        } else {
            intent.getParcelableArrayListExtra<LastSelectBean>("lastSelectReasonList")
        }
        // A null or empty extra keeps the default empty list.
        if (!selectList.isNullOrEmpty()) {
            lastSelectReasonList = selectList
        }

        // The adapters must exist before bindHandleEvent, because it registers listeners on them
        // through safe calls and a null adapter would silently get no listener.
        initData()
        bindHandleEvent()
    }

    private fun initData() {
        layoutManager = LinearLayoutManager(context)
        binding.secondList.layoutManager = layoutManager
        leftAdapter = LeftCategoryAdapter(R.layout.item_left_category)
        binding.secondList.adapter = leftAdapter

        // 每行三个
        binding.thirdList.layoutManager = GridLayoutManager(context, 3)
        rightAdapter = RightCategoryAdapter(R.layout.item_right_text)
        binding.thirdList.adapter = rightAdapter

        // 一列
        binding.firstList.layoutManager = LinearLayoutManager(context)
        threeRAdapter = MultipleChooseAdapter(R.layout.item_first_text)
        binding.firstList.adapter = threeRAdapter

    }

    private fun bindHandleEvent() {
        val btnConfirm = binding.actionButton
        btnConfirm.setOnClickListener {
            // 1 秒内防止重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // Debounce: a tap within 1000 ms of the last accepted one is ignored unless the view
            // is Checkable. For example, taps at t=0 and t=600 run once, and a tap at t=1200 runs
            // again.
            if (currentTimeMillis - btnConfirm.lastClickTime > 1000L || btnConfirm is Checkable) {
                btnConfirm.lastClickTime = currentTimeMillis
                // An empty selection shows a toast instead of the confirm dialog.
                if (selectChildList.isNotEmpty()) {
                    ConfirmDialog.show(
                        context,
                        supportFragmentManager,
                        message = "确定新增吗？",
                        gravity = Gravity.CENTER,
                        onConfirm = {
                            if (haveReason) {
                                val childProcess: MutableList<ChildProcessBean> =
                                    agentProcess?.childProcess ?: mutableListOf()
                                // Top-level entries keyed by id, so each selected child can find
                                // its parent through parentProcessId.
                                val parentAll = childProcess.associateBy { it.id }

                                // 找到 parent
                                val findP: MutableList<ChildProcessBean> = mutableListOf()
                                // A child whose parentProcessId matches no top-level id adds no
                                // parent here and is skipped by the continue below, so it is not
                                // sent.
                                for (item in selectChildList) {
                                    val parent: ChildProcessBean? = parentAll[item.parentProcessId]
                                    if (parent != null) {
                                        findP.add(parent)
                                    }
                                }
                                // 去重
                                val distinctEntp = findP.distinctBy { it.id }.map { it.copy() }
                                // Parents are emptied so each one carries only the selected
                                // children added below. They are copies of the parents held in
                                // agentProcess, so the loaded tree is left unchanged.
                                distinctEntp.forEach { it.childProcess = null }

                                // Looks up the copies, so the children below are attached to what
                                // is sent and not to agentProcess.
                                val parentMaps = distinctEntp.associateBy { it.id }
                                // 判断将自身放入到 parent里面
                                for (item in selectChildList) {
                                    // Example: selected children A and B with parentProcessId 7
                                    // and C with 9 yield two parent copies, 7 holding [A, B] and 9
                                    // holding [C], in selection order.
                                    val parent: ChildProcessBean =
                                        parentMaps[item.parentProcessId] ?: continue
                                    val par = parentMaps[item.parentProcessId]
                                    val childProc = par?.childProcess ?: mutableListOf()
                                    childProc.add(item)
                                    parent.childProcess = childProc
                                }
                                presenter?.addAgentLevelConfig(
                                    AddAgentLevelConfigReqBean(
                                        puMatterId,
                                        distinctEntp as MutableList<ChildProcessBean>
                                    )
                                )
                            } else {
                                // Without reasons the flat selection is sent as it is.
                                presenter?.addAgentLevelConfig(
                                    AddAgentLevelConfigReqBean(
                                        puMatterId,
                                        selectChildList
                                    )
                                )
                            }
                        }
                    )
                } else {
                    showToast("请选择代理程序")
                }
            }
        }

        val secondLabel = binding.secondLabel
        secondLabel.setOnClickListener {
            // 1 秒内防止重复点击
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - secondLabel.lastClickTime > 1000L || secondLabel is Checkable) {
                secondLabel.lastClickTime = currentTimeMillis
                // Re-requests the tree with the same one-second debounce; a successful load
                // rebuilds every list.
                initPresenter()
            }
        }

        leftAdapter?.setOnItemClickListener { _, _, position ->
            val item = leftAdapter?.data?.get(position) as ChildProcessBean
            // Acts only when a different parent is clicked. The right grid is refilled at once,
            // and the left highlight is redrawn 100 ms later.
            if (leftAdapterSelectId != item.id) {
                leftAdapterSelectId = item.id ?: 0
                // setSelectedList does not notify, so it has to come before selectAndRefresh,
                // whose notifyDataSetChanged redraws both the highlight and the has-selection
                // shading.
                stateHelper.postDelayed({
                    // 设置左边列表的选中数据
                    leftAdapter?.setSelectedList(selectChildList)
                    // 设置选中数据
                    leftAdapter?.selectAndRefresh(leftAdapterSelectId)
                }, 100)
                showRightItems(item)
            }
        }

        rightAdapter?.setOnItemClickListener { _, _, position ->
            val item = rightAdapter?.data?.get(position) as ChildProcessBean
            // Configured children are ignored. The "全部" entry, which showRightItems puts at index
            // 0, toggles the whole group, and any other child toggles only itself.
            if (isLastSelected(item, lastSelectReasonList)) return@setOnItemClickListener
            // “全部”项逻辑
            if (item.processName == "全部") {
                toggleAllItems(rightAdapter?.data!!)
            } else {
                val isSelected: Boolean = isSelected(item.id ?: 0)
                // Removing one child clears the group's "全部" flag. Adding one may set it again
                // through markParentAsAll.
                if (isSelected) {// 之前已经选择过了 要取消
                    // 取消“全部”项
                    rightAdapter?.data?.get(0)?.isAll = false
                    selectChildList.remove(item)
                } else {// 没有被选中过 添加进入
                    selectChildList.add(item)
                    markParentAsAll(rightAdapter?.data!!)
                }

            }
            // 更新右侧列表
            rightAdapter?.setSelectedList(selectChildList)
        }

        threeRAdapter?.setOnItemClickListener { _, _, position ->
            val item = threeRAdapter?.data?.get(position) as ChildProcessBean
            // Uses the adapter's own lock check, which matches on processCode only, then toggles
            // membership by id.
            if (threeRAdapter?.isLastSelected(item, lastSelectReasonList) == true) return@setOnItemClickListener
            val isSelected = isSelected(item.id ?: 0)
            if (isSelected) {// 之前已经选择过了 要取消
                selectChildList.remove(item)
            } else {// 没有被选中过 添加进入
                selectChildList.add(item)
            }
            threeRAdapter?.setSelectedList(selectChildList)
        }
    }

    /**
     * 判断父列表全选事件
     */
    fun markParentAsAll(myData: MutableList<ChildProcessBean>) {
        // 判断很多项下面的 是否全选了
        val parentId = myData[0]?.id
        // Index 0 is the "全部" entry, which showRightItems creates with the parent's id and
        // processCode, so these two values identify the group.
        val parentCode = myData[0]?.processCode
        val selectList = selectChildList.filter { it.parentProcessId == parentId }
        val lastList = lastSelectReasonList.filter { it.parentCode == parentCode }
        val selectCount = selectList.size
        val lastCount = lastList.size
        val s = myData.size
        // Counts the children that can still be picked: all rows, minus "全部", minus those
        // configured before. Example: 5 rows with 1 configured gives 5 - 1 - 1 = 3, so "全部" is
        // flagged once exactly 3 children of this parent are selected.
        val i = s - 1 - lastCount
        if (selectCount == i) {
            // 不包括全部
            myData[0]?.isAll = true
        }

    }

    /**
     * Ends the screen with RESULT_OK for the caller, and first opens the case homepage when this
     * is a first add.
     */
    override fun showProcessLoading() {
        if (firstAdd) {
            openCaseHomepage()
        }
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Shows toolbarLayout and firstLayout, with the message in firstLabel; a later onProcessLoaded
     * hides toolbarLayout again.
     */
    override fun onProcessMessage(message: String?) {
        binding.toolbarLayout.visibility = View.VISIBLE
        binding.firstLayout.visibility = View.VISIBLE
        binding.firstLabel.text = message
    }

    /**
     * Builds the request from agentType and asks the presenter to load the procedure tree; the
     * secondLabel tap also calls this.
     */
    override fun initPresenter() {
        presenter?.apply {
            val requestBean = buildAgentTypeParams(agentType)
            loadCaseProcessByAgentType(requestBean, true)
        }
    }

    override fun createPresenter(): AgentPresenter? {
        return AgentPresenter(context, this)
    }

    /**
     * 校验是否被选中
     */
    fun isSelected(id: Int): Boolean {
        // Matches by id only, so two beans with equal ids count as the same selection.
        return selectChildList.any { it.id == id }
    }

    /**
     * 判断是否在 最后的选中里面
     */
    fun isLastSelected(bean: ChildProcessBean?, list: List<LastSelectBean>?): Boolean {
        // A child is locked only when both its parent code and its own code match a configured
        // entry; parentProcessCode is filled in by onProcessLoaded.
        return list?.any { it.parentCode == bean?.parentProcessCode && it.processCode == bean?.processCode } ?: false
    }

    override fun onProcessLoaded(data: CaseProcessByAgentTypeBean?) {
        binding.apply {
            toolbarLayout.visibility = View.GONE
            actionButton.visibility = View.VISIBLE

            if (data != null) {
                agentProcess = data
                // A null hasReason counts as false. The flag switches secondLayout and thirdLayout
                // in opposite directions and picks the two-level or flat path in showChildProcess.
                haveReason = data.hasReason == true

                binding.secondLayout.visibility = if (haveReason) View.VISIBLE else View.GONE
                binding.thirdLayout.visibility = if (haveReason) View.GONE else View.VISIBLE
                // 给上他的父级信息
                if (haveReason) {
                    // Copies each parent's processCode onto its children, which the two-level lock
                    // checks compare against LastSelectBean.parentCode.
                    val childProcess: MutableList<ChildProcessBean>? = data.childProcess
                    childProcess?.forEach { item ->
                        item.childProcess?.forEach { chid ->
                            chid.parentProcessCode = item.processCode
                        }
                    }
                }

                val childProcess: MutableList<ChildProcessBean>? = data.childProcess
                showChildProcess(childProcess)
            }
        }
    }

    /**
     * 写入第一个列表的数据
     */
    fun showChildProcess(childProcess: List<ChildProcessBean?>?) {
        childProcess?.apply {
            // With reasons, the first parent is highlighted and its children are shown;
            // setSelectedId comes before setNewData so the first draw already highlights it.
            // Without reasons, or with an empty list, the entries go to the flat list, whose
            // locked set is assigned before its data.
            if (haveReason && childProcess.isNotEmpty()) { // 需要选中第一个
                leftAdapter?.setSelectedId(childProcess[0]?.id ?: 0)
                leftAdapter?.setNewData(childProcess)
                rightAdapter?.setLastSelectList(lastSelectReasonList)
                showRightItems(childProcess[0]!!)
            } else {
                threeRAdapter?.setLastSelectList(lastSelectReasonList)
                threeRAdapter?.setNewData(childProcess)
            }
        }
    }


    /**
     * 选中父列表 要显示右边的子列表
     */
    fun showRightItems(item: ChildProcessBean) {
        // 右边默认添加一个“全部”按钮
        val childProcess = item.childProcess
        // Inserts "全部" into the parent's own child list, so it stays in agentProcess. The name
        // check at index 0 stops repeated visits from adding a second one. A null or empty child
        // list gets no "全部" entry.
        if (!childProcess.isNullOrEmpty()) {
            if (childProcess.firstOrNull()?.processName != "全部") {
                // Carries the parent's id and processCode, which markParentAsAll reads back from
                // index 0.
                childProcess.add(0, ChildProcessBean(id = item.id, isAll = false, processName = "全部", processCode = item.processCode))
            }
        }

        rightAdapter?.setNewData(item.childProcess)
    }

    /**
     * “全部”项选择和取消
     */
    fun toggleAllItems(myData: MutableList<ChildProcessBean?>) {
        // Flips the group flag first, then makes the selection match it. When the flag is on, each
        // row is removed and then re-added once, so none is duplicated; "全部" and configured
        // children are not re-added. When it is off, every row is removed.
        val determineIsAll = myData[0]?.isAll
        myData[0]?.isAll = (determineIsAll != true)
        // 全部选中
        myData.forEach {
            if (myData[0]?.isAll == true) {// 选中
                selectChildList.remove(it)
                if (it != null && it.processName != "全部" && !isLastSelected(it, lastSelectReasonList)) {
                    selectChildList.add(it)
                }
            } else {// 不选中
                selectChildList.remove(it)
            }
        }
    }

    /**
     * 开启案件首页
     */
    fun openCaseHomepage() {
        // Runs only when reasonData was read on a first add, and passes its fields as extras to
        // CaseHomepageActivity.
        reasonData?.apply {
            val it = Intent(context, CaseHomepageActivity::class.java)
            it.putExtra("matterId", id)
            it.putExtra("auditId", auditId)
            it.putExtra("approveType", approveType)
            it.putExtra("userRole", userRole)
            it.putExtra("isMessage", isMessage)
            it.putExtra("isNotReviewed", isNotReviewed)
            startActivity(it)
        }
    }

    /**
     * 一列
     */
    class MultipleChooseAdapter(layoutResId: Int) : BaseQuickAdapter<ChildProcessBean, BaseViewHolder>(layoutResId) {

        /**
         * Assigned before setNewData so rows are drawn locked on first display; the setter does
         * not redraw on its own.
         */
        private var lastSelectList: List<LastSelectBean>? = null
        private var selectedList: List<ChildProcessBean>? = null

        override fun convert(viewholder: BaseViewHolder?, item: ChildProcessBean?) {
            viewholder?.setText(R.id.item_text, item?.processName)
            if (containsId(item?.id ?: 0, selectedList)) {
                viewholder?.setImageResource(R.id.img_select, R.mipmap.ic_select)
            } else {
                viewholder?.setImageResource(R.id.img_select, R.mipmap.ic_no_select)
            }

            // Locked rows replace the check icon with the disabled one and stop taking clicks.
            val last = isLastSelected(item, lastSelectList)
            if (last) {
                viewholder?.setImageResource(R.id.img_select, R.mipmap.ic_select_disabled)
                viewholder?.itemView?.apply {
                    isEnabled = false
                    isClickable = false
                }
            }
        }

        /**
         * 判断子列表是否在最新选中列表中
         */
        fun isLastSelected(bean: ChildProcessBean?, list: List<LastSelectBean>?): Boolean {
            // Compares processCode only; onProcessLoaded sets parentProcessCode only on the
            // two-level path.
            return list?.any { it.processCode == bean?.processCode } ?: false
        }

        private fun containsId(id: Int, list: List<ChildProcessBean>?): Boolean {
            return list?.any { it.id == id } ?: false
        }

        fun setLastSelectList(list: List<LastSelectBean>) {
            lastSelectList = list
        }

        fun setSelectedList(selected: List<ChildProcessBean>) {
            // Redraws every row; the activity passes selectChildList itself after each change.
            selectedList = selected
            notifyDataSetChanged()
        }
    }

    /**
     * 第二列
     */
    class LeftCategoryAdapter(layoutResId: Int) : BaseQuickAdapter<ChildProcessBean, BaseViewHolder>(layoutResId){

        // 已经选中得值
        private var selectedList: List<ChildProcessBean>? = null

        /**
         * Stays -1 until showChildProcess or a click sets it, so no row is highlighted before
         * that.
         */
        private var selectedId = -1

        override fun convert(viewholder: BaseViewHolder?, item: ChildProcessBean?) {
            viewholder?.setText(R.id.category_name, item?.processName)
            // Uses three styles: the highlighted parent, a parent with at least one selected child
            // (black text), and all others (gray text).
            if (selectedId == item?.id) {// 代表当前选中的项要高亮
                viewholder?.setBackgroundColor(
                    R.id.category_root,
                    mContext.getColorCompat(R.color.shape_login_button_bg)
                )
                viewholder?.setGone(R.id.view_line, true)
                viewholder?.setTextColor(R.id.category_name, mContext.getColorCompat(R.color.black))
                viewholder?.getView<TextView>(R.id.category_name)?.paint?.isFakeBoldText = true
            } else if (containsParentId(item?.id ?: 0, selectedList)) {// 有选中值的也要浅色区分一下
                viewholder?.setBackgroundColor(
                    R.id.category_root,
                    mContext.getColorCompat(com.just.agentweb.R.color.white)
                )
                viewholder?.setGone(R.id.view_line, false)
                viewholder?.setTextColor(R.id.category_name, mContext.getColorCompat(R.color.black))
                viewholder?.getView<TextView>(R.id.category_name)?.paint?.isFakeBoldText = false
            } else {// 正常的
                viewholder?.setBackgroundColor(
                    R.id.category_root,
                    mContext.getColorCompat(com.just.agentweb.R.color.white)
                )
                viewholder?.setGone(R.id.view_line, false)
                viewholder?.setTextColor(R.id.category_name, mContext.getColorCompat(R.color.text_gray3))
                viewholder?.getView<TextView>(R.id.category_name)?.paint?.isFakeBoldText = false
            }

        }

        /**
         * 判断对应的id的列表里面是否包含 active id 如果包含则代表已经选中了
         */
        fun containsParentId(parentId: Int, list: List<ChildProcessBean>?): Boolean {
            // A parent counts as having a selection when any selected child points to it through
            // parentProcessId.
            return list?.any { it.parentProcessId == parentId } ?: false
        }

        /**
         * 第一次写入时默认选中
         */
        fun setSelectedId(dd: Int) {
            // Does not redraw; it is used before setNewData, which does.
            selectedId = dd
        }

        /**
         * 后面点击了刷新的选中
         */
        fun selectAndRefresh(dd: Int) {
            selectedId = dd
            notifyDataSetChanged()
        }

        fun setSelectedList(list: List<ChildProcessBean>) {
            // Does not redraw; the activity calls selectAndRefresh right after it.
            selectedList = list
        }
    }

    /**
     * 第三列
     */
    class RightCategoryAdapter(layoutResId: Int) : BaseQuickAdapter<ChildProcessBean, BaseViewHolder>(layoutResId) {

        private var selectedList: List<ChildProcessBean>? = null
        private var lastSelectList: List<LastSelectBean>? = null

        override fun convert(viewholder: BaseViewHolder?, item: ChildProcessBean?) {

            viewholder?.setText(R.id.text_name, item?.processName)

            // 判断右边列表是否是选择中的
            if (containsId(item?.id ?: 0, selectedList) || (item?.isAll == true)) {
                viewholder?.itemView?.setBackgroundResource(R.drawable.shape_freg_tag)
                viewholder?.setTextColor(R.id.text_name, mContext.getColorCompat(R.color.black))
            } else {
                viewholder?.itemView?.setBackgroundResource(R.drawable.shape_line_no_select)
                viewholder?.setTextColor(R.id.text_name, mContext.getColorCompat(R.color.color_common_text))
            }


            // 上次已选择过的项
            val parentSelect = isParentSelected(item, lastSelectList)
            // Configured children override the selected style with orange text. They stay
            // clickable here, and the activity ignores their clicks.
            if (parentSelect) {
                viewholder?.itemView?.setBackgroundResource(R.drawable.shape_line_no_select)
                viewholder?.setTextColor(R.id.text_name, mContext.getColorCompat(R.color.orange_text))
            }

        }

        /**
         * 判断是否在上次的选中里面
         */
        private fun isParentSelected(item: ChildProcessBean?, list: List<LastSelectBean>?): Boolean {
            // Uses the same two-code match as the activity's isLastSelected, so the orange rows
            // are exactly the ones whose clicks are ignored.
            return list?.any { it.parentCode == item?.parentProcessCode && it.processCode == item?.processCode } ?: false
        }


        private fun containsId(id: Int, list: List<ChildProcessBean>?): Boolean {
            return list?.any { it.id == id } ?: false
        }

        fun setLastSelectList(list: List<LastSelectBean>) {
            lastSelectList = list
        }

        fun setSelectedList(selected: List<ChildProcessBean>) {
            selectedList = selected
            // Redraws all rows after each click in the grid.
            notifyDataSetChanged()
        }
    }

}
