/*
 * Lists court reminders handed over in the intent and lets the user leave with a throttled back
 * button. init reads the parcelable list under the key from getParamKey, then builds the recycler
 * view with StaffCourtRemindersAdapter, a count label and an empty view.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.os.Build
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.StaffCourtRemindersAdapter
import com.cyvevo.lawyer.bean.CurrentMonthCourtList
import com.cyvevo.lawyer.databinding.ActivityMoreCourRemindeBinding
import com.jalvonor.common_lib.base.activity.BaseActivity

class MoreCourReminderActivity : BaseActivity() {
    private lateinit var binding: ActivityMoreCourRemindeBinding
    private var courtList: List<CurrentMonthCourtList>? = null
    private var adapter: StaffCourtRemindersAdapter? = null

    override fun init() {
        applyStatusBarStyle()
        // From API 33 the typed extra getter is used. Either branch leaves courtList null when the
        // extra is missing.
        courtList = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra(paramKey, CurrentMonthCourtList::class.java)
        } else {
            intent.getParcelableArrayListExtra(paramKey)
        }
        setupRecyclerView()
        setupClickListener()
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityMoreCourRemindeBinding.inflate(layoutInflater)
        return binding
    }

    private fun setupClickListener() {
        binding.backImage.setOnClickListener(
            MoreCourReminderClickListener(binding.backImage, 1000L, this)
        )
    }

    private fun setupEmptyView() {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_empty_view, binding.recyclerView, false)
        adapter?.setEmptyView(view)
    }

    private fun setupRecyclerView() = with(binding) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter =
            StaffCourtRemindersAdapter(R.layout.item_court_remind)
        this.recyclerView.adapter = adapter
        // The count is 0 when the list is null, and three items give "总共3条".
        this.emptyText.text = "总共${courtList?.size ?: 0}条"
        adapter?.setNewData(courtList)
        setupEmptyView()
    }

    /**
     * Callers fetch the extra key through getParamKey, so the sender and init use the same name.
     */
    companion object {
        private var paramKey = "param_data"
        fun getParamKey(): String {
            return paramKey
        }
    }
}
