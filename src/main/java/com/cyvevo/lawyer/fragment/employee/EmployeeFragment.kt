/*
 * Builds the employee home screen: a layout that depends on the user's role, a grid of menu
 * entries from the server, a short list of court reminders, a matter summary and a draggable
 * floating button. Loading starts in loadData or refreshReminders, which ask LawyerCasePresenter
 * for data. The presenter answers through the LawCaseView callbacks: menus, court list, summary or
 * error text, and these fill the adapters and stop the refresh spinner. The isLawyer flag, set by
 * applyRoleVisibility, decides whether summary and court list are requested, so role visibility
 * must be applied before loading. EventBus events and results from launched screens trigger
 * partial reloads.
 */
package com.cyvevo.lawyer.fragment.employee

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.lawyer.view.LawCaseView
import app.session.UserSession
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.anyuan.CaseReportedActivity
import com.cyvevo.lawyer.activity.anyuan.MyArrivalActivity
import com.cyvevo.lawyer.activity.anyuan.SourceAndNegotiatorAuditCloseActivity
import com.cyvevo.lawyer.activity.anyuan.TotalArrivalActivity
import com.cyvevo.lawyer.activity.lawyer.ApprovalDutyActivity
import com.cyvevo.lawyer.activity.lawyer.AssessmentActivity
import com.cyvevo.lawyer.activity.lawyer.AuditTerminatedActivity
import com.cyvevo.lawyer.activity.lawyer.CaseCourtScheduleActivity
import com.cyvevo.lawyer.activity.lawyer.ClientBookingActivity
import com.cyvevo.lawyer.activity.lawyer.DeptSchedulingActivity
import com.cyvevo.lawyer.activity.lawyer.DutyClockActivity
import com.cyvevo.lawyer.activity.lawyer.DutyManagementActivity
import com.cyvevo.lawyer.activity.lawyer.DutyRemindActivity
import com.cyvevo.lawyer.activity.lawyer.HandlingCasesActivity
import com.cyvevo.lawyer.activity.lawyer.LawyerAuditCloseActivity
import com.cyvevo.lawyer.activity.lawyer.LawyerDutyStatisticsActivity
import com.cyvevo.lawyer.activity.lawyer.MoreCourReminderActivity
import com.cyvevo.lawyer.activity.lawyer.NegotiateCasesActivity
import com.cyvevo.lawyer.activity.lawyer.PerformanceActivity
import com.cyvevo.lawyer.activity.lawyer.ToolAssistantActivity
import com.cyvevo.lawyer.activity.mine.CustomerActivity
import com.cyvevo.lawyer.activity.tananren.MyTalkActivity
import com.cyvevo.lawyer.activity.tananren.TARDutyManagementActivity
import com.cyvevo.lawyer.activity.tiku.DeptExamResultsActivity
import com.cyvevo.lawyer.activity.tiku.MyExamsActivity
import com.cyvevo.lawyer.activity.tiku.QuestionBankActivity
import com.cyvevo.lawyer.adapter.lawyer.MenuBeanAdapter
import com.cyvevo.lawyer.adapter.lawyer.StaffCourtRemindersAdapter
import com.cyvevo.lawyer.bean.AppMenuBean
import com.cyvevo.lawyer.bean.CurrentMonthCourtList
import com.cyvevo.lawyer.bean.MatterSummaryBean
import com.cyvevo.lawyer.databinding.FragmentEmployeeBinding
import com.cyvevo.lawyer.event.CourtNotificationEvent
import com.cyvevo.lawyer.event.EmployeeFragmentEvent
import com.cyvevo.lawyer.event.LoginStateEvent
import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.ViewUtils

/**
 * Acts as its own presenter view and as the pull-to-refresh and load-more listener, so the
 * presenter's callbacks and the refresh layout's callbacks all land in this one instance.
 */
