/*
 * Shows a notice popup whose body is HTML tip text in a WebView, an image, or both, and opens the
 * notice's jumpUrl in MyWebActivity when tapped. show() builds a NiceDialog whose convert listener
 * works on the inflated layout. It sizes the container, prepares the WebView, then chooses which
 * views are visible from tipsText and imageUrl and wires taps to the jump and close handlers.
 * wrapHtml turns the tip text into a transparent HTML page before it is loaded. The dialog is
 * shown on the given FragmentManager and also returned so the caller can dismiss it.
 */
package com.cyvevo.lawyer.views.dialog

import callback.Action
import android.content.Context
import android.graphics.Color
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.main.MyWebActivity
import com.cyvevo.lawyer.bean.NoticeTips
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import util.AndroidUtils
import util.ImageLoader
import util.ScreenUtils
import util.TextHelper

/**
 * 链接跳转通知弹窗
 */
object ActivityPopupDialog {
    /**
     * Builds and shows the dialog in one call. cancelable only controls dismissal by touching
     * outside, and action runs when the close button is tapped. With a null context, taps never
     * navigate, because both jump paths check context first.
     */
    fun show(
        context: Context?,
        fragmentManager: FragmentManager,
        data: NoticeTips,
        cancelable: Boolean,
        action: Action?
    ): BaseNiceDialog {
        val dialog: BaseNiceDialog = NiceDialog.init()
            .setLayoutId(R.layout.activity_popup_dialog)
            .setConvertListener(object : ViewConvertListener() {
                // The tipsText and imageUrl branches are independent. With both set, the WebView
                // and the image show together, and the image then gets no click listener, so only
                // taps on the WebView navigate.
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val rlDialog = holder.getView<RelativeLayout>(R.id.rl_dialog)
                    val imageView = holder.getView<ImageView>(R.id.imageView)
                    val webView = holder.getView<WebView>(com.umeng.socialize.core.R.id.webView)
                    val closeView = holder.getView<TextView>(R.id.tvCancel)
                    adjustLayoutSize(rlDialog, context) // 1.调整防止屏幕旋转变形和适配小屏幕手机
                    setupWebView(webView) // 初始化WebView配置
                    // 2.根据tipsText是否为空显示不同的Views
                    if (TextHelper.isNotEmpty(data.tipsText)) {
                        webView.visibility = View.VISIBLE
                        // The tip text is loaded as inline data rather than from a URL. wrapHtml
                        // makes the page background transparent so the dialog's own background
                        // shows through.
                        webView.loadDataWithBaseURL(
                            null,
                            wrapHtml(data.tipsText),
                            "text/html",
                            "UTF-8",
                            null
                        )
                        // 单击跳转链接
                        val gestureDetector = GestureDetector(
                            context,
                            object : GestureDetector.SimpleOnGestureListener() {
                                // Fires on any single tap inside the WebView, including taps on
                                // links in the HTML. It navigates only when a context exists and
                                // jumpUrl is non-empty, passing an empty title. This return value
                                // is discarded by the touch listener below.
                                override fun onSingleTapUp(e: MotionEvent): Boolean {
                                    if (context != null && TextHelper.isNotEmpty(data.jumpUrl)) {
                                        MyWebActivity.Companion.start(context, "", data.jumpUrl)
                                    }
                                    return true
                                }
                            }
                        )
                        // 触摸事件交给GestureDetector处理，不拦截
                        webView.setOnTouchListener { v, event ->
                            gestureDetector.onTouchEvent(event)
                            // Returning false lets the WebView handle the same events itself, so
                            // scrolling still works while the detector only watches for taps.
                            false // 返回false表示事件继续传递
                        }
                    } else {
                        webView.visibility = View.GONE
                        // Without tip text the image becomes the tap target. If imageUrl is also
                        // empty, neither the WebView nor the image is visible.
                        imageView.setOnClickListener { v: View -> onJumpClick(context, data, v) }
                    }

                    // 3.根据imageUrl是否为空显示不同的Views
                    if (TextHelper.isNotEmpty(data.imageUrl)) {
                        imageView.visibility = View.VISIBLE
                        ImageLoader.loadImage(data.imageUrl, imageView)
                    } else {
                        imageView.visibility = View.GONE
                    }
                    // 关闭按钮
                    closeView.setOnClickListener { v: View -> onCloseClick(action, dialog, v) }
                }

                // Does nothing with a null context or an empty jumpUrl. The dialog stays open
                // after navigating.
                private fun onJumpClick(context: Context?, data: NoticeTips, v: View?) {
                    if (context != null && TextHelper.isNotEmpty(data.jumpUrl)) {
                        MyWebActivity.Companion.start(context, "", data.jumpUrl)
                    }
                }

                // The callback runs before dismiss, so it sees the dialog still showing. A null
                // action just closes the dialog.
                private fun onCloseClick(action: Action?, dialog: BaseNiceDialog, v: View?) {
                    if (action != null) {
                        action.invoke()
                    }
                    dialog.dismiss()
                }

                // Produces the HTML for loadDataWithBaseURL. Content containing "<html" or
                // "<!DOCTYPE" in any case is patched in place: the viewport meta and transparent
                // styles go in by replacing a literal lowercase </head>, and a bare <body> gets an
                // inline transparent style. These replaces are exact and case-sensitive, so
                // "<BODY>" or "<body class=...>" stay unchanged. Anything else, such as
                // "<p>Hi</p>", becomes the body of a new page with 15px padding and list markers
                // placed inside.
                private fun wrapHtml(content: String): String {
                    // 检查是否已经包含完整的HTML标签
                    if (content.contains(
                            "<html",
                            ignoreCase = true
                        ) || content.contains("<!DOCTYPE", ignoreCase = true)
                    ) {
                        // 已经包含完整HTML，只需设置viewport和透明背景
                        return content.replace(
                            "</head>",
                            """
                <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no, shrink-to-fit=no">
                <style>
                    html, body {
                        background-color: transparent !important;
                        background: transparent !important;
                        -webkit-text-size-adjust: 100%;
                        text-size-adjust: 100%;
                        -webkit-font-smoothing: antialiased;
                    }
                </style>
                </head>""".trimIndent()
                        ).replace(
                            "<body>",
                            "<body style=\"background-color: transparent !important; background: transparent !important; -webkit-text-size-adjust: 100%; text-size-adjust: 100%;\">"
                        )
                    } else {
                        // 只是片段内容，包装为完整HTML结构
                        return """
                        <!DOCTYPE html>
                        <html lang="zh-CN">
                        <head>
                            <meta charset="UTF-8">
                            <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no, shrink-to-fit=no">
                            <title>活动通知</title>
                            <style>
                                 * {
                                       background: transparent !important;
                                       -webkit-text-size-adjust: 100% !important;
                                       text-size-adjust: 100% !important;
                                   }
                                   html, body {
                                       background-color: transparent !important;
                                       background: transparent !important;
                                       margin: 0;
                                       padding: 15px;
                                       font-family: "PingFang SC", "Microsoft YaHei", sans-serif;
                                       color: #333;
                                       line-height: 1.6;
                                       word-wrap: break-word;
                                       -webkit-text-size-adjust: 100%;
                                       text-size-adjust: 100%;
                                       -webkit-font-smoothing: antialiased;
                                   }
                                   ol, ul {
                                       padding-left: 0;
                                       margin-left: 0;
                                       list-style-position: inside;  // 关键设置
                                   }
                                   ol li, ul li {
                                       text-indent: 0;
                                       margin-left: 0;
                                       padding-left: 0;
                                   }
                            </style>
                        </head>
                        <body style="background-color: transparent !important; background: transparent !important; -webkit-text-size-adjust: 100%; text-size-adjust: 100%;">
                            $content
                        </body>
                        </html>
                    """.trimIndent()
                    }
                }

                // Configures the WebView before any content loads. Zoom and the wide viewport are
                // off, so the page lays out at the WebView's own width. All four font-size
                // settings are pinned to 16, and LOAD_NO_CACHE fetches resources fresh on each
                // load.
                private fun setupWebView(webView: WebView) {
                    // 设置透明背景
                    webView.setBackgroundColor(Color.TRANSPARENT)
                    webView.setBackgroundResource(android.R.color.transparent)
                    // 启用硬件加速
                    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    val settings = webView.settings
                    // 禁用缩放
                    settings.setLoadWithOverviewMode(false)
                    settings.setUseWideViewPort(false)
                    settings.setBuiltInZoomControls(false)
                    settings.setDisplayZoomControls(false)
                    settings.setSupportZoom(false)
                    // 其他WebView设置
                    settings.setDefaultTextEncodingName("UTF-8")
                    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)
                    // 设置字体大小，避免系统字体缩放影响
                    settings.setDefaultFontSize(16)
                    settings.setDefaultFixedFontSize(16)
                    settings.setMinimumFontSize(16)
                    settings.setMinimumLogicalFontSize(16)
                    // 只允许垂直滚动
                    webView.setVerticalScrollBarEnabled(true)
                    webView.setHorizontalScrollBarEnabled(false)
                    // 启用DOM存储
                    settings.setDomStorageEnabled(true)
                    settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
                }

                // Width is 40% of the screen on tablets and 80% otherwise. Height keeps a 630:976
                // width-to-height ratio in integer arithmetic, multiplying before dividing so the
                // result is not truncated early. Example: a 1080-pixel-wide phone gives 864 × 976
                // / 630 = 1338, and a tablet of the same width gives 432 → 669.
                private fun adjustLayoutSize(rlDialog: RelativeLayout, context: Context?) {
                    val screenWidth = ScreenUtils.getScreenWidth(context)
                    val dialogWidth =
                        (screenWidth * (if (AndroidUtils.isTablet(context)) 0.4f else 0.80f)).toInt()
                    val dialogHeight = dialogWidth * 976 / 630
                    // The existing layout params object is changed in place rather than replaced.
                    val layoutParams = rlDialog.layoutParams
                    layoutParams.width = dialogWidth
                    layoutParams.height = dialogHeight
                }
            })
            .setOutCancel(cancelable)
        dialog.show(fragmentManager)
        return dialog
    }
}
