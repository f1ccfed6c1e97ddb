/*
 * Shows the customer invitations for one case, whose id arrives as the "id" extra, and lets the
 * user act on each row. The presenter loads rows through loadAllInvitations with a query built
 * from caseId, and the view callbacks put them into the adapter and stop the refresh indicator.
 * Button taps on a row open a confirmation dialog, a details screen or the assign screen. A
 * confirmed dialog (through showInvitePage) or a RESULT_OK from the assign screen triggers a
 * reload. createViewBinding assigns the lateinit binding, so it must run before init and every
 * callback that touches views.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.anyuan.TotalArrivalAdapter
import com.cyvevo.lawyer.bean.AllCustomerInvitationList
import com.cyvevo.lawyer.bean.AllCustomerInvitationListBean
import com.cyvevo.lawyer.databinding.ActivityUpdateCaseDetailsBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.CustomerInvitationView
import app.presenter.CustomerInvitationPresenter
import util.ClickThrottle

class UpdateCaseDetailsActivity : BaseMvpActivity<CustomerInvitationPresenter?>(), CustomerInvitationView, OnRefreshListener {

	private lateinit var binding: ActivityUpdateCaseDetailsBinding
	/**
	 * Stays 0 when the screen is started without an "id" extra.
	 */
	private var caseId = 0

	private var adapter: TotalArrivalAdapter? = null

	companion object {
		/**
		 * Skips the start when ClickThrottle rejects the tap, so rapid taps open at most one
		 * screen per allowed click. The id goes under "id", the key init reads back.
		 */
		fun launch(context: Context, id: Int) {
			if (ClickThrottle.shouldAllowClick()) {
				context.startActivity(Intent(context, UpdateCaseDetailsActivity::class.java).putExtras(Bundle().apply {
					putInt("id", id)
				}))
			}
		}
	}

	override fun init() {
		applyStatusBarStyle()
		bindBackClick()
		hideLines()
		setTitleText("案件最新情况")
		caseId = intent.extras?.getInt("id") ?: 0
		initRecyclerView()
		initListeners()
	}

	private fun initRecyclerView() {
		binding.recyclerView.layoutManager = LinearLayoutManager(context)
		adapter = TotalArrivalAdapter(R.layout.item_total_arrival)
		binding.recyclerView.adapter = adapter
		// The empty view appears only while the adapter holds no rows.
		showEmptyView()
	}

	private fun initListeners() {
		binding.refreshLayout.setOnRefreshListener(this)
		adapter?.setOnItemChildClickListener { baseAdapter, view, position ->
			handleItemChildClick(this@UpdateCaseDetailsActivity, baseAdapter, view, position)
		}
	}

	private fun showEmptyView() {
		val emptyView: View = LayoutInflater.from(context).inflate(
			R.layout.view_empty, binding.recyclerView, false
		)
		adapter?.setEmptyView(emptyView)
	}

	/**
	 * Status 0 is sent both inside the built params and as a separate argument, and the invitation
	 * id is passed the same way.
	 */
	fun showArrivalConfirmDialog(invitationId: Int) {
		ConfirmDialog.show(
			this, supportFragmentManager,
			message = "客户确定到所了吗？",
			gravity = Gravity.CENTER,
			cancelable = false,
			onConfirm = {
				presenter!!.submitConfirmedArrival(
					presenter!!.buildConfirmArrivedParams(invitationId, 0),
					invitationId,
					0
				)
			}
		)
	}

	fun showAssignConfirmDialog(invitation: AllCustomerInvitationList) {
		// With assignmentStatus 1 the dialog has no title and a short centred message. Any other
		// value gives a title and a longer start-aligned warning. Both branches submit status 2.
		val (title, message) = if (invitation.assignmentStatus == 1) {
			null to "客户确定爽约了吗？"
		} else {
			"确定爽约吗？" to "若是之前有分配的律师和谈案人，点击爽约后会清空数据且被释放，确定要爽约吗？"
		}
		ConfirmDialog.show(
			this, supportFragmentManager, title,
			message = message,
			gravity = if (invitation.assignmentStatus == 1) Gravity.CENTER else Gravity.START,
			cancelable = false,
			onConfirm = {
				presenter!!.submitConfirmedArrival(
					presenter!!.buildConfirmArrivedParams(invitation.id ?: 0, 2),
					invitation.id ?: 0,
					2
				)
			}
		)
	}

	/**
	 * Declared as a property initializer so registration happens during construction, before the
	 * activity is started, as the result API requires.
	 */
	private val launcher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) { result ->
		onAssignResult(this, result)
	}

	/**
	 * The type is 1 for the assign-lawyer button and 2 for the force-modify button. The tapped
	 * button's label becomes "titleName".
	 */
	fun openAssignLawyer(bean: AllCustomerInvitationList, type: Int, buttonText: String) {
		launcher.launch(Intent(context, AssignLawyerActivity::class.java).putExtras(Bundle().apply {
			putInt("clickType", type)
			putInt("id", bean.id ?: 0)
			putString("titleName", buttonText)
		}))
	}

	override fun createViewBinding(): ViewBinding {
		binding = ActivityUpdateCaseDetailsBinding.inflate(layoutInflater)
		return binding
	}

	override fun createPresenter(): CustomerInvitationPresenter {
		return CustomerInvitationPresenter(context, this)
	}

	private fun handleItemChildClick(
		activity: UpdateCaseDetailsActivity,
		adapter: BaseQuickAdapter<*, *>,
		view: View?,
		position: Int
	) {
		// Assumes every adapter item is an AllCustomerInvitationList; any other item type throws
		// ClassCastException here.
		val list = adapter.data[position] as AllCustomerInvitationList
		when (view?.id) {
			R.id.tv_confirmVisit -> activity.showArrivalConfirmDialog(list.id ?: 0)
			R.id.tv_forceModifyMediator, R.id.tv_verifyreturn -> BookingAndArrivalDetailsActivity.startActivity(activity.context, list.id ?: 0)
			// If the view is not a TextView, the title passed on is the string "null".
			R.id.tv_assignLawyer -> activity.openAssignLawyer(list, 1, (view as? TextView)?.text.toString())
			R.id.tv_forceModify -> activity.openAssignLawyer(list, 2, (view as? TextView)?.text.toString())
			R.id.tv_modifyMediator -> activity.showAssignConfirmDialog(list)
		}
	}

	private fun onAssignResult(activity: UpdateCaseDetailsActivity, result: ActivityResult) {
		// A cancelled or failed result leaves the current list unchanged.
		if (result.resultCode == RESULT_OK) {
			activity.initPresenter()
		}
	}

	override fun onAllInvitationsLoadFailed() {
		binding.refreshLayout.finishRefresh()
	}

	override fun showAllInvitations(data: AllCustomerInvitationListBean?) {
		binding.refreshLayout.finishRefresh()
		// A null response keeps the existing rows; the refresh indicator has already been stopped
		// either way.
		if (data != null) {
			adapter?.setNewData(data.rows)
		}
	}

	override fun initPresenter() {
		// Passes true as the second argument, where onRefresh passes false.
		presenter?.let { it.loadAllInvitations(it.buildIdQuery(caseId), true) }
	}

	override fun showInvitePage(id: Int, confirmedArrived: Int) {
		// The arguments are ignored, and the whole list is reloaded after any submitted
		// confirmation.
		initPresenter()
	}

	override fun onRefresh(refreshLayout: RefreshLayout) {
		presenter?.let { it.loadAllInvitations(it.buildIdQuery(caseId), false) }
	}
}
