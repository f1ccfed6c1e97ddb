/*
 * Lists directors in a pull-to-refresh RecyclerView, with data fetched by MaterialPresenter and
 * returned through the LawResourceView callbacks. Loading starts in onVisibleChanged instead of
 * initData or loadData, and stops after the first successful result. Pull-to-refresh asks for data
 * again only when the network is connected. Item taps open a detail screen or post an EventBus
 * event by type. Child taps either log an analytics event and show the phone dialog, or open the
 * case manager.
 */
package com.cyvevo.lawyer.fragment.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.efs.sdk.base.core.util.NetworkUtil
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.home.DirectorDetailActivity
import com.cyvevo.lawyer.adapter.home.HomeDirectorAdapter
import com.cyvevo.lawyer.bean.DirectorsBean
import com.cyvevo.lawyer.databinding.FragmentHomeDirectorBinding
import com.cyvevo.lawyer.event.HomeClickTeamEvent
import com.cyvevo.lawyer.views.dialog.PhoneCallDialog
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent
import app.lawyer.view.LawResourceView
import app.files.ClassicCaseManager
import app.presenter.MaterialPresenter
import org.greenrobot.eventbus.EventBus

class HomeDirectorFragment : BaseMvpFragment<MaterialPresenter>(), LawResourceView, OnRefreshListener {

    private lateinit var binding: FragmentHomeDirectorBinding
    private var adapter: HomeDirectorAdapter? = null
    /**
     * Only showResourceItems sets this. Once it is true, visibility changes stop loading, but
     * pull-to-refresh still reloads. A failed load leaves it false, so the next visibility change
     * tries again.
     */
    private var dataLoaded = false

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentHomeDirectorBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createPresenter(): MaterialPresenter {
        return MaterialPresenter(context, this)
    }

    override fun initView() {
        initRecyclerView()
        initListeners()
    }

    private fun initRecyclerView() {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        adapter = HomeDirectorAdapter(R.layout.home_director_item)
        binding.recyclerView.setAdapter(adapter)
    }

    private fun initListeners() {
        binding.refreshLayout.setOnRefreshListener(this)
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as DirectorsBean
            // Type 1 opens that director's details by id, type 2 posts HomeClickTeamEvent for
            // whichever subscriber handles the team view, and other types are ignored.
            when (item.type) {
                1 -> DirectorDetailActivity.start(context, item.id)
                2 -> EventBus.getDefault().post(HomeClickTeamEvent())
            }
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.img_call -> {
                    // Logs "click_phone" to Umeng analytics before the dialog opens.
                    MobclickAgent.onEvent(context, "click_phone")
                    showPhoneDialog()
                }

                R.id.consult_rl -> ClassicCaseManager.getInstance().open(context)
            }
        }
    }

    private fun showPhoneDialog() {
        // The number to dial comes from the phone_number string resource.
        PhoneCallDialog.show(activity, parentFragmentManager, getString(R.string.phone_number))
    }

    override fun initData() {
        // 数据在 onVisibleChanged 中加载
    }

    override fun loadData() {
        // 空实现，数据在 onVisibleChanged 中加载
    }

    override fun onVisibleChanged(isRefreshData: Boolean) {
        if (dataLoaded) {
            return
        }
        // The first load passes true and pull-to-refresh passes false; isRefreshData is not read.
        presenter?.loadDirectors(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (NetworkUtil.isConnected(context)) {
            presenter?.loadDirectors(false)
        } else {
            // When offline, the spinner stops at once and no request is sent.
            refreshLayout.finishRefresh()
        }
    }

    override fun showResourceItems(items: List<Any>?) {
        dataLoaded = true
        // The spinner is stopped for both the first load and a refresh, since both report here.
        binding.refreshLayout.finishRefresh()
        @Suppress("UNCHECKED_CAST")
        adapter?.setNewData(items as List<DirectorsBean>?)
    }

    override fun onDirectorsLoadFailed() {
        // Failure only stops the spinner; the list keeps its current data.
        binding.refreshLayout.finishRefresh()
    }

    companion object {
        fun newInstance(): HomeDirectorFragment {
            return HomeDirectorFragment()
        }
    }
}
