/*
 * Shows the people assigned to a case. The case bean arrives as a Parcelable argument, and
 * initView fills the assistant list adapter. It writes joined user names into four text fields,
 * showing a placeholder when a list is null or empty, and shows the lawyer header only when
 * lawyers exist. joinUserNames builds every name string shown.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.LawyerAssistantAdapter
import com.cyvevo.lawyer.bean.LawCaseInfoBean
import com.cyvevo.lawyer.bean.LawCaseUserInfoBean
import com.cyvevo.lawyer.databinding.FragmentCasePersonnelInfoBinding
import com.jalvonor.common_lib.base.fragment.BaseFragment

import util.argument

import util.isNotEmpty

/**
 * 案件人员信息
 */
class CasePersonnelInfoFragment : BaseFragment() {

    /**
     * Delegated to argument(ARG_KEY); newInstance stores the bean in the arguments under that same
     * key.
     */
    private val mData : LawCaseInfoBean by argument(ARG_KEY)
    lateinit var binding: FragmentCasePersonnelInfoBinding
    lateinit var mLawyerAssistantAdapter: LawyerAssistantAdapter

    companion object {
        /**
         * Shared key for writing the bean in newInstance and reading it through mData.
         */
        var ARG_KEY = "param_data"
        fun newInstance(data: LawCaseInfoBean) : CasePersonnelInfoFragment {
            val fragment = CasePersonnelInfoFragment()
            val args = Bundle()
            args.putParcelable(ARG_KEY, data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The lateinit binding must be set here before initView or initAdapter touch it, or they
        // throw.
        binding = FragmentCasePersonnelInfoBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        // 初始化助理列表
        initAdapter()

        // Each field below joins its list twice, once to test and once to display; a null or empty
        // list joins to an empty string and so gets the placeholder.
        val infoBean=mData

        // initAdapter must run first, because mLawyerAssistantAdapter is lateinit and is only
        // assigned there.
        mLawyerAssistantAdapter.setNewData(infoBean.lawyerAssistants)

        // 设置主办律师信息
        binding.addressText.text = if (joinUserNames(infoBean.leadLawyers).isNotEmpty()) joinUserNames(infoBean.leadLawyers) else "无"
        // 设置承办律师信息
        binding.nameText.text = if (joinUserNames(infoBean.frontLawyers).isNotEmpty()) joinUserNames(infoBean.frontLawyers) else "无"
        // 设置协办律师信息
        binding.ageText.text = if (joinUserNames(infoBean.jointLawyers).isNotEmpty()) joinUserNames(infoBean.jointLawyers) else "无"
        // 设置谈判人员信息
        binding.genderText.text = if (joinUserNames(infoBean.negotiators).isNotEmpty()) joinUserNames(infoBean.negotiators) else "无"

        // 有律师时显示律师容器
        binding.headerLayout.visibility = if(joinUserNames(infoBean.lawyers).isNotEmpty()) View.VISIBLE else View.GONE
        // 设置律师信息或未分配提示信息
        binding.phoneText.text = if (joinUserNames(infoBean.lawyers).isNotEmpty()) joinUserNames(infoBean.lawyers) else "暂未分配"

    }

    /**
     * Gives the list a vertical LinearLayoutManager and builds the assistant adapter with the
     * add-new item layout, assigning the lateinit adapter field.
     */
    private fun initAdapter()  {
        binding.personnelList.layoutManager = LinearLayoutManager(context)
        val addNew = R.layout.layout_add_new_case_person_item
        mLawyerAssistantAdapter = LawyerAssistantAdapter(addNew)
        binding.personnelList.adapter = mLawyerAssistantAdapter
    }



    /**
     * 拼接律师名字
     */
    fun joinUserNames(bean: List<LawCaseUserInfoBean>?): String {
        var names1 = ""
        bean?.let {
            for (i in it.indices) {
                // Adds the separator after every name except the last, so names A, B, C give
                // A、B、C; a null or empty list leaves the empty string.
                names1 = "$names1${if (i == bean.size - 1) it[i].userName else "${it[i].userName}、"}"
            }
        }
        return names1
    }

}
