/*
 * Shows question-bank progress and two grids of exercise categories, loading data through
 * ExamRepository and reacting to its ExamView callbacks. init sets up the adapters and then the
 * listeners. initPresenter starts two loads. The question list comes back in onQuestionListLoaded
 * and is written to question.json in a coroutine. The question info comes back in
 * onQuestionInfoLoaded and fills the count text, practiceIndex and the first two category groups.
 * Pull-to-refresh and any return from a launched practice screen re-run initPresenter. Tapping a
 * category requests its sub-list, and a non-empty answer opens a bottom dialog whose items start a
 * practice.
 */
package com.cyvevo.lawyer.activity.tiku

import android.view.View
import android.view.Gravity
import android.widget.Checkable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.lawyer.view.ExamView
import app.presenter.ExamRepository
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.tiku.QuestionBankAdapter
import com.cyvevo.lawyer.adapter.tiku.QuestionBottomAdapter
import com.cyvevo.lawyer.bean.LawRegulationListBean
import com.cyvevo.lawyer.bean.LawyerQuestionInfoBean
import com.cyvevo.lawyer.bean.SpecializedExercisesChildList
import com.cyvevo.lawyer.databinding.ActivityQuestionBankBinding
import com.cyvevo.lawyer.utils.JsonFileManager
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import kotlinx.coroutines.launch
import util.AndroidUtils
import util.ViewUtils

/**
 * 题库
 */
