/*
 * Turns exam and question-practice actions into network requests and passes each result back to
 * the attached ExamView. Most requests take a parameter map from one of the build helpers, call
 * the matching LawyerApi endpoint through ApiRequester and handle the reply in a BaseObserver,
 * where a private deliver helper casts the reply to its bean type and forwards it. Answer
 * submissions take a second path: they post JSON with OkGo, attach headers from
 * buildRequestHeaders, and send both outcomes through handleResponse, which branches on the
 * server's code. The class keeps no state of its own beyond the inherited view, which may be null,
 * so every callback uses a safe call.
 */
package app.presenter

import android.content.Context
import mvp.BasePresenter
import com.cyvevo.lawyer.event.ExamErrorEvent
import org.greenrobot.eventbus.EventBus
import app.error.ResponseThrowable
import app.lawyer.api.LawyerApi
import app.lawyer.view.ExamView
import app.log.LogManager
import app.request.ApiRequester
import app.request.BaseObserver
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import com.lzy.okgo.OkGo
import app.request.RequestSigner
import com.lzy.okgo.callback.StringCallback
import app.request.RetrofitClient
import app.request.SignatureBean
import com.cyvevo.lawyer.bean.DeptExamResultBean
import com.cyvevo.lawyer.bean.ExamResultBean
import com.cyvevo.lawyer.bean.LawExamBean
import com.cyvevo.lawyer.bean.LawRegulationListBean
import com.cyvevo.lawyer.bean.LawyerQuestionInfoBean
import com.cyvevo.lawyer.bean.SpecializedExercisesChildList
import com.cyvevo.lawyer.bean.UserExamListBean
import com.jalvonor.common_lib.App
import com.jalvonor.common_lib.common.UrlConfig
import util.AndroidUtils
import util.DateUtils2
import util.PreferenceUtils

class ExamRepository(context: Context, view: ExamView) : BasePresenter<ExamView>(context, view) {

    /**
     * Both observer callbacks are empty, so whether this succeeds or fails the view is never told;
     * unlike most methods here, the observer's third flag is false.
     */
    fun markQuestionPracticed(map: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).lawyerBrushQuestions(map),
            object : BaseObserver<Any>(context, false, false) {
                override fun onRequestSuccess(bean: Any) {
                }

