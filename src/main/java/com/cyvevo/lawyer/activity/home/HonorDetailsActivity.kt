/*
 * Shows one honor's detail as an H5 page inside AgentWeb, using the id passed in by start, while
 * the presenter fetches the title and time. The share button is a two-step flow: it first requests
 * share info, then onShareInfoLoaded opens ShareDialog with the result. Pause, resume and destroy
 * are passed on to AgentWeb, and activity results go to UMShareAPI so the share SDK receives them.
 */
package com.cyvevo.lawyer.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.HonorDetailsBean
import com.cyvevo.lawyer.bean.ShareInfoBean
import com.cyvevo.lawyer.databinding.ActivityHonorDetailsBinding
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.jalvonor.common_lib.common.UrlConfig
import com.just.agentweb.AgentWeb
import com.umeng.socialize.UMShareAPI
import app.lawyer.view.HonorDetailView
import app.presenter.HonorDetailPresenter
import share.ShareDialog
import util.ClickThrottle

/**
 * 律师 app 荣誉详情页（H5 加载）。
 */
class HonorDetailsActivity : BaseMvpActivity<HonorDetailPresenter?>(),
    HonorDetailView, ShareDialog.OnShareClickListener {
    private lateinit var binding: ActivityHonorDetailsBinding
    /**
     * Becomes empty when the extra is missing, and the URL and requests are then built with an
     * empty id.
     */
    private var honorId = ""
    private var agentWeb: AgentWeb? = null
    private var honorUrl = ""

    public override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setRightImage(R.mipmap.icon_share_blue)
        setTitleText("详情")
        // The key must match the one written in start.
        honorId = intent.extras?.getString("honor_id") ?: ""
        // For id 42, this produces the H5 base followed by
        // h5/pages/textPage/index?id=42&source=honor.
        honorUrl = UrlConfig.getH5BaseUrl() + "h5/pages/textPage/index?id=" + honorId + "&source=honor"
        // Must run after honorUrl is set, because initWebView loads the URL straight away.
        initWebView()
        bindShareClick()
    }

    public override fun initPresenter() {
        presenter?.let { it.loadHonorDetails(it.buildIdParams(honorId)) }
    }

    /**
     * 设置分享功能
     */
    private fun bindShareClick() {
        // The !! throws if the base class has not created the right-hand view.
        rightLinearView!!.setOnClickListener { v -> onShareClick(v) }
    }

    private fun onShareClick(v: View) {
        // 获取分享信息
        presenter!!.loadShareInfo(presenter!!.buildIdTypeParams(honorId, 8))
    }

    /**
     * A null result is passed to the dialog as it is.
     */
    override fun onShareInfoLoaded(data: ShareInfoBean?) {
        showShareDialog(data)
    }

    /**
     * 显示分享弹出框
     */
    private fun showShareDialog(shareBean: ShareInfoBean?) {
        val shareDialog = ShareDialog()
        // Registering the activity as listener routes share callbacks to recordShare.
        shareDialog.setOnShareClickListener(this@HonorDetailsActivity)
        shareDialog.showDialog(this@HonorDetailsActivity, shareBean)
    }

    override fun recordShare(shareId: Int) {
    }

    private fun initWebView() {
        // Fills contentLayout in both dimensions (-1 is MATCH_PARENT) and uses strict security
        // checking.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.contentLayout, ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .createAgentWeb()
            .ready()
            .go(honorUrl)
    }

    /**
     * A null result leaves both text views unchanged.
     */
    override fun onHonorDetailLoaded(data: HonorDetailsBean?) {
        if (data != null) {
            binding.titleText.text = data.title
            binding.contentText.text = data.honorTime
        }
    }

    override fun onDestroy() {
        if (agentWeb != null) {
            // Each lifecycle hook passes the event to the WebView before calling super, so the
            // page pauses, resumes and is destroyed along with the activity.
            agentWeb!!.getWebLifeCycle()?.onDestroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        if (agentWeb != null) {
            agentWeb!!.getWebLifeCycle()?.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        if (agentWeb != null) {
            agentWeb!!.getWebLifeCycle()?.onResume()
        }
        super.onResume()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this@HonorDetailsActivity).onActivityResult(requestCode, resultCode, data)
    }

    override fun createPresenter(): HonorDetailPresenter {
        return HonorDetailPresenter(context, this)
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityHonorDetailsBinding.inflate(layoutInflater)
        return binding
    }

    companion object {
        fun start(context: Context, id: String) {
            // Returns without doing anything when the throttle rejects the tap, so rapid taps open
            // only one page.
            if (!ClickThrottle.shouldAllowClick()) {
                return
            }
            val intent = Intent(context, HonorDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putString("honor_id", id)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
