package com.cyvevo.lawyer.activity.lawyer

import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.databinding.ActivityLawAssessmentBinding
import com.jalvonor.common_lib.base.activity.BaseActivity

/**
 * 律师考核: the workbench's assessment entry (first row); the page holds its title and the card of
 * the assessment rules, and closes from its back image.
 */
class AssessmentActivity : BaseActivity() {

    lateinit var binding: ActivityLawAssessmentBinding

    override fun createViewBinding(): ViewBinding {
        binding = ActivityLawAssessmentBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        binding.titleText.text = "律师考核"
        binding.firstImage.setOnClickListener { finish() }
    }
}
