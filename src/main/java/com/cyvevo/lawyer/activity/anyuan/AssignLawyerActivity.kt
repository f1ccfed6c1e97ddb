/*
 * Collects the lawyers or 谈案人 for one invitation and submits them through
 * CustomerInvitationPresenter. init reads id and clickType first, because every later step
 * branches on clickType. Tapping the row opens the matching picker, onActivityResult replaces the
 * held lists, and showSelection redraws the summary after each change. In 谈案人 mode, initPresenter
 * first loads the invitation so that showInvitationInfo can seed the list with the 谈案人 already on
 * file. submit builds one positional parameter set from the lists, and showInviteStatus then
 * reports success, hands the id back and closes.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.content.Intent
import androidx.viewbinding.ViewBinding
import app.lawyer.view.CustomerInvitationView
import app.presenter.CustomerInvitationPresenter
import com.cyvevo.lawyer.activity.lawyer.SelectDutyLawyerActivity
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.bean.LawyerList
import com.cyvevo.lawyer.bean.UserListByRegionBean
import com.cyvevo.lawyer.databinding.ActivityAssignLawBinding
import com.jalvonor.common_lib.base.activity.BaseMvpActivity

/**
 * Assigns the lead (主谈) and joint (陪谈) lawyers of the invitation "id". The lawyers are picked
 * on SelectDutyLawyerActivity (result code 1001); "titleName" is the caller's button text.
 * With "clickType" 2 (分配/修改/强制修改谈案人) it assigns the 谈案人 instead, picked on
 * UserListByRegionActivity (selectType "2", RESULT_OK) as 新增到所 does, starting from those on file.
 */
class AssignLawyerActivity : BaseMvpActivity<CustomerInvitationPresenter>(), CustomerInvitationView {
    lateinit var binding: ActivityAssignLawBinding
    /**
     * Invitation id from the extras. It is 0 when missing and is sent unchanged in every submit.
     */
    private var id = 0
    /**
     * Replaced as a whole by each picker result. Only the first two entries of each list are ever
     * submitted.
     */
    private var leadLawyers = mutableListOf<LawyerList>()
    private var jointLawyers = mutableListOf<LawyerList>()
    /**
     * A value of 2 switches every branch in this screen to 谈案人 mode. Any other value, including
     * the default 0, means lawyer mode.
     */
    private var clickType = 0
    /**
     * The 谈案人 picks. They are seeded from the invitation on file and then replaced by
     * UserListByRegionActivity's result; only the first two are submitted.
     */
    private var assistants = mutableListOf<UserListByRegionBean.UserListByRegion>()

    override fun createViewBinding(): ViewBinding {
        binding = ActivityAssignLawBinding.inflate(layoutInflater)
        return binding
    }

    override fun createPresenter(): CustomerInvitationPresenter = CustomerInvitationPresenter(context, this)

    override fun init() {
        applyStatusBarStyle()
        id = intent.extras?.getInt("id") ?: 0
        // Must be read before showSelection and the label below, because both branch on it.
        clickType = intent.extras?.getInt("clickType") ?: 0
        // Falls back to 分配律师 when the caller passes no title. In 谈案人 mode, submit compares this
        // text to decide the 修改 flags.
        binding.tvName.text = intent.extras?.getString("titleName") ?: "分配律师"
        binding.tvInstruction.text = if (clickType == 2) "选择谈案人" else "选择律师"
        binding.tvToBePaid.text = "确定"
        showSelection()
        binding.imageOne.setOnClickListener { finish() }
        binding.layoutOne.setOnClickListener {
            if (clickType == 2) {
                // Uses request code 2001. The current picks go along as nameList, so the picker
                // opens with them already selected.
                startActivityForResult(Intent(context, UserListByRegionActivity::class.java).putExtra("selectType", "2")
                    .putParcelableArrayListExtra("nameList", ArrayList(assistants)), 2001)
            } else {
                // Hands the current lead and joint lists to the lawyer picker. Its answer arrives
                // in onActivityResult with result code 1001.
                SelectDutyLawyerActivity.start(this, mutableListOf(), mutableListOf(), leadLawyers, jointLawyers)
            }
        }
        binding.tvToBePaid.setOnClickListener { submit() }
    }

    override fun initPresenter() {
        // Only 谈案人 mode loads the invitation, so that the 谈案人 already on file can be shown. Lawyer
        // mode starts with both lists empty.
        if (clickType == 2) presenter.getInvitationInfo(hashMapOf("id" to id), true)
    }

