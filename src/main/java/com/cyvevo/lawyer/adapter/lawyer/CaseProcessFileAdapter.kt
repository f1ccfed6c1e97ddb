/*
 * Binds each FileList row of a case's process file list. The constructor flags and the signed-in
 * user decide which controls each row shows, and taps are routed to dialogs and presenter calls.
 * Taps on the visibility icon, the more icon and the row itself must pass a 1000 ms repeat-click
 * gate before they act. A row tap either opens the audio player or fetches watermark data and
 * hands it to showFile. Rename and visibility changes modify the bound FileList only inside the
 * callback passed to the presenter, then rebind the list.
 */
package com.cyvevo.lawyer.adapter.lawyer

import android.view.Gravity
import android.widget.Checkable
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity
import com.cyvevo.lawyer.activity.main.AudioActivity
import com.cyvevo.lawyer.activity.main.ImageActivity
import com.cyvevo.lawyer.bean.FileList
import com.cyvevo.lawyer.bean.TextWatermarkBean
import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.cyvevo.lawyer.views.dialog.InputDialog
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import app.files.FileTypeUtils
import app.session.UserSession
import util.ViewUtils
import util.TextHelper
import util.ToastUtil

/**
 * 案件流程：律师端文件列表适配器
 * 支持显示/隐藏切换、删除、重命名以及文件预览
 */
