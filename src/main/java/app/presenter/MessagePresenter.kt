/*
 * Loads, deletes and marks user messages by calling LawyerApi endpoints through the shared
 * ApiRequester, then reports each outcome to the attached MessageView. Each load method takes a
 * parameter map and hands the reply to its own private observer class. That observer maps success
 * to a view callback carrying the parsed bean, and any error to a failure callback with no
 * arguments. The one-off actions (delete, mark read, clear) use anonymous observers instead. Every
 * request is tracked against this presenter by executeAndTrack, and a null view drops the result
 * without notice.
 */
package app.presenter

import android.content.Context
import mvp.BasePresenter
import app.error.ResponseThrowable
import app.lawyer.api.LawyerApi
import app.lawyer.view.MessageView
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import com.cyvevo.lawyer.bean.ChatMessageBean
import com.cyvevo.lawyer.bean.CourtMessageBean
import com.cyvevo.lawyer.bean.DivisionMessageBean
import com.cyvevo.lawyer.bean.MessageCaseBean
import com.cyvevo.lawyer.bean.MessagePushBean
import com.cyvevo.lawyer.bean.UserMessageInfoBean
import com.cyvevo.lawyer.bean.UserMessageSummaryBean

class MessagePresenter(
    context: Context,
    messageView: MessageView?
) : BasePresenter<MessageView?>(context,messageView) {

    /**
     * position is not part of the request. It is handed back to the view on success, so the view
     * knows which item the reply belongs to.
     */
    fun deleteMessage(map: HashMap<String?, Any?>?, position: Int) {
        // map must be non-null, because the cast to HashMap<String, Any> throws on null. The cast
        // does not check key or value types, since generics are erased at runtime. The same holds
        // for every map-taking method below. A failed delete is dropped without telling the view.
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance()
                .create(LawyerApi::class.java).deleteMessage(map as HashMap<String, Any>),
            object : BaseObserver<Any?>(context, true, true) {
                override fun onRequestError(e: ResponseThrowable) {}
                override fun onRequestSuccess(data: Any?) {
                    (view as MessageView?)?.onMessageDeleted(position)
                }
            }
        )
    }

    /**
     * isLoading is passed unchanged to ChatMessageObserver, which hands it to BaseObserver as the
     * loading flag.
     */
    fun loadChatMessages(map: HashMap<String?, Any?>?, isLoading:Boolean) {
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getChatMessage(map as HashMap<String, Any>),
            ChatMessageObserver(isLoading, this, context)
        )
    }

    /**
     * Kotlin nested classes do not capture the outer instance, so each observer here keeps the
     * presenter. It reads presenter.view at callback time, so it reaches whichever view is
     * attached when the reply arrives.
     */
    private class ChatMessageObserver(
        isLoading: Boolean,
        val presenter: MessagePresenter,
        context: Context?
    ) : BaseObserver<ChatMessageBean>(context, isLoading, true) {
        /**
         * The ResponseThrowable is discarded, so the view learns only that the chat load failed,
         * not why.
         */
        override fun onRequestError(e: ResponseThrowable) {
            (presenter.view as MessageView?)?.onChatMessageLoadFailed()
        }
        override fun onRequestSuccess(bean: ChatMessageBean) {
            (presenter.view as MessageView?)?.onChatMessageLoaded(bean)
        }
    }

    /**
     * showLoading plays the same role as isLoading in the other loaders: it becomes the observer's
     * loading flag.
     */
    fun loadCourtMessages(map: HashMap<String?, Any?>?, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getCourtMessage(map as HashMap<String, Any>),
            CourtMessageObserver(showLoading, this,context)
        )
    }

    private class CourtMessageObserver(
        isLoading: Boolean,
        val presenter: MessagePresenter,
        context: Context?
    ) : BaseObserver<CourtMessageBean>(context, isLoading, true) {
        override fun onRequestError(e: ResponseThrowable) {
            (presenter.view as MessageView?)?.onCourtMessageLoadFailed()
        }
        override fun onRequestSuccess(bean: CourtMessageBean) {
            (presenter.view as MessageView?)?.onCourtMessageLoaded(bean)
        }
    }

    /**
     * Builds a one-entry map. For example, messageType 2 gives {messageType=2}, with the Int boxed
     * into the Any? value.
     */
    fun buildMessageTypeParams(messageType: Int): HashMap<String?, Any?> {
        val map = HashMap<String?, Any?>()
        map["messageType"] = messageType
        return map
    }

    fun loadDivisionMessages(map: HashMap<String?, Any?>?, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getDivisionMessage(map as HashMap<String, Any>),
            DivisionMessageObserver(showLoading, this,context)
        )
    }

    private class DivisionMessageObserver(
        isLoading: Boolean,
        val presenter: MessagePresenter,
        context: Context?
    ) : BaseObserver<DivisionMessageBean>(context, isLoading, true) {
        override fun onRequestError(e: ResponseThrowable) {
            (presenter.view as MessageView?)?.onDivisionMessageLoadFailed()
        }
        override fun onRequestSuccess(bean: DivisionMessageBean) {
            (presenter.view as MessageView?)?.onDivisionMessageLoaded(bean)
        }
    }

    /**
     * The reply from getFlowMessage is parsed as a MessageCaseBean and reported through the
     * case-message callbacks.
     */
    fun loadMessageCases(map: HashMap<String?, Any?>?, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance()
                .create(LawyerApi::class.java)
                .getFlowMessage(map as HashMap<String, Any>), MessageCaseObserver(showLoading, this, context)
        )
    }


    private class MessageCaseObserver(
        isLoading: Boolean,
        val presenter: MessagePresenter,
        context: Context?
    ) : BaseObserver<MessageCaseBean>(context, isLoading, true) {
        /**
         * Like the other observers here, this one turns any error into a failure call with no
         * arguments.
         */
        override fun onRequestError(e: ResponseThrowable) {
            (presenter.view as MessageView?)?.onCaseMessageLoadFailed()
        }

        override fun onRequestSuccess(bean: MessageCaseBean) {
            (presenter.view as MessageView?)?.onCaseMessageLoaded(bean)
        }
    }

    /**
     * For example, buildPageParams(1, 20) returns {pageNum=1, pageSize=20}. Values are stored as
     * given, with no check for zero or negative numbers.
     */
    fun buildPageParams(pageNum: Int, pageSize: Int): HashMap<String?, Any?> {
        val map = HashMap<String?, Any?>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        return map
    }

    /**
     * Both ints go under fixed keys in a new map on each call, so a caller can add entries without
     * affecting maps built earlier.
     */
    fun buildMessageParams(messageId: Int, messageType: Int): HashMap<String?, Any?> {
        val map = HashMap<String?, Any?>()
        map["messageId"] = messageId
        map["messageType"] = messageType
        return map
    }

    /**
     * Push messages follow the same path, and MessagePushObserver chooses between
     * onPushMessageLoaded and onPushMessageLoadFailed.
     */
    fun loadMessagePushes(map: HashMap<String?, Any?>?, isLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getPushMessage(map as HashMap<String, Any>),
            MessagePushObserver(isLoading, this,context)
        )
    }

    private class MessagePushObserver(
        isLoading: Boolean,
        val presenter: MessagePresenter,
        context: Context?
    ) : BaseObserver<MessagePushBean>(context, isLoading, true) {
        override fun onRequestError(e: ResponseThrowable) {
            (presenter.view as MessageView?)?.onPushMessageLoadFailed()
        }
        override fun onRequestSuccess(bean: MessagePushBean) {
            (presenter.view as MessageView?)?.onPushMessageLoaded(bean)
        }
    }

    fun loadUserMessageInfo(
        map: HashMap<String?, Any?>?,
        showLoading: Boolean
    ) {
        // The reply from pageUserMessageInfo is parsed as a UserMessageInfoBean.
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance()
                .create(LawyerApi::class.java).pageUserMessageInfo(map as HashMap<String, Any>),
            UserMessageInfoObserver(showLoading,this, context)
        )
    }

    private class UserMessageInfoObserver(
        isLoading: Boolean,
        val presenter: MessagePresenter,
        context: Context?
    ) : BaseObserver<UserMessageInfoBean>(context, isLoading, true) {
        override fun onRequestError(e: ResponseThrowable) {
            (presenter.view as MessageView?)?.onUserMessageLoadFailed()
        }

        override fun onRequestSuccess(bean: UserMessageInfoBean) {
            (presenter.view as MessageView?)?.onUserMessageLoaded(bean)
        }
    }

    /**
     * Adds messageType to the two paging keys of buildPageParams. For example, (2, 10, 1) gives
     * {pageNum=2, pageSize=10, messageType=1}.
     */
    fun buildMessagePageParams(pageNum: Int, pageSize: Int, messageType: Int): HashMap<String?, Any?> {
        val map = HashMap<String?, Any?>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        map["messageType"] = messageType
        return map
    }

    fun loadUserMessageSummary(
        map: HashMap<String?, Any?>?,
        showLoading: Boolean
    ) {
        // The reply from pageUserMessageSummary reaches the view through onMessageSummaryLoaded or
        // onMessageSummaryLoadFailed.
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .pageUserMessageSummary(map as HashMap<String, Any>),
            UserMessageSummaryObserver(showLoading, this, context)
        )
    }

    private class UserMessageSummaryObserver(
        isLoading: Boolean,
        val presenter: MessagePresenter,
        context: Context?
    ) : BaseObserver<UserMessageSummaryBean>(context, isLoading, true) {
        override fun onRequestError(e: ResponseThrowable) {
            (presenter.view as MessageView?)?.onMessageSummaryLoadFailed()
        }

        override fun onRequestSuccess(bean: UserMessageSummaryBean) {
            (presenter.view as MessageView?)?.onMessageSummaryLoaded(
                bean
            )
        }
    }

    /**
     * Unlike the other calls in this class, this one passes false as BaseObserver's loading flag.
     * messageId is not part of the request; it is returned to the view unchanged on success.
     */
    fun markMessageRead(map: HashMap<String?, Any?>?, messageId: Int) {
        // Unlike deleteMessage and clearAllMessages, both outcomes reach the view here: success
        // through onMessageMarkedRead and failure through onMarkMessageReadFailed.
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance()
                .create(LawyerApi::class.java).markMessageAsRead(map as HashMap<String, Any>),
            object : BaseObserver<Any?>(context, false, true) {
                override fun onRequestError(e: ResponseThrowable) {
                    (view as MessageView?)?.onMarkMessageReadFailed()
                }

                override fun onRequestSuccess(data: Any?) {
                    (view as MessageView?)?.onMessageMarkedRead(messageId)
                }
            }
        )
    }

    fun clearAllMessages() {
        // A new empty map is sent to readMessage, so the request carries no message id or type.
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance()
                .create(LawyerApi::class.java)
                .readMessage(HashMap<String, Any>()),
            object : BaseObserver<Any?>(context, true, true) {
                // A failure is dropped, and only success notifies the view, through
                // onMessageStart.
                override fun onRequestError(e: ResponseThrowable) {
                }

                override fun onRequestSuccess(data: Any?) {
                    (view as MessageView?)?.onMessageStart()
                }
            }
        )
    }

}
