/*
 * Shows the case page that matches the signed-in user's role in a child container, switching
 * between the user-case page and the employee page. refreshTab reads the session on first view and
 * each time the fragment is shown again. selectTab replaces the child page only when the index
 * changes. Each re-show also posts an EmployeeFragmentEvent.
 */
package com.cyvevo.lawyer.fragment.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.session.UserSession
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.databinding.FragmentMineCaseBinding
import com.cyvevo.lawyer.event.EmployeeFragmentEvent
import com.cyvevo.lawyer.fragment.employee.EmployeeFragment
import com.jalvonor.common_lib.base.fragment.BaseFragment
import org.greenrobot.eventbus.EventBus

/**
 * 我的案件
 */
class MineCaseFragment : BaseFragment() {
    /**
     * Starts at -1 so the first selection always adds a page, and selectTab does nothing when asked for the index already held here.
     */
    private var tabIndex = -1

    companion object {
        fun newInstance() = MineCaseFragment()
    }

    private lateinit var binding: FragmentMineCaseBinding

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentMineCaseBinding.inflate(inflater,container,false)
        return binding
    }

    override fun initView() {
        refreshTab()
    }

    /**
     * 选择标签页
     */
    private fun selectTab(index: Int) {
        if (index == tabIndex){
            return
        }
        tabIndex = index
        val transaction = childFragmentManager.beginTransaction()
        // Role 1 shows UserCaseFragment, and so does a signed-out session through refreshTab. Any
        // other role value shows EmployeeFragment.
        when (index) {
            1 -> {
                transaction.replace(R.id.fragment_container, UserCaseFragment.newInstance())
            }
            else -> transaction.replace(R.id.fragment_container, EmployeeFragment.newFragment())
        }
        transaction.commit()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            refreshTab()
            // This is posted on every re-show, even when selectTab kept the current page.
            EventBus.getDefault().post(EmployeeFragmentEvent())
        }
    }

    fun refreshTab(){
        val index = if (UserSession.isLoggedIn()) UserSession.currentUser().role else 1
        selectTab(index)
    }
}
