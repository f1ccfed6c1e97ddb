/*
 * Binds case file entries to rows, choosing an icon and type label from the category FileTypeUtils
 * gives for the extension. The delete icon is shown only for userRole 2 and is registered as a
 * child click, so the host does the deletion and then calls removeById. renameById is the matching
 * local update after a rename.
 */
package com.cyvevo.lawyer.adapter.lawyer

import app.files.FileTypeUtils
import util.TextHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.MatterFileList

/**
 *
 * 案卷资料 - 适配器
 */
class CaseDocAdapter(
    layoutResId: Int,
    private val userRole: Int
) : BaseQuickAdapter<MatterFileList, BaseViewHolder>(layoutResId) {
    /**
     * An empty ext is filled in first, so the name text, icon and label all use it.
     */
    override fun convert(helper: BaseViewHolder?, item: MatterFileList?) {
        // The derived extension is stored back on the item, so later binds of the same row skip
        // the URL lookup.
        if(TextHelper.isEmpty(item?.ext) && item != null){
            item.ext = FileTypeUtils.getFileExtensionFromUrl(item.fileUrl)
        }
        helper?.setText(R.id.tv_name, "${item?.fileName}.${item?.ext}")
        helper?.setText(R.id.tv_startTime, "${item?.userName}上传 | ${item?.gmtCreated ?: "--"}")
        // Categories 2 and 3 share one label and differ only in icon. Any category other than 1,
        // 2, 3 or 6 gets the text icon.
        if(FileTypeUtils.getFileCategory(item!!.ext) == 1){
            helper?.setImageResource(R.id.iv_icon, R.mipmap.icon_file_image)
            helper?.setText(R.id.tv_type,"图片")
        }else if(FileTypeUtils.getFileCategory(item.ext) == 2){
            helper?.setText(R.id.tv_type,"文档")
            helper?.setImageResource(R.id.iv_icon, R.mipmap.icon_file_word)
        }else if(FileTypeUtils.getFileCategory(item.ext) == 3){
            helper?.setText(R.id.tv_type,"文档")
            helper?.setImageResource(R.id.iv_icon, R.mipmap.icon_file_pdf)
        }else if(FileTypeUtils.getFileCategory(item.ext) == 6){
            helper?.setText(R.id.tv_type,"音频")
            helper?.setImageResource(R.id.iv_icon, R.mipmap.icon_file_audio)
        }else{
            helper?.setText(R.id.tv_type,"文档")
            helper?.setImageResource(R.id.iv_icon, R.mipmap.icon_file_text)
        }
        // setGone shows the view when passed true, so the double negation leaves the icon visible
        // only when userRole is 2.
        helper?.setGone(R.id.iv_delete, !(userRole != 2))
        helper?.addOnClickListener(R.id.iv_delete)
    }
    /**
     * Removes only the first row with a matching id and notifies just that position. Null entries
     * are skipped, and no match changes nothing.
     */
    fun removeById(id: Int) {
        for (idx in 0 until mData.size) {
            val item = mData[idx] ?: continue
            if (item.id == id) {
                mData.removeAt(idx)
                notifyItemRemoved(idx)
                break
            }
        }
    }

    /** 本地重命名 */
    fun renameById(id: Int, fileName: String?) {
        for (idx in 0 until mData.size) {
            val item = mData[idx] ?: continue
            if (item.id == id) {
                mData[idx]?.fileName = fileName!!
                notifyItemChanged(idx)
                break
            }
        }
    }
}
