/*
 * Shows the score summary for one exam. The exam id, and optionally a user id and name, are read
 * from the intent extras into fields, and every load and every jump to PaperExamActivity reuses
 * them. initPresenter asks ExamRepository for the result, and onExamResultLoaded fills the
 * progress bar, the score, time and rank fields, and a five-column grid of per-question states.
 * Pull-to-refresh runs the same load again, and onExamResultFailed shows thirdPanel. Tapping a
 * grid cell or the header opens the paper at that question, or at the first one.
 */
package com.cyvevo.lawyer.activity.tiku

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.tiku.ScoreResultsAdapter
import com.cyvevo.lawyer.bean.ExamResultBean
import com.cyvevo.lawyer.databinding.ActivityScoreResultsBinding
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.ExamView
import util.ViewUtils
import util.TextHelper
import app.presenter.ExamRepository
import util.AndroidUtils
import util.ClickThrottle

class ScoreResultsActivity : BaseMvpActivity<ExamRepository>(), ExamView, OnRefreshListener {

    private lateinit var binding: ActivityScoreResultsBinding
    private lateinit var mScoreResultsAdapter: ScoreResultsAdapter

    /**
     * When the extras lack them, these stay 0 and "". This happens with start, which passes only
     * the exam id, so those defaults go to the repository and PaperExamActivity.
     */
    private var examId: Int = 0
    private var userId: Int = 0
    private var userName: String = ""

    companion object {
        fun start(context: Context, examId: Int) {
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, ScoreResultsActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("examId", examId)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }

        /**
         * Same launch as start, but it also puts the user id and name, so the result and the
         * review are for that user.
         */
        fun startWithUser(context: Context, examId: Int, userId: Int, userName: String) {
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, ScoreResultsActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("examId", examId)
                bundle.putInt("userId", userId)
                bundle.putString("userName", userName)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityScoreResultsBinding.inflate(layoutInflater)
        return binding
    }

    override fun createPresenter(): ExamRepository {
        return ExamRepository(context, this)
    }

    override fun init() {
        applyStatusBarStyle()
        // getInt gives 0 for a missing key, and the elvis covers a null extras bundle.
        examId = intent.extras?.getInt("examId") ?: 0
        userId = intent.extras?.getInt("userId") ?: 0
        userName = intent.extras?.getString("userName") ?: ""

        setupRecyclerView()
        setupListeners()
    }

    private fun setupRecyclerView() {
        mScoreResultsAdapter = ScoreResultsAdapter(R.layout.item_question_state)
        binding.recyclerView.adapter = mScoreResultsAdapter
        // Five question cells per row.
        val gridLayoutManager = GridLayoutManager(context, 5)
        binding.recyclerView.layoutManager = gridLayoutManager
    }

    private fun setupListeners() {
        binding.refreshLayout.setOnRefreshListener(this)

        val backIcon = binding.fourthIcon
        backIcon.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within one second; checkable views always pass
            if (currentTimeMillis - ViewUtils.getLastClickTime(backIcon) > 1000L || backIcon is Checkable) {
                ViewUtils.setLastClickTime(backIcon, currentTimeMillis)
                finish()
            }
        }

        // The tapped cell's position is passed as the starting index. The header always opens at
        // index 0.
        mScoreResultsAdapter.setOnItemClickListener { _, _, position ->
            PaperExamActivity.start2(context, userId, userName, examId, 3, position)
        }

        val headerLayout = binding.headerLayout
        headerLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within one second; checkable views always pass
            if (currentTimeMillis - ViewUtils.getLastClickTime(headerLayout) > 1000L || headerLayout is Checkable) {
                ViewUtils.setLastClickTime(headerLayout, currentTimeMillis)
                PaperExamActivity.start2(context, userId, userName, examId, 3, 0)
            }
        }
    }

    override fun initPresenter() {
        presenter?.let { repo ->
            repo.loadExamResult(repo.buildExamUserParams(examId, userId), true)
        }
    }

    override fun onExamResultLoaded(data: ExamResultBean?) {
        // Runs for both the first load and a pull-to-refresh, so the spinner stops either way. The
        // failure panel is hidden again after an earlier error.
        binding.refreshLayout.finishRefresh()
        binding.thirdPanel.visibility = View.GONE

        // With null data the grid and fields keep whatever they showed before.
        data?.let {
            mScoreResultsAdapter.setNewData(it.questionResult)

            // The percentage is clamped to 2.6 to 97.4, and only the clamped ends get a fixed
            // gradient. For example, 1 of 100 gives 1.0, so the bar shows 2.6 in the pale
            // gradient. 99 of 100 gives 99.0, so it shows 97.4 in the deep blue gradient. 60 of
            // 100 keeps 60 and whatever gradient the bar already has.
            var progress = (it.userScore.toDouble() / it.totalScore) * 100
            if (progress < 2.6) {
                progress = 2.6
                binding.progressBar.setGradientColors(
                    Color.parseColor("#EBF5FF"),
                    Color.parseColor("#FFFFFF")
                )
            } else if (progress > 97.4) {
                progress = 97.4
                binding.progressBar.setGradientColors(
                    Color.parseColor("#B6D9FF"),
                    Color.parseColor("#077DFE")
                )
            }
            binding.progressBar.setProgress(progress.toFloat())

            binding.valueH.text = "${it.userScore}"
            binding.labelG.text = "总分:${it.totalScore}分"
            binding.valueA.text = it.correctRate
            binding.valueC.text = "${it.hours}"
            binding.valueD.text = "${it.minutes}"
            binding.valueF.text = "${it.seconds}"

            // Minutes are hidden only when hours are also zero. So 0 h 5 min 3 s shows minutes and
            // seconds, while 1 h 0 min 8 s still shows "0" minutes.
            if (it.hours == 0) {
                binding.valueC.visibility = View.GONE
                binding.labelC.visibility = View.GONE
                if (it.minutes == 0) {
                    binding.valueD.visibility = View.GONE
                    binding.labelD.visibility = View.GONE
                }
            }

            // With no rank, valueE shows in place of the rank panel. Otherwise the rank is shown
            // in dark text and "/totalNum" in grey, e.g. "3/120".
            if (TextHelper.isEmpty(it.rank)) {
                binding.fifthPanel.visibility = View.GONE
                binding.valueE.visibility = View.VISIBLE
            } else {
                binding.fifthPanel.visibility = View.VISIBLE
                binding.valueE.visibility = View.GONE
                binding.valueB.text = AndroidUtils.fromHtml("<font color=\"#222222\">${it.rank}</font><font color=\"#999999\">/${it.totalNum}</font>")
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh reloads with the same examId and userId built into new params.
        initPresenter()
    }

    override fun onExamResultFailed() {
        binding.refreshLayout.finishRefresh()
        // The grid keeps its earlier data under the failure panel.
        binding.thirdPanel.visibility = View.VISIBLE
    }

}
