/*
 * Shows a PDF file from local storage and, when a nonzero regulation id is passed, lets the user
 * toggle a collect state and share it through RegulationPresenter. init reads the id, path and
 * title extras, shows or hides the two toolbar icons depending on the id, loads the file, and
 * wires the icon clicks to presenter requests. The presenter answers through the RegulationView
 * callbacks: onRegulationLoaded and onStatusChanged keep isCollect and the icon in step, and
 * onShareInfoLoaded opens the share dialog. initPresenter fetches the current state and runs again
 * whenever a login event arrives. Each toggle also sets an activity result carrying the new
 * isCollect value and the id, so the calling screen can update its own copy.
 */
package com.cyvevo.lawyer.activity.home

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.mine.LoginActivity
import com.cyvevo.lawyer.bean.RegulationInfoBean
import com.cyvevo.lawyer.bean.ShareInfoBean
import com.cyvevo.lawyer.databinding.ActivityPdfBinding
import com.cyvevo.lawyer.event.LoginStateEvent
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.shockwave.pdfium.PdfDocument
import com.umeng.socialize.UMShareAPI
import app.lawyer.view.RegulationView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import app.presenter.RegulationPresenter
import app.session.UserSession
import share.ShareDialog
import util.ClickThrottle
import util.TextHelper
import java.io.File

/**
 * PDF 页面（MVP）
 */
