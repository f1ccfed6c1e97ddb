/*
 * Shows one case's chat messages as a paged list and lets the user post a new message from a
 * bottom dialog. Page 1 is fetched on start, on pull-up, after a send and on a matching sticky
 * event; pull-down raises the page to fetch older messages, which go above the existing ones. The
 * page field is shared state: onChatListLoaded reads it to choose between replacing and
 * prepending, and onChatRequestFailed can roll it back. ChatPresenter reports results through the
 * ChatListView callbacks, and matterId and userRole are read from the Bundle that newInstance
 * fills.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.os.Bundle
import org.greenrobot.eventbus.EventBus
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.CaseChatAdapter
import com.cyvevo.lawyer.bean.ChatListBean
import com.cyvevo.lawyer.databinding.FragmentCaseHomepageChatBinding
import com.cyvevo.lawyer.event.RefreshMessageEvent
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import app.lawyer.view.ChatListView
import app.presenter.ChatPresenter
import util.TextHelper
import util.argument
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//region CaseHomepageChatFragment - 案件主页聊天 Fragment
// 支持刷新聊天列表和发送消息
class CaseHomepageChatFragment : BaseMvpFragment<ChatPresenter>(), ChatListView, OnRefreshListener, OnLoadMoreListener {

    //region 伴生对象
    companion object {
        /** 传递案件ID的Bundle键 */
        var paramDataKey = "param_data"
        /** 传递用户角色的Bundle键 */
        var paramRoleKey = "param_role"

        /**
         * 创建案件主页聊天 Fragment 实例
         * @param paramData 案件ID
         * @param paramRole 用户角色
         * @return CaseHomepageChatFragment 实例
         */
        fun newInstance(paramData: Int, paramRole: Int): CaseHomepageChatFragment {
            return CaseHomepageChatFragment().apply {
                // The property delegates read these same two keys, so a fragment made without this
                // factory has no matterId or userRole to read.
                arguments = Bundle().apply {
                    putInt(paramDataKey, paramData)
                    putInt(paramRoleKey, paramRole)
                }
            }
        }
    }
    //endregion

    //region 成员变量
    /** ViewBinding 实例 */
    private lateinit var binding: FragmentCaseHomepageChatBinding

    /** 传入的案件ID */
    private val matterId: Int by argument(paramDataKey)

    /** 传入的用户角色 */
    val userRole: Int by argument(paramRoleKey)

    /** 聊天列表适配器 */
    private var adapter: CaseChatAdapter? = null

    /** 当前页码 */
    private var page: Int = 1

    /** 每页条数 */
    private var pageSize: Int = 10
    //endregion

    //region BaseMvpFragment 重写方法
    /**
     * 是否启用 EventBus
     * @return 启用以接收外部消息刷新事件
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * 创建 ChatPresenter 实例
     * @return ChatPresenter 实例
     */
    override fun createPresenter(): ChatPresenter {
        // The presenter receives this fragment as its ChatListView, so list, send and failure
        // results return through the callback methods below.
        return ChatPresenter(context, this)
    }

    /**
     * 创建 ViewBinding
     * @return FragmentCaseHomepageChatBinding 实例
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The binding is kept in a lateinit field, and every later method reaches views through
        // it, so none may run before this call.
        binding = FragmentCaseHomepageChatBinding.inflate(inflater, container, false)
        return binding
    }
    //endregion

    //region View 初始化
    /**
     * 初始化视图
     * 配置RecyclerView和刷新控件
     */
    override fun initView() {
        // The adapter must exist before showEmptyView and before any load result arrives, because
        // both go through adapter?. and would do nothing without it.
        setupRecyclerView()
        // 刷新相关
        setupRefreshLayout()
    }
    //endregion

    //region 数据加载
    /**
     * 初始化数据
     * 加载聊天列表并标记消息已读
     */
    override fun initData() {
        page = 1
        presenter?.apply {
            // The first request passes true, while the pull gestures pass false. The page field is
            // reset to 1 just before, so the result replaces the list.
            loadChatList(buildChatListParams(1, pageSize, matterId, userRole), true)
            // Read marking is sent alongside the list request, not after it, so it does not depend
            // on the list loading successfully.
            markMessagesRead(buildMessageTypeParams(matterId))
        }
    }

    /**
     * 加载数据
     * 刷新聊天列表并标记消息已读
     */
    override fun loadData() {
        page = 1
        presenter?.apply {
            loadChatList(buildChatListParams(1, pageSize, matterId, userRole), true)
            markMessagesRead(buildMessageTypeParams(matterId))
        }
    }
    //endregion

    //region ChatListView 回调实现
    /**
     * 回调 - 重新加载列表
     * @param data 响应数据
     */
    override fun onChatMessageSent(data: Any?) {
        // Reloading resets page to 1 and fetches the first page again, with the sent message.
        loadData()
    }

    /**
     * 使用接口的默认实现
     */
    override fun showChatLoading() {
        super<ChatListView>.showChatLoading()
    }

    /**
     * 结束刷新和加载动画
     */
    override fun onChatRequestFailed() {
        // Either gesture may have started the request, so both animations are stopped.
        // A failed pull-down gives its page back; a failed send (also reported here) leaves it.
        if (binding.refreshLayout.state == RefreshState.Refreshing && page > 1) page--
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * 聊天列表加载成功回调
     * 第一页替换数据并滚动到底部，其他页插入到列表顶部
     * @param data 聊天列表数据
     */
    override fun onChatListLoaded(data: ChatListBean?) {
        binding.apply {
            // 停止刷新动画
            refreshLayout.finishRefresh()
            // Either gesture may be in progress, so both animations are stopped whichever one
            // started the request.
            refreshLayout.finishLoadMore()

            // A null result still ends the animations, but the list is left unchanged and the page
            // counter is not rolled back.
            if (data != null) {
                // Page 1 comes from start, pull-up, a send or an event. Any higher page comes only
                // from pull-down.
                if (page == 1) {
                    // 第一页 => 滚动到底部
                    binding.refreshLayout.setNoMoreData(false)
                    adapter?.setNewData(data.rows)
                    // Scrolling to the last index shows the newest message. With 10 rows the list
                    // lands on index 9.
                    binding.recyclerView.scrollToPosition(data.rows.size - 1)
                } else {
                    // 其他页 => 插入到列表顶部
                    adapter?.addData(0, data.rows)
                }

            }
        }
    }
    //endregion

    //region 消息发送
    /**
     * 为输入框添加字数统计监听
     * @param edtContent 输入框
     * @param tvMaxTxtNum 显示字数统计的TextView
     */
    fun addTextWatcher(edtContent: EditText?, tvMaxTxtNum: TextView?) {
        if (edtContent != null) {
            // The watcher writes the current length over 100, so 12 typed characters show
            // "12/100". It only updates the counter text.
            edtContent.addTextChangedListener(TextLengthWatcher(tvMaxTxtNum, edtContent))
        }
    }

    /**
     * 显示发送消息对话框
     * 创建底部弹出的输入框
     */
    fun showSendDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_send_message)
            .setConvertListener(object : ViewConvertListener() {
                private fun dismissDialog(v: BaseNiceDialog?, view: View) {
                    v?.dismiss()
                }

                private fun sendMessage(v: EditText?, f: CaseHomepageChatFragment, vv: BaseNiceDialog?, view: View) {
                    // The text is read only at the moment the send button is tapped.
                    val chatContentStr = v?.text.toString()
                    if (TextHelper.isNotEmpty(chatContentStr)) {
                        // The outcome arrives later in onChatMessageSent, which reloads page 1, or
                        // in onChatRequestFailed.
                        f.presenter.sendChatMessage(
                            f.presenter.buildMessageParams(
                                f.matterId, chatContentStr, f.userRole
                            )
                        )
                        // The dialog closes as soon as the request is issued, without waiting for
                        // the server's reply.
                        vv?.dismiss()
                    } else {
                        // Empty content keeps the dialog open, so the user can keep typing.
                        f.showToast("消息内容不能为空")
                    }
                }

                override fun convertView(holder: ViewHolder?, v: BaseNiceDialog?) {
                    // 绑定文本监听
                    val edtContent = holder?.getView<EditText>(R.id.edt_chat_content)
                    val tvNum = holder?.getView<TextView>(R.id.tv_max_text)
                    // A new watcher is attached each time the dialog builds its view, tying this
                    // dialog's input to its own counter.
                    addTextWatcher(edtContent, tvNum)

                    // 关闭按钮
                    holder?.setOnClickListener(R.id.iv_close) {
                        dismissDialog(v, it)
                    }
                    // 发送按钮
                    holder?.setOnClickListener(R.id.tv_send) {
                        // The fragment is passed explicitly so the helper can reach its presenter,
                        // matterId and userRole.
                        sendMessage(edtContent, this@CaseHomepageChatFragment, v, it)
                    }
                }
            })
            .setDimAmount(0.3f)
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(true)
            .setAnimStyle(R.style.DialogBottomAnimation)
            .show(activity?.supportFragmentManager)
    }
    //endregion

    //region RecyclerView 设置
    /**
     * 设置RecyclerView
     * 配置布局管理器、Adapter和空视图
     */
    private fun setupRecyclerView() {
        // 线性布局：用于垂直列表
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // 适配器：用于将数据应用到 Item 布局
        adapter = CaseChatAdapter(R.layout.item_chat_view)
        binding.recyclerView.adapter = adapter
        // The empty view is registered once here, and the adapter swaps it in whenever its data
        // list is empty.
        showEmptyView()
    }

    /**
     * 设置刷新控件
     * 支持下拉刷新和上拉加载
     */
    private fun setupRefreshLayout() {
        binding.refreshLayout.apply {
            // 是否启用下拉刷新
            setEnableRefresh(true)
            // 是否启用上拉加载
            setEnableLoadMore(true)
            // 下拉刷新监听
            setOnRefreshListener(this@CaseHomepageChatFragment)
            // 上拉加载监听
            setOnLoadMoreListener(this@CaseHomepageChatFragment)
            // 内容不满一屏时不启用上拉加载
            setEnableLoadMoreWhenContentNotFull(false)
        }
    }

    /**
     * 显示空视图
     * 当列表为空时显示提示信息
     */
    private fun showEmptyView() {
        val layoutInflater = LayoutInflater.from(context)
        // The view is inflated against the RecyclerView with attach set to false. It gets that
        // parent's layout params but is left for the adapter to host.
        val inflate = layoutInflater.inflate(R.layout.layout_empty_message, binding.recyclerView, false)
        val ivEmpty = inflate.findViewById<ImageView>(R.id.imgEmpty)
        val tvContent = inflate.findViewById<TextView>(R.id.tvContent)

        ivEmpty.setImageResource(R.mipmap.icon_no_chart)
        tvContent.text = "暂无消息"

        adapter?.setEmptyView(inflate)
    }
    //endregion

    //region 刷新事件处理
    /**
     * 接收外部消息刷新事件
     * @param objEvent 消息刷新事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRefreshEvent(objEvent: RefreshMessageEvent?) {
        // The subscription is sticky, so an event posted before registration is still delivered
        // when the fragment registers. The last stored event is delivered again on every later
        // registration.
        if (objEvent == null) return
        // 只处理当前案件的聊天列表事件
        if (objEvent.jumpType == "chatList" && objEvent.id == matterId) {
            // Only events whose jumpType is "chatList" and whose id matches this case trigger a
            // reload of page 1.
            loadData()
        }
    }
    //endregion

    //region 刷新加载监听 - OnRefreshListener / OnLoadMoreListener
    /**
     * 上拉加载 - 重新加载第一页
     * @param refreshLayout 刷新布局对象
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Pull-up fetches the newest page again rather than the next one. Resetting page to 1
        // makes onChatListLoaded replace the list and scroll to the bottom.
        page = 1
        presenter.loadChatList(presenter.buildChatListParams(1, pageSize, matterId, userRole), false)
        // Read marking is repeated here, matching initData and loadData, so new messages seen by
        // pulling up are also marked read.
        presenter.markMessagesRead(presenter.buildMessageTypeParams(matterId))
    }

    /**
     * 下拉刷新 - 加载下一页
     * @param refreshLayout 刷新布局对象
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The counter rises before the params are built, so from page 1 this requests page 2. If
        // that request fails while refreshing, onChatRequestFailed sets it back to 1.
        ++page
        // Because page is now above 1, the result is inserted at index 0, placing the older
        // messages above the ones already shown.
        presenter.loadChatList(presenter.buildChatListParams(page, pageSize, matterId, userRole), false)
    }
    //endregion
}
//endregion