class EmployeeFragment : BaseMvpFragment<LawyerCasePresenter>(), LawCaseView,
    OnRefreshListener, OnLoadMoreListener {
    companion object {
        fun newFragment(): EmployeeFragment = EmployeeFragment()
    }

    private lateinit var binding: FragmentEmployeeBinding
    private var menuAdapter: MenuBeanAdapter? = null
    private var reminderAdapter: StaffCourtRemindersAdapter? = null
    /**
     * True only after applyRoleVisibility has seen a logged-in user with role 2. It stays at its
     * earlier value, false at first, when no user is logged in.
     */
    private var isLawyer = false
    /**
     * Shared between the touch listener, which sets it while a drag is past the touch slop, and
     * showHintRunnable, which reads it.
     */
    private var dragging = false
    /**
     * Holds the whole list from the last showCaseOptions call, although only two entries are
     * shown, so the "more" screen gets every reminder.
     */
    private var courtReminders: List<CurrentMonthCourtList?>? = null

    // Shows the hint again once the floating button is no longer being dragged
    private val showHintRunnable: Runnable = Runnable {
        // The runnable is posted 500 ms after a drag ends, and ACTION_DOWN removes it again; this
        // check also keeps the hint hidden if a drag is in progress when it runs.
        if (!dragging) {
            binding.tvHint.visibility = View.VISIBLE
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Every other method reads this lateinit field, so none of them may run before the binding
        // is created here.
        binding = FragmentEmployeeBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        applyRoleVisibility()
        initRecyclerViews()
        initClickListeners()
    }

    override fun isEventBusEnabled(): Boolean = true

    override fun initData() {
        loadData()
    }

    /**
     * The presenter gets this fragment as its view, which is how the showXxx callbacks below are
     * reached.
     */
    override fun createPresenter(): LawyerCasePresenter {
        return LawyerCasePresenter(this.activity, this)
    }
    
    private fun initRecyclerViews() {
        menuAdapter = MenuBeanAdapter(R.layout.item_tv_and_iv)
        binding.secondRecyclerView.adapter = menuAdapter
        // The menu grid has four columns; its items come from showCaseAttachments.
        binding.secondRecyclerView.layoutManager = GridLayoutManager(this.activity, 4)


        binding.recyclerView.layoutManager = LinearLayoutManager(this.activity)
        reminderAdapter = StaffCourtRemindersAdapter(R.layout.item_case_notice)
        binding.recyclerView.adapter = reminderAdapter
        // The reminder list shows a placeholder layout whenever the adapter has no items.
        setEmptyReminderView()
    }
    
    private fun initClickListeners() {
        val refreshLayout = binding.refreshLayout
        refreshLayout.setEnableRefresh(true)
        // Only pull-to-refresh is enabled; load-more stays off even though a listener is attached
        // below.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(this@EmployeeFragment)
        refreshLayout.setOnLoadMoreListener(this@EmployeeFragment)
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        val assessmentRow: View = binding.firstRow
        assessmentRow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime: Long = System.currentTimeMillis()
                // Debounce: a click passes only if more than 1000 ms have gone by since the last
                // click time ViewUtils recorded for this view. For example, clicks at t=0 and
                // t=800 open the screen once, and a third at t=1200 opens it again. Checkable
                // views skip the check.
                if ((currentTime - ViewUtils.getLastClickTime(assessmentRow) > 1000L) || assessmentRow is Checkable) {
                    ViewUtils.setLastClickTime(assessmentRow, currentTime)
                    openActivity(AssessmentActivity::class.java);
                }
            }
        })
        
        val performanceRow: View = binding.fourthRow
        performanceRow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime: Long = System.currentTimeMillis()
                if ((currentTime - ViewUtils.getLastClickTime(performanceRow) > 1000L) || performanceRow is Checkable) {
                    ViewUtils.setLastClickTime(performanceRow, currentTime)
                    openActivity(PerformanceActivity::class.java);
                }
            }
        })
        
        val retryView: View = binding.emptyBinding.secondTextView
        retryView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime: Long = System.currentTimeMillis()
                if ((currentTime - ViewUtils.getLastClickTime(retryView) > 1000L) || retryView is Checkable) {
                    ViewUtils.setLastClickTime(retryView, currentTime)
                    // Retry reloads only the menus (parent id 0, flag true, as in loadData), not
                    // the summary or the court list.
                    presenter?.loadAppMenus(presenter.buildParentIdParams(0), true)
                }
            }
        })
        // The tapped item is looked up by position in the adapter's data and routed by its
        // component code.
        menuAdapter?.setOnItemClickListener { adapter, _, position ->
            openMenuComponent(adapter.data[position] as AppMenuBean)
        }
        val moreRemindersView: View = binding.textOne
        moreRemindersView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime: Long = System.currentTimeMillis()
                if ((currentTime - ViewUtils.getLastClickTime(moreRemindersView) > 1000L) || moreRemindersView is Checkable) {
                    ViewUtils.setLastClickTime(moreRemindersView, currentTime)
                    val intent = Intent(this@EmployeeFragment.activity, MoreCourReminderActivity::class.java)
                    // The full courtReminders list goes to the next screen, not just the two rows
                    // shown. Launching through dutyLauncher makes the court list reload on return.
                    intent.putParcelableArrayListExtra(MoreCourReminderActivity.getParamKey(), courtReminders as ArrayList<out Parcelable>?)
                    dutyLauncher.launch(intent)
                }
            }
        })
    }
    
    private fun setEmptyReminderView() {
        val inflater: LayoutInflater = LayoutInflater.from(this@EmployeeFragment.activity)
        // Inflated with the RecyclerView as parent so its layout params resolve, but not attached;
        // the adapter takes ownership of it.
        val emptyView: View = inflater.inflate(R.layout.layout_base_empty, binding.recyclerView, false)
        reminderAdapter?.setEmptyView(emptyView)
    }

    /**
     * downX, downY and dragged are locals captured by the listener, so they persist across the
     * events of one gesture. Each call installs a new listener with fresh state. It is called from
     * applyRoleVisibility for roles 2, 3 and 4.
     */
    private fun setupFloatDrag() {
        val touchSlop: Int = ViewConfiguration.get(activity).scaledTouchSlop
        var downX: Float = 0.0f
        var downY: Float = 0.0f
        var dragged: Boolean = false
        binding.animationView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.getAction()) {
                    (MotionEvent.ACTION_DOWN) -> {
                        downX = event.getRawX()
                        downY = event.getRawY()
                        dragged = false
                        dragging = false
                        binding.root.removeCallbacks(
                            showHintRunnable
                        )
                        return true
                    }

                    (MotionEvent.ACTION_MOVE) -> {
                        // The distance is measured from the down point, so the drag threshold is
                        // the system touch slop. For example, with a slop of 8 px, a 5 px wobble
                        // is still a tap and an 8 px move starts a drag. Once dragged is set, it
                        // stays true for the rest of the gesture.
                        if (kotlin.math.abs((event.getRawX() - downX)) >= touchSlop.toFloat()
                            || kotlin.math.abs((event.getRawY() - downY)) >= touchSlop.toFloat()
                        ) {
                            dragged = true
                            dragging = true
                            binding.tvHint.visibility = View.INVISIBLE
                            // Centres the button under the finger: a raw X of 500 and a width of
                            // 100 give 450. moveViewTo uses only the Y value, because it pins X to
                            // the right edge itself.
                            val viewX: Float =
                                (event.getRawX() - (binding.animationView.getWidth() / 2.0f))
                            val viewY: Float =
                                (event.getRawY() - (binding.animationView.getHeight() / 2.0f))
                            moveViewTo(
                                binding.container,
                                viewX,
                                viewY
                            )
                            return true
                        }
                        return true
                    }

                    (MotionEvent.ACTION_UP), (MotionEvent.ACTION_CANCEL) -> {
                        dragging = false
                        if (!dragged) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                openCustomerPage()
                            }
                        } else {
                            snapViewToEdge(binding.container)
                            binding.root.postDelayed(
                                showHintRunnable,
                                500L
                            )
                        }
                        return true
                    }

                    else -> return true
                }
            }
        })
    }

    /**
     * Animates the view over 300 ms to the right edge, with a 20 px margin: a 1080-wide parent and
     * a 160-wide view give X 900. Y is only capped at the bottom, leaving 16 px, and is not raised
     * from the top. Nothing happens if the parent is not a ViewGroup.
     */
    private fun snapViewToEdge(view: View) {
        val parent: ViewGroup = view.parent as? ViewGroup ?: return
        val maxX =  (parent.getWidth() - view.getWidth() - 20.0f).toInt()
        val targetX = maxX.toFloat()
        val targetY = view.getY().coerceAtMost((parent.getHeight() - view.getHeight() - 16.0f))
        view.animate().x(targetX).y(targetY).setDuration(300L).start()
    }

    /**
     * Sets the position at once, without animation, during a drag. X is fixed at the same
     * right-edge value as in snapViewToEdge. Y is clamped between 0 and the parent height minus
     * the view height minus 16: with a parent of 2000 and a view of 160, a Y of 1900 becomes 1824
     * and a Y of -30 becomes 0.
     */
    private fun moveViewTo(
        view: View,
        x: Float,
        y: Float
    ) {
        val parent: ViewGroup = view.parent as? ViewGroup ?: return
        val maxX =  (parent.getWidth() - view.getWidth() - 20.0f).toInt()
        val minY = 0f
        val maxY = parent.getHeight() - view.getHeight() - 16.0f
        val clampedY = y.coerceIn(minY, maxY)
        view.setX(maxX.toFloat())
        view.setY(clampedY)
    }

    private fun openCustomerPage() {
        openActivity(CustomerActivity::class.java)
    }

    /**
     * Maps the component code of a server menu entry to a screen; a code not listed here does
     * nothing. Three entries log an analytics event before they launch. Two of them launch through
     * result launchers, so that returning refreshes data.
     */
    private fun openMenuComponent(bean: AppMenuBean) {
        when (bean.component) {
            "bmksjg" -> {
                openActivity(DeptExamResultsActivity::class.java)
            }
            "baaj" -> {
                openActivity(HandlingCasesActivity::class.java)
            }
            "bmpb" -> {
                openActivity(DeptSchedulingActivity::class.java)
            }
            "zds" -> {
                openActivity(TotalArrivalActivity::class.java)
            }
            "wdds" -> {
                openActivity(MyArrivalActivity::class.java)
            }
            "tk" -> {
                openActivity(QuestionBankActivity::class.java)
            }
            "wdks" -> {
                openActivity(MyExamsActivity::class.java)
            }
            "ajtb" -> {
                openActivity(CaseReportedActivity::class.java)
            }
            "gjzs" -> {
                openActivity(ToolAssistantActivity::class.java)
            }
            "tarzbgl" -> {
                openActivity(TARDutyManagementActivity::class.java)
            }
            "wdta" -> {
                openActivity(MyTalkActivity::class.java)
            }
            "zbdk" -> {
                MobclickAgent.onEvent(this@EmployeeFragment.activity, "clockInOnDuty")
                openActivity(DutyClockActivity::class.java);
            }
            "ktpq" -> {
                openActivity(CaseCourtScheduleActivity::class.java)
            }
            "tcaj" -> {
                openActivity(NegotiateCasesActivity::class.java)
            }
            "spzb" -> {
                openActivity(ApprovalDutyActivity::class.java)
            }
            "zbsc" -> {
                openActivity(LawyerDutyStatisticsActivity::class.java)
            }
            "shja" -> {
                // Reads the role at tap time rather than using isLawyer. Role 2 opens the lawyer
                // audit screen; every other role opens the source and negotiator screen.
                if (UserSession.currentUser().role == 2) {
                    LawyerAuditCloseActivity.start(activity)
                } else {
                    SourceAndNegotiatorAuditCloseActivity.Launcher.start(activity)
                }
            }
            "shzzaj" -> {
                AuditTerminatedActivity.start(this@EmployeeFragment.activity)
            }
            "lsk" -> {
                DutyRemindActivity.start(activity, "律师库")
            }
            "lszbgl" -> {
                MobclickAgent.onEvent(this@EmployeeFragment.activity, "onDutyManagement")
                val intent = Intent(this@EmployeeFragment.activity, DutyManagementActivity::class.java);
                val bundle: Bundle = Bundle()
                // The menu's own id is passed as parentId. Returning from this screen reloads the
                // court list through dutyLauncher.
                bundle.putInt("parentId", bean.menuId)
                intent.putExtras(bundle);
                dutyLauncher.launch(intent)
            }
            "khyy" -> {
                MobclickAgent.onEvent(this@EmployeeFragment.activity, "lawyerReservation")
                val intent = Intent(this@EmployeeFragment.activity, ClientBookingActivity::class.java)
                // Returning from client booking reloads the matter summary, which may show the
                // open-appointment dialog again.
                clientBookingLauncher.launch(intent)
            }
        }
    }

    /**
     * Stops the refresh spinner and does nothing else.
     */
    override fun onCaseSubmitted() {
        binding.refreshLayout.finishRefresh()
    }

    /**
     * With no logged-in user, it returns before touching any view, so the layout keeps its XML
     * defaults and isLawyer is unchanged. Roles 2, 3 and 4 show the floating button and wire up
     * dragging. Role 2 also shows the lawyer-only sections. For example, role 3 gets the floating
     * button, isLawyer false and the lawyer sections hidden; role 1 gets neither.
     */
    private fun applyRoleVisibility() {
        if (!UserSession.isLoggedIn()) {
            return
        }
        val user = UserSession.currentUser()
        if (user.role != 2 && user.role != 3 && user.role != 4) {
            binding.container.visibility = View.GONE
        } else {
            binding.container.visibility = View.VISIBLE
            setupFloatDrag()
        }

        if (user.role == 2) {
            isLawyer = true
            binding.thirdLinearLayout.visibility = View.VISIBLE
            binding.thirdRow.visibility = View.VISIBLE
            binding.fifthRow.setBackgroundResource(R.drawable.shape_performance_bg_1)
            binding.secondLinearLayout.visibility = View.VISIBLE
            binding.boldTextThree.visibility = View.GONE
            binding.textTwo.visibility = View.GONE
        } else {
            isLawyer = false
            binding.thirdLinearLayout.visibility = View.GONE
            binding.thirdRow.visibility = View.GONE
            binding.fifthRow.setBackgroundResource(R.drawable.shape_performance_bg)
            binding.secondLinearLayout.visibility = View.GONE
            binding.boldTextThree.visibility = View.VISIBLE
            binding.textTwo.visibility = View.VISIBLE
        }
    }

    override fun loadData() {
        // This differs from refreshReminders only in the boolean passed to loadAppMenus: true
        // here, false there.
        presenter?.loadAppMenus(presenter.buildParentIdParams(0), true)
        // Summary and court list are requested only for lawyers, so this depends on
        // applyRoleVisibility having run first.
        if (isLawyer) {
            presenter?.loadMatterSummary()
            presenter?.loadCourtList()
        }
    }

    private fun refreshReminders() {
        presenter?.loadAppMenus(presenter.buildParentIdParams(0), false)
        if (isLawyer) {
            presenter?.loadMatterSummary()
            presenter?.loadCourtList()
        }
    }

    /**
     * Skips the menus and reloads only the lawyer data; for other roles it requests nothing.
     */
    private fun loadMoreReminders() {
        if (isLawyer) {
            presenter?.loadMatterSummary()
            presenter?.loadCourtList()
        }
    }

    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed, before it is created, as the Activity Result API requires. The callback ignores
     * the result code and always reloads.
     */
    private val clientBookingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            presenter?.loadMatterSummary()
        }

    private val dutyLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            presenter?.loadCourtList()
        }

    /**
     * A null detail changes nothing. A null notEndAppointment counts as 0. The dialog appears each
     * time a summary arrives with a count above 0, which includes every refresh and every return
     * from client booking.
     */
    override fun showMatterSummary(detail: MatterSummaryBean?) {
        detail?.let {
            if ((detail.notEndAppointment?:0) > 0) {
                ConfirmDialog.show(
                    this.activity, this.parentFragmentManager, "提醒",
                    message = "「客户预约」中有未结束的谈案，请及时处理，避免影响给您分配案件。",
                    showCancel = false
                )
            }
            // The subtitle shows the open-appointment count and the title shows the count of cases
            // being handled.
            binding.subtitleText.text = (detail.notEndAppointment?:0).toString()
            binding.titleText.text = (detail.handlingCase?:0).toString()
        }
    }

    /**
     * Stops both spinners. The error text is shown only when no menu items are loaded, so an error
     * after a successful menu load leaves the grid in place.
     */
    override fun showCaseHint(errorMsg: String) {
        val refreshLayout = binding.refreshLayout
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
        if (menuAdapter?.data == null || menuAdapter!!.data.size == 0) {
            binding.emptyBinding.root.visibility = View.VISIBLE
            binding.emptyBinding.firstTextView.setText(errorMsg)
        }
    }

    /**
     * Stores the list even when it is null. The counter shows the full size, but the adapter gets
     * the first two items: five reminders show "5" and two rows. A null list leaves the counter
     * and the rows as they were.
     */
    override fun showCaseOptions(data: List<CurrentMonthCourtList?>?) {
        courtReminders = data
        data?.let {
            binding.boldTextFour.text = it.size.toString()
            reminderAdapter?.setNewData(it.take(2))
        }
        binding.refreshLayout.finishRefresh()
    }

    /**
     * Replaces the menu items and hides any error state left by showCaseHint.
     */
    override fun showCaseAttachments(list: MutableList<AppMenuBean?>?) {
        val refreshLayout = binding.refreshLayout
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
        menuAdapter?.setNewData(list)
        binding.emptyBinding.root.visibility = View.GONE
    }

    /**
     * As a sticky subscriber on the main thread, it also receives the last posted event of a
     * matching type when it registers. A LoginStateEvent of type 1 reapplies role visibility
     * before loading, in the order loadData needs; other types are ignored. A
     * CourtNotificationEvent reloads only the court list. An EmployeeFragmentEvent behaves like a
     * pull-to-refresh.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(objEvent: Any?) {
        if (objEvent is LoginStateEvent) {
            if (objEvent.type == 1) {
                applyRoleVisibility()
                loadData()
            }
            return
        }
        if (objEvent is CourtNotificationEvent) {
            presenter?.loadCourtList()
            return
        }
        if (objEvent is EmployeeFragmentEvent) {
            refreshReminders()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull-to-refresh reloads menus with the false flag, plus summary and court list for
        // lawyers. The spinner stops in whichever callback arrives first.
        refreshReminders()
    }

    /**
     * Load-more is switched off in initClickListeners; when it does fire, it reloads only the
     * lawyer data.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMoreReminders()
    }
}
