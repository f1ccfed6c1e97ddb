/*
 * Shows the files passed in as file_list and, unless in view mode, lets the user add images,
 * remove rows and return the list. Added images go to OssUploader, and the returned urls and names
 * are appended. Removals only change the adapter, so nothing is handed back until save returns the
 * whole current list with select_type and list_position.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.session.ImageLoaderEngine
import app.session.OssUploader
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.anyuan.UploadContractAdapter
import com.cyvevo.lawyer.bean.CaseReportBean
import com.cyvevo.lawyer.databinding.ActivityUpdateContractBinding
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 合同 / 附件: the files of a case's contract (select_type "1") or of one amount row (select_type
 * "2", list_position). With is_view the list is read-only; otherwise files are added from the
 * gallery (uploaded to OSS), removed, and saved back to the caller as file_list.
 */
class UploadContractActivity : BaseActivity() {

    lateinit var binding: ActivityUpdateContractBinding
    private lateinit var adapter: UploadContractAdapter
    /**
     * Set once in init from is_view. It hides the save and add controls and is passed to the
     * adapter.
     */
    private var isView = false

    override fun createViewBinding(): ViewBinding {
        binding = ActivityUpdateContractBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        isView = intent.getBooleanExtra("is_view", false)
        binding.tvTitle.text = if (intent.getStringExtra("select_type") == "2") "附件" else "合同"
        // API 33 and later use the typed overload. A missing extra becomes an empty list below.
        val files: ArrayList<CaseReportBean.FileUrl>? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("file_list", CaseReportBean.FileUrl::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra("file_list")
        }
        adapter = UploadContractAdapter(R.layout.item_upload_contract, isView)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setNewData(files ?: arrayListOf())
        // The count label is read from the adapter's data and refreshed after every add or remove.
        binding.tvAll.text = "共${adapter.data.size}个文件"
        // Tapping a row opens its url in whatever app handles it.
        adapter.setOnItemClickListener { _, _, position -> openFile(adapter.data[position]) }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.imv_operate) {
                adapter.remove(position)
                binding.tvAll.text = "共${adapter.data.size}个文件"
            }
        }
        val editable = if (isView) View.GONE else View.VISIBLE
        binding.btnSave.visibility = editable
        binding.rlBottom.visibility = editable
        binding.rlBottom.setOnClickListener { pickFiles() }
        binding.btnSave.setOnClickListener { save() }
    }

    private fun openFile(file: CaseReportBean.FileUrl) {
        // A file without a url does nothing.
        val url = file.url ?: return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun pickFiles() {
        // Images only. Each chosen item is uploaded by its real path, and items without a real
        // path are skipped.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageLoaderEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    upload(result.mapNotNull { it.realPath })
                }

                override fun onCancel() {}
            })
    }

    private fun upload(paths: List<String>) {
        // When no chosen item has a path, neither the dialog nor an upload happens.
        if (paths.isEmpty()) return
        showLoadingDialog()
        OssUploader.uploadFileList(paths, this, onSuccess = { saved ->
            runOnUiThread {
                dismissLoadingDialog()
                // The display name joins name and extension, so name 合同 with ext pdf gives 合同.pdf.
                // New files follow the existing ones.
                adapter.addData(saved.map { CaseReportBean.FileUrl(url = it.fileUrl, fileName = it.fileName + "." + it.ext) })
                binding.tvAll.text = "共${adapter.data.size}个文件"
            }
        }, onError = { errors ->
            runOnUiThread {
                dismissLoadingDialog()
                // Shows the message of the first failure, or 上传失败 when the error list is empty or
                // that message is null.
                showToast(errors.firstOrNull()?.second ?: "上传失败")
            }
        })
    }

    private fun save() {
        val result = Intent()
        result.putExtra("select_type", intent.getStringExtra("select_type"))
        result.putExtra("list_position", intent.getIntExtra("list_position", 0))
        // Returns the list as it stands, including removals and additions. select_type and
        // list_position are echoed, and list_position is 0 when the caller sent none.
        result.putParcelableArrayListExtra("file_list", ArrayList(adapter.data))
        setResult(Activity.RESULT_OK, result)
        finish()
    }
}
