/*
 * Debounced click handler for the contract row of CaseReportedDetailsAmountInfoFragment that opens
 * UploadContractActivity in view-only mode with the case's contract files. It follows the same
 * timing rule as DebouncedClickListener and uses the same ViewUtils click-time store, keyed by
 * target.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.Checkable
import com.cyvevo.lawyer.activity.anyuan.UploadContractActivity
import util.ViewUtils

// 防重点击后打开合同查看页
open class UploadContractClickListener(private val target: View, private val delayMillis: Long,private val fragment: CaseReportedDetailsAmountInfoFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - ViewUtils.getLastClickTime(target) > delayMillis || target is Checkable) {
            ViewUtils.setLastClickTime(target, currentTime)
            onTipClicked() // 触发点击事件的回调方法
        }
    }

    open fun onTipClicked() {
        // requireActivity throws if the fragment is no longer attached when the tap arrives.
        val intent = Intent(fragment.requireActivity(), UploadContractActivity::class.java)
        intent.putExtra("matterId", fragment.mData.id.toString())
        intent.putExtra("select_type", "1")
        intent.putExtra("is_view", true)
        intent.putParcelableArrayListExtra("file_list", fragment.mData.contractFileUrls as ArrayList<out Parcelable>?)
        fragment.startActivity(intent)
    }
}
