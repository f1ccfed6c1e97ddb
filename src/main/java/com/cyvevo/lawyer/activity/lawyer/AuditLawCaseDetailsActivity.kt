/*
 * Shows one law case's details, loaded by id and source from the launching intent, in four tabbed
 * fragments under a ViewPager. Loading starts in initPresenter and runs through CasePresenter,
 * which reports back through showCaseInfo or showLoadError. A success rebuilds the fragment list
 * and adapter. A failure is routed by error code to closing the screen, reloading, a blocking
 * dialog or an inline error area. The close button reloads the case, and downloadFile shows a
 * loading dialog while FileDownloader runs, then opens the URL.
 */
package com.cyvevo.lawyer.activity.lawyer

import util.AndroidUtils
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawCaseInfoBean
import com.cyvevo.lawyer.databinding.ActivityAuditLawCaseDetailsBinding
import com.cyvevo.lawyer.event.RefreshHandlingCasesEvent
import com.cyvevo.lawyer.fragment.lawyer.CaseAmountInfoFragment
import com.cyvevo.lawyer.fragment.lawyer.CaseBasicInfoFragment
import com.cyvevo.lawyer.fragment.lawyer.CaseContractInfoFragment
import com.cyvevo.lawyer.fragment.lawyer.CasePersonnelInfoFragment
import com.cyvevo.lawyer.presenters.CasePresenter
import com.cyvevo.lawyer.utils.tools.FileDownloader
import com.cyvevo.lawyer.views.BaseDialog
import com.cyvevo.lawyer.views.DialogBuilder
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import contract.CaseView
import kotlinx.coroutines.launch
import listener.OnDialogButtonClickListener
import util.ScreenUtils
import util.ClickThrottle
import org.greenrobot.eventbus.EventBus
import util.ViewUtils

class AuditLawCaseDetailsActivity : BaseMvpActivity<CasePresenter>(), CaseView {

    private lateinit var fileDownloader: FileDownloader
    private lateinit var binding: ActivityAuditLawCaseDetailsBinding
    private var lawCaseId = 0
    private val tabTitles = arrayListOf("基本信息", "人员信息", "金额信息", "合同信息")
    private val fragments = mutableListOf<Fragment>()
    /**
     * Starts at 4 but init overwrites it with the intent extra, so a missing "source" extra gives
     * 0, not 4.
     */
    private var source = 4

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setTitleText("案件详情")
        // The keys "id" and "source" must match those that start() puts into the intent.
        lawCaseId = intent.getIntExtra("id", 0)
        source = intent.getIntExtra("source", 0)