                override fun onRequestError(throwable: ResponseThrowable) {
                    // Optional: handle error
                }
            }
        )
    }



    /**
     * The reply is passed on as an untyped Any, so the view's onCollectionToggled must interpret
     * it itself.
     */
    fun toggleCollection(map: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).lawyerCollection(map),
            object : BaseObserver<Any>(context, true, false) {
                override fun onRequestSuccess(bean: Any) {
                    view?.onCollectionToggled(bean)
                }

                override fun onRequestError(throwable: ResponseThrowable) {
                    // Optional: handle error
                }
            }
        )
    }

    /**
     * As with toggleCollection, the raw reply goes to the view uncast; a failure produces no view
     * callback.
     */
    fun removeErrorQuestion(map: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).lawyerDeleteError(map),
            object : BaseObserver<Any>(context, true, true) {
                override fun onRequestSuccess(bean: Any) {
                    view?.onErrorQuestionRemoved(bean)
                }

                override fun onRequestError(throwable: ResponseThrowable) {
                    // Optional: handle error
                }
            }
        )
    }

    /**
     * The reply body is discarded; onExamStarted receives the examId the caller passed in, so the
     * callback only signals that the request succeeded.
     */
    fun startExam(map: HashMap<String, Any>, examId: Int) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).startExam(map),
            object : BaseObserver<Any>(context, true, true) {
                override fun onRequestSuccess(bean: Any) {
                    view?.onExamStarted(examId)
                }

                override fun onRequestError(throwable: ResponseThrowable) {
                    // Optional: callback error if you want
                }
            }
        )
    }

    /**
     * showLoading is passed straight into the observer's second flag, and a failure reaches the
     * view only as onExamSubmitFailed, with no code or message.
     */
    fun submitExam(map: HashMap<String, Any>, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).submitExam(map),
            object : BaseObserver<Any>(context, showLoading, true) {
                override fun onRequestSuccess(bean: Any) {
                    view?.onExamSubmitted(bean)
                }

                override fun onRequestError(throwable: ResponseThrowable) {
                    view?.onExamSubmitFailed()
                }
            }
        )
    }

    /**
     * Like submitExam, this posts to the submitExam endpoint. The two differ in the observer
     * flags and in which view callbacks fire.
     */
    fun submitExamOnTimeUp(map: HashMap<String, Any>, showLoading: Boolean) {
        // Success and failure both call onTimeUpSubmitFinished, so the view carries on the same
        // way whether or not the timed-out submission reached the server.
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).submitExam(map),
            object : BaseObserver<Any>(context, showLoading, false) {
                override fun onRequestSuccess(bean: Any) {
                    view?.onTimeUpSubmitFinished()
                }

                override fun onRequestError(throwable: ResponseThrowable) {
                    view?.onTimeUpSubmitFinished()
                }
            }
        )
    }

    /**
     * Uses the same UserExamListBean type as loadUserExamList but reports to the dept-specific
     * callbacks, so the two lists never reach each other's handlers.
     */
    fun loadDeptExamList(map: HashMap<String, Any>, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getDeptExamList(map),
            object : BaseObserver<Any>(context, showLoading, true) {
                override fun onRequestSuccess(bean: Any) {
                    // The cast throws a ClassCastException if the observer delivers anything other
                    // than a UserExamListBean; every typed loader below relies on the same
                    // assumption.
                    deliverDeptExamList(bean as UserExamListBean)
                }

                override fun onRequestError(throwable: ResponseThrowable) {
                    view?.onDeptExamListFailed()
                }
            }
        )
    }

    /**
     * Each private deliver helper is a one-line forward to the view; the cast happens at the call
     * site, before the helper is reached.
     */
    private fun deliverDeptExamList(bean: UserExamListBean) {
        view?.onDeptExamListLoaded(bean)
    }


    /**
     * This calls getExamResult, while loadExamResult calls getUserExamResult; the two also produce
     * different bean types and callbacks.
     */
    fun loadDeptExamResult(map: HashMap<String, Any>, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getExamResult(map),
            object : BaseObserver<Any>(context, showLoading, true) {
                override fun onRequestSuccess(bean: Any) {
                    deliverDeptExamResult(bean as DeptExamResultBean)
                }

                override fun onRequestError(throwable: ResponseThrowable) {
                    view?.onDeptResultFailed()
                }
            }
        )
    }

    private fun deliverDeptExamResult(bean: DeptExamResultBean) {
        view?.onDeptResultLoaded(bean)
    }


    /**
     * This is the only loader that passes the server's error code and message to the view; the
     * others report failure with no details.
     */
    fun loadLawExam(map: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getExam(map),
            object : BaseObserver<Any>(context, true, true) {
                override fun onRequestSuccess(bean: Any) {
                    deliverLawExam(bean as LawExamBean)
                }

                override fun onRequestError(throwable: ResponseThrowable) {
                    // code and errorMessage come from the ResponseThrowable built by the request
                    // layer.
                    view?.onLawExamFailed(throwable.code, throwable.errorMessage)
                }
            }
        )
    }

    private fun deliverLawExam(bean: LawExamBean) {
        view?.onLawExamLoaded(bean)
    }


    /**
     * Paged loader; pair it with buildPageParams or buildTypedPageParams for the map.
     */
    fun loadUserExamList(map: HashMap<String, Any>, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getUserExamList(map),
            object : BaseObserver<Any>(context, showLoading, true) {
                override fun onRequestSuccess(bean: Any) {
                    deliverUserExamPage(bean as UserExamListBean)
                }

                override fun onRequestError(throwable: ResponseThrowable) {
                    view?.onUserExamListFailed()
                }
            }
        )
    }

    private fun deliverUserExamPage(bean: UserExamListBean) {
        view?.onUserExamListLoaded(bean)
    }


    /**
     * Result for the current user's exam, typed as ExamResultBean.
     */
    fun loadExamResult(map: HashMap<String, Any>, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getUserExamResult(map),
            object : BaseObserver<Any>(context, showLoading, true) {
                override fun onRequestSuccess(bean: Any) {
                    deliverExamResult(bean as ExamResultBean)
                }

                override fun onRequestError(throwable: ResponseThrowable) {
                    view?.onExamResultFailed()
                }
            }
        )
    }

    private fun deliverExamResult(bean: ExamResultBean) {
        view?.onExamResultLoaded(bean)
    }


    /**
     * Shares deliverQuestionList and onQuestionListFailed with loadErrorQuestions and
     * loadCollectedQuestions.
     */
    fun loadPracticeQuestions(map: HashMap<String, Any>, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getLawyerQuestionList(map),
            object : BaseObserver<Any>(context, showLoading, true) {
                override fun onRequestSuccess(bean: Any) {
                    deliverQuestionList(bean as LawRegulationListBean)
                }

                override fun onRequestError(throwable: ResponseThrowable) {
                    view?.onQuestionListFailed()
                }
            }
        )
    }

    /**
     * This endpoint takes no parameters.
     */
    fun loadLawyerQuestionInfo() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getLawyerQuestionInfo(),
            object : BaseObserver<Any>(context, true, true) {
                override fun onRequestSuccess(bean: Any) {
                    // The cast expects a LawyerQuestionInfoBean; any other reply type throws
                    // before the view is reached.
                    deliverQuestionInfo(bean as LawyerQuestionInfoBean)
                }

                override fun onRequestError(throwable: ResponseThrowable) {
                    view?.onQuestionInfoFailed()
                }
            }
        )
    }


    fun loadSpecializedExercises(map: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getLawyerQuestionInfoByCategoryId(map),
            object : BaseObserver<Any>(context, true, true) {
                override fun onRequestSuccess(bean: Any) {
                    // The cast to List<SpecializedExercisesChildList> checks only that the reply
                    // is a List, because the element type is erased at runtime; a wrong element
                    // type fails later, when the view reads an item.
                    deliverExercises(bean as List<SpecializedExercisesChildList>)
                }

                // Failures are ignored here, so the view gets no callback at all if this request
                // fails.
                override fun onRequestError(throwable: ResponseThrowable) {
                }
            }
        )
    }

    private fun deliverExercises(list: List<SpecializedExercisesChildList>) {
        view?.onSpecializedExercisesLoaded(list)
    }


    /**
     * Takes no parameter map; the endpoint call receives no arguments.
     */
    fun loadErrorQuestions() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getLawyerQuestionErrorList(),
            object : BaseObserver<Any>(context, true, true) {
                override fun onRequestSuccess(bean: Any) {
                    // All three question-list loaders report to the same view callbacks, so the
                    // view cannot tell which source a list or a failure came from.
                    deliverQuestionList(bean as LawRegulationListBean)
                }

                override fun onRequestError(throwable: ResponseThrowable) {
                    view?.onQuestionListFailed()
                }
            }
        )
    }

    /**
     * Takes no parameter map, like loadErrorQuestions.
     */
    fun loadCollectedQuestions() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getLawyerQuestionCollectionList(),
            object : BaseObserver<Any>(context, true, true) {
                override fun onRequestSuccess(bean: Any) {
                    deliverQuestionList(bean as LawRegulationListBean)
                }

                override fun onRequestError(throwable: ResponseThrowable) {
                    view?.onQuestionListFailed()
                }
            }
        )
    }
    /**
     * Forwards the summary bean from loadLawyerQuestionInfo.
     */
    private fun deliverQuestionInfo(bean: LawyerQuestionInfoBean) {
        view?.onQuestionInfoLoaded(bean)
    }

    /**
     * Single exit for all three question-list loaders.
     */
    private fun deliverQuestionList(bean: LawRegulationListBean) {
        view?.onQuestionListLoaded(bean)
    }
    /**
     * The build helpers only assemble request maps and make no calls, so they can be used before
     * any request method.
     */
    fun buildExamIdParams(examId: Int): HashMap<String, Any> {
        val map = hashMapOf<String, Any>()
        map["examId"] = examId
        return map
    }
    /**
     * A userId of 0 leaves the key out; for example, buildExamUserParams(7, 0) gives {examId=7},
     * while buildExamUserParams(7, 12) gives {examId=7, userId=12}.
     */
    fun buildExamUserParams(examId: Int, userId: Int): HashMap<String, Any> {
        val map = hashMapOf<String, Any>()
        map["examId"] = examId
        if (userId != 0) {
            map["userId"] = userId
        }
        return map
    }

    fun buildCategoryParams(categoryId: Int): HashMap<String, Any> {
        val map = hashMapOf<String, Any>()
        map["categoryId"] = categoryId
        return map
    }

    fun buildQuestionIdParams(questionId: Int): HashMap<String, Any> {
        val map = hashMapOf<String, Any>()
        map["questionId"] = questionId
        return map
    }

    /**
     * The type value "-1" and a categoryId of 0 are both dropped as unset; for example,
     * buildQuestionParams(5, "-1", 0) gives {questionId=5}, and buildQuestionParams(5, "2", 3)
     * gives {questionId=5, type="2", categoryId=3}.
     */
    fun buildQuestionParams(questionId: Int, type: String, categoryId: Int): HashMap<String, Any> {
        val map = hashMapOf<String, Any>()
        map["questionId"] = questionId
        if (type != "-1") {
            map["type"] = type
        }
        if (categoryId != 0) {
            map["categoryId"] = categoryId
        }
        return map
    }

    /**
     * With both values unset, as in buildTypeCategoryParams("-1", 0), the result is an empty map.
     */
    fun buildTypeCategoryParams(type: String, categoryId: Int): HashMap<String, Any> {
        val map = hashMapOf<String, Any>()
        if (type != "-1") {
            map["type"] = type
        }
        if (categoryId != 0) {
            map["categoryId"] = categoryId
        }
        return map
    }

    /**
     * type is an Int here but a String in the filtering builders, and it is always included, so
     * the request carries a number rather than a string.
     */
    fun buildQuestionIdTypeParams(questionId: Int, type: Int): HashMap<String, Any> {
        val map = hashMapOf<String, Any>()
        map["questionId"] = questionId
        map["type"] = type
        return map
    }

    fun buildPageParams(pageNum: Int, pageSize: Int): HashMap<String, Any> {
        val map = hashMapOf<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        return map
    }

    /**
     * HashMap keeps no insertion order, so the order of the puts has no effect on the request.
     */
    fun buildTypedPageParams(pageNum: Int, pageSize: Int, type: Int): HashMap<String, Any> {
        val map = hashMapOf<String, Any>()
        map["type"] = type
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        return map
    }

    // 构建考试问题的查询参数
    fun buildQuestionQuery(pageNum: Int, pageSize: Int, examId: Int, type: Int, userName: String): HashMap<String, Any> {
        // All five keys are always set, with no filtering, unlike buildQuestionParams.
        val map = hashMapOf<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        map["examId"] = examId
        map["type"] = type
        map["userName"] = userName
        return map
    }

    fun buildSubmitParams(submitType: Int, examId: Int, answer: List<Any>): HashMap<String, Any> {
        val map = hashMapOf<String, Any>()
        map["submitType"] = submitType
        map["examId"] = examId
        // The answer list goes into the map as it is; how it is serialized depends on the Retrofit
        // converter.
        map["answer"] = answer
        return map
    }

    // 构建请求头
    fun buildRequestHeaders(apiPath: String): HttpHeaders {
        // Builds the headers for the OkGo posts, since those requests do not pass through the
        // Retrofit client.
        val headers = HttpHeaders()
        // When isLogin is false, the Authorization header is still added but carries no Bearer
        // token.
        val token = if (PreferenceUtils.getBoolean2("isLogin", false)) {
            "Bearer ${PreferenceUtils.getString2("userToken", "")}"
        } else {
            ""
        }
        headers.put("Authorization", token)
        headers.put("client-source", "android")
        headers.put("client-version", AndroidUtils.getVersionName(App.getContext())!!)
        headers.put("client-system-time", DateUtils2.getServerTimeMillis().toString())
        // If law_firm_id has never been stored, the header falls back to "3".
        headers.put("client-cyvevo-law-id", PreferenceUtils.getString2(
            "law_firm_id", "3"))

        // Any exception while signing is printed and turned into null, so the headers are returned
        // without the three X- signature headers and the request still goes out.
        val signatureBean: SignatureBean? = try {
            // A leading slash is added before signing; for example,
            // "user/questionExam/submitAnswer" is signed as "/user/questionExam/submitAnswer".
            RequestSigner.buildSignedRequest("/$apiPath")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The timestamp, nonce and signature are added only when signing succeeded.
        if (signatureBean != null) {
            headers.put("X-Timestamp", signatureBean.timestamp)
            headers.put("X-Nonce", signatureBean.nonce)
            headers.put("X-Signature", signatureBean.signature)
            android.util.Log.d("CommonInterceptor", "SignatureBean - Timestamp: ${signatureBean.timestamp}, Nonce: ${signatureBean.nonce}, Signature: ${signatureBean.signature}")
        }
        return headers
    }

    // 提交录音答案
    fun submitRecordingAnswers(questionId: Int, recordingAnswers: List<Any>) {
        // The recording answers are wrapped in a JSONArray so that they are sent as a JSON array
        // inside the body.
        val json = org.json.JSONObject().apply {
            put("questionId", questionId)
            put("recordingAnswers", org.json.JSONArray(recordingAnswers))
        }

        // The same path string appears in the URL and in buildRequestHeaders, where it is signed;
        // if you change one, change both so the signature stays tied to the path actually posted.
        OkGo.post<String>(UrlConfig.getBaseUrl() + "user/lawyerQuestionPractice/lawyerAnswer")
            .upJson(json)
            .headers(buildRequestHeaders("user/lawyerQuestionPractice/lawyerAnswer"))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    handleResponse(response)
                }

                // Successes and failures both go through handleResponse, where the server code is
                // examined.
                override fun onError(response: Response<String>?) {
                    handleResponse(response)
                }
            })
    }

    // 处理响应
    private fun handleResponse(response: Response<String>?) {
        // Each exception is caught and only logged, so a bad response never crashes the callback
        // thread.
        try {
            // A null response or a null body skips parsing and goes to the run block.
            response?.body()?.let { body ->
                val responseBody = org.json.JSONObject(body)
                // A body without a "code" field reads as -1 and so falls to the else branch, which
                // calls onAnswerSubmitFailed.
                val code = responseBody.optInt("code", -1)
                // If the body has no "message" field, msg falls back to the default text.
                val msg = responseBody.optString("message", "未知错误")
                when (code) {
                    // Only 451 and 453 are broadcast as an ExamErrorEvent carrying the server
                    // message, so any subscriber can react, not just this view. 200 does nothing,
                    // and every other code tells the view that the answer was not taken.
                    453, 451 -> EventBus.getDefault().post(ExamErrorEvent(msg))
                    200 -> {}
                    else -> view?.onAnswerSubmitFailed()
                }
                // The raw body is logged after the code has been handled, for every body that
                // parses as JSON.
                LogManager.getLogger("网络日志")
                    .info("响应头信息------------->%s".format(body))
            } ?: run {
                // The missing-body case is logged as an error and reported to the view as a failed
                // answer.
                LogManager.getLogger("网络日志").error("Response body is null")
                view?.onAnswerSubmitFailed()
            }
        } catch (e: org.json.JSONException) {
            // A body that is not valid JSON is only logged; no event is posted and no view
            // callback fires.
            LogManager.getLogger("网络日志").error("JSON parsing error: ${e.message}")
        } catch (e: Exception) {
            LogManager.getLogger("网络日志").error("Unexpected error: ${e.message}")
        }
    }

    /**
     * Same flow as submitRecordingAnswers, but posts to the exam endpoint; because both share
     * handleResponse, onAnswerSubmitFailed does not say which kind of answer failed.
     */
    fun submitExamAnswers(examId: Int, questionId: Int, answer: List<Any>) {
        val json = org.json.JSONObject().apply {
            put("examId", examId)
            put("questionId", questionId)
            put("answer", org.json.JSONArray(answer))
        }

        // As above, the URL path and the signed path must stay the same.
        OkGo.post<String>(UrlConfig.getBaseUrl() + "user/questionExam/submitAnswer")
            .upJson(json)
            .headers(buildRequestHeaders("user/questionExam/submitAnswer"))
            .execute(object : StringCallback() {
                // A successful HTTP reply can still carry a failing server code, which
                // handleResponse turns into an event or a failure callback.
                override fun onSuccess(response: Response<String>?) {
                    handleResponse(response)
                }

                override fun onError(response: Response<String>?) {
                    // Failures go through handleResponse, where the server code decides whether an
                    // event is posted or the view is told the answer failed.
                    handleResponse(response)
                }
            })
    }
}
