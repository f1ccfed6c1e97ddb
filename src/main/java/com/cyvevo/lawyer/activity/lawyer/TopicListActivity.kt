/*
 * Builds its page in code: the title bar layout sits above a scroll view that holds a vertical
 * list. The list is filled with a question TextView and an answer TextView for each row the
 * presenter returns. Only the first page of up to 50 topics is requested, once on open; nothing
 * reloads it or pages further.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.lawyer.view.DutyView
import app.presenter.DutyPresenter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.QuestionListBean
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import util.ClickThrottle

/**
 * The topics to go through in a talk (titled by the caller, e.g. "客户谈案"): each question with its
 * answer.
 */
class TopicListActivity : BaseMvpActivity<DutyPresenter>(), DutyView {
    companion object {
        fun start(context: Context, title: String) {
            if (ClickThrottle.shouldAllowClick()) {
                context.startActivity(Intent(context, TopicListActivity::class.java).putExtra("title", title))
            }
        }
    }

    /**
     * Created in createViewBinding, so it already exists when onTopics adds to it.
     */
    private lateinit var list: LinearLayout

    override fun createViewBinding(): ViewBinding {
        val page = LinearLayout(this)
        page.orientation = LinearLayout.VERTICAL
        // Inflating with page as the parent attaches the title bar to page, so it sits above the
        // scroll view added next.
        layoutInflater.inflate(R.layout.layout_title, page)
        val scroll = ScrollView(this)
        list = LinearLayout(this)
        list.orientation = LinearLayout.VERTICAL
        scroll.addView(list)
        page.addView(scroll)
        return ViewBinding { page }
    }

    override fun createPresenter(): DutyPresenter = DutyPresenter(context, this)

    override fun init() {
        setTitleText(intent.getStringExtra("title") ?: "")
        bindBackClick()
    }

    override fun initPresenter() {
        presenter.loadTopics(hashMapOf("pageNum" to 1, "pageSize" to 50))
    }

    override fun onTopics(data: QuestionListBean?) {
        // Null data or null rows add nothing. Rows are appended, so a second call would repeat the
        // list.
        data?.rows?.forEach {
            val question = TextView(this)
            question.text = it.title
            // Questions are 16sp; answers keep the default size.
            question.textSize = 16f
            list.addView(question)
            val answer = TextView(this)
            answer.text = it.answer
            list.addView(answer)
        }
    }
}
