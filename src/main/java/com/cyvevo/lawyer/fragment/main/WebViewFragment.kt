/*
 * Shows a web page whose URL is passed in the fragment arguments under urlArgKey. initView
 * configures the WebView with WebSettingsHelper and then loads the URL, and onDestroy clears its
 * history and destroys it.
 */
package com.cyvevo.lawyer.fragment.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.files.WebSettingsHelper
import com.cyvevo.lawyer.databinding.FragmentWebviewBinding
import com.jalvonor.common_lib.base.fragment.BaseFragment
import util.argument

class WebViewFragment : BaseFragment() {
    private lateinit var binding: FragmentWebviewBinding
    /**
     * Read and written through the argument delegate under urlArgKey.
     */
    var loadUrl: String by argument(urlArgKey)

    companion object {
        var urlArgKey = "param_url"
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding {
        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        loadPage()
    }

    private fun loadPage() {
        // Settings are applied before loadUrl, so the first page already uses them.
        WebSettingsHelper.setup(binding.webView)
        binding.webView.loadUrl(loadUrl)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.clearHistory()
        binding.webView.destroy()
    }
}
