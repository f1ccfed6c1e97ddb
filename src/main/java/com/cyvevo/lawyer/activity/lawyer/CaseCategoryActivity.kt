/*
 * Lets the user pick a two-level category: the left list holds first-level categories and the
 * right list holds the children of the selected one. init reads the title, preselected ids and
 * category list from the bundle, then setupCategoryViews sizes and wires both lists and applies
 * the initial selection, and setupListeners handles taps. selectedFirstCategoryId and
 * selectedFirstCategoryName are set whenever a first-level category is chosen and are read when a
 * child is tapped. Tapping a child posts one EventBus event and closes the screen. The title
 * decides the event type: a LawFirmEvent with both levels, or the child CategoryList itself.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.LeftCategoryAdapter
import com.cyvevo.lawyer.adapter.lawyer.RightCategoryAdapter
import com.cyvevo.lawyer.bean.CategoryList
import com.cyvevo.lawyer.databinding.ActivityCaseCategoryBinding
import com.cyvevo.lawyer.event.LawFirmEvent
import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import com.cyvevo.lawyer.views.manager.CenterLayoutManager
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import app.lawyer.view.LawCaseView
import util.ClickThrottle
import util.ScreenUtils
import util.TextHelper
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

class CaseCategoryActivity : BaseMvpActivity<LawyerCasePresenter>(), LawCaseView {

    lateinit var binding: ActivityCaseCategoryBinding

    override fun createViewBinding(): ViewBinding { binding = ActivityCaseCategoryBinding.inflate(layoutInflater); return binding }
    var categoryList: List<CategoryList>? = null
    var leftAdapter: LeftCategoryAdapter? = null
    var rightAdapter: RightCategoryAdapter? = null
    var rightLayoutManager: LinearLayoutManager? = null
    var leftLayoutManager: CenterLayoutManager? = null
    /**
     * Besides being shown as the screen title, this value is compared in the right-list click
     * handler to choose which event is posted.
     */
    private var title : String = ""
    var firstCategory = ""
    var secondCategory = ""
    /**
     * Shared between the initial selection and the left-list listener, which both write it, and
     * the right-list listener, which reads it into the posted event.
     */
    var selectedFirstCategoryId = ""
    var selectedFirstCategoryName = ""


    private fun setupCategoryViews() {
        var params = binding.firstList.layoutParams as RelativeLayout.LayoutParams
        // The first-level list takes 124/375 of the screen width
        params.width = ScreenUtils.getScreenWidth(context) * 124 / 375
        binding.firstList.layoutParams = params
        leftLayoutManager = CenterLayoutManager(context)
        binding.firstList.layoutManager = leftLayoutManager
        leftAdapter = LeftCategoryAdapter(R.layout.item_category_left_layout)
        binding.firstList.adapter = leftAdapter
        rightLayoutManager = LinearLayoutManager(context)
        binding.secondList.layoutManager = rightLayoutManager
        rightAdapter = RightCategoryAdapter(R.layout.item_category_right_layout)
        binding.secondList.adapter = rightAdapter
        leftAdapter?.setNewData(categoryList)
        // A non-empty firstCategory is matched against category ids; if no id matches, nothing is
        // selected and the right list stays empty.
        if (TextHelper.isNotEmpty(firstCategory)) {
            // categoryList must be non-null here or the !! throws.
            for (i in categoryList!!.indices) {
                if (firstCategory == categoryList!!.get(i).id) {
                    leftAdapter?.setSelectedPosition(i)
                    leftLayoutManager?.smoothScrollToPosition(binding.firstList, RecyclerView.State(), i)
                    val categ = categoryList?.get(i) as CategoryList
                    selectedFirstCategoryId = categ.id
                    selectedFirstCategoryName = categ.name
                    // The preselected child id is handed over before the child rows are supplied.
                    rightAdapter?.setSelectedId(secondCategory)
                    rightAdapter?.setNewData(categ.childCategoryList)
                    break
                }
            }
        } else {
            // With no preselected first category, the first entry is selected by default; an empty
            // list leaves both sides unselected.
            if (categoryList != null && categoryList!!.size > 0) {
                val categ = categoryList?.get(0) as CategoryList
                leftAdapter?.setSelectedPosition(0)
                selectedFirstCategoryId = categ.id
                selectedFirstCategoryName = categ.name
                rightAdapter?.setSelectedId(secondCategory)
                rightAdapter?.setNewData(categ.childCategoryList)
            }
        }

    }

    private fun setupListeners() {
        leftAdapter?.setOnItemClickListener(OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val categ =
                    leftAdapter?.data?.get(position) as CategoryList
            // The tapped category becomes the parent used by any later right-list tap.
            selectedFirstCategoryId = categ.id
            selectedFirstCategoryName = categ.name
            leftLayoutManager?.smoothScrollToPosition(binding.firstList, RecyclerView.State(), position)

            // Mark the selection after the scroll has started
            stateHelper.postDelayed({ leftAdapter?.setSelectedPosition(position) }, 100)

            // The children are swapped in at once, while the left highlight only changes after the
            // 100 ms delay above.
            rightAdapter?.setNewData(categ.childCategoryList)
        })

        rightAdapter?.setOnItemClickListener(OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val categ =
                    rightAdapter?.data?.get(position) as CategoryList

            // Only this exact title yields a LawFirmEvent carrying both levels' ids and names;
            // every other title posts the child object instead.
            if(title == "选择律所/会议室"){
                EventBus.getDefault().post(LawFirmEvent(selectedFirstCategoryId,selectedFirstCategoryName,categ.id,categ.name))
            }else{
                // This renames the child object held in the adapter data, so parent "A" and child
                // "B" are posted as name "A>B".
                categ.name = selectedFirstCategoryName + ">" + categ.name

                EventBus.getDefault().post(categ)
            }
            // The screen closes right after the single event is posted, so each pick yields one
            // event.
            finish()
        })

    }

    override fun initPresenter() {

    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()

        val intent = intent
        val bundle = intent.extras
        title = bundle?.getString("title")?: ""
        firstCategory = bundle?.getString("firstCategory")?: ""
        secondCategory = bundle?.getString("secondCategory")?: ""
        // The unchecked cast to a non-null list throws if the bundle or the "categoryList" extra
        // is missing.
        categoryList = bundle?.getSerializable("categoryList") as List<CategoryList>
        setTitleText(title)
        setupCategoryViews()
        setupListeners()
    }

    /**
     * The presenter is built here with this activity as its view, and initPresenter above adds
     * nothing further.
     */
    override fun createPresenter(): LawyerCasePresenter {
        return LawyerCasePresenter(context, this)
    }

    companion object {
        fun start(context: Context,title: String, firstCategory: String, secondCategory: String,categoryList: List<CategoryList>){
            // When ClickThrottle rejects the call, nothing is started and the call does nothing.
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, CaseCategoryActivity::class.java)
                val bundle = Bundle()
                bundle.putString("title",title)
                bundle.putString("firstCategory",firstCategory)
                bundle.putString("secondCategory",secondCategory)
                // The list instance passed in must implement Serializable, or this cast throws
                // before the activity is started.
                bundle.putSerializable("categoryList",categoryList as Serializable)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

}
