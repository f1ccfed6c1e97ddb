/*
 * Loads the matter categories once through CustomerInvitationPresenter and shows them as a
 * two-level picker. showCategoryList builds the tree from the flat answer and selects the first
 * root. A tap on the left fills the right list with that root's children, and a tap on the right
 * posts the child as a sticky event and closes the screen.
 */
package com.cyvevo.lawyer.activity.anyuan

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.lawyer.view.CustomerInvitationView
import app.presenter.CustomerInvitationPresenter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.LeftCategoryAdapter
import com.cyvevo.lawyer.adapter.lawyer.RightCategoryAdapter
import com.cyvevo.lawyer.bean.CategoryList
import com.cyvevo.lawyer.databinding.ActivityCaseCategoryBinding
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import org.greenrobot.eventbus.EventBus

/**
 * Picks a matter category (user/matterCategory/list): first categories on the left, their sub
 * categories on the right. The chosen sub category is posted as a sticky CategoryList event (its
 * parentId is the first category) and the screen closes.
 */
class SelectCategoryActivity : BaseMvpActivity<CustomerInvitationPresenter>(), CustomerInvitationView {

    private lateinit var binding: ActivityCaseCategoryBinding
    private var leftAdapter: LeftCategoryAdapter? = null
    private var rightAdapter: RightCategoryAdapter? = null

    override fun createViewBinding(): ViewBinding =
        ActivityCaseCategoryBinding.inflate(layoutInflater).also { binding = it }

    override fun createPresenter(): CustomerInvitationPresenter = CustomerInvitationPresenter(context, this)

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        setTitleText("选择案件类型")
        binding.firstList.layoutManager = LinearLayoutManager(context)
        leftAdapter = LeftCategoryAdapter(R.layout.item_category_left_layout)
        binding.firstList.adapter = leftAdapter
        binding.secondList.layoutManager = LinearLayoutManager(context)
        rightAdapter = RightCategoryAdapter(R.layout.item_category_right_layout)
        binding.secondList.adapter = rightAdapter
        // Highlights the tapped root and shows its children. It passes null when the root has no
        // child list.
        leftAdapter?.setOnItemClickListener { _, _, position ->
            leftAdapter?.setSelectedPosition(position)
            rightAdapter?.setNewData(leftAdapter?.data?.get(position)?.childCategoryList)
        }
        rightAdapter?.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().postSticky(rightAdapter?.data?.get(position))
            finish()
        }
    }

    override fun initPresenter() {
        presenter.getCategoryList()
    }

    /** First categories are those with parentId "0"; their children come nested or later in the flat list. */
    override fun showCategoryList(data: List<CategoryList>?) {
        // A null answer yields no roots, which leaves the left list empty and the right one
        // unchanged.
        val roots = data.orEmpty().filter { it.parentId == "0" }
        roots.forEach { root ->
            val flat = data.orEmpty().filter { it.parentId == root.id }
            if (flat.isNotEmpty()) root.childCategoryList = flat
        }
        leftAdapter?.setNewData(roots)
        if (roots.isNotEmpty()) {
            // The first root starts selected, so the right side is filled on open whenever a root
            // exists.
            leftAdapter?.setSelectedPosition(0)
            rightAdapter?.setNewData(roots[0].childCategoryList)
        }
    }
}
