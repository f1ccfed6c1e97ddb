/*
 * Shows the files of one matter in a paged, pull-to-refresh list and lets the user open, rename or
 * delete them. Every request goes through LawyerCasePresenter, whose answers come back through the
 * LawCaseView callbacks overridden here. The shared page counter links loadData, reloadFiles,
 * onRefresh and onLoadMore to showMatterFiles, which uses it to decide whether to replace or
 * append rows. Opening a file first records the access, then plays audio directly or asks for a
 * watermarked copy; the reply picks the viewer. Arguments are written by newInstance, so the
 * fragment needs to be created through it.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.files.FileTypeUtils
import app.lawyer.view.LawCaseView
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity
import com.cyvevo.lawyer.activity.main.AudioActivity
import com.cyvevo.lawyer.activity.main.ImageActivity
import com.cyvevo.lawyer.adapter.lawyer.CaseDocAdapter
import com.cyvevo.lawyer.bean.MatterFileList
import com.cyvevo.lawyer.bean.MatterFileListBean
import com.cyvevo.lawyer.bean.TextWatermarkBean
import com.cyvevo.lawyer.databinding.FragmentCaseHomepageDocBinding
import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.cyvevo.lawyer.views.dialog.InputDialog
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import util.argument
import util.lastClickTime
import util.TextHelper

/*律师 案件材料*/
class CaseHomepageDocFragment : BaseMvpFragment<LawyerCasePresenter>(), LawCaseView, OnRefreshListener, OnLoadMoreListener {

    /**
     * One-based number of the last page requested; showMatterFiles reads it to choose between
     * replacing and appending rows.
     */
    private var page = 1
    /**
     * Fixed page size of 10 rows sent with every list request.
     */
    private var pageSize = 10
    /**
     * Nullable because it is only set in initRecyclerView, so every use goes through a safe call.
     */
    private var adapter: CaseDocAdapter? = null

