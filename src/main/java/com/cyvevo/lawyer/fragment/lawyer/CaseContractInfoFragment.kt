/*
 * Shows a case's contract files in a list and, on a tap, asks the presenter to resolve that file's
 * URL into a temporary one. The case bean comes from the fragment arguments that newInstance
 * stores under argKey. initView fills the adapter from the bean's contractFileUrls and then
 * registers the click listener. When the presenter calls back with resolved files, the first one
 * opens in ImageActivity if its extension counts as an image. Otherwise it is handed to the host
 * activity for download.
 */
package com.cyvevo.lawyer.fragment.lawyer

import util.argument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.AuditLawCaseDetailsActivity
import com.cyvevo.lawyer.activity.main.ImageActivity
import com.cyvevo.lawyer.adapter.lawyer.ContractFileAdapter
import com.cyvevo.lawyer.bean.AnalysisFileUrlBean
import com.cyvevo.lawyer.bean.ContractFileUrlsBean
import com.cyvevo.lawyer.bean.LawCaseInfoBean
import com.cyvevo.lawyer.databinding.FragmentCaseContractInfoBinding
import com.cyvevo.lawyer.presenters.CasePresenter
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import util.ViewUtils
import app.files.FileTypeUtils
import contract.CaseView

class CaseContractInfoFragment : BaseMvpFragment<CasePresenter>(), CaseView {

    /**
     * Keyed by argKey, the same key newInstance uses when it stores the bean.
     */
    val mData: LawCaseInfoBean by argument(argKey)
    private lateinit var binding: FragmentCaseContractInfoBinding

    private var contractAdapter: ContractFileAdapter? = null

    fun onInject() {
    }

    private fun bindItemClick() {
        // Each tap sends a single URL, and the answer arrives later in onAnalysisFilesLoaded.
        contractAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as ContractFileUrlsBean
            presenter?.let {
                it.analysisFileUrl(it.getFileUrlsParams(mutableListOf(item.url)))
            }
        }
    }

    override fun onAnalysisFilesLoaded(pdfFiles: MutableList<AnalysisFileUrlBean>?) {
        if (!pdfFiles.isNullOrEmpty()) {
            contractAdapter?.let {
                // Only the first resolved file is used, and its extension is taken from the
                // temporary URL, not the list item's URL.
                if (it.resolveFileType(FileTypeUtils.getFileExtensionFromUrl(pdfFiles[0].tempFileUrl)) == 1) {
                    ImageActivity.launchWithUrl(requireContext(), pdfFiles[0].tempFileUrl)
                    return
                }
            }
            (activity as AuditLawCaseDetailsActivity).downloadFile(pdfFiles[0].tempFileUrl)
        }
    }

    override fun initView() {
        binding.contractRecycler.layoutManager = LinearLayoutManager(context)
        contractAdapter = ContractFileAdapter(R.layout.item_contract_file_list)
        binding.contractRecycler.adapter = contractAdapter
        mData.let {
            contractAdapter?.setNewData(it.contractFileUrls)
        }
        bindItemClick()
    }

    fun setupEvents() {
    }

    override fun createPresenter(): CasePresenter? = CasePresenter(context, this)

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentCaseContractInfoBinding.inflate(inflater, container, false)
        return binding
    }

    companion object {
        /**
         * Fragment构建工厂
         */
        fun newInstance(data: LawCaseInfoBean): CaseContractInfoFragment {
            val needDealFragment = CaseContractInfoFragment()
            val bundle = Bundle()
            bundle.putParcelable(argKey, data)
            needDealFragment.arguments = bundle
            return needDealFragment
        }

        var argKey = "param_data"
    }
}
