package com.cyvevo.lawyer.activity.lawyer

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.lawyer.view.LawCaseView
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseReasonBean
import com.cyvevo.lawyer.bean.MatterProcessBean
import com.cyvevo.lawyer.bean.TabEntity
import com.cyvevo.lawyer.databinding.ActivityCaseHomepageBinding
import com.cyvevo.lawyer.fragment.lawyer.CaseHomepageCaseReasonFragment
import com.cyvevo.lawyer.fragment.lawyer.CaseHomepageChatFragment
import com.cyvevo.lawyer.fragment.lawyer.CaseHomepageDocFragment
import com.cyvevo.lawyer.fragment.lawyer.CaseHomepageProcessFragment
import com.cyvevo.lawyer.fragment.lawyer.CaseHomepageScheduleFragment
import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jalvonor.common_lib.base.activity.BaseMvpActivity

/**
 * 案件主页: the case header and five tabs (进程, 文书, 沟通, 日程, 案由) over one case (matterId).
 * userRole is the opener's (the case queue opens it with 2, the lawyer handling the case).
 */
class CaseHomepageActivity : BaseMvpActivity<LawyerCasePresenter>(), LawCaseView {

    companion object {
        fun start(context: Context, matterId: Int, userRole: Int, isChat: Boolean = false) {
            context.startActivity(Intent(context, CaseHomepageActivity::class.java).apply {
                putExtra("matterId", matterId)
                putExtra("userRole", userRole)
                putExtra("isChat", isChat)
            })
        }

        fun startChat(context: Context, matterId: Int, userRole: Int, isChat: Boolean) {
            start(context, matterId, userRole, isChat)
        }

        /** Opened from a review message: objectId is the review log, type the review kind. */
        fun startReview(context: Context, matterId: Int, objectId: Int?, userRole: Int, type: Int) {
            context.startActivity(Intent(context, CaseHomepageActivity::class.java).apply {
                putExtra("matterId", matterId)
                putExtra("userRole", userRole)
                putExtra("objectId", objectId ?: 0)
                putExtra("isNotReviewed", type)
                putExtra("enterType", "review")
            })
        }
    }

    lateinit var binding: ActivityCaseHomepageBinding
    private var matterId = 0
    private var userRole = 1
    private var enterType = ""
    private var isNotReviewed = 0
    private var auditId = 0
    private var defaultDate: String? = null
    private var process: MatterProcessBean? = null
    private val titles = arrayListOf("进程", "文书", "沟通", "日程", "案由")
    private val fragments = ArrayList<Fragment?>()
    private var current = -1

