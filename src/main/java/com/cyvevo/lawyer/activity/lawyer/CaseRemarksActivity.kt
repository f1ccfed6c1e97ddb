/*
 * Displays a title and a remarks text, read as the string extras "title" and "content" of the
 * launching intent. The binding is assigned in createViewBinding before init fills the views.
 */
package com.cyvevo.lawyer.activity.lawyer

import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.databinding.ActivityCaseRemarksBinding
import com.jalvonor.common_lib.base.activity.BaseActivity

class CaseRemarksActivity : BaseActivity(){
    lateinit var binding: ActivityCaseRemarksBinding

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        val title = intent.getStringExtra("title")
        val content = intent.getStringExtra("content")
        setTitleText(title)
        binding.remarksText.text = content
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityCaseRemarksBinding.inflate(layoutInflater)
        return binding
    }


}
