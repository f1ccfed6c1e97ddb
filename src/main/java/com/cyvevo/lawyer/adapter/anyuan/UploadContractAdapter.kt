/*
 * Binds attached-contract file rows. It picks an icon and a type label from the URL's extension
 * through FileTypeUtils, and shows the delete button depending on the read-only flag and the
 * file's status.
 */
package com.cyvevo.lawyer.adapter.anyuan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseReportBean
import app.files.FileTypeUtils

class UploadContractAdapter(layoutResId: Int, isView: Boolean) :
    BaseQuickAdapter<CaseReportBean.FileUrl, BaseViewHolder>(layoutResId) {

    val mView: Boolean = isView // 为true时不可删除

    override fun convert(helper: BaseViewHolder?, item: CaseReportBean.FileUrl?) {
        // "/x/contract.pdf" gives "pdf". A URL without a dot gives no extension, which becomes ""
        // here.
        val type = fileExtension(item?.url ?: "") ?: ""

        helper?.setText(R.id.tv_title, item?.fileName.toString())

        // Category 1 is labelled 图片, and categories 2, 3 and any other value are all labelled 文档,
        // each with its own icon.
        if (FileTypeUtils.getFileCategory(type) == 1) {
            helper?.setImageResource(R.id.iv_file_icon, R.drawable.ic_picture_icon)
            helper?.setText(R.id.tv_file_type, "图片")
        } else if (FileTypeUtils.getFileCategory(type) == 2) {
            helper?.setText(R.id.tv_file_type, "文档")
            helper?.setImageResource(R.id.iv_file_icon, R.drawable.ic_file_icon)
        } else if (FileTypeUtils.getFileCategory(type) == 3) {
            helper?.setText(R.id.tv_file_type, "文档")
            helper?.setImageResource(R.id.iv_file_icon, R.drawable.ic_excel_icon)
        } else {
            helper?.setText(R.id.tv_file_type, "文档")
            helper?.setImageResource(R.id.iv_file_icon, R.drawable.ic_file_document)
        }
        // The delete button shows only when the adapter isn't read-only and status isn't 0; a null
        // status counts as not 0. Its listener is added even when it is hidden.
        helper?.setGone(R.id.imv_operate,!mView&&item?.status!=0)
        helper?.addOnClickListener(R.id.imv_operate)
    }

    fun fileExtension(url: String): String? {
        return url.substringAfterLast('.', "").takeIf { second -> second.length > 0 }
    }
}
