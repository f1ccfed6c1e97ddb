/*
 * Shows a case's audit information from a LawCaseInfoBean passed in the fragment arguments.
 * Tapping relativeLayout opens AudioListActivity with that case's audio list, and repeat taps
 * within one second are ignored. binding is set in createViewBinding and must exist before
 * initView attaches the click listener.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.activity.lawyer.AudioListActivity
import com.cyvevo.lawyer.bean.LawCaseInfoBean
import com.cyvevo.lawyer.databinding.FragmentCaseAuditInfoBinding
import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import app.lawyer.view.LawCaseView
import util.argument
import util.lastClickTime

/**
 * 案件信息
 */
class CaseAuditInfoFragment(
):BaseMvpFragment<LawyerCasePresenter>(), LawCaseView {
    companion object {
        private var dataKey = "param_data"
        val argKey: String
            get() = dataKey

        /**
         * Stores the bean under dataKey, which is the same key mData reads. A fragment created any
         * other way has no bean for mData.
         */
        fun newInstance(data: LawCaseInfoBean) =
            CaseAuditInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(argKey, data)
                }
            }
    }

    private lateinit var binding:FragmentCaseAuditInfoBinding

    /**
     * Delegated to argument with dataKey, so it is read from the Bundle written by newInstance.
     */
    private val mData: LawCaseInfoBean by argument(dataKey)
    override fun createPresenter(): LawyerCasePresenter = LawyerCasePresenter(context, this)

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        // initView later calls bindDebounceClick, which reads binding, so binding has to be
        // assigned here first.
        binding = FragmentCaseAuditInfoBinding.inflate(inflater, parent,false)
        return binding
    }

    override fun initView() {
        bindDebounceClick()
    }

    override fun initData() {

    }

    override fun loadData() {

    }

    /**
     * 防抖点击监听，点击后打开录音列表
     */
    private class DebounceClickListener internal constructor(
        view: View,
        minClickInterval: Long,
        audioListFragment: CaseAuditInfoFragment
    ) :
        View.OnClickListener {
        /** 最短点击间隔（单位：毫秒）  */
        private val mClickInterval: Long
        /** 被点击的 View  */
        private val mView: View
        private val mFragment: CaseAuditInfoFragment

        init {
            mClickInterval = minClickInterval
            mView = view
            mFragment = audioListFragment
        }

        override fun onClick(v: View) {
            val clickTime = System.currentTimeMillis()
            // 超过最短间隔，或者是可选中的 View 时才响应点击
            if (clickTime - mView.lastClickTime > mClickInterval || mView is Checkable) {
                // 记录本次点击的时间
                mView.lastClickTime = clickTime

                // Uses the held fragment's context and reads mData at click time.
                AudioListActivity.start(
                    mFragment.context,
                    mFragment.mData.audioList
                )
            }
        }
    }

    /**
     * 绑定防抖点击
     */
    private fun bindDebounceClick() {
        // Clicks closer together than one second are dropped.
        val minClickInterval = 1000L
        val under = binding.relativeLayout
        under.setOnClickListener(
            DebounceClickListener(
                under,
                minClickInterval,
                this
            )
        )
    }
}