class PDFActivity : BaseMvpActivity<RegulationPresenter>(), RegulationView, OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    /**
     * Assigned in createViewBinding; every other use of binding depends on that having run first.
     */
    private lateinit var binding: ActivityPdfBinding
    /**
     * Last page reported by onPageChanged, passed to defaultPage so that any later setupPdf call
     * reopens at that page; starts at 0.
     */
    private var currentPage = 0
    /**
     * Stays 0 when no "id" extra is given, as with startWithPath; 0 hides both toolbar icons and
     * skips the regulation request.
     */
    private var pdfId = 0
    private var pdfPath = ""
    private var title = ""
    /**
     * Mirrors the server's collect state and decides which action code the toolbar click sends.
     */
    private var isCollect = false

    override fun createViewBinding(): ViewBinding {
        binding = ActivityPdfBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setRightImageA(R.mipmap.ic_dianzan_no)
        setRightImage(R.mipmap.ic_fenxiang)
        hideLines()
        // These keys must match the ones written by start and startWithPath.
        pdfId = intent.getIntExtra("id", 0)
        pdfPath = intent.getStringExtra("pdfPath") ?: ""
        title = intent.getStringExtra("title") ?: ""
        // An empty title falls back to "详情".
        setTitleText(if (TextHelper.isNotEmpty(title)) title else "详情")
        if (pdfId == 0) {
            getRightImageAView().visibility = View.GONE
            getRightImageView().visibility = View.GONE
        } else {
            getRightImageAView().visibility = View.VISIBLE
            getRightImageView().visibility = View.VISIBLE
        }
        // Runs after pdfPath has been read from the intent, because loadPdf uses it.
        loadPdf()
        getRightImageView().setOnClickListener {
            // The share request carries pdfId with type 9; the answer arrives in
            // onShareInfoLoaded.
            presenter?.run { loadShareInfo(buildIdTypeParams(pdfId, 9)) }
        }
        getRightImageAView().setOnClickListener {
            if (UserSession.isLoggedIn()) {
                // When the item is collected, this sends flag 1 with action 1, and otherwise flag
                // 0 with action 0. onStatusChanged treats action 0 as "now collected": isCollect
                // false leads to action 0, which sets isCollect to true.
                if (isCollect) presenter?.run { submitRegulationAction(buildRegulationParams(pdfId, 3, 1), 1) }
                else presenter?.run { submitRegulationAction(buildRegulationParams(pdfId, 3, 0), 0) }
            } else {
                // After a login, the LoginStateEvent reruns initPresenter so the collect state
                // reflects the new session.
                openActivity(LoginActivity::class.java)
            }
        }
    }

    fun loadPdf() {
        // An empty path or a missing file loads nothing and shows no message.
        if (!TextHelper.isEmpty(pdfPath)) {
            val file = File(pdfPath)
            if (file.exists()) setupPdf(file)
        }
    }

    override fun initPresenter() {
        // No request is sent without an id, because there is nothing to look up.
        if (pdfId != 0) {
            presenter?.run { loadRegulation(buildIdParams(pdfId)) }
        }
    }

    override fun isEventBusEnabled() = true

    /**
     * A sticky subscriber also receives the last event posted before it registered, so
     * initPresenter can run again right after start; a null event is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLoginEvent(objEvent: LoginStateEvent?) {
        objEvent?.let { initPresenter() }
    }

    fun setupPdf(file: File?) {
        // This activity receives the page-change, load-complete and page-error callbacks, and
        // pages are drawn 10 apart.
        binding.pdfView.fromFile(file)
            .defaultPage(currentPage)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .onLoad(this)
            .scrollHandle(DefaultScrollHandle(this))
            .spacing(10)
            .onPageError(this)
            .load()
    }

    private fun share(data: ShareInfoBean?) {
        ShareDialog().showDialog(this, data)
    }

    override fun createPresenter() = RegulationPresenter(context, this)

    override fun onPageChanged(page: Int, pageCount: Int) {
        currentPage = page
    }

    override fun loadComplete(nbPages: Int) {
        val tableOfContents = binding.pdfView.tableOfContents
        printBookmarksTree(tableOfContents, "-")
    }

    // 递归遍历目录书签
    fun printBookmarksTree(tree: List<PdfDocument.Bookmark>, sep: String) {
        // Each nesting level adds one dash to sep, so top-level children get "--" and their
        // children "---".
        for (b in tree) {
            if (b.hasChildren()) {
                printBookmarksTree(b.children, "$sep-")
            }
        }
    }

    /**
     * Page render errors are ignored.
     */
    override fun onPageError(page: Int, t: Throwable?) {}

    override fun onRegulationEmpty() {}

    /**
     * Null data leaves isCollect and the icon unchanged.
     */
    override fun onRegulationLoaded(data: RegulationInfoBean?) {
        data?.let {
            isCollect = it.collect
            if (it.collect) setRightImageA(R.mipmap.ic_dianzan_yes)
            else setRightImageA(R.mipmap.ic_dianzan_no)
        }
    }

    override fun onShareInfoLoaded(data: ShareInfoBean?) {
        share(data)
    }

    override fun onStatusChanged(action: Int) {
        // Any action other than 0 counts as un-collect.
        if (action == 0) {
            isCollect = true
            setRightImageA(R.mipmap.ic_dianzan_yes)
        } else {
            isCollect = false
            setRightImageA(R.mipmap.ic_dianzan_no)
        }
        val intent = Intent()
        intent.putExtra("isCollect", isCollect)
        intent.putExtra("id", pdfId)
        // Set on every toggle, so the caller sees only the last state when this screen finishes.
        setResult(RESULT_OK, intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passed on to UMShareAPI so that share flows started from ShareDialog can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    // ========== activity companion start functions ==========
    companion object {
        fun start(context: Context, id: Int, pdfPath: String?, title: String?) {
            // Repeated taps within the throttle window return without launching.
            if (!ClickThrottle.shouldAllowClick()) return
            val intent = Intent(context, PDFActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("pdfPath", pdfPath)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        /**
         * No "id" extra is written, so pdfId stays 0 and the collect and share icons are hidden.
         */
        fun startWithPath(context: Context, pdfPath: String?, title: String?) {
            if (!ClickThrottle.shouldAllowClick()) return
            val intent = Intent(context, PDFActivity::class.java)
            intent.putExtra("pdfPath", pdfPath)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
