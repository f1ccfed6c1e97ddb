/*
 * Builds request maps for a chat thread and sends them through LawyerApi to load the message list,
 * send a message or mark messages read. Each request method creates the API service from
 * RetrofitClient and hands the call to ApiRequester, together with this presenter and an inline
 * BaseObserver. The observer forwards the outcome to the nullable view. The build helpers produce
 * the maps that callers then pass to the request methods, and the presenter keeps no state between
 * calls.
 */
package app.presenter

import android.content.Context
import app.lawyer.api.LawyerApi
import mvp.BasePresenter
import com.cyvevo.lawyer.bean.ChatListBean
import app.error.ResponseThrowable
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import app.lawyer.view.ChatListView

class ChatPresenter(context: Context, view: ChatListView) : BasePresenter<ChatListView>(context,view) {


    /**
     * isShowLoading is forwarded as the observer's second flag, so each caller decides it per call.
     * The third flag is always true.
     */
    fun loadChatList(params: HashMap<String,Any>, isShowLoading: Boolean) {
        // Callbacks reach the view through view?., so if the view is null when the response
        // arrives, the result is dropped without error.
        ApiRequester.getInstance().executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getChatList(params), object : BaseObserver<Any?>(context, isShowLoading,true) {
            override fun onRequestError(error: ResponseThrowable) {
                // This request and sendChatMessage both report failure through
                // onChatRequestFailed, so the view cannot tell from the callback which one failed.
                view?.onChatRequestFailed()
            }

            override fun onRequestSuccess(data: Any?) {
                // A null response becomes a null ChatListBean; data of any other type throws
                // ClassCastException here.
                view?.onChatListLoaded(data as ChatListBean?)
            }
        })
    }

    /**
     * The map keys are the request field names, not the parameter names. matterId goes out as "id".
     */
    fun buildChatListParams(pageNum:Int,pageSize:Int,matterId:Int,source:Int):HashMap<String,Any>{
        val params = HashMap<String,Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        params["id"] = matterId
        params["source"] = source
        return params
    }

    fun sendChatMessage(params: HashMap<String,Any>){
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .insertChat(params),
            object : BaseObserver<Any?>(context, true,true) {
                override fun onRequestError(error: ResponseThrowable) {
                    view?.onChatRequestFailed()
                }

                override fun onRequestSuccess(data: Any?) {
                    // The response is passed on uncast, so the view receives whatever type the API
                    // returned.
                    view?.onChatMessageSent(data)
                }
            })
    }

    fun markMessagesRead(params: HashMap<String,Any>){
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .readMessage(params),
            object : BaseObserver<Any?>(context, false,false) {
                override fun onRequestError(error: ResponseThrowable) {
                }
                override fun onRequestSuccess(data: Any?) {
                }
            })
    }

    /**
     * The id goes out under matterId here, whereas buildChatListParams sends its matterId under
     * id.
     */
    fun buildMessageParams(id:Int,content:String,source:Int):HashMap<String,Any>{
        val params = HashMap<String,Any>()
        params["matterId"] = id
        params["content"] = content
        params["source"] = source
        return params
    }

    /**
     * The argument is stored under the key messageType, and it is the map's only entry.
     */
    fun buildMessageTypeParams(matterId:Int):HashMap<String,Any>{
        val params = HashMap<String,Any>()
        params["messageType"] = matterId
        return params
    }
}