class QuestionBankActivity : BaseMvpActivity<ExamRepository>(), ExamView,
    OnRefreshListener {
    /**
     * Assigned in createViewBinding and used by every view-touching method afterwards.
     */
    private lateinit var binding: ActivityQuestionBankBinding
    private lateinit var mQuestionBankAdapter1: QuestionBankAdapter
    private lateinit var mQuestionBankAdapter2: QuestionBankAdapter
    /**
     * Starting question for the header's local practice; stays 0 until onQuestionInfoLoaded copies
     * it from the loaded info.
     */
    private var practiceIndex = 0
    /**
     * Built on first use, which is the first saveQuestionsToJson call, with this activity as its
     * context.
     */
    private val jsonFileManager by lazy { JsonFileManager(this) }

    /**
     * Any return from the launched practice screens, whatever the result code, reloads the
     * question list and the question info, so counts and practiceIndex reflect progress made
     * there.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        initPresenter()
    }

    /**
     * Must run before initListeners, because the click listeners set there dereference these
     * lateinit adapters. Both grids use two columns and the same item layout.
     */
    private fun initAdapters() {
        mQuestionBankAdapter1 = QuestionBankAdapter(R.layout.item_question_bank_layout)
        binding.firstRecyclerView.adapter = mQuestionBankAdapter1
        binding.firstRecyclerView.layoutManager = GridLayoutManager(context, 2)

        mQuestionBankAdapter2 = QuestionBankAdapter(R.layout.item_question_bank_layout)
        binding.secondRecyclerView.adapter = mQuestionBankAdapter2
        binding.secondRecyclerView.layoutManager = GridLayoutManager(context, 2)
    }

    private fun initListeners() {
        val backImage = binding.backImage
        backImage.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 1秒内的重复点击不响应
            if (currentTimeMillis - ViewUtils.getLastClickTime(backImage) > 1000L || backImage is Checkable) {
                // The timestamp is updated only when a tap is accepted, so the one-second window
                // counts from the last accepted tap. For example, taps at 0, 600 and 1100 ms act
                // at 0 and 1100.
                ViewUtils.setLastClickTime(backImage, currentTimeMillis)
                finish()
            }
        }

        //是否启用下拉刷新
        binding.refreshLayout.setEnableRefresh(true)
        //是否启用加载更多
        binding.refreshLayout.setEnableLoadMore(false)
        // A pull then reaches onRefresh, which reloads both data sets via initPresenter.
        binding.refreshLayout.setOnRefreshListener(this@QuestionBankActivity)
        //是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)

        val headerLayout = binding.headerLayout
        headerLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(headerLayout) > 1000L || headerLayout is Checkable) {
                ViewUtils.setLastClickTime(headerLayout, currentTimeMillis)
                // Launched through resultLauncher, so coming back from this screen reloads the
                // data and picks up the new practiceIndex.
                QuestionPracticeActivity.launchLocalPractice(
                    resultLauncher, context = context, isLoadLocalData = true,
                    mode = 1, index = practiceIndex
                )
            }
        }

        val footerLayout = binding.footerLayout
        footerLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(footerLayout) > 1000L || footerLayout is Checkable) {
                ViewUtils.setLastClickTime(footerLayout, currentTimeMillis)
                // Opened without resultLauncher, so returning from the collection screen does not
                // trigger a reload.
                openActivity(QuestionCollectionActivity::class.java)
            }
        }
        // Tapping a category only requests its sub-list; the dialog opens later from
        // onSpecializedExercisesLoaded.
        mQuestionBankAdapter1.setOnItemClickListener { adapter, view, position ->
            val child = adapter.data[position] as SpecializedExercisesChildList
            // The cast requires every adapter item to be a SpecializedExercisesChildList. The
            // reply arrives in onSpecializedExercisesLoaded.
            presenter.loadSpecializedExercises(presenter.buildCategoryParams(child.categoryId))
        }
        mQuestionBankAdapter2.setOnItemClickListener { adapter, view, position ->
            val child = adapter.data[position] as SpecializedExercisesChildList
            presenter.loadSpecializedExercises(presenter.buildCategoryParams(child.categoryId))
        }
    }

    /**
     * Ends the pull-to-refresh indicator on a failed load; otherwise it would keep spinning.
     */
    override fun onUserExamListFailed() {
        binding.refreshLayout.finishRefresh()
    }

    /**
     * A null list does nothing at all, while an empty list shows a toast instead of the dialog.
     */
    override fun onSpecializedExercisesLoaded(data: List<SpecializedExercisesChildList?>?) {
        data?.let {
            if (it.isNotEmpty())
                showCategoryDialog(it)
            else
                showToast("再无数据")
        }
    }

    /**
     * A null bean is ignored. The save runs in lifecycleScope, so it is cancelled if the activity
     * is destroyed mid-write.
     */
    override fun onQuestionListLoaded(bean: LawRegulationListBean?) {
        bean?.let {
            lifecycleScope.launch {
                saveQuestionsToJson(it)
            }
        }
    }

    /**
     * The refresh is finished here even when data is null. onQuestionListLoaded never finishes it,
     * so only this callback or the failure callback ends the indicator.
     */
    override fun onQuestionInfoLoaded(data: LawyerQuestionInfoBean?) {
        binding.refreshLayout.finishRefresh()
        data?.let {
            practiceIndex = it.practiceIndex
            // With practiceCount 12 and questionPoolCount 300, this shows "12/300道", with the
            // count in the darker colour.
            binding.thirdText.setText(
                AndroidUtils.fromHtml(
                    "<font color=\"#222222\">${it.practiceCount}</font>" +
                            "<font color=\"#666666\">/${it.questionPoolCount}道</font>"
                )
            )
            // Group 0 fills the first grid and its title, group 1 fills the second, and any
            // further groups are ignored. If only one group arrives, the second grid keeps
            // whatever it showed before.
            if (it.specializedExercisesList != null && it.specializedExercisesList.size > 0) {
                val exercisesList = it.specializedExercisesList[0]
                binding.firstText.setText(exercisesList.categoryName)
                mQuestionBankAdapter1.setNewData(exercisesList.specializedExercisesList)
            }
            if (it.specializedExercisesList != null && it.specializedExercisesList.size > 1) {
                val exercisesList = it.specializedExercisesList[1]
                binding.secondText.setText(exercisesList.categoryName)
                mQuestionBankAdapter2.setNewData(exercisesList.specializedExercisesList)
            }
        }
    }

    companion object {
    }

    /**
     * Order matters: initAdapters must precede initListeners, which registers clicks on the
     * adapters.
     */
    override fun init() {
        applyStatusBarStyle()
        initAdapters()
        initListeners()
    }

    override fun createPresenter(): ExamRepository {
        return ExamRepository(context, this)
    }

    /**
     * Both calls are skipped if presenter is null. The list load receives an empty parameter map.
     */
    override fun initPresenter() {
        presenter?.loadPracticeQuestions(HashMap<String, Any>(), false)
        presenter?.loadLawyerQuestionInfo()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        initPresenter()
    }

    /**
     * Stores the inflated binding in the field before handing it to the base class.
     */
    override fun createViewBinding(): ViewBinding {
        binding = ActivityQuestionBankBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Bottom sheet listing the sub-categories in a four-column grid. The close image dismisses it,
     * and so does a tap outside because of setOutCancel(true). Picking an item dismisses the
     * dialog and launches a practice through resultLauncher, passing that item's practiceIndex,
     * type and categoryId, with a null categoryName replaced by an empty string.
     */
    private fun showCategoryDialog(categories: List<SpecializedExercisesChildList?>) {
        NiceDialog.init().setLayoutId(R.layout.dialog_question_category_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    holder?.setOnClickListener(R.id.image) {
                        dialog?.dismiss()
                    }
                    // Both the holder and the view may be null, so every later use of recyclerView
                    // is null-safe.
                    val recyclerView = holder?.getView<View>(R.id.recyclerView) as RecyclerView?
                    val adapter = QuestionBottomAdapter(R.layout.item_question_category_layout)
                    recyclerView?.adapter = adapter
                    recyclerView?.layoutManager = GridLayoutManager(context, 4)
                    adapter.setNewData(categories)
                    adapter.setOnItemClickListener { adapter, view, position ->
                        dialog?.dismiss()
                        val label = adapter.data[position] as SpecializedExercisesChildList
                        QuestionPracticeActivity.launchPractice(
                            resultLauncher, context,
                            mode = 1,
                            index = label.practiceIndex,
                            questionType = label.type,
                            categoryName = label.categoryName ?: "",
                            categoryId = label.categoryId
                        )
                    }
                }
            }).setDimAmount(0.3f)
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(true)
            .setAnimStyle(R.style.ActionSheetDialogAnimation)
            .show(supportFragmentManager)
    }

    /**
     * Writes the whole bean to question.json. The success and error callbacks are empty, so
     * neither outcome changes the screen.
     */
    private suspend fun saveQuestionsToJson(data: LawRegulationListBean) {
        // 存为JSON文件
        jsonFileManager.writeJson(data, "question.json",
            onSuccess = {
            },
            onError = { error -> })

    }
}