    private fun showSelection() {
        // An empty list shows 无, and names are joined with 、. For example, one lead A and no joint
        // lawyers gives 主谈律师：A then 陪谈律师：无 on the next line.
        binding.tvContent.text = if (clickType == 2) {
            "谈案人：" + if (assistants.isEmpty()) "无" else assistants.joinToString("、") { it.name ?: "" }
        } else {
            "主谈律师：" + names(leadLawyers) + "\n陪谈律师：" + names(jointLawyers)
        }
    }

    override fun showInvitationInfo(bean: CustomerInvitationInfoBean?) {
        // Pairs each slot's id with its name and keeps only slots whose id is non-empty; an id
        // that is not a number becomes a null id. For example, id "12" with an empty id2 gives one
        // entry with id 12, and a null bean gives an empty list.
        assistants = listOf(bean?.jointLawyerAssistantId to bean?.jointLawyerAssistantName, bean?.jointLawyerAssistantId2 to bean?.jointLawyerAssistantName2)
            .filter { !it.first.isNullOrEmpty() }
            .map { UserListByRegionBean.UserListByRegion(it.first?.toIntOrNull(), it.second) }.toMutableList()
        showSelection()
    }

    private fun names(list: List<LawyerList>) = if (list.isEmpty()) "无" else list.joinToString("、") { it.lawyerName }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results under 2001 are told apart by result code: 1001 carries the lead and joint lists,
        // and RESULT_OK from the staff picker carries nameList.
        if (requestCode == 2001 && resultCode == 1001 && data != null) {
            // A missing or wrongly typed extra clears the list rather than keeping the old picks.
            leadLawyers = (data.getSerializableExtra("selectLeadNameList") as? MutableList<LawyerList>) ?: mutableListOf()
            jointLawyers = (data.getSerializableExtra("selectJointNameList") as? MutableList<LawyerList>) ?: mutableListOf()
            showSelection()
        }
        if (requestCode == 2001 && resultCode == RESULT_OK && data != null) {
            // A missing nameList empties the 谈案人 list.
            assistants = data.getParcelableArrayListExtra<UserListByRegionBean.UserListByRegion>("nameList") ?: mutableListOf()
            showSelection()
        }
    }

    private fun submit() {
        if (clickType == 2) {
            // At least one 谈案人 is required before anything is sent.
            if (assistants.isEmpty()) {
                showToast("请选择谈案人")
                return
            }
            // the 谈案人 go to jointLawyerAssistantId/Name(2); 修改 and 强制修改 as the button says
            val title = binding.tvName.text.toString()
            // A second 谈案人 is optional, and a third or later pick is never sent.
            val assistant2 = assistants.getOrNull(1)
            // Arguments are positional. The ten nulls cover the eight slots that the lawyer submit
            // below fills with lawyer ids and names, plus the two slots after them.
            presenter.submitRecord(
                presenter.buildLawyerAssignParams(
                    id, null, null, null, null, null, null, null, null, null, null,
                    assistants[0].id?.toString(), assistants[0].name,
                    assistant2?.id?.toString(), assistant2?.name,
                    false, title == "修改谈案人", title == "强制修改谈案人"
                ), true
            )
            return
        }
        // A lead lawyer is required; there may be no joint lawyers.
        if (leadLawyers.isEmpty()) {
            showToast("请选择主谈律师")
            return
        }
        // The second lead and both joint lawyers are optional and go as null when absent. For
        // example, leads [A, B, C] with no joint lawyers send only A and B.
        val lead2 = leadLawyers.getOrNull(1)
        val joint1 = jointLawyers.getOrNull(0)
        val joint2 = jointLawyers.getOrNull(1)
        // The six nulls leave the two slots after the lawyers and the four 谈案人 slots empty, and
        // all three flags are false.
        presenter.submitRecord(
            presenter.buildLawyerAssignParams(
                id,
                leadLawyers[0].id.toString(), leadLawyers[0].lawyerName,
                lead2?.id?.toString(), lead2?.lawyerName,
                joint1?.id?.toString(), joint1?.lawyerName,
                joint2?.id?.toString(), joint2?.lawyerName,
                null, null, null, null, null, null,
                false, false, false
            ), true
        )
    }

    override fun showInviteStatus(options: Any?) {
        showToast("分配成功")
        // the callers' lists drop the row of the "id" the result carries
        setResult(RESULT_OK, Intent().putExtra("id", id))
        finish()
    }

    override fun showInviteNotice(notice: String?) {
    }
}
