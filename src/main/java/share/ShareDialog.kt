/*
 * Shows a bottom-anchored share sheet with a cancel button and two share targets, and builds a
 * web-link share through the Umeng ShareAction API. showDialog inflates and shows the dialog, then
 * wires the buttons. Each share button checks that the target app's package is installed, notifies
 * listener with the bean's id, calls share and dismisses the dialog. share packs the bean into a
 * UMWeb card and routes results through shareListener, which forwards each callback to
 * externalListener and also shows a toast on errors.
 */
package share

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.ShareInfoBean
import com.jalvonor.common_lib.App
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import util.AndroidUtils
import util.Logger
import util.OrientationUtils
import util.ScreenUtils
import util.TextHelper
import util.ToastUtil

class ShareDialog {

    private val wechatPackage = "com.tencent.mm"

    /**
     * Notified before each share started from a dialog button; it can be set directly or through
     * setOnShareClickListener.
     */
    var listener: OnShareClickListener? = null

    /**
     * Receives each Umeng callback relayed by shareListener; while null, callbacks are handled
     * only locally.
     */
    private var externalListener: UMShareListener? = null

    interface OnShareClickListener{
        fun recordShare(shareId: Int)
    }

    fun showDialog(activity: Activity?, bean: ShareInfoBean?) {
        // A null activity shows nothing and wires no buttons.
        if (activity == null) return

        val dialog = Dialog(activity, R.style.BottomDialogStyle)
        val v = View.inflate(activity, R.layout.dialog_share, null)
        dialog.setContentView(v)

        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.ShareDialogWindowAnimation)


        // 检测横屏
        val isLandscape = OrientationUtils.isLandscape(activity)
        // In landscape the sheet is 450dp wide, converted to pixels; in portrait it spans the full
        // window width. Height always wraps the content.
        val width = if (isLandscape) ScreenUtils.dpToPx(450F) else ViewGroup.LayoutParams.MATCH_PARENT
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog.show()

        // 取消按钮
        v.findViewById<View>(R.id.btnCancel).setOnClickListener {
            dismissDialog(dialog, it)
        }

        // 分享到微信
        v.findViewById<View>(R.id.ll_share_wx).setOnClickListener {
            shareToWeChat(activity, this, bean, dialog, it)
        }

        // 分享到朋友圈
        v.findViewById<View>(R.id.ll_share_group).setOnClickListener {
            shareToWeChatCircle(activity, this, bean, dialog, it)
        }
    }

    private fun dismissDialog(dialog: Dialog, it: View) {
        dialog.dismiss()
    }

    private fun shareToWeChat(activity: Activity, shareDialog: ShareDialog, bean: ShareInfoBean?, dialog: Dialog, it: View) {
        // If the package is absent, a toast is shown, the dialog stays open, and nothing is
        // recorded or shared.
        if (!AndroidUtils.isAppInstalled(activity, wechatPackage)) {
            ToastUtil.showToast(activity, "未安装微信客户端")
            return
        }
        // A null bean is recorded with id 0, though share then sends nothing.
        listener?.recordShare(bean?.id ?: 0)
        share(activity, SHARE_MEDIA.WEIXIN, bean)
        dialog.dismiss()
    }

    /**
     * Same flow as shareToWeChat, differing only in the platform passed to share.
     */
    private fun shareToWeChatCircle(activity: Activity, shareDialog: ShareDialog, bean: ShareInfoBean?, dialog: Dialog, it: View) {
        if (!AndroidUtils.isAppInstalled(activity, wechatPackage)) {
            ToastUtil.showToast(activity, "未安装微信客户端")
            return
        }
        listener?.recordShare(bean?.id ?: 0)
        share(activity, SHARE_MEDIA.WEIXIN_CIRCLE, bean)
        dialog.dismiss()
    }

    /**
     * Public, so callers can share without the dialog; a null shareBean sends nothing and fires no
     * callback.
     */
    fun share(activity: Activity?, platform: SHARE_MEDIA, shareBean: ShareInfoBean?) {
        if (shareBean != null) {
            // A null link or title falls back to an empty string.
            val jumpLink = shareBean.jumpLink ?: ""
            val web = UMWeb(jumpLink)
            web.setTitle(shareBean.title ?: "")
            // An empty or missing describe falls back to the share_description resource; in the
            // same way, a missing imageUrl uses the bundled icon as the thumbnail.
            val description = if (TextHelper.isNotEmpty(shareBean.describe)) shareBean.describe else activity?.getString(R.string.share_description)
            web.setDescription(description)
            val thumb = if (TextHelper.isNotEmpty(shareBean.imageUrl)) UMImage(activity, shareBean.imageUrl) else UMImage(activity, R.mipmap.icon)
            web.setThumb(thumb)
            ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(shareListener).share()
        }
    }

    /**
     * Initialized when the instance is constructed, so it already exists by the time share can be
     * called.
     */
    private val shareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {
            externalListener?.onStart(platform)
        }

        override fun onResult(platform: SHARE_MEDIA) {
            externalListener?.onResult(platform)
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            externalListener?.onError(platform, t)
            Logger.error("SHARE", "==$t")
            // The error message text is searched for "2008" to pick which toast to show; the
            // application context is used, so the toast does not depend on any activity.
            if (t.message.toString().contains("2008")) {
                ToastUtil.showToast(App.getContext(), "未安装应用")
            } else {
                ToastUtil.showToast(App.getContext(), "分享失败")
            }
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            externalListener?.onCancel(platform)
        }
    }

    fun setOnShareClickListener(listener: OnShareClickListener) {
        this.listener = listener
    }
}