    /**
     * The keys written here must match the ones the argument delegates below read, or those
     * delegates will not find their values.
     */
    companion object FragmentFactory {

        fun newInstance(
            matterId: Int,
            userRole: Int,
            enterType: String
        ): com.cyvevo.lawyer.fragment.lawyer.CaseHomepageDocFragment {
            val fragment = com.cyvevo.lawyer.fragment.lawyer.CaseHomepageDocFragment()
            val args = Bundle()
            args.putInt("param_data", matterId)
            args.putInt("param_role", userRole)
            args.putString("enterType", enterType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These read the values newInstance stored under the same keys. userRole is also passed to the
     * adapter and tested in showMatterFiles.
     */
    private val matterId by argument<Int>("param_data")
    private val userRole by argument<Int>("param_role")
    val enterType by argument<String>("enterType")



    /**
     * Same request as onRefresh except for the boolean passed to the presenter, whose meaning is
     * decided there.
     */
    override fun loadData() {
        page=1
        presenter.loadMatterFileList(presenter.buildMatterPageParams(page,pageSize,matterId,userRole), true)
    }

    /**
     * Like loadData, a reload starts again from page 1, so showMatterFiles replaces the list.
     */
    override fun reloadFiles() {
        page = 1
        presenter.loadMatterFileList(presenter.buildMatterPageParams(page,pageSize,matterId,userRole), true)
    }

    /**
     * lateinit, so initView and every callback that touches the views must run after
     * createViewBinding has assigned it.
     */
    private lateinit var binding:FragmentCaseHomepageDocBinding
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding= FragmentCaseHomepageDocBinding.inflate(inflater, container, false)

        return binding
    }

    override fun createPresenter(): LawyerCasePresenter {
        return LawyerCasePresenter(context, this)
    }

    override fun initView() {
        binding.refreshLayout.setBackgroundResource(com.just.agentweb.R.color.white)

        initRecyclerView()
        initListeners()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The layout id and userRole are handed to the adapter. initEmptyView must come after this
        // assignment, because it attaches the view through adapter.
        adapter = CaseDocAdapter(R.layout.item_base_file_info,userRole)
        binding.recyclerView.adapter = adapter
        initEmptyView()
    }

    private fun initListeners() {
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@CaseHomepageDocFragment)
            setOnLoadMoreListener(this@CaseHomepageDocFragment)
            // Prevents load-more from firing when a short first page does not fill the screen.
            setEnableLoadMoreWhenContentNotFull(false)
        }

        // A plain row tap opens the file with type 1. showCaseWatermark later reads this type to
        // choose an in-app viewer.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as MatterFileList
            openFileOrDownload(item,1)
        }

        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as MatterFileList
            when (view?.id) {
                // The iv_delete child opens the bottom action sheet, not an immediate delete.
                // Rename and delete are offered there according to the file's flags.
                R.id.iv_delete -> showFileRenameDialog(item)
            }
        }
    }

    private fun initEmptyView() {
        val emptyView = LayoutInflater.from(context).inflate(R.layout.item_case_empty, binding.recyclerView, false)
        adapter?.setEmptyView(emptyView)
    }

    /**
     * Only the row with the matching id changes, so the rest of the list and the page counter stay
     * as they are.
     */
    override fun onFileDeleted(id: Int) {
        adapter?.removeById(id)
    }

    override fun onFileRenamed(id: Int, data: String?) {
        adapter?.renameById(id, data)
    }

    override fun onMatterFilesLoadFailed() {
        // Both refresh and load-more indicators are stopped, since either may be running; a failed
        // load-more steps back to the page it did not get.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        if (page > 1) page--
    }


    /**
     * The record is sent with the full name, built as fileName + "." + ext, for example "report"
     * and "pdf" give "report.pdf". Category 6 goes straight to AudioActivity with the original
     * URL. Any other category waits for the watermark reply, which carries fileName and type back
     * to showCaseWatermark.
     */
    private fun openFileOrDownload(file: MatterFileList,type:Int) {
        presenter?.addFileDownloadRecord(presenter.buildFileInfoParams(matterId, file.fileName + "." + file.ext, file.fileUrl,type))
        if(FileTypeUtils.getFileCategory(file.ext)==6){
            AudioActivity.start(requireContext(), file.fileName, file.fileUrl)
        }else{
            presenter?.submitWatermarkedFile(presenter.buildOssUrlParams(file.fileUrl), file.fileName,type)
        }
    }



    /**
     * A null reply does nothing. With type 1 (row tap), a category-1 extension of the original URL
     * opens the watermarked URL in ImageActivity, and anything else goes to the host's
     * openWatermarkedFile. That path needs the host to be a CaseHomepageActivity, since the cast
     * otherwise throws. Any other type, such as 2 from the action sheet, hands the watermarked URL
     * to an external app through ACTION_VIEW.
     */
    override fun showCaseWatermark(data: TextWatermarkBean?, fileName: String,type: Int) {

        if(data != null) {
            if(type==1){
                if(FileTypeUtils.getFileCategory(FileTypeUtils.getExtensionFromPath(data.fileUrl))==1){
                    ImageActivity.launchWithUrl(requireContext(), data.newFileUrl)
                }else{
                    (activity as CaseHomepageActivity).openWatermarkedFile(fileName,data.fileUrl,data.newFileUrl)
                }

            }else{
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(data.newFileUrl)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }

        }
    }

    private fun showFileRenameDialog(file: MatterFileList) {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_file_actions)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    val tvRename = holder?.getView<TextView>(R.id.tv_rename)
                    val tvOpen = holder?.getView<TextView>(R.id.tv_open)
                    val tvDelete = holder?.getView<TextView>(R.id.tv_delete)

                    // Rename and delete appear only when their flag is exactly the string "1". Any
                    // other value, or null, hides them; "open" is always shown.
                    tvRename?.visibility = if (file?.renameSupported == "1") View.VISIBLE else View.GONE
                    tvDelete?.visibility = if (file?.deleteSupported == "1") View.VISIBLE else View.GONE

                    // Each action ignores repeated clicks within one second
                    tvRename?.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        // The click also goes through when the view implements Checkable, whatever
                        // the time gap. Otherwise a second tap within 1000 ms of the last accepted
                        // one is dropped.
                        if (currentTimeMillis - tvRename.lastClickTime > 1000L || tvRename is Checkable) {
                            tvRename.lastClickTime = currentTimeMillis
                            showRenameDialog(file)
                            dialog?.dismiss()
                        }
                    }
                    tvOpen?.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - tvOpen.lastClickTime > 1000L || tvOpen is Checkable) {
                            tvOpen.lastClickTime = currentTimeMillis
                            // Type 2 makes showCaseWatermark hand the watermarked copy to an
                            // external app rather than an in-app viewer.
                            openFileOrDownload(file,2)
                            dialog?.dismiss()
                        }
                    }
                    tvDelete?.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - tvDelete.lastClickTime > 1000L || tvDelete is Checkable) {
                            tvDelete.lastClickTime = currentTimeMillis
                            showDeleteDialog(file)
                            dialog?.dismiss()
                        }
                    }
                    holder?.setOnClickListener(R.id.tv_cancel) { view ->
                        dialog?.dismiss()
                    }
                }
            }).setDimAmount(0.3f).setGravity(Gravity.BOTTOM)
            .setOutCancel(true).setTheme(R.style.customerDialog).show(activity?.supportFragmentManager)
    }

    /**
     * The edit box starts with the name cut before its last dot, capped at 30 characters. Its
     * callers in this class always pass a non-null file, which the !! below relies on.
     */
    private fun showRenameDialog(file: MatterFileList?) {
        InputDialog.show(
            context = context,
            fragmentManager = parentFragmentManager,
            title = getString(R.string.tip),
            editContent = TextHelper.substringBeforeLastDot(file?.fileName),
            maxLength = 30,
            confirmText = getString(R.string.confirm),
            cancelable = false,
            onConfirm = { text ->
                val inputText = text.toString()
                if (TextHelper.isNotEmpty(inputText)) {
                    // The id and new text go along with the params so the presenter can hand them
                    // back to onFileRenamed, which updates that row in place.
                    presenter.renameMatterFile(presenter.buildFileParams(file!!.id,inputText),
                        file.id,
                        inputText
                    )
                } else {
                    // An empty entry sends no request and only shows a toast.
                    showToast("请输入重命名内容")
                }
            }
        )
    }

    /**
     * Nothing is sent until the user confirms, and the dialog cannot be dismissed by cancelling.
     * On success, onFileDeleted removes the row by id.
     */
    private fun showDeleteDialog(file: MatterFileList) {
        ConfirmDialog.show(
            context = context,
            manager = parentFragmentManager,
            title = getString(R.string.tip),
            message = "确定删除吗？",
            gravity = Gravity.CENTER,
            cancelable = false,
            onConfirm = {
                presenter?.deleteMatterFile(presenter.buildIdParams(file.id), file.id)
            }
        )
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The pre-increment means the page is advanced before the request, for example from 1 to
        // 2. If the load fails, onMatterFilesLoadFailed moves it back to 1.
        presenter.loadMatterFileList(presenter.buildMatterPageParams(++page,pageSize,matterId,userRole), false)
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        presenter.loadMatterFileList(presenter.buildMatterPageParams(page,pageSize,matterId,userRole), false)
    }


    /**
     * Both indicators are stopped first, because either kind of load may have produced this reply.
     * A null reply leaves the rows as they are.
     */
    override fun showMatterFiles(data: MatterFileListBean?) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // Roles 1 and 3, and the "tatdsh" entry, get an empty list
        if (userRole == 1 || userRole == 3 || enterType == "tatdsh") {
            adapter?.setNewData(null)
        } else {
            if (data != null) {
                // Page 1 clears an earlier no-more-data state so load-more works again after a
                // refresh. Later pages are appended instead.
                if (page == 1) {
                    binding.refreshLayout.setNoMoreData(false)
                    adapter?.setNewData(data.rows)
                } else adapter?.addData(data.rows)

                // Once the server reports no further page, the footer switches to no-more-data and
                // onLoadMore stops firing until page 1 is reloaded.
                if (!data.hasNext) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }


}
