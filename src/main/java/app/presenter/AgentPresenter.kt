/*
 * Sends agent requests for this presenter through the shared ApiRequester, using a LawyerApi
 * service built by RetrofitClient, and passes each reply to the attached CaseProcessView. Every
 * request is registered with the presenter through executeAndTrack. Results reach the view only
 * through the observers' callbacks, and a null view drops them.
 */
package app.presenter

import android.content.Context
import mvp.BasePresenter
import app.error.ResponseThrowable
import app.lawyer.api.LawyerApi
import app.lawyer.view.CaseProcessView
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import com.cyvevo.lawyer.bean.AddAgentLevelConfigReqBean
import com.cyvevo.lawyer.bean.CaseProcessByAgentTypeBean

class AgentPresenter(context: Context,caseProcessView: CaseProcessView?): BasePresenter<CaseProcessView?>(context, caseProcessView) {
    fun loadCaseProcessByAgentType(params: HashMap<String, Any>?, isLoading: Boolean) {
        // A null params map is replaced with an empty HashMap, so the request is still sent, just
        // with no parameters.
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getCaseProcessByAgentType(params ?: HashMap()),
            CaseProcessObserver(isLoading, this, context)
        )
    }

    /**
     * Kotlin nested classes do not capture the outer instance, so this class keeps the presenter
     * to read its view when the reply arrives. isLoading becomes BaseObserver's loading flag.
     */
    private class CaseProcessObserver(
        isLoading: Boolean,
        val presenter: AgentPresenter,
        context: Context?
    ) : BaseObserver<CaseProcessByAgentTypeBean>(context, isLoading, true) {
        override fun onRequestError(e: ResponseThrowable) {
            (presenter.view as CaseProcessView?)?.onProcessMessage(e.message)
        }

        override fun onRequestSuccess(bean: CaseProcessByAgentTypeBean) {
            (presenter.view as CaseProcessView?)?.onProcessLoaded(bean)
        }
    }


    fun addAgentLevelConfig(addAgentLevelConfigReqBean: AddAgentLevelConfigReqBean) {
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).addAgentLevelByConfig(addAgentLevelConfigReqBean),
            object : BaseObserver<Any?>(context, true, true) {
                // A failed save is dropped without telling the view. Only success reaches it,
                // through showProcessLoading.
                override fun onRequestError(e: ResponseThrowable) {
                }

                override fun onRequestSuccess(data: Any?) {
                    (this@AgentPresenter.view as CaseProcessView?)?.showProcessLoading()
                }
            }
        )
    }

    /**
     * For example, "A" gives {agentType=A}. A new map is built on each call.
     */
    fun buildAgentTypeParams(agentType: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["agentType"] = agentType
        return map
    }

}