        // 初始化文件下载器
        fileDownloader = FileDownloader(this, lifecycleScope)
        setupCloseClick()
    }


    private fun setupCloseClick() {
        val closeButton = binding.closeButton
        closeButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 1秒内的重复点击不处理
            if (currentTimeMillis - ViewUtils.getLastClickTime(closeButton) > 1000L || closeButton is Checkable) {
                ViewUtils.setLastClickTime(closeButton, currentTimeMillis)
                // 刷新当前页面
                reloadCaseInfo()
            }
        }
    }

    override fun initPresenter() {
        reloadCaseInfo()
    }

    override fun reloadCaseInfo() {
        // Does nothing if the presenter is null.
        presenter?.let { it.loadCaseInfo(it.buildCaseInfoParams(lawCaseId, source), true) }
    }

    override fun showCaseInfo(caseInfo: LawCaseInfoBean?) {
        binding.errorContainer.visibility = View.GONE
        // A null case still hides the error area but leaves any existing tabs as they are.
        caseInfo?.let {
            setupTabs(it)
        }
    }

    /**
     * 设置TabLayout和ViewPager
     */
    fun setupTabs(indexBean: LawCaseInfoBean) {
        // 创建Fragment列表
        fragments.clear()
        fragments.add(CaseBasicInfoFragment.newInstance(indexBean, source))
        fragments.add(CasePersonnelInfoFragment.newInstance(indexBean))
        fragments.add(CaseAmountInfoFragment.newInstance(indexBean, source))
        fragments.add(CaseContractInfoFragment.newInstance(indexBean))

        // A new adapter is built each time, so a reload replaces all pages with fragments made
        // from the new bean.
        val pagerAdapter = ViewPagerAdapter(supportFragmentManager, tabTitles, fragments)

        binding.viewPager.adapter = pagerAdapter

        // 使用SlidingTabLayout绑定ViewPager
        binding.tabLayout.setViewPager(binding.viewPager)
    }


    fun downloadFile(url: String) {
        showLoadingDialogWithMessage(false, "正在打开中...")
        lifecycleScope.launch {
            fileDownloader.download(
                url,
                FileDownloader.DownloadOptions(true, true, 5)
            ).collect { downloadState ->
                when (downloadState) {
                    is FileDownloader.DownloadState.Downloading -> {

                    }

                    is FileDownloader.DownloadState.Failed -> {
                        // A failure only closes the loading dialog and shows no message.
                        dismissLoadingDialog()
                    }

                    is FileDownloader.DownloadState.Completed -> {
                        dismissLoadingDialog()
                        // Opens the original URL, not a local file, once the flow reports
                        // Completed.
                        startActivity(
                            Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(url)
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        )
                    }
                }
            }
        }
    }

    override fun showLoadError(code: String?, msg: String?) {
        // The message is toasted for every code, including the ones handled below.
        showToast(msg)
        when (code) {
            "605" -> {
                EventBus.getDefault().post(RefreshHandlingCasesEvent())
                // The refresh event is posted at once, but finishing waits 600 ms on the main
                // looper, which leaves the toast time to appear.
                Handler(Looper.getMainLooper()).postDelayed({
                    finish()
                }, 600)
            }
            "607" -> {
                reloadCaseInfo()
            }
            "610" -> {
                showErrorDialog(msg)
            }
            else -> {
                // Any code not listed above, including null, shows the inline error area with the
                // message.
                binding.errorContainer.visibility = View.VISIBLE
                binding.retryContainer.visibility = View.VISIBLE
                binding.errorText.text = msg
            }
        }
    }

    fun showErrorDialog(msg: String?) {
        DialogBuilder(this)
            .title("提示")
            .message(msg)
            .cancelable(false)
            .positiveText(getString(R.string.common_confirm))
            .negativeText("")
            .width(
                if (AndroidUtils.isTablet(context)) {
                    // On a tablet the dialog is a fixed 300 dp wide. Otherwise it takes 80% of the
                    // screen width, so a 1080 px screen gives 864 px.
                    ScreenUtils.dpToPx(300f)
                } else {
                    (ScreenUtils.getScreenWidth(context) * 0.8).toInt()
                }
            )
            .listener(object : OnDialogButtonClickListener {
                override fun onCancel(dialog: BaseDialog) {

                }

                override fun onConfirm(dialog: BaseDialog) {
                    // Confirming returns RESULT_OK to the caller before closing, and since the
                    // dialog cannot be cancelled, this is its only way out.
                    setResult(RESULT_OK)
                    finish()
                }
            })
            .show()
    }

    override fun createPresenter(): CasePresenter = CasePresenter(context, this)

    override fun createViewBinding(): ViewBinding {
        // The binding field is assigned only here, so code such as setupCloseClick that reads
        // binding relies on this having run first.
        binding = ActivityAuditLawCaseDetailsBinding.inflate(layoutInflater)
        return binding
    }

    companion object {

        fun start(context: Context, id: Int, source: Int) {
            // When ClickThrottle refuses the click, no activity is started and nothing is
            // reported.
            if (ClickThrottle.shouldAllowClick()) {
                context.startActivity(Intent(context, AuditLawCaseDetailsActivity::class.java).apply {
                    putExtra("id", id)
                    putExtra("source", source)
                })
            }
        }
    }
}