    /** An approved application closes the homepage; the review list that opened it drops the row. */
    private val reviewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityCaseHomepageBinding.inflate(layoutInflater)
        return binding
    }

    override fun createPresenter(): LawyerCasePresenter = LawyerCasePresenter(context, this)

    override fun init() {
        applyStatusBarStyle()
        matterId = intent.getIntExtra("matterId", 0)
        userRole = intent.getIntExtra("userRole", 1)
        enterType = intent.getStringExtra("enterType") ?: ""
        isNotReviewed = intent.getIntExtra("isNotReviewed", 0)
        defaultDate = intent.getStringExtra("defaultDate")
        auditId = intent.getIntExtra("auditId", 0)
        binding.firstImage.setOnClickListener { finish() }
        binding.emptyView.secondTextView.setOnClickListener { refreshData() }
        // Opened from a review list for an application still waiting (isNotReviewed 1): the bottom
        // bar approves it with the reviewer's signature.
        if (auditId != 0 && isNotReviewed == 1) {
            binding.bottomLayout.visibility = View.VISIBLE
            binding.bottomLayout.findViewById<TextView>(R.id.tvBottomText).text = "审核通过"
            binding.bottomLayout.setOnClickListener {
                reviewLauncher.launch(Intent(this, ReviewSignatureActivity::class.java)
                    .putExtra("id", matterId).putExtra("auditId", auditId))
            }
        } else {
            // Otherwise the bottom bar of the 沟通 tab opens the chat's send dialog.
            binding.bottomLayout.setOnClickListener { (fragments.getOrNull(current) as? CaseHomepageChatFragment)?.showSendDialog() }
        }
        val tabs = ArrayList<CustomTabEntity>()
        titles.forEach { tabs.add(TabEntity(it)) }
        binding.tabLayout.setTabData(tabs)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) = showTab(position)
            override fun onTabReselect(position: Int) {}
        })
    }

    override fun initPresenter() {
        refreshData()
    }

    fun getCaseId(): Int = matterId

    fun getDefaultDate(): String? = defaultDate

    /** Reloads the case's process; the header and the tabs are rebuilt from it. */
    fun refreshData() {
        presenter?.loadMatterProcess(presenter.buildUserRoleParams(matterId, userRole))
    }

    override fun showMatterProcess(bean: MatterProcessBean?) {
        if (bean == null) return
        binding.emptyView.root.visibility = View.GONE
        process = bean
        updateProcessInfo(bean)
        // The tabs are built once, all hidden; a tab loads when it is first shown (the base
        // fragments load on being shown).
        if (fragments.isEmpty()) {
            val transaction = supportFragmentManager.beginTransaction()
            titles.indices.forEach { position ->
                val fragment = createTab(position)
                fragments.add(fragment)
                transaction.add(R.id.frameLayout, fragment)
                transaction.hide(fragment)
            }
            transaction.commit()
            // A chat message (isChat) or the 消息 tab's case chat row (isMessage) opens the 沟通 tab,
            // everything else the process.
            val tab = if (intent.getBooleanExtra("isChat", false) || intent.getBooleanExtra("isMessage", false)) 2 else 0
            binding.tabLayout.setCurrentTab(tab)
            showTab(tab)
        }
    }

    override fun onMatterProcessLoadFailed() {
        if (process == null) {
            binding.emptyView.root.visibility = View.VISIBLE
        }
    }

    /** The header shows the case title, the lawyer and the progress of the process. */
    fun updateProcessInfo(bean: MatterProcessBean?) {
        if (bean == null) return
        binding.titleText.text = bean.title
        binding.nameText.text = bean.lawyerName
        binding.statusText.text = bean.caseProgress ?: ""
        binding.dateText.text = bean.nextCourtDate ?: ""
    }

    private fun createTab(position: Int): Fragment = when (position) {
        0 -> CaseHomepageProcessFragment.newInstance(matterId, process?.id ?: 0, userRole, isNotReviewed, enterType, process)
        1 -> CaseHomepageDocFragment.newInstance(matterId, userRole, enterType)
        2 -> CaseHomepageChatFragment.newInstance(matterId, userRole)
        3 -> CaseHomepageScheduleFragment.newInstance(matterId, userRole)
        else -> CaseHomepageCaseReasonFragment.newInstance(
            CaseReasonBean(id = matterId, auditId = intent.getIntExtra("objectId", 0), userRole = userRole), process)
    }

    private fun showTab(position: Int) {
        if (position == current || fragments.isEmpty()) return
        val transaction = supportFragmentManager.beginTransaction()
        if (current >= 0) fragments[current]?.let { transaction.hide(it) }
        fragments[position]?.let { transaction.show(it) }
        transaction.commit()
        current = position
        if (auditId == 0 || isNotReviewed != 1) binding.bottomLayout.visibility = if (position == 2) View.VISIBLE else View.GONE
    }

    /** Images open in the viewer; other files as the watermarked copy through the system. */
    fun openWatermarkedFile(fileName: String?, fileUrl: String?, newFileUrl: String?) {
        previewFile(fileName, fileUrl, newFileUrl)
    }

    fun previewFile(fileName: String?, fileUrl: String?, newFileUrl: String?) {
        val url = if (!newFileUrl.isNullOrEmpty()) newFileUrl else fileUrl ?: return
        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))
        intent.putExtra(Intent.EXTRA_TITLE, fileName)
        startActivity(Intent.createChooser(intent, fileName))
    }
}
