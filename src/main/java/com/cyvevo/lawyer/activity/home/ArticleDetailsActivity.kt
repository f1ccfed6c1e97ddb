/*
 * Shows one article: an AgentWeb view loads an H5 page built from the id and entry type passed to
 * start, while the presenter fetches the title, source, release time and the collect and like
 * flags for the native header. Clicks on the two bottom images send collect or like requests
 * through the presenter, and its callbacks onStatusChanged and onCountUpdated flip the flags and
 * icons. Each collect change is also written back as the activity result. init must run before
 * initPresenter, since the latter reads detailsId and jumpType, and a login event re-runs
 * initPresenter to refresh state without rebuilding the web view.
 */
package com.cyvevo.lawyer.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.lawyer.view.ShareView
import app.presenter.DetailPresenter
import app.session.UserSession
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.mine.LoginActivity
import com.cyvevo.lawyer.bean.DetailsBean
import com.cyvevo.lawyer.bean.ShareInfoBean
import com.cyvevo.lawyer.databinding.ActivityArticleDetailsBinding
import com.cyvevo.lawyer.event.LoginStateEvent
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.jalvonor.common_lib.common.UrlConfig
import com.just.agentweb.AgentWeb
import com.umeng.socialize.UMShareAPI
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import share.ShareDialog
import util.DelayedRunner
import util.ClickThrottle
import util.clickWithTrigger

class ArticleDetailsActivity : BaseMvpActivity<DetailPresenter>(), ShareView, ShareDialog.OnShareClickListener {
    private lateinit var binding: ActivityArticleDetailsBinding
    private var agentWeb: AgentWeb? = null
    private var detailsId = 0
    private var collected = false
    private var liked = false
    /**
     * The entry source of the launching screen; it chooses the detail request, the page's source
     * parameter and whether the collect button shows. init overwrites this starting value.
     */
    private var jumpType = 1
    /**
     * listType goes into share and like requests and subType into collect requests; initPresenter
     * sets both for each entry type.
     */
    private var listType = 1
    private var subType = 1
    /**
     * onLoginEvent clears this so that running initPresenter again does not create a second
     * AgentWeb.
     */
    private var needsRefresh = true

    private var h5Url = "";

