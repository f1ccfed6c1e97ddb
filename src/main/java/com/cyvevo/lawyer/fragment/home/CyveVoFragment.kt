/*
 * Hosts an AgentWeb page from the configured H5 base URL and lets that page open native screens
 * through a JavaScript bridge. initView builds the web view, then wires the reload text. The
 * WebViewClient shows contentLayout when the main page fails, and reload hides it again. Calls
 * from the page reach onJsCall through JsBridge, are moved to the UI thread and parsed by
 * OpenPageTask, which starts MyWebActivity. The lifecycle overrides forward pause, resume and
 * destroy to AgentWeb.
 */
package com.cyvevo.lawyer.fragment.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Checkable
import androidx.viewbinding.ViewBinding
import util.ViewUtils
import com.cyvevo.lawyer.activity.main.MyWebActivity
import com.cyvevo.lawyer.bean.WebViewJsBean
import com.cyvevo.lawyer.databinding.FragmentCyvevoBinding
import com.jalvonor.common_lib.base.fragment.BaseFragment
import com.jalvonor.common_lib.common.UrlConfig
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import json.GsonUtil
import bridge.JsBridge
import bridge.JsCallback

class CyveVoFragment : BaseFragment(), JsCallback {

    private var agentWeb: AgentWeb? = null

    private lateinit var binding: FragmentCyvevoBinding


    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (agentWeb != null && agentWeb!!.equals(view)) {
                    binding.contentLayout.visibility = View.GONE
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // This fires for any failing resource request, not only the main page; only a
                // main-page failure reveals the error layout.
                if (request?.isForMainFrame != false) {
                    // Also reached when request is null, since null != false is true.
                    binding.contentLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupReloadButton() {
        binding.subtitleText.let { view ->
            view.setOnClickListener(object : View.OnClickListener {
                // Minimum gap in milliseconds between accepted reload clicks.
                private val clickInterval: Long = 1000

                override fun onClick(v: View) {
                    // 间隔内的重复点击不处理
                    val currentTimeMillis = System.currentTimeMillis()
                    // E.g. clicks at 0 and 800 ms: the second is ignored; a click at 1200 ms is
                    // accepted. Checkable views skip the throttle.
                    if (currentTimeMillis - ViewUtils.getLastClickTime(view) > clickInterval || view is Checkable) {
                        ViewUtils.setLastClickTime(view, currentTimeMillis)
                        agentWeb?.webCreator?.webView?.reload()
                        // The error layout is hidden right away; onReceivedError shows it again if
                        // the reloaded main page fails.
                        binding.contentLayout.visibility = View.GONE
                    }
                }
            })
        }
    }

    private fun setupAgentWeb() {
        val url = UrlConfig.getH5BaseUrl() + "h5/pages/introduce/index"

        // The web view fills footerLayout, and go(url) starts loading at once.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.footerLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebViewClient(createWebViewClient())
            .createAgentWeb()
            .ready()
            .go(url)

        // 启用 JavaScript
        agentWeb?.webCreator?.webView?.settings?.javaScriptEnabled = true

        // 设置 JavaScript 接口
        agentWeb?.jsInterfaceHolder?.addJavaObject("android", JsBridge(this))
    }

    /**
     * Holds the raw JSON from the page and the fragment whose context launches the screen; it runs
     * on the UI thread.
     */
    private class OpenPageTask(private val params: String, private val fragment: CyveVoFragment) : Runnable {
        override fun run() {
            try {
                // Maps "lawFirm" to 10, "history" to 7 and any other type to 0, and passes the
                // result to MyWebActivity as the page type.
                val webViewJsBean =
                    GsonUtil.fromJson(params,  WebViewJsBean::class.java )
                // 按页面类型决定打开方式
                val webType = when (webViewJsBean.type) {
                    "lawFirm" -> 10
                    "history" -> 7
                    else -> 0
                }
                MyWebActivity.start(fragment.context, 0,
                    webType,webViewJsBean.data.id, webViewJsBean.data.url, webViewJsBean.data.title)
            } catch (e: Exception) {
                // Any exception from parsing or launching, such as a malformed payload, lands here
                // and shows the raw params as a toast.
                fragment.showToast(params)
            }
        }
    }

    override fun onJsCall(params: String) {
        // JavaScript interface calls arrive off the UI thread, so the work is posted to it.
        // requireActivity throws if the fragment is no longer attached.
        requireActivity().runOnUiThread(OpenPageTask(params, this))
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentCyvevoBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        setupAgentWeb()
        setupReloadButton()
    }

    override fun onDestroyView() {
        // Web view resources are released when the fragment's view goes away, before the base
        // class tears down.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }


    companion object {
        fun newInstance(): CyveVoFragment {
            return CyveVoFragment()
        }
    }
}
