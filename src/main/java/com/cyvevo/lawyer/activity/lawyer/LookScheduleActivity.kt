/*
 * Shows one lawyer schedule entry passed in the launching intent and can switch the same screen
 * into edit mode. init reads the LawyerScheduleBean, decides whether the title view (the edit
 * trigger) is shown, and puts the read-only fragment in the container. Tapping the trigger goes
 * through LookScheduleClickListener, which asks DutyPresenter to load the latest apply tip.
 * onLatestApplyTipLoaded then either swaps in the edit fragment or opens one of the presenter's
 * dialogs. Both fragments are created once, kept in fields and toggled by hide and show inside one
 * container.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawyerDutyApplyTipBean
import com.cyvevo.lawyer.bean.LawyerScheduleBean
import com.cyvevo.lawyer.databinding.ActivityLookScheduleBinding
import com.cyvevo.lawyer.fragment.lawyer.EditScheduleFragment
import com.cyvevo.lawyer.fragment.lawyer.LookScheduleFragment
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import app.presenter.DutyPresenter
import util.DateUtils2
import util.TextHelper
import app.lawyer.view.DutyView

class LookScheduleActivity : BaseMvpActivity<DutyPresenter>(), DutyView {

    /**
     * Assigned in createViewBinding and read by every other method, so that call must come first
     * or the lateinit access throws.
     */
    private lateinit var binding: ActivityLookScheduleBinding

    /**
     * Null when the intent carries no "toDayData" extra. In that case the visibility check does
     * nothing and both fragments receive null.
     */
    private var scheduleBean: LawyerScheduleBean? = null
    /**
     * Cached after first creation so switchFragment shows it again instead of adding a second
     * copy.
     */
    private var lookFragment: LookScheduleFragment? = null
    private var editFragment: EditScheduleFragment? = null

    override fun createPresenter(): DutyPresenter = DutyPresenter(context, this)

    // Lets the throttled click listener reach the protected presenter.
    internal fun requirePresenter(): DutyPresenter = presenter

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setTitleText("查看日程")
        // The extras are read before updateBottomVisibility and switchFragment(0) because both use
        // scheduleBean, and a null extras bundle leaves it null. From API 33 the typed
        // getParcelable overload is used; older releases use the untyped call.
        with(intent.extras) {
            scheduleBean = if (Build.VERSION.SDK_INT >= 33) {
                this?.getParcelable("toDayData", LawyerScheduleBean::class.java)
            } else {
                this?.getParcelable("toDayData")
            }
        }
        updateBottomVisibility()
        switchFragment(0)
        setupClickListener()
    }

    private fun setupClickListener() = with(binding) {
        titleView.setOnClickListener(
            LookScheduleClickListener(titleView, 1000L, this@LookScheduleActivity)
        )
    }

    /**
     * Decides whether the edit trigger is shown by comparing the schedule's day with the server's
     * day. Past days hide it, future days show it, and for today the result depends on the
     * schedule kind and start time. A null scheduleBean leaves the layout's visibility as it is.
     */
    private fun updateBottomVisibility() {
        scheduleBean?.apply {
            val begin = DateUtils2.convertDateFormat(
                this.scheduleTime ?: "--:--",
                "yyyy-MM-dd"
            )
            val current = DateUtils2.formatDay(DateUtils2.getServerTime())
            if (DateUtils2.compareDates(
                    begin,
                    current,
                    "yyyy-MM-dd"
                ) == -1
            ) { //过去时间
                binding.titleView.visibility = View.GONE
            } else {
                if (DateUtils2.compareDates(
                        DateUtils2.convertDateFormat(
                            this.scheduleTime ?: "--:--",
                            "yyyy-MM-dd"
                        ),
                        DateUtils2.formatDay(DateUtils2.getServerTime()),
                        "yyyy-MM-dd"
                    ) == 1
                ) {//未来时间
                    binding.titleView.visibility = View.VISIBLE
                } else {
                    // For today, fullDayFlag "0" uses scheduleType and beginTime, and any other
                    // flag uses the morning and afternoon types and morningBeginTime. For example,
                    // flag "0", scheduleType "0", an empty actualBeginTime and a beginTime not
                    // earlier than server time (compareDates not -1) give VISIBLE. Once
                    // actualBeginTime is set, the result is GONE.
                    if (this.fullDayFlag == "0") {
                        if (this.scheduleType != "0") {
                            binding.titleView.visibility = View.VISIBLE
                        } else if (!TextHelper.isNotEmpty(this.actualBeginTime)
                            && DateUtils2.compareDates(
                                this.beginTime,
                                DateUtils2.formatDateTime(DateUtils2.getServerTime()),
                                "yyyy-MM-dd HH:mm:ss"
                            ) != -1
                        ) {
                            binding.titleView.visibility = View.VISIBLE
                        } else {
                            binding.titleView.visibility = View.GONE
                        }
                    } else {
                        if (this.morningScheduleType != "0" || this.afternoonScheduleType != "0") {
                            binding.titleView.visibility = View.VISIBLE
                        } else if (!TextHelper.isNotEmpty(this.actualBeginTime)
                            && DateUtils2.compareDates(
                                this.morningBeginTime,
                                DateUtils2.formatDateTime(DateUtils2.getServerTime()),
                                "yyyy-MM-dd HH:mm:ss"
                            ) != -1
                        ) {
                            binding.titleView.visibility = View.VISIBLE
                        } else {
                            binding.titleView.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides every fragment already created, then adds the requested one on first use (tagged
     * "LookSchedule" or "EditSchedule") or shows the cached one. All of this happens in a single
     * commit, so only one fragment is visible. Positions other than 0 and 1 only hide.
     */
    private fun switchFragment(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        hideFragments(transaction)
        when (position) {
            0 -> if (lookFragment == null) {
                // The bean is handed to the fragment only at creation time.
                lookFragment = LookScheduleFragment.newInstance(scheduleBean)
                if (lookFragment != null && !lookFragment!!.isAdded) {
                    transaction.add(
                        R.id.scheduleContainer,
                        lookFragment!!,
                        "LookSchedule"
                    )
                } else {
                    lookFragment?.apply {
                        transaction.show(this)
                    }
                }
            } else {
                transaction.show(lookFragment!!)
            }

            1 -> if (editFragment == null) {
                editFragment = EditScheduleFragment.newInstance(scheduleBean)
                if (editFragment != null && !editFragment!!.isAdded) {
                    editFragment?.apply {
                        transaction.add(
                            R.id.scheduleContainer,
                            this,
                            "EditSchedule"
                        )
                    }
                } else {
                    editFragment?.apply {
                        transaction.show(this)
                    }
                }
            } else {
                transaction.show(editFragment!!)
            }
        }
        transaction.commit()
    }

    private fun hideFragments(transaction: FragmentTransaction) {
        lookFragment?.apply {
            transaction.hide(this)
        }
        editFragment?.apply {
            transaction.hide(this)
        }
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityLookScheduleBinding.inflate(layoutInflater)
        return binding;
    }

    override fun initPresenter() {

    }

    /**
     * tipType 0 retitles the screen, hides the trigger and shows the edit fragment. tipType 1
     * opens the presenter's audit dialog and tipType 2 its reason dialog, both for this data. Null
     * data or any other tipType does nothing.
     */
    override fun onLatestApplyTipLoaded(data: LawyerDutyApplyTipBean?) {
        data?.apply {
            if (this.tipType == 0) {
                setTitleText("修改日程")
                binding.titleView.visibility = View.GONE
                switchFragment(1)
            } else if (this.tipType == 1) {
                presenter.showApplyAuditDialog(this@LookScheduleActivity, this)
            } else if (this.tipType == 2) {
                presenter.showReasonDialog(this@LookScheduleActivity, this)
            }
        }
    }

    companion object
}
