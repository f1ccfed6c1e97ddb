/*
 * Shows a web page, or an HTML string, in an AgentWeb view inside an MVP activity, with an
 * optional share button and a JavaScript bridge. The start helpers pack extras, and init reads
 * them before it builds the toolbar, the web view, the bridge and the share click. A share click
 * asks ShareInfoPresenter for data, which comes back through onShareInfoLoaded and opens
 * ShareDialog. Calls from page script arrive in onJsCall and are parsed on the UI thread.
 * Lifecycle, back and key events go to AgentWeb first.
 */
package com.cyvevo.lawyer.activity.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import bridge.JsBridge
import bridge.JsCallback
import json.GsonUtil
import app.lawyer.view.ShareOnlyView
import app.presenter.ShareInfoPresenter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.ShareInfoBean
import com.cyvevo.lawyer.bean.WebViewJsBean
import com.cyvevo.lawyer.databinding.ActivityMyWebviewBinding
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.umeng.socialize.UMShareAPI
import share.ShareDialog
import util.ClickThrottle

class MyWebActivity : BaseMvpActivity<ShareInfoPresenter>(), ShareOnlyView, JsCallback, ShareDialog.OnShareClickListener {

    private lateinit var binding: ActivityMyWebviewBinding
    private var intoType: Int = 0
    private var shareType: Int = 0
    /**
     * Zero means no sharing; a non-zero id shows the share icon and enables the click handler.
     */
    private var shareId: Int = 0
    /**
     * Holds an address, or HTML markup when intoType is 4.
     */
    private var url: String = ""
    private var title: String = ""
    private var agentWeb: AgentWeb? = null
    private val webChromeClient = TitleChromeClient()

    override fun createViewBinding(): ViewBinding {
        binding = ActivityMyWebviewBinding.inflate(layoutInflater)
        return binding
    }

    override fun createPresenter() = ShareInfoPresenter(context, this)

    /**
     * readIntentExtras must run first, because setupToolbar, initWeb and bindShareClick all read
     * the fields it fills.
     */
    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        readIntentExtras()
        setupToolbar()
        initWeb()
        bindShareClick()
    }

    private fun readIntentExtras() {
        // Missing extras give 0 or "". startWithUrl writes no int extras, so those pages load a
        // plain URL with no share icon.
        intoType = intent.extras?.getInt("into_type", 0) ?: 0
        shareId = intent.extras?.getInt("share_id", 0) ?: 0
        shareType = intent.extras?.getInt("share_type", 0) ?: 0
        url = intent.extras?.getString("url") ?: ""
        title = intent.extras?.getString("title") ?: ""
    }

    private fun setupToolbar() {
        if (shareId != 0) setTitleText(getString(R.string.xmlzz_name))
        if (shareId != 0) setRightImage(R.mipmap.share_info)
        setTitleText(title)
    }

    /**
     * setupAgentWeb must come first: the settings and bridge steps read agentWeb and silently do
     * nothing while it is null.
     */
    private fun initWeb() {
        setupAgentWeb()
        configureWebSettings()
        addJsBridge()
        loadHtmlContent()
    }

    private fun setupAgentWeb() {
        // go(url) starts loading at once, so the settings and the bridge are applied after the
        // first load has begun. In mode 4, loadHtmlContent then loads the markup into the same
        // WebView.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.contentLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(createWebViewClient())
            .createAgentWeb()
            .ready()
            .go(url)
    }

    private fun createWebViewClient(): WebViewClient = object : WebViewClient() {
        // Returning true after loading the URL here keeps every link navigation inside this
        // WebView instead of handing it to another app.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            // Only failures of the page itself raise a toast. Failed images, scripts and iframes
            // are ignored, and a fixed message stands in when there is no description.
            if (request.isForMainFrame) {
                notifyError(error.description?.toString() ?: "网页加载错误")
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

    fun configureWebSettings() {
        val settings = agentWeb?.webCreator?.webView?.settings ?: return
        settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            domStorageEnabled = true
            databaseEnabled = true
            // Lets an https page load some http subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            blockNetworkLoads = false
            // Pages opened from file URLs cannot read other files or other origins through script.
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }
    }

    fun addJsBridge() {
        // Page script reaches JsBridge as window.android. The bridge gets this activity as its
        // JsCallback.
        agentWeb?.jsInterfaceHolder?.addJavaObject("android", JsBridge(this))
    }

    private fun loadHtmlContent() {
        // With into_type 4 the "url" extra holds HTML markup instead of an address
        if (intoType == 4) {
            // With a null base URL, relative links in the markup have no origin to resolve
            // against.
            agentWeb?.webCreator?.webView?.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
        }
    }

    private fun bindShareClick() {
        // The presenter turns id and type into request params. Its result comes back through
        // onShareInfoLoaded.
        rightImageView.setOnClickListener { if (shareId != 0) presenter.loadShareInfo(presenter.buildShareParams(shareId, shareType)) }
    }

    fun notifyError(message: String) {
        // Callers may be on any thread, so the toast is posted to the UI thread.
        runOnUiThread { showToast(message) }
    }

    /**
     * A null result shows no dialog.
     */
    override fun onShareInfoLoaded(data: ShareInfoBean?) = showShareDialog(data)

    private fun showShareDialog(data: ShareInfoBean?) {
        data?.let {
            ShareDialog().apply { setOnShareClickListener(this@MyWebActivity) }.showDialog(this, it)
        }
    }

    override fun onJsCall(params: String) {
        // Parsing and any activity launch are moved to the UI thread.
        runOnUiThread { handleJsCall(params) }
    }

    private fun handleJsCall(params: String) {
        try {
            // For example, {"type":"operatingManual","data":{"imgList":[...],"current":2}} opens
            // ImageActivity on image 2. Other types are ignored, and a parse error shows the raw
            // params as a toast.
            val webViewJsBean: WebViewJsBean = GsonUtil.fromJson(params, WebViewJsBean::class.java)
            if (webViewJsBean.type == "operatingManual") {
                ImageActivity.launch(context, webViewJsBean.data.imgList, webViewJsBean.data.current)
            }
        } catch (e: Exception) {
            notifyError(params)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The share SDK needs these results to finish its share flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun recordShare(postId: Int) {}

    override fun initPresenter() {}

    companion object {
        fun start(context: Context, intoType: Int, shareType: Int, shareId: Int, url: String?, title: String?) {
            // Repeated calls that come too fast are dropped, so a double tap opens one page.
            if (!ClickThrottle.shouldAllowClick()) return
            val intent = Intent(context, MyWebActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("into_type", intoType)
            bundle.putInt("share_type", shareType)
            bundle.putInt("share_id", shareId)
            bundle.putString("url", url)
            bundle.putString("title", title)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        fun start(context: Context?, title: String?, url: String?) {
            if (context == null) return
            // A null title or URL becomes an empty string.
            startWithUrl(context, title ?: "", url ?: "")
        }

        fun startWithUrl(context: Context, title: String, url: String) {
            if (!ClickThrottle.shouldAllowClick()) return
            val intent = Intent(context, MyWebActivity::class.java)
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("title", title)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // back() returns true when the WebView stepped back in its history; otherwise the activity
        // closes.
        if (agentWeb?.back() != true) super.onBackPressed()
    }

    override fun onDestroy() {
        // The WebView is torn down before the base class destroys the activity.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb sees each key first; the activity handles it only when AgentWeb does not
        // consume it.
        return (agentWeb?.handleKeyEvent(keyCode, event) == true) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }
}