    companion object {
        fun start(context: Context, detailsId: Int, type: Int) {
            // When the throttle refuses, nothing is started, so a quick double tap opens only one
            // screen.
            if (!ClickThrottle.shouldAllowClick()) return
            val intent = Intent(context, ArticleDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("details_id", detailsId)
            bundle.putInt("jump_type", type)
            intent.putExtras(bundle)
            context.startActivity(intent)

        }
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()

        hideLines()
        setRightImage(R.mipmap.share_info)
        setTitleText("详情")
        // Missing extras fall back to 0; a jump type of 0 matches no branch in initPresenter, so
        // no detail request is sent.
        detailsId = intent.extras?.getInt("details_id") ?: 0
        jumpType = intent.extras?.getInt("jump_type") ?: 0
        initListeners()

    }

    private fun initListeners() {
        // Share info is requested with the id and listType, and the dialog opens only after
        // onShareInfoLoaded returns.
        getRightLinearView().setOnClickListener {
            presenter?.loadShareInfo(presenter?.buildIdTypeParams(detailsId, listType))
        }

        // The current flag is sent as the last argument, 1 when already collected and 0 when not,
        // so the same button toggles; collected itself changes only when onStatusChanged reports
        // back.
        binding.imageLeft.clickWithTrigger {
            if (UserSession.isLoggedIn()) {
                if (collected) {
                    presenter?.approveCase(
                        presenter?.buildDetailParams(
                            detailsId, subType, 1
                        ), 1
                    )
                } else {
                    presenter?.approveCase(
                        presenter?.buildDetailParams(
                            detailsId, subType, 0
                        ), 0
                    )
                }
            } else {
                // Guests go to login, and the LoginStateEvent that follows re-runs initPresenter.
                openActivity(LoginActivity::class.java)
            }
        }

        // Like uses the same toggle pattern, but with listType, and reports back through
        // onCountUpdated.
        binding.imageRight.clickWithTrigger {
            if (UserSession.isLoggedIn()) {
                if (liked) {
                    presenter?.rejectCase(
                        presenter?.buildActionParams(
                            detailsId, listType, 1
                        ), 1
                    )
                } else {
                    presenter?.rejectCase(
                        presenter?.buildActionParams(
                            detailsId, listType, 0
                        ), 0
                    )
                }
            } else {
                openActivity(LoginActivity::class.java)
            }
        }
    }

    /**
     * Reads jumpType and detailsId set in init. Example: jumpType 2 with detailsId 42 sets
     * listType 1 and subType 1, shows the collect button, points the page at the base URL plus
     * h5/pages/textPage/index?id=42&source=art and calls loadCaseDetail.
     */
    override fun initPresenter() {
        /**
         * 0 默认
         * 1 轮播跳转
         * 2 文章列表跳转
         * 3 推荐跳转
         * 4 我的学习跳转
         */
        when (jumpType) {
            1 -> {
                listType = 3
                // Carousel and recommendation entries hide the collect button, so subType keeps
                // its previous value for them.
                binding.imageLeft.visibility = View.GONE
                h5Url = UrlConfig.getH5BaseUrl() + "h5/pages/textPage/index?id=${detailsId}&source=carousel"

                presenter?.loadDetail(presenter?.buildIdParams(detailsId), true)
            }

            2 -> {
                listType = 1
                subType = 1
                binding.imageLeft.visibility = View.VISIBLE
                h5Url = UrlConfig.getH5BaseUrl() + "h5/pages/textPage/index?id=${detailsId}&source=art"

                presenter?.loadCaseDetail(presenter?.buildIdParams(detailsId), true)
            }

            3 -> {
                listType = 2
                binding.imageLeft.visibility = View.GONE
                h5Url = UrlConfig.getH5BaseUrl() + "h5/pages/textPage/index?id=${detailsId}&source=recom"

                presenter?.loadDetailExtra(presenter?.buildIdParams(detailsId), true)
            }

            4 -> {
                listType = 5
                subType = 2
                binding.imageLeft.visibility = View.VISIBLE
                h5Url = UrlConfig.getH5BaseUrl() + "h5/pages/textPage/index?id=${detailsId}&source=study"

                presenter?.loadDetailById(presenter?.buildIdParams(detailsId), true)
            }
        }


        // The web view is built only on the first pass; a pass triggered by login only reloads the
        // details.
        if (needsRefresh) {
            initAgentWeb()
        }
    }

    override fun onShareInfoLoaded(shareBean: ShareInfoBean?) {
        showShareDialog(shareBean)
    }

    /**
     * A null result is ignored, so the views and flags keep their previous values.
     */
    override fun onDetailsLoaded(detailsBean: DetailsBean?) {
        if (detailsBean != null) {
            binding.textTitle.text = detailsBean.title
            binding.textSecond.text = "发布时间：${detailsBean.releaseTime}"
            binding.textFirst.text = "文章来源：${detailsBean.lawFirmName}"

            // Storing the server flags makes the next click on either image send the opposite
            // request.
            collected = detailsBean.collect
            if (detailsBean.collect) {
                binding.imageLeft.setImageResource(R.mipmap.approve_choose)
            } else {
                binding.imageLeft.setImageResource(R.mipmap.article_approve)

            }
            liked = detailsBean.like
            if (detailsBean.like) {
                binding.imageRight.setImageResource(R.mipmap.reject_choose)
            } else {
                binding.imageRight.setImageResource(R.mipmap.article_reject)

            }

        }
    }

    override fun createPresenter(): DetailPresenter {
        return DetailPresenter(context, this)
    }

    /**
     * Carries the latest collect flag and the id back to a caller that started this screen for a
     * result; it runs after every collect change.
     */
    fun sendResult() {
        val MyResultIntent = Intent()
        MyResultIntent.putExtra("isCollect", collected)
        MyResultIntent.putExtra("id", detailsId)
        setResult(RESULT_OK, MyResultIntent)
    }

    override fun onStatusChanged(type: Int) {
        // Type 0 marks the item as collected and any other value as not collected, matching the 0
        // sent from an uncollected state.
        if (type == 0) {
            collected = true
            binding.imageLeft.setImageResource(R.mipmap.approve_choose)
        } else {
            collected = false
            binding.imageLeft.setImageResource(R.mipmap.article_approve)

        }
        sendResult()
    }

    override fun onCountUpdated(type: Int) {
        if (type == 0) {
            liked = true
            binding.imageRight.setImageResource(R.mipmap.reject_choose)
        } else {
            liked = false
            binding.imageRight.setImageResource(R.mipmap.article_reject)

        }
    }

    override fun onUrlLoaded(errCode: String) {
        // Error code 350 closes the screen after a 500 ms delay; other codes are ignored.
        if (errCode == "350") {
            // 延迟500ms后关闭Activity
            DelayedRunner.runDelayed({
                finish()            }, 500)

        }
    }

    /**
     * Attaches a full-size web view under layoutParent with the default progress indicator and
     * loads h5Url, so initPresenter must have set h5Url first.
     */
    fun initAgentWeb() {
        agentWeb = AgentWeb
            .with(this)
            .setAgentWebParent(
                binding.layoutParent,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .createAgentWeb()
            .ready()
            .go(h5Url)

    }

    fun showShareDialog(shareBean: ShareInfoBean?) {
        val shareDialog = ShareDialog()
        shareDialog.setOnShareClickListener(this)

        shareDialog.showDialog(this, shareBean)
    }

    override fun onShareInfoLoadFailed() {
        // Defers to the default implementation in ShareView.
        super<ShareView>.onShareInfoLoadFailed()
    }

    override fun recordShare(shareMethod: Int) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the Umeng share SDK so that share flows started from ShareDialog can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityArticleDetailsBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Opts this screen into EventBus delivery, which onLoginEvent depends on.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Being sticky, it also receives a LoginStateEvent posted before this screen subscribed.
     * Re-running initPresenter reloads the details, such as the collect and like flags for the new
     * user, while needsRefresh set to false keeps the existing web view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onLoginEvent(objEvent: LoginStateEvent?) {

        if (objEvent == null) return

        needsRefresh = false
        initPresenter()


    }

    override fun onPause() {
        // The web view is paused, resumed and destroyed before the matching activity callback runs
        // in super.
        agentWeb?.getWebLifeCycle()?.onPause();
        super.onPause()

    }

    override fun onResume() {
        agentWeb?.getWebLifeCycle()?.onResume();

        super.onResume()

    }

    override fun onDestroy() {
        agentWeb?.getWebLifeCycle()?.onDestroy();

        super.onDestroy()
    }
}
