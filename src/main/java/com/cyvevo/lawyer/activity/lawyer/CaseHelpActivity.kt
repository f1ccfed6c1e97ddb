/*
 * Collects a help request for one case. The presenter loads the assist types, the user picks one
 * in a bottom dialog, and submit checks the choice and the note before the presenter sends them.
 * The type list arrives later through showAssistTypes, so the picker does nothing until it has
 * landed. onCaseSubmitted is the presenter's success callback, and it closes the screen.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.app.Activity
import androidx.viewbinding.ViewBinding
import app.lawyer.view.LawCaseView
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.databinding.ActivityLawCaseHelpBinding
import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import util.TextHelper

/**
 * 申请协办: the lawyer picks the kind of help a case needs, explains it and submits. Opened from
 * the case queue with the case "id"; a successful request returns RESULT_OK.
 */
class CaseHelpActivity : BaseMvpActivity<LawyerCasePresenter>(), LawCaseView {

    lateinit var binding: ActivityLawCaseHelpBinding
    /**
     * Stays 0 when the "id" extra is missing.
     */
    private var caseId = 0
    private var assistTypes: List<KeyValueBean>? = null
    /**
     * The picked type, null until the user chooses one; submit refuses to send without it.
     */
    private var assistType: KeyValueBean? = null

    override fun createViewBinding(): ViewBinding {
        binding = ActivityLawCaseHelpBinding.inflate(layoutInflater)
        return binding
    }

    override fun createPresenter(): LawyerCasePresenter = LawyerCasePresenter(context, this)

    override fun init() {
        caseId = intent.getIntExtra("id", 0)
        binding.tvTitle.text = "申请协办"
        binding.ivClose.setOnClickListener { finish() }
        binding.tvEdit.setOnClickListener { chooseAssistType() }
        binding.tvSubmit.setOnClickListener { submit() }
    }

    override fun initPresenter() {
        presenter?.loadAssistTypes()
    }

    override fun showAssistTypes(list: List<KeyValueBean>?) {
        assistTypes = list
    }

    private fun chooseAssistType() {
        // A tap before the types have arrived, or after they came back null, does nothing.
        val types = assistTypes ?: return
        LoopViewBottomDialog.show(this, supportFragmentManager, "协办类型", assistType?.value, types) { key, value, _ ->
            assistType = types.firstOrNull { it.key == key?.toString() && it.value == value?.toString() }
            binding.tvEdit.text = assistType?.value
        }
    }

    private fun submit() {
        val type = assistType
        // The note is trimmed, so a note of only spaces counts as empty.
        val notes = binding.etReason.text?.toString()?.trim() ?: ""
        // The type is checked first and the note second, so only one toast is shown per tap.
        if (type == null) {
            showToast("请选择协办类型")
            return
        }
        if (TextHelper.isEmpty(notes)) {
            showToast("请输入协办说明")
            return
        }
        presenter?.submitAssist(presenter.buildAssistParams(caseId, type.key, notes))
    }

    override fun onCaseSubmitted() {
        showToast("申请协办提交成功")
        setResult(Activity.RESULT_OK)
        finish()
    }
}
