/*
 * Loads the invitation by id to show its code, client and meeting time, and in edit mode to fill
 * the form. submit gathers the switch, the four amount fields and the remark into one parameter
 * map for the presenter. jump_type is read once and becomes a boolean flag on the submit call. The
 * presenter answers through onInvitationInfo and onDone; onDone closes the screen and returns the
 * id.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import app.lawyer.view.DutyView
import app.presenter.DutyPresenter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.databinding.ActivityEndTalkingBinding
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import util.ClickThrottle
import util.TextHelper

/**
 * 结束谈案: the talk's outcome (quoted, contract, received and final amounts, whether the matter
 * was won, a remark) is sent for the invitation "id". jump_type 0 is the lawyer, 1 the negotiator.
 * A successful send returns RESULT_OK with the id. With "is_edit" the form starts from the outcome on record.
 */
class EndTalkingActivity : BaseMvpActivity<DutyPresenter>(), DutyView {
    companion object {
        fun start(context: Context, id: Int, isEdit: Boolean, jumpType: Int) {
            // Nothing starts when ClickThrottle refuses the click, so a quick second tap does not
            // open a second copy.
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, EndTalkingActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("is_edit", isEdit)
                intent.putExtra("jump_type", jumpType)
                context.startActivity(intent)
            }
        }
    }

    lateinit var binding: ActivityEndTalkingBinding
    private var id = 0
    private var jumpType = 0

    override fun createViewBinding(): ViewBinding {
        binding = ActivityEndTalkingBinding.inflate(layoutInflater)
        return binding
    }

    override fun createPresenter(): DutyPresenter = DutyPresenter(context, this)

    override fun init() {
        applyStatusBarStyle()
        setTitleText(getString(R.string.arrival_end_talking))
        bindBackClick()
        id = intent.getIntExtra("id", 0)
        jumpType = intent.getIntExtra("jump_type", 0)
        binding.labelText.text = "报价金额"
        binding.textView4.text = "签约金额"
        binding.textView6.text = "已收金额"
        binding.textView7.text = "最终金额"
        binding.textView8.text = "是否成案"
        binding.textView9.text = "备注"
        binding.boldTextView.text = "提交"
        binding.boldTextView.setOnClickListener { submit() }
    }

    override fun initPresenter() {
        presenter.loadInvitationDetail(id)
    }

    override fun onInvitationInfo(data: CustomerInvitationInfoBean?) {
        data ?: return
        binding.textView1.text = data.invitationCode
        binding.textView2.text = data.customerName
        binding.textView3.text = data.meetingTime
        // is_edit (an ended talk): the form starts from the outcome on record
        if (intent.getBooleanExtra("is_edit", false) && data.quotedStatus != null) {
            // quotedStatus 0 means a quote was given, so only then is the quoted amount filled in.
            // This mirrors submit, which sends quotedStatus 0 exactly when it sends quotedAmount.
            if (data.quotedStatus == 0) binding.amountEditText.setText(data.quotedAmount)
            binding.secondAmountEditText.setText(data.contractAmount)
            binding.thirdAmountEditText.setText(data.receivedAmount)
            binding.fourthAmountEditText.setText(data.finalAmount)
            // A matterSuccessful of "0" turns the switch on, which matches submit sending 0 for a
            // checked switch.
            binding.firstSwitch.isChecked = data.matterSuccessful == "0"
            binding.remarkEditText.setText(data.matterCloseRemarks)
        }
    }

    private fun submit() {
        // A checked switch sends matterSuccessful 0 and an unchecked one sends 1.
        val params: HashMap<String, Any> = hashMapOf("id" to id, "matterSuccessful" to if (binding.firstSwitch.isChecked) 0 else 1)
        putAmount(params, "quotedAmount", binding.amountEditText.text.toString())
        // This must run after quotedAmount is put. For example, "1200" sends quotedAmount "1200"
        // with quotedStatus 0, while a blank field sends no quotedAmount and quotedStatus 1.
        params["quotedStatus"] = if (params.containsKey("quotedAmount")) 0 else 1
        putAmount(params, "contractAmount", binding.secondAmountEditText.text.toString())
        putAmount(params, "receivedAmount", binding.thirdAmountEditText.text.toString())
        putAmount(params, "finalAmount", binding.fourthAmountEditText.text.toString())
        val remark = binding.remarkEditText.text.toString().trim()
        // An empty remark is left out of the map.
        if (TextHelper.isNotEmpty(remark)) {
            params["matterCloseRemarks"] = remark
        }
        // Only jumpType 1 passes true; any other value passes false.
        presenter.submitEndTalk(params, jumpType == 1)
    }

    private fun putAmount(params: HashMap<String, Any>, key: String, value: String) {
        // A blank field is skipped. Otherwise the trimmed text is sent as a string without
        // parsing, so " 50 " becomes "50".
        if (TextHelper.isNotEmpty(value.trim())) {
            params[key] = value.trim()
        }
    }

    override fun onDone(data: Any?) {
        showToast("提交成功")
        // The result carries the id so that the opener can tell which invitation was ended.
        setResult(RESULT_OK, Intent().putExtra("id", id))
        finish()
    }
}