class CaseProcessFileAdapter(
    val activity: BaseActivity,
    val presenter: LawyerCasePresenter?,
    private val userRole: Int,
    private val caseStatus: Boolean,
    private val agentLevelPhaseStatus: Int,
    private val agentLevelPhaseCode: String,
    private val proxyMethod: String?,
    var underReview: Boolean
) : BaseQuickAdapter<FileList, BaseViewHolder>(R.layout.item_case_process_file) {

    /**
     * A null bean skips the row entirely, so a recycled view keeps what it last showed; a null
     * helper makes every helper?. call a no-op.
     */
    override fun convert(helper: BaseViewHolder?, bean: FileList?) {
        bean ?: return

        // 1. 设置名称与上传者
        helper?.setText(R.id.item_file_name_tv, bean.fileName)
        helper?.setText(R.id.item_file_desc_time_tv, "${bean.lawyerName}上传")

        // 2. 设置分割线显示逻辑 (最后一项隐藏下划线)
        if (data.size - 1 == helper?.adapterPosition) {
            helper?.setGone(R.id.item_file_bottom_line_view, false)
        } else {
            helper?.setGone(R.id.item_file_bottom_line_view, true)
        }

        // 3. 权限与状态控制逻辑
        val isCriminalProxy = agentLevelPhaseCode != "blwt" && proxyMethod != "agency_program_criminal"
        helper?.setGone(R.id.item_file_show_visible_iv, isCriminalProxy && userRole == 2)

        // 更多操作按钮（重命名/删除）：仅上传者本人且案件状态允许时显示
        val isOperatable = !caseStatus &&
                agentLevelPhaseCode != "blwt" &&
                userRole == 2 &&
                (if (proxyMethod == "agency_program_ard") agentLevelPhaseStatus != 1 else agentLevelPhaseStatus == 2) &&
                !underReview &&
                (bean.lawyerId == UserSession.getUserId())

        // Worked case: with proxyMethod "agency_program_ard", a phase status of 0 or 2 allows the
        // menu and 1 hides it, while any other proxy method needs exactly 2. underReview is read
        // at bind time, so changing it takes effect only after the row is rebound.
        helper?.setGone(R.id.item_file_more_iv, isOperatable)

        // 4. 显隐状态图标设置
        val resId = if (bean.showFlag == 0) R.drawable.kejian else R.drawable.bukejian
        // showFlag 0 is the visible state; any other value shows the hidden icon, which matches
        // the dialog text in toggleShowFlag.
        helper?.setImageResource(R.id.item_file_show_visible_iv, resId)

        // 5. 文件类型图标设置 (根据后缀)
        helper?.setImageResource(R.id.item_file_icon_iv, getFileIconRes(bean.ext, bean.fileUrl))

        // 6. 事件监听（1 秒内防重复点击）
        helper?.getView<ImageView>(R.id.item_file_show_visible_iv)?.let { v ->
            v.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // A tap proceeds when more than 1000 ms have passed since the time ViewUtils last
                // stored for this view, or always when the view implements Checkable. Storing the
                // new time before acting is what blocks a second tap inside the window.
                if (currentTimeMillis - ViewUtils.getLastClickTime(v) > 1000L || v is Checkable) {
                    ViewUtils.setLastClickTime(v, currentTimeMillis)
                    toggleShowFlag(bean)
                }
            }
        }

        helper?.getView<ImageView>(R.id.item_file_more_iv)?.let { v ->
            v.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ViewUtils.getLastClickTime(v) > 1000L || v is Checkable) {
                    ViewUtils.setLastClickTime(v, currentTimeMillis)
                    showMoreMenu(bean)
                }
            }
        }

        helper?.itemView?.let { v ->
            v.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ViewUtils.getLastClickTime(v) > 1000L || v is Checkable) {
                    ViewUtils.setLastClickTime(v, currentTimeMillis)
                    // A stored ext wins; otherwise the extension is taken from the file URL, the
                    // same fallback getFileIconRes and renameFile use.
                    val ext = if (TextHelper.isNotEmpty(bean.ext)) bean.ext else FileTypeUtils.getExtensionFromPath(bean.fileUrl)
                    // 类型 6 为音频
                    if (FileTypeUtils.getFileCategory(ext) == 6) {
                        AudioActivity.start(activity, bean.fileName, bean.fileUrl)
                    } else {
                        // Non-audio files first go through the presenter's watermark request built
                        // from the file URL, and only its callback opens the preview; with a null
                        // presenter the tap does nothing.
                        presenter?.loadWatermarkedText(presenter.buildOssUrlParams(bean.fileUrl))
                        { fileMessageBean ->
                            showFile(fileMessageBean, bean)
                        }
                    }
                }
            }
        }
    }

    private fun getFileIconRes(ext: String?, fileUrl: String?): Int {
        // Any category without its own branch, including whatever getFileCategory returns for an
        // unknown or empty extension, falls back to the generic icon.
        val ft = if (!TextHelper.isNotEmpty(ext)) FileTypeUtils.getExtensionFromPath(fileUrl) else ext
        // 类型 1 为图片，6 为音频
        return when (FileTypeUtils.getFileCategory(ft)) {
            1 -> R.drawable.case_homepage_img
            2 -> R.drawable.case_homepage_wj
            3 -> R.drawable.case_homepage_sp
            6 -> R.drawable.case_homepage_yp
            else -> R.drawable.case_homepage_other
        }
    }

    private fun showFile(data: TextWatermarkBean?, item: FileList) {
        // The adapter's activity must be a CaseHomepageActivity here, because the cast supplies
        // both the case id and the previewFile target.
        val caseActivity = activity as CaseHomepageActivity
        // The download record, with flag 1, is submitted before the null check, so it is sent even
        // when no watermark data came back.
        presenter?.addFileDownloadRecord(presenter.buildFileInfoParams(caseActivity.getCaseId(), item.fileName, item.fileUrl, 1))
        data?.let {
            // Unlike the other lookups, the fallback extension comes from the returned bean's
            // fileUrl, not the row's. Category 1 opens the image viewer with newFileUrl;
            // everything else goes to the activity's preview with both URLs.
            val ft = if (TextHelper.isNotEmpty(item.ext)) item.ext else FileTypeUtils.getExtensionFromPath(it.fileUrl)
            if (FileTypeUtils.getFileCategory(ft) == 1) {
                ImageActivity.launchWithUrl(activity, it.newFileUrl)
            } else {
                caseActivity.previewFile(item.fileName, it.fileUrl, it.newFileUrl)
            }
        }
    }

    private fun confirmDelete(item: FileList) {
        val fragmentManager = activity.supportFragmentManager
        // Deletion happens only on confirm and only through the presenter; this method neither
        // removes the item from data nor notifies the adapter.
        ConfirmDialog.show(activity, fragmentManager, "提示",
            message = "确定删除吗？",
            gravity = Gravity.CENTER,
            cancelable = false,
            onConfirm = { presenter?.deleteProcessFile(presenter.buildIdParams(item.id)) })
    }

    private fun renameFile(item: FileList) {
        val fragmentManager = activity.supportFragmentManager
        // The editor is prefilled with the result of substringBeforeLastDot on the name, and input
        // is capped at 30 characters.
        val oldName = TextHelper.substringBeforeLastDot(item.fileName)
        InputDialog.show(activity, fragmentManager, "重命名",
            editContent = oldName,
            editHint = activity.getString(R.string.renaming),
            maxLength = 30,
            cancelable = false,
            onConfirm = { input ->
                val text = input.toString()
                if (TextHelper.isNotEmpty(text)) {
                    presenter?.renameProcessFile(presenter.buildFileParams(item.id, text)) {
                        val ext = if (TextHelper.isNotEmpty(item.ext)) item.ext else FileTypeUtils.getExtensionFromPath(item.fileUrl)
                        // The extension is re-appended locally, so input "contract" with ext "pdf"
                        // becomes "contract.pdf"; with no extension the input is used as is. An
                        // empty input sends no request and shows a toast instead.
                        item.fileName = if (TextHelper.isNotEmpty(ext)) "$text.$ext" else text
                        notifyDataSetChanged()
                    }
                } else ToastUtil.showToast(activity, "请输入重命名内容")
            })
    }

    private fun showMoreMenu(item: FileList) {
        // Opens a bottom-aligned menu that an outside tap cancels. Rename and delete each open
        // their own dialog and then dismiss this menu, so the item captured here is what the later
        // callbacks act on.
        NiceDialog.init().setLayoutId(R.layout.dialog_case_home_page_op_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    holder?.setOnClickListener(R.id.item_case_file_op_rename_tv) {
                        renameFile(item)
                        dialog?.dismiss()
                    }
                    holder?.setOnClickListener(R.id.item_case_file_op_delete_tv) {
                        confirmDelete(item)
                        dialog?.dismiss()
                    }
                    holder?.setOnClickListener(R.id.item_case_file_op_dismiss_tv) { dialog?.dismiss() }
                }
            }).setDimAmount(0.3f).setGravity(Gravity.BOTTOM).setOutCancel(true)
            .setAnimStyle(R.style.MyDialogEnterAnimStyle)
            .show(activity.supportFragmentManager)
    }

    private fun toggleShowFlag(bean: FileList) {
        val fragmentManager = activity.supportFragmentManager
        // The title and message describe the opposite of the current state: showFlag 0 asks to
        // make the file invisible, and any other value asks to make it visible.
        val title = if (bean.showFlag == 0) "确定设置对用户「不可见」吗?" else "确定设置对用户「可见」吗?"
        val msg = if (bean.showFlag == 0) "目前文件对用户可见，若设置成对用户不可见后，用户将看不到该文件，请慎重选择。" else "目前文件对用户不可见，若设置成对用户可见后，用户可查看到该文件，请慎重选择。"

        ConfirmDialog.show(activity, fragmentManager, title, message = msg, confirmText = "确定", cancelText = "取消",
            cancelable = false,
            onConfirm = {
                presenter?.submitFileShowFlag(presenter.buildIdParams(bean.id)) {
                    // Only the id is sent, and the local flag is flipped inside the presenter
                    // callback: 0 becomes 1 and any other value becomes 0.
                    bean.showFlag = if (bean.showFlag == 0) 1 else 0
                    // The list is rebound so the row now holding this file shows the new icon.
                    notifyDataSetChanged()
                }
            })
    }
}
