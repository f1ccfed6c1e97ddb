/*
 * Binds each contract file entry to a list row, putting its name in a text view and picking an
 * icon from the extension of its URL. The extension is classified by resolveFileType, which the
 * hosting fragment also calls to decide whether a tapped file opens as an image.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.ContractFileUrlsBean
import app.files.FileTypeUtils

/**
 * @describe  合同文件
 */

class ContractFileAdapter(layoutResId: Int) :
    BaseQuickAdapter<ContractFileUrlsBean, BaseViewHolder>(layoutResId) {


    override fun convert(helper: BaseViewHolder?, item: ContractFileUrlsBean?) {
        val types = FileTypeUtils.getFileExtensionFromUrl(item?.url) ?: ""
        helper?.setText(R.id.fileName, item?.fileName)
        // A URL without an extension gives an empty string here and is shown as the "other" type.
        if (resolveFileType(types) == 1) {
            helper?.setImageResource(R.id.imageFile, R.mipmap.icon_confirm)
        } else if (resolveFileType(types) == 2) {
            helper?.setImageResource(R.id.imageFile, R.mipmap.icon_file_pdf)
        } else if (resolveFileType(types) == 3) {
            helper?.setImageResource(R.id.imageFile, R.mipmap.icon_file_excel)
        } else {
            helper?.setImageResource(R.id.imageFile, R.mipmap.icon_file_other)
        }


    }

    /**
     * 1 = image, 2 = pdf, 3 = excel, 4 = other
     */
    fun resolveFileType(ext: String): Int {
        return when {
            // Matching is by substring and image checks come first, so a string containing both
            // "png" and "pdf" counts as an image.
            ext.contains("jpg") || ext.contains("png") || ext.contains("jpeg") -> {
                1
            }
            ext.contains("pdf") -> {
                2
            }
            // Because of substring matching, "xlsx" also gives 3.
            ext.contains("xls") -> {
                3
            }
            else -> {
                4
            }
        }
    }
}
