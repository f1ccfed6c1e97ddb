package com.cyvevo.lawyer.fragment.anyuan

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyvevo.lawyer.activity.anyuan.UploadContractActivity
import com.cyvevo.lawyer.bean.CaseReportBean
import util.ViewUtils

class UploadContractClickListener(
    private val view: View,
    private val clickInterval: Long,
    private val fragment: ReportedAmountInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val i = System.currentTimeMillis()
        //判断是否为快速点击
        if (i - ViewUtils.getLastClickTime(view) > clickInterval || view is Checkable) {
            ViewUtils.setLastClickTime(view, i)
            val relUploadContract = view as RelativeLayout
            val intent = Intent(fragment.requireActivity(), UploadContractActivity::class.java)
            // The id is sent as a string.
            intent.putExtra("matterId", fragment.caseReport.id.toString())
            intent.putExtra("select_type", "1")
            // The current contract files go along so the upload screen opens with them; a null
            // list is passed as null.
            intent.putParcelableArrayListExtra(
                "file_list",
                fragment.caseReport.contractFileUrls as ArrayList<CaseReportBean.FileUrl>?
            )
            // The result comes back through uploadContractLauncher, not through this listener.
            fragment.uploadContractLauncher.launch(intent)
        }
    }
}
