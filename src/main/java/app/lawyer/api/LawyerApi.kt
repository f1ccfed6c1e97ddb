/*
 * Declares the app's HTTP calls as a Retrofit interface: each method names one relative path and a
 * verb, and Retrofit builds a proxy that turns a call into a request. POST methods send a
 * caller-built map or bean, written out by the converter as the JSON body. GET methods put a map's
 * entries in the query string, or an id in the path. All but three methods return an Observable of
 * BaseResponse around the expected type; with Retrofit's RxJava adapter nothing is sent until
 * subscription, and each subscription sends its own request. Many endpoints are reachable through
 * several method names that build identical requests.
 */
package app.lawyer.api

import com.cyvevo.lawyer.bean.AddAgentLevelConfigReqBean
import com.cyvevo.lawyer.bean.AddressBean
import com.cyvevo.lawyer.bean.AllCustomerInvitationListBean
import com.cyvevo.lawyer.bean.AnalysisFileUrlBean
import com.cyvevo.lawyer.bean.AppMenuBean
import com.cyvevo.lawyer.bean.ApprovalDutyListBean
import com.cyvevo.lawyer.bean.CaseAuditResultsListBean
import com.cyvevo.lawyer.bean.CaseCloseHistoryRecordBean
import com.cyvevo.lawyer.bean.CaseProcessByAgentTypeBean
import com.cyvevo.lawyer.bean.CaseReportBean
import com.cyvevo.lawyer.bean.CaseSourceCustomerInvitationListBean
import com.cyvevo.lawyer.bean.CategoryBean
import com.cyvevo.lawyer.bean.CategoryList
import com.cyvevo.lawyer.bean.ChatListBean
import com.cyvevo.lawyer.bean.ChatMessageBean
import com.cyvevo.lawyer.bean.CloseCaseMembersBean
import com.cyvevo.lawyer.bean.ConfigBean
import com.cyvevo.lawyer.bean.CourtMessageBean
import com.cyvevo.lawyer.bean.CourtNoticeBean
import com.cyvevo.lawyer.bean.CourtNotificationListBean
import com.cyvevo.lawyer.bean.CurrentMonthCourtList
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.bean.CustomerInvitationListBean
import com.cyvevo.lawyer.bean.CustomerInvitationShortInfoBean
import com.cyvevo.lawyer.bean.DeptExamResultBean
import com.cyvevo.lawyer.bean.DeptInfoBean
import com.cyvevo.lawyer.bean.DeptLawyerSchedule
import com.cyvevo.lawyer.bean.DeptListBean
import com.cyvevo.lawyer.bean.DetailsBean
import com.cyvevo.lawyer.bean.DictBean
import com.cyvevo.lawyer.bean.DirectorInfoBean
import com.cyvevo.lawyer.bean.DirectorsBean
import com.cyvevo.lawyer.bean.DivisionMessageBean
import com.cyvevo.lawyer.bean.DocumentListBean
import com.cyvevo.lawyer.bean.DocumentVideoCollectBean
import com.cyvevo.lawyer.bean.DutyClockLogListBean
import com.cyvevo.lawyer.bean.DutyDurationBean
import com.cyvevo.lawyer.bean.DutyLawyerQueryTypeBean
import com.cyvevo.lawyer.bean.DutyLawyersBean
import com.cyvevo.lawyer.bean.ExamResultBean
import com.cyvevo.lawyer.bean.FilterOptionBean
import com.cyvevo.lawyer.bean.FirmAddressBean
import com.cyvevo.lawyer.bean.OptionInfoBean
import com.cyvevo.lawyer.bean.HonorDetailsBean
import com.cyvevo.lawyer.bean.HonorListBean
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.bean.LawAdditionDeductionBean
import com.cyvevo.lawyer.bean.LawCaseAssistListBean
import com.cyvevo.lawyer.bean.LawCaseFinishBean
import com.cyvevo.lawyer.bean.LawCaseInfoBean
import com.cyvevo.lawyer.bean.LawCaseListBean
import com.cyvevo.lawyer.bean.LawCasePromptBean
import com.cyvevo.lawyer.bean.LawCaseTipBean
import com.cyvevo.lawyer.bean.LawExamBean
import com.cyvevo.lawyer.bean.LawRegulationBean
import com.cyvevo.lawyer.bean.LawRegulationListBean
import com.cyvevo.lawyer.bean.LawStatisticsBean
import com.cyvevo.lawyer.bean.LawCaseTypeBean
import com.cyvevo.lawyer.bean.LawyerDutyApplyTipBean
import com.cyvevo.lawyer.bean.LawyerDutyInfo
import com.cyvevo.lawyer.bean.LawyerDutyStatsInfo
import com.cyvevo.lawyer.bean.LawyerList
import com.cyvevo.lawyer.bean.LawyerListBean
import com.cyvevo.lawyer.bean.LawyerMatterInfoBean
import com.cyvevo.lawyer.bean.LawyerMonthDutyStatisticsBean
import com.cyvevo.lawyer.bean.LawyerQuestionInfoBean
import com.cyvevo.lawyer.bean.LawyerScheduleBean
import com.cyvevo.lawyer.bean.LawyerTeamBean
import com.cyvevo.lawyer.bean.MatterAgentLevelPhaseChildListBean
import com.cyvevo.lawyer.bean.MatterCourtNotificationDetailBean
import com.cyvevo.lawyer.bean.MatterFileListBean
import com.cyvevo.lawyer.bean.MatterProcessBean
import com.cyvevo.lawyer.bean.MatterSummaryBean
import com.cyvevo.lawyer.bean.MessageCaseBean
import com.cyvevo.lawyer.bean.MessageCountBean
import com.cyvevo.lawyer.bean.MessagePushBean
import com.cyvevo.lawyer.bean.NegotiatorCustomerInvitationListBean
import com.cyvevo.lawyer.bean.NoticeTipsBean
import com.cyvevo.lawyer.bean.OperationManualListBean
import com.cyvevo.lawyer.bean.OssPreInfoBean
import com.cyvevo.lawyer.bean.PushSwitchListBean
import com.cyvevo.lawyer.bean.QuestionCategoryBean
import com.cyvevo.lawyer.bean.QuestionListBean
import com.cyvevo.lawyer.bean.RecommendBean
import com.cyvevo.lawyer.bean.RegulationInfoBean
import com.cyvevo.lawyer.bean.RejectMatterBean
import com.cyvevo.lawyer.bean.ReminderStatusBean
import com.cyvevo.lawyer.bean.RequestChangeLawyerInfoBean
import com.cyvevo.lawyer.bean.ScheduleLawCaseListBean
import com.cyvevo.lawyer.bean.ScheduleType
import com.cyvevo.lawyer.bean.SearchContentBean
import com.cyvevo.lawyer.bean.SecondCategoryBean
import com.cyvevo.lawyer.bean.ShareInfoBean
import com.cyvevo.lawyer.bean.SpecializedExercisesChildList
import com.cyvevo.lawyer.bean.TanAnRenDutyInfoBean
import com.cyvevo.lawyer.bean.TextWatermarkBean
import com.cyvevo.lawyer.bean.ToolAssistantListBean
import com.cyvevo.lawyer.bean.UniversityBean
import com.cyvevo.lawyer.bean.UserBean
import com.cyvevo.lawyer.bean.UserExamListBean
import com.cyvevo.lawyer.bean.UserMatterBean
import com.cyvevo.lawyer.bean.UserMatterInfoBean
import com.cyvevo.lawyer.bean.UserMessageInfoBean
import com.cyvevo.lawyer.bean.UserMessageSummaryBean
import com.cyvevo.lawyer.bean.UserSignatureBean
import com.cyvevo.lawyer.bean.UserVerifyResultBean
import com.cyvevo.lawyer.bean.VerifyMatterBean
import com.cyvevo.lawyer.bean.VerifyPreInfoBean
import com.cyvevo.lawyer.bean.VersionBean
import com.cyvevo.lawyer.bean.VideoListBean
import com.jalvonor.common_lib.base.BaseResponse
import com.jalvonor.common_lib.common.LoginBean

import okhttp3.ResponseBody

import java.util.HashMap

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit service for the app's endpoints. Every path here is relative, with no leading slash, so
 * it resolves under the base URL's own path. Retrofit rejects a base URL that does not end in '/'.
 * Paths under user/, business/, boss/, search/ and third/ all resolve against that one base URL.
 * Most methods return Observable, which is not one of Retrofit's built-in return types, so the
 * Retrofit instance needs a call adapter that can produce it. Otherwise the first call to such a
 * method throws instead of sending anything.
 */
interface LawyerApi {
    /**
     * The map goes through the converter as the JSON body, and the Content-Type header takes the
     * place of the converter's own media type. No key is checked on this side, so which fields are
     * needed is decided by the server alone. updateCourtNotice sends this same request.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/courtNotification/updateCourtNotification")
    fun updateCourtNotification(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * The converter learns what to parse from this method's declared generic return type, which
     * reflection keeps at runtime. Changing HonorDetailsBean here changes how the reply is read,
     * with no other code touched.
     */
    @Headers("Content-Type: application/json")
    @POST("business/info/getHonorInfo")
    fun getHonorInfo(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<HonorDetailsBean>>

    /**
     * Posts login fields and parses a LoginBean from the reply. loginBySms posts to this same path
     * with the same body type and result, so the server can tell the two apart only by the keys
     * the caller puts in the map.
     */
    @Headers("Content-Type: application/json")
    @POST("user/login/userLogin")
    fun userLogin(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<LoginBean>>

    /**
     * Carries its own copy of the path, so editing it here does not move userLogin, and editing
     * userLogin does not move this one.
     */
    @Headers("Content-Type: application/json")
    @POST("user/login/userLogin")
    fun loginBySms(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<LoginBean>>

    /**
     * The payload type is Any, so the converter picks a generic shape for whatever comes back. A
     * caller that needs a value from it has to check and cast it itself. updatePushSwitchStatus
     * sends the identical request.
     */
    @Headers("Content-Type: application/json")
    @POST("user/userPushSwitch/updateStatus")
    fun updateStatus(@Body fields: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * Same path, body and result as updateStatus, declared on its own.
     */
    @Headers("Content-Type: application/json")
    @POST("user/userPushSwitch/updateStatus")
    fun updatePushSwitchStatus(@Body fields: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * HashMap<String, Any> keeps null values out at compile time, so a field the caller has no
     * value for must be left out of the map instead of being set to null. notifyLawyers posts to
     * this same path.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/reminderUnClockLawyer")
    fun reminderUnClockLawyer(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    @POST("user/customerInvitation/getNewLawyerGuideShown")
    fun getNewLawyerGuideShown(): Observable<BaseResponse<Boolean>>

    /**
     * Any paging or filter keys travel inside the map, so their names and value types are the
     * caller's to keep in step with the server. allInvitationList sends this same request.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/selectAllCustomerInvitationList")
    fun selectAllCustomerInvitationList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<AllCustomerInvitationListBean>>

    /**
     * getDutyClockLogs posts to this path with the same body and result type.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/getLawyerDutyClockLogList")
    fun getLawyerDutyClockLogList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<DutyClockLogListBean>>

    /**
     * The result carries no typed payload, so a caller learns only what BaseResponse itself
     * reports.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/updateMatterFileName")
    fun updateMatterFileName(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Three names reach this endpoint: this one, submitForm and saveLawyerInfo. submitForm takes a
     * nullable map; the other two do not.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/saveOrUpdate")
    fun saveOrUpdateCustomerInvitation(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * No arguments, so the request is an empty-bodied POST; whatever the server does with it
     * depends only on the session the HTTP client attaches.
     */
    @POST("user/sms/sendDispatcherRemind")
    fun sendDispatcherRemind(): Observable<BaseResponse<Any>>

    /**
     * submitScheduleNotice sends this same request.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/saveLawyerSchedule")
    fun saveLawyerSchedule(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * A plain GET with no parameters; the reply is parsed as a list of strings inside
     * BaseResponse.
     */
    @GET("search/match/getHotWords")
    fun getHotWords(): Observable<BaseResponse<List<String>>>

    /**
     * The body type is MutableMap rather than HashMap, so callers may hand in any mutable map; the
     * converter only needs it to be a map.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerService/getToolAssistantList")
    fun getToolAssistantList(
            @Body fields: MutableMap<String, Any>
    ): Observable<BaseResponse<ToolAssistantListBean>>

    /**
     * Adds a file record to a matter; deleteMatterFile and updateMatterFileName work on the same
     * records through their own paths.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/saveMatterFile")
    fun saveMatterFile(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * submitDutyAudit sends this same request.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/updateLawyerDutyApply")
    fun updateLawyerDutyApply(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * The payload type is Any, so nothing in the reply is parsed into a typed bean for the caller.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/openMatterTime")
    fun openMatterTime(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Like getToolAssistantList, it takes a MutableMap body and returns a typed list bean.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerService/getVideoList")
    fun getVideoList(
            @Body fields: MutableMap<String, Any>
    ): Observable<BaseResponse<VideoListBean>>

    /**
     * getFlowMessage, getCourtMessage, getPushMessage and getChatMessage post to sibling paths
     * under user/matter/message, each parsing a different bean.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/message/getDivisionMessage")
    fun getDivisionMessage(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<DivisionMessageBean>>

    /**
     * A GET with no query, so the server decides what to return from the session alone.
     */
    @GET("user/lawyerQuestionPractice/getLawyerQuestionInfo")
    fun getLawyerQuestionInfo(): Observable<BaseResponse<LawyerQuestionInfoBean>>

    /**
     * getInterestRecommend posts to this same path and parses the same RecommendBean.
     */
    @POST("business/index/interest")
    fun getInterest(): Observable<BaseResponse<RecommendBean>>

    /**
     * Same empty-bodied POST as getInterest.
     */
    @POST("business/index/interest")
    fun getInterestRecommend(): Observable<BaseResponse<RecommendBean>>

    /**
     * The path says confirmedArrivedOrMissedAppointment while the method name says confirm; the
     * path is what is sent. customerAction posts to this same path.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/confirmedArrivedOrMissedAppointment")
    fun confirmArrivedOrMissedAppointment(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Parses a DeptExamResultBean; getUserExamResult uses a different path and parses an
     * ExamResultBean.
     */
    @Headers("Content-Type: application/json")
    @POST("user/questionExam/getExamResult")
    fun getExamResult(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<DeptExamResultBean>>

    /**
     * An empty-bodied POST whose reply is parsed as ReminderStatusBean.
     */
    @POST("user/lawyerDuty/getReminderStatus")
    fun getReminderStatus(): Observable<BaseResponse<ReminderStatusBean>>

    /**
     * getUserMatters posts to this path too, but takes a nullable map, which Retrofit refuses when
     * it builds the request if the map is null.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/getCustomerLawCaseList")
    fun getCustomerLawCaseList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<UserMatterBean>>

    /**
     * approveCase sends the identical request to this path.
     */
    @Headers("Content-Type: application/json")
    @POST("business/collect/saveOrDelete")
    fun saveOrDeleteCollect(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Sends exactly what saveOrDeleteCollect sends; the path, not the method name, decides what
     * the server does.
     */
    @Headers("Content-Type: application/json")
    @POST("business/collect/saveOrDelete")
    fun approveCase(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Posts to a customerInvitation step endpoint; the payload is untyped.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/lawyerNextStep")
    fun lawyerNextStep(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * getCourtNotificationDetail sends this same request and parses the same bean.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/courtNotification/getMatterCourtNotificationDetail")
    fun getMatterCourtNotificationDetail(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<MatterCourtNotificationDetailBean>>

    /**
     * Three names post here: this one, getScheduleList and getLawyerSchedules. All three parse a
     * list of LawyerScheduleBean, whose element type comes from the declared return type.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/getLawyerSchedule")
    fun getLawyerSchedule(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<List<LawyerScheduleBean>>>

    /**
     * Same request and result as getMatterCourtNotificationDetail.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/courtNotification/getMatterCourtNotificationDetail")
    fun getCourtNotificationDetail(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<MatterCourtNotificationDetailBean>>

    /**
     * Same request and result as getLawyerSchedule.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/getLawyerSchedule")
    fun getScheduleList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<List<LawyerScheduleBean>>>

    /**
     * Three names post to this delete path: this one, deleteMatterCourtNotification and
     * deleteSchedule.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/courtNotification/deleteMatterCourtNotification")
    fun deleteCourtNotice(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * insertCourtNotification sends this same request.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/courtNotification/insertCourtNotification")
    fun insertCourtNotice(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Same request as updateCourtNotification.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/courtNotification/updateCourtNotification")
    fun updateCourtNotice(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * getConfig posts to this path too, as an empty-bodied POST parsed into ConfigBean.
     */
    @POST("business/globalConfig/getGlobalConfig")
    fun getGlobalConfig(): Observable<BaseResponse<ConfigBean>>

    /**
     * Same request and result as getGlobalConfig.
     */
    @POST("business/globalConfig/getGlobalConfig")
    fun getConfig(): Observable<BaseResponse<ConfigBean>>

    /**
     * Parses a MessageCaseBean; the page or filter keys are whatever the caller puts in the map.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/message/getFlowMessage")
    fun getFlowMessage(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<MessageCaseBean>>

    /**
     * submitCompletion sends this same request, but declares its map nullable.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/negotiatorCloseMatter")
    fun negotiatorCloseMatter(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * The list reply arrives as one CourtNotificationListBean rather than as a bare list.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/courtNotification/getCourtNotificationList")
    fun getCourtNotificationList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<CourtNotificationListBean>>

    /**
     * getDetailExtra sends this same request and parses the same DetailsBean.
     */
    @Headers("Content-Type: application/json")
    @POST("business/info/getRecommendationInfo")
    fun getRecommendationInfo(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<DetailsBean>>

    /**
     * Same request and result as getRecommendationInfo.
     */
    @Headers("Content-Type: application/json")
    @POST("business/info/getRecommendationInfo")
    fun getDetailExtra(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<DetailsBean>>

    /**
     * The payload is untyped; a caller that needs the outcome reads it from BaseResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/updateAmountCompatibility")
    fun updateAmountCompatibility(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * markMessageAsRead posts to this same path; readMessage and deleteMessage use their own paths
     * under the same message prefix.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/message/markAsRead")
    fun markAsRead(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Same request as markAsRead.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/message/markAsRead")
    fun markMessageAsRead(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Posts the feedback fields as JSON; no typed reply is parsed.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/caseSourceWriteFeedback")
    fun caseSourceWriteFeedback(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * A POST under boss/ that parses a bare List<LawyerList>, while getTodayDutyList is a GET
     * under user/lawyerAssistant that parses a LawyerListBean, so the two cannot be swapped for
     * each other.
     */
    @Headers("Content-Type: application/json")
    @POST("boss/user/lawyer/getTodayDutyList")
    fun getBossTodayDutyList(@Body fields: HashMap<String, Any>):Observable<BaseResponse<List<LawyerList>>>

    /**
     * submitDutyRecord sends this same request.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/addLateReason")
    fun addLateReason(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Parses a ShareInfoBean from the reply.
     */
    @Headers("Content-Type: application/json")
    @POST("business/share/getShareInfo")
    fun getShareInfo(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<ShareInfoBean>>

    /**
     * The raw reply is returned: ResponseBody bypasses the JSON converter and BaseResponse, and
     * OkHttp needs the body closed once read. Each map value is turned into query text with
     * toString(), so 42 and "42" give the same URL. A Call can run only once; clone() gives a
     * fresh one for a retry.
     */
    @GET("boss/lawCase/list/caseCommit")
    fun caseCommit(
            @QueryMap fields: HashMap<String, Any>
    ): Call<ResponseBody>

    /** The same list as caseCommit, read whole ({code, msg, total, rows}). */
    @GET("boss/lawCase/list/caseCommit")
    fun getCaseReportedList(
            @QueryMap fields: HashMap<String, Any>
    ): Call<ResponseBody>

    /**
     * Posts the close-case fields as JSON; the payload is untyped.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/applyCloseCaseNew")
    fun applyCloseCaseNew(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Map entries become query parameters rather than JSON, so a nested map or list would be sent
     * as its toString() text, not as structured data.
     */
    @GET("user/lawyerQuestionPractice/getLawyerQuestionList")
    fun getLawyerQuestionList(
            @QueryMap fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawRegulationListBean>>

    /**
     * A GET whose filter keys come from the map as query parameters; the reply is parsed as
     * LawCaseFinishBean.
     */
    @GET("user/lawCaseFinishLog/getLawCaseFinish")
    fun getLawCaseFinish(
            @QueryMap fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawCaseFinishBean>>

    /**
     * Parses a UserExamListBean, the same type getUserExamList parses from its own path.
     */
    @Headers("Content-Type: application/json")
    @POST("user/questionExam/getDeptExamList")
    fun getDeptExamList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<UserExamListBean>>

    /**
     * Parses a LawRegulationBean, the same type listLawRegulation returns.
     */
    @Headers("Content-Type: application/json")
    @POST("business/collect/getLawRegulationCollect")
    fun getLawRegulationCollect(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawRegulationBean>>

    /**
     * Takes a typed bean instead of a map, so the JSON keys come from the bean's fields as the
     * converter serialises them, and renaming a field can change the request.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/addAgentLevelByConfig")
    fun addAgentLevelByConfig(
            @Body addAgentLevelConfigReqBean: AddAgentLevelConfigReqBean
    ): Observable<BaseResponse<Any>>

    /**
     * Posts the chat fields as JSON; getChatList and getChatMessage read chat data back through
     * their own paths.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/chat/insertChat")
    fun insertChat(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * A paged GET whose page keys, if any, travel as query parameters taken from the map.
     */
    @GET("user/matter/message/pageUserMessageSummary")
    fun pageUserMessageSummary(
            @QueryMap fields: HashMap<String, Any>
    ): Observable<BaseResponse<UserMessageSummaryBean>>

    /**
     * acceptMatterNegotiator and rejectMatterNegotiator post to sibling paths with the same
     * untyped result.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/joinMatterNegotiator")
    fun joinMatterNegotiator(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * getPushSwitchList sends this same GET and parses the same list.
     */
    @GET("user/userPushSwitch/getList")
    fun getSwitchList(): Observable<BaseResponse<List<PushSwitchListBean>>>

    /**
     * Same request and result as getSwitchList.
     */
    @GET("user/userPushSwitch/getList")
    fun getPushSwitchList(): Observable<BaseResponse<List<PushSwitchListBean>>>

    /**
     * The map becomes query parameters; Kotlin's non-null value type means each entry has a value
     * to format.
     */
    @GET("user/caseProcessConfig/getCaseProcessByAgentType")
    fun getCaseProcessByAgentType(
            @QueryMap fields: HashMap<String, Any>
    ): Observable<BaseResponse<CaseProcessByAgentTypeBean>>

    /**
     * Takes a MutableMap body like the other customerService list calls.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerService/getQuestionList")
    fun getQuestionList(
            @Body fields: MutableMap<String, Any>
    ): Observable<BaseResponse<QuestionListBean>>

    /**
     * categoryBeanList sends this same request. getLawyerDept parses the same List<CategoryBean>
     * type, but from a different path.
     */
    @POST("business/index/getLawFirmNames")
    fun getLawFirmNames(): Observable<BaseResponse<List<CategoryBean>>>

    /**
     * getDictionaryList sends this same empty-bodied POST and parses the same key-value list.
     */
    @POST("user/lawCase/getLawCaseAssistType")
    fun getLawCaseAssistType(): Observable<BaseResponse<List<KeyValueBean>>>

    /**
     * Parses a LawCaseInfoBean.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/getLawCaseInfo")
    fun getLawCaseInfo(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawCaseInfoBean>>

    /**
     * A GET under boss/ whose map entries become query parameters, each escaped by Retrofit.
     */
    @GET("boss/user/lawyer/getLawyerDutyDuration")
    fun getLawyerDutyDuration(
            @QueryMap fields: HashMap<String, Any>
    ): Observable<BaseResponse<DutyDurationBean>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/reportChangeLawyerTip")
    fun reportChangeLawyerTip(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * caseSourceInvitationList sends this same request.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/selectCaseSourceCustomerInvitationList")
    fun selectCaseSourceCustomerInvitationList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<CaseSourceCustomerInvitationListBean>>

    /**
     * sendSmsCode posts to this same path with the same body and result.
     */
    @Headers("Content-Type: application/json")
    @POST("user/sms/sendCode")
    fun sendCode(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Same request as sendCode.
     */
    @Headers("Content-Type: application/json")
    @POST("user/sms/sendCode")
    fun sendSmsCode(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Takes a MutableMap body and parses an OperationManualListBean.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerService/getOperationManualList")
    fun getOperationManualList(
            @Body fields: MutableMap<String, Any>
    ): Observable<BaseResponse<OperationManualListBean>>

    /**
     * startExam, getExam and getExamResult use sibling paths under user/questionExam; this
     * method's payload is untyped.
     */
    @Headers("Content-Type: application/json")
    @POST("user/questionExam/submitExam")
    fun submitExam(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Parses a SearchContentBean; documentSearch uses a sibling search path and parses a
     * DocumentListBean.
     */
    @Headers("Content-Type: application/json")
    @POST("search/match/matchSearch")
    fun matchSearch(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<SearchContentBean>>

    /**
     * A parameterless GET that parses the same LawRegulationListBean type as getLawyerQuestionList
     * and getLawyerQuestionCollectionList.
     */
    @GET("user/lawyerQuestionPractice/getLawyerQuestionErrorList")
    fun getLawyerQuestionErrorList(): Observable<BaseResponse<LawRegulationListBean>>

    /**
     * An empty-bodied POST under third/, parsed into OssPreInfoBean.
     */
    @POST("third/oss/getOssPreInfo")
    fun getOssPreInfo(): Observable<BaseResponse<OssPreInfoBean>>

    /**
     * Parses a UserMatterInfoBean, while getLawyerMatterInfo parses a different bean from a
     * sibling path.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/getUserMatterInfo")
    fun getUserMatterInfo(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<UserMatterInfoBean>>

    /**
     * lawyerListByMap sends this same request.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerAssistant/getNegotiatorList")
    fun getNegotiatorList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawyerListBean>>

    /**
     * The reply is a bare list, so the element type LawyerDutyInfo comes only from this
     * declaration.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/getLawyerDutyInfoList")
    fun getLawyerDutyInfoList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<List<LawyerDutyInfo>>>

    /**
     * Parses a LawCasePromptBean.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/getLawCasePrompt")
    fun getLawCasePrompt(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawCasePromptBean>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/lawCaseHandle")
    fun lawCaseHandle(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * rejectMatter posts to this same path. Unlike rejectMatterNegotiator, the reply is parsed
     * into a RejectMatterBean.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/rejectMatterCompatibility")
    fun rejectMatterCompatibility(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<RejectMatterBean>>

    /**
     * Three names send this GET: this one, getAssistantTodayDutyList and lawyerListByCondition.
     */
    @GET("user/lawyerAssistant/getTodayDutyList")
    fun getTodayDutyList(
            @QueryMap fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawyerListBean>>

    /**
     * Same GET and result as getTodayDutyList.
     */
    @GET("user/lawyerAssistant/getTodayDutyList")
    fun getAssistantTodayDutyList(
            @QueryMap fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawyerListBean>>

    /**
     * Posts the suggestion fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/suggestion/saveSuggestion")
    fun saveSuggestion(@Body fields: HashMap<String, Any>):Observable<BaseResponse<Any>>

    /**
     * dutyInfo posts to this same path but declares its map nullable.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerAssistantDuty/getDutyInfoList")
    fun getDutyInfoList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<List<TanAnRenDutyInfoBean>>>

    /**
     * Three names post to this path: this one takes a non-null CaseReportBean, createCaseReport a
     * nullable one, and saveCaseAccount a nullable map. A bean and a map can serialise to
     * different JSON keys for the same data.
     */
    @Headers("Content-Type: application/json")
    @POST("boss/lawCase/submitFinancials")
    fun submitFinancials(
            @Body caseReportBean: CaseReportBean
    ): Observable<BaseResponse<Any>>

    /**
     * The nullable type lets Kotlin accept null, but Retrofit refuses a null body value when it
     * builds the request.
     */
    @Headers("Content-Type: application/json")
    @POST("boss/lawCase/submitFinancials")
    fun createCaseReport(
            @Body caseReportBean: CaseReportBean?
    ): Observable<BaseResponse<Any>>

    /**
     * A map body for the same path as submitFinancials; its JSON keys are exactly the map's keys,
     * not the bean's field names.
     */
    @Headers("Content-Type: application/json")
    @POST("boss/lawCase/submitFinancials")
    fun saveCaseAccount(
            @Body fields: HashMap<String, Any>?
    ): Observable<BaseResponse<Any>>

    /** Approves or rejects a case's close (finish log id, lawCaseId, approveType, reviewResult, reason). */
    @Headers("Content-Type: application/json")
    @POST("user/lawCaseFinishLog/review")
    fun createCaseApply(
            @Body fields: HashMap<String, Any>?
    ): Observable<BaseResponse<Any>>

    /** Whether a contract file of the case may be opened (caseId, fileName, filePath, type, source). */
    @Headers("Content-Type: application/json")
    @POST("boss/lawCase/checkCaseFile")
    fun checkCaseFile(
            @Body fields: HashMap<String, Any>?
    ): Observable<BaseResponse<Boolean>>

    /** Keeps the pictures of a case report as evidence. */
    @GET("boss/lawCase/saveCertificateImage/{id}")
    fun saveCertificateImage(
            @Path("id") id: Int
    ): Observable<BaseResponse<Any>>

    /**
     * Parses a CourtMessageBean.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/message/getCourtMessage")
    fun getCourtMessage(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<CourtMessageBean>>

    /**
     * getDocumentStudyList and listDocumentStudy parse the same DocumentListBean type from a
     * different path.
     */
    @Headers("Content-Type: application/json")
    @POST("search/match/documentSearch")
    fun documentSearch(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<DocumentListBean>>

    /**
     * Parses a bare list, so the element type SecondCategoryBean comes only from this declaration.
     */
    @Headers("Content-Type: application/json")
    @POST("business/category/secondCategoryList")
    fun secondCategoryList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<List<SecondCategoryBean>>>

    /**
     * Parses a bare list of CloseCaseMembersBean.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/getCloseCaseMembers")
    fun getCloseCaseMembers(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<List<CloseCaseMembersBean>>>

    /**
     * Three names post here: this one, lawyerListMore and lawyerListByPosition.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyer/getLawyerList")
    fun getLawyerList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawyerListBean>>

    /**
     * A parameterless GET that parses a list of LawyerTeamBean.
     */
    @GET("business/lawyerTeam/index")
    fun getLawyerTeamIndex(): Observable<BaseResponse<List<LawyerTeamBean>>>

    /**
     * Posts the invitation fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/updateCustomerInvitation")
    fun updateCustomerInvitation(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * A parameterless GET that parses a LawRegulationListBean.
     */
    @GET("user/lawyerQuestionPractice/getLawyerQuestionCollectionList")
    fun getLawyerQuestionCollectionList(): Observable<BaseResponse<LawRegulationListBean>>

    /**
     * A parameterless GET that parses a list of AddressBean.
     */
    @GET("business/area/list")
    fun getAreaList(): Observable<BaseResponse<List<AddressBean>>>

    /**
     * getCustomerInvitationList sends this same request.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/selectCustomerInvitationList")
    fun selectCustomerInvitationList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<CustomerInvitationListBean>>

    /**
     * Parses a MessagePushBean.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/message/getPushMessage")
    fun getPushMessage(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<MessagePushBean>>

    /**
     * lawyerChange posts to this same path.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/againArrived")
    fun againArrived(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Parses an ExamResultBean, unlike getExamResult.
     */
    @Headers("Content-Type: application/json")
    @POST("user/questionExam/getUserExamResult")
    fun getUserExamResult(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<ExamResultBean>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerQuestionPractice/lawyerDeleteError")
    fun lawyerDeleteError(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * createUserSignature and saveSignature write the signature this GET reads back.
     */
    @GET("user/signature/getUserSignature")
    fun getUserSignature(): Observable<BaseResponse<UserSignatureBean>>

    /**
     * loginByPassword posts to this same path with the same body and result.
     */
    @Headers("Content-Type: application/json")
    @POST("user/login/employeeLogin")
    fun employeeLogin(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<LoginBean>>

    /**
     * Same request and result as employeeLogin.
     */
    @Headers("Content-Type: application/json")
    @POST("user/login/employeeLogin")
    fun loginByPassword(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<LoginBean>>

    /**
     * negotiatorInvitations sends this same request but takes a nullable map.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/selectNegotiatorCustomerInvitationList")
    fun selectNegotiatorCustomerInvitationList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<NegotiatorCustomerInvitationListBean>>

    /**
     * The payload is untyped, unlike rejectMatterCompatibility's RejectMatterBean.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/rejectMatterNegotiator")
    fun rejectMatterNegotiator(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Uses its own path, distinct from markAsRead.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/message/readMessage")
    fun readMessage(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/lawCaseRecommend")
    fun lawCaseRecommend(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Parses a VerifyMatterBean.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/verifyMatter")
    fun verifyMatter(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<VerifyMatterBean>>

    /**
     * getMatterSummary sends this same GET.
     */
    @GET("user/lawyerDuty/selectLawWorkBriefing")
    fun selectLawWorkBriefing(): Observable<BaseResponse<MatterSummaryBean>>

    /**
     * Same request as insertCourtNotice.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/courtNotification/insertCourtNotification")
    fun insertCourtNotification(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * The parameter list is empty, so this is an empty-bodied POST parsed into MessageCountBean.
     */
    @POST("user/matter/message/getMessageCount")
    fun getMessageCount(
    ): Observable<BaseResponse<MessageCountBean>>

    /**
     * updateConfirmed sends this same request.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/confirmedArrived")
    fun confirmedArrived(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Parses a DeptLawyerSchedule.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/getDeptLawyerSchedule")
    fun getDeptLawyerSchedule(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<DeptLawyerSchedule>>

    /**
     * getNoticeTips sends this same request.
     */
    @POST("user/noticeTips/selectNoticeTips")
    fun selectNoticeTips(): Observable<BaseResponse<NoticeTipsBean>>

    /**
     * The nullable type argument only tells Kotlin callers to expect a null payload; with erased
     * generics, neither Retrofit nor the converter checks it, and selectNoticeTips can return the
     * same reply with a non-null type.
     */
    @POST("user/noticeTips/selectNoticeTips")
    fun getNoticeTips(): Observable<BaseResponse<NoticeTipsBean?>>

    /**
     * A JSON POST under boss/ that parses a LawStatisticsBean.
     */
    @Headers("Content-Type: application/json")
    @POST("boss/lawyerAssessment/dimension/statistics")
    fun getDimensionStatistics(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawStatisticsBean>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/deleteMatterFile")
    fun deleteMatterFile(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Parses a DirectorInfoBean.
     */
    @Headers("Content-Type: application/json")
    @POST("business/info/getDirectorInfo")
    fun getDirectorInfo(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<DirectorInfoBean>>

    /**
     * The id fills the {id} segment, so 42 becomes boss/lawCase/remindAssignLawyer/42. Retrofit
     * converts the Int with toString() and escapes it, which changes nothing for digits.
     */
    @GET("boss/lawCase/remindAssignLawyer/{id}")
    fun remindAssignLawyer(
            @Path("id") id: Int
    ): Observable<BaseResponse<Any>>

    /**
     * getNegotiateLawCaseList and getLawCaseListPaged parse the same LawCaseListBean type from a
     * different path.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/getLawCaseList")
    fun getLawCaseList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawCaseListBean>>

    /**
     * submitDutyClock sends this same request.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/updateDutyStatusNew")
    fun updateDutyStatusNew(@Body fields: HashMap<String, Any>):Observable<BaseResponse<Any>>

    /**
     * Parses a RegulationInfoBean.
     */
    @Headers("Content-Type: application/json")
    @POST("business/info/getLawRegulationInfo")
    fun getLawRegulationInfo(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<RegulationInfoBean>>

    /**
     * Parses a LawyerMatterInfoBean.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/getLawyerMatterInfo")
    fun getLawyerMatterInfo(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawyerMatterInfoBean>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/requestChangeLawyer")
    fun requestChangeLawyer(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * getLawCaseAssistList and getLawCaseAssistType use sibling paths under user/lawCase.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/lawCaseAssist")
    fun lawCaseAssist(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Three names send this request: this one, getCategoryList and categoryList.
     */
    @POST("user/matterCategory/list")
    fun getMatterCategoryList(): Observable<BaseResponse<List<CategoryList>>>

    /**
     * submitLawyerRequest sends this same request under boss/.
     */
    @Headers("Content-Type: application/json")
    @POST("boss/customerinvitation/invitation/assignLawyer")
    fun assignLawyer(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * invitationDetail sends this same empty-bodied POST. The map-taking getCustomerInvitationInfo
     * parses the same bean from a different path.
     */
    @POST("user/customerInvitation/selectNegotiatorCustomerInvitationInfo")
    fun selectNegotiatorCustomerInvitationInfo(): Observable<BaseResponse<CustomerInvitationInfoBean>>

    /**
     * A parameterless GET that parses a FilterOptionBean.
     */
    @GET("business/index/getFilterOption")
    fun getFilterOption(): Observable<BaseResponse<FilterOptionBean>>

    /**
     * getDutyApplyTip sends this same request. lawyerDutyPreCalibration parses the same bean type
     * from a different path.
     */
    @POST("user/lawyerDuty/getLawyerDutyApplyTip")
    fun lawyerDutyApplyTip(): Observable<BaseResponse<LawyerDutyApplyTipBean>>

    /**
     * Three names post here: this one, updateDutyInfo, and changeStatus with a nullable map.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerAssistantDuty/cancelOrRestoreDutyStatus")
    fun cancelOrRestoreDutyStatus(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Parses the same UserExamListBean type as getDeptExamList.
     */
    @Headers("Content-Type: application/json")
    @POST("user/questionExam/getUserExamList")
    fun getUserExamList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<UserExamListBean>>

    /**
     * Like caseCommit, this returns a Call<ResponseBody> that the caller must execute or enqueue
     * itself, and its map entries become URL query parameters.
     */
    @GET("boss/user/lawyer/getUserListByRegion")
    fun getUserListByRegion(
            @QueryMap fields: HashMap<String, Any>
    ): Call<ResponseBody>

    /**
     * Parses a LawExamBean.
     */
    @Headers("Content-Type: application/json")
    @POST("user/questionExam/getExam")
    fun getExam(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawExamBean>>

    @GET("boss/system/user/deptTree?status=0")
    fun getDeptTree(): Observable<BaseResponse<List<DeptListBean>>>

    /**
     * Four names post here: this one, getCustomerInvitationDetail, customerInvitation with a
     * nullable map, and customerInvitationInfo.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/getCustomerInvitationInfo")
    fun getCustomerInvitationInfo(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<CustomerInvitationInfoBean>>

    /**
     * getLawCaseListPaged sends this same request but takes a nullable map.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/getNegotiateLawCaseList")
    fun getNegotiateLawCaseList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawCaseListBean>>

    /**
     * Parses a DetailsBean, like the other business/info detail calls.
     */
    @Headers("Content-Type: application/json")
    @POST("business/info/getSpeakLawInfo")
    fun getSpeakLawInfo(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<DetailsBean>>

    // CaseAuditPresenter's names: the close applications to review, the review with the
    // reviewer's signature, and the signature saved for later reviews.
    @GET("user/lawCaseFinishLog/getList")
    fun getAuditResults(
            @QueryMap fields: HashMap<String, Any>?
    ): Observable<BaseResponse<CaseAuditResultsListBean>>

    /**
     * Three names post to this review path: createCaseApply, this one and reviewLawCaseFinish.
     * Only reviewLawCaseFinish takes a non-null map.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCaseFinishLog/review")
    fun confirmReview(
            @Body fields: HashMap<String, Any>?
    ): Observable<BaseResponse<Any>>

    /**
     * createUserSignature posts to this same path with a non-null map.
     */
    @Headers("Content-Type: application/json")
    @POST("user/signature/createUserSignature")
    fun saveSignature(
            @Body fields: HashMap<String, Any>?
    ): Observable<BaseResponse<Any>>

    /**
     * Same path as confirmReview, but the map must be non-null.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCaseFinishLog/review")
    fun reviewLawCaseFinish(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Parses a VerifyPreInfoBean; getUserVerifyResult reads a sibling path.
     */
    @Headers("Content-Type: application/json")
    @POST("user/user/getUserVerifyPreInfo")
    fun getUserVerifyPreInfo(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<VerifyPreInfoBean>>

    /**
     * Parses a DocumentVideoCollectBean.
     */
    @Headers("Content-Type: application/json")
    @POST("business/collect/getDocumentVideoCollect")
    fun getDocumentVideoCollect(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<DocumentVideoCollectBean>>

    /**
     * A GET whose map entries, such as the category id, become query parameters. The reply is a
     * bare list of SpecializedExercisesChildList.
     */
    @GET("user/lawyerQuestionPractice/getLawyerQuestionInfoByCategoryId")
    fun getLawyerQuestionInfoByCategoryId(
            @QueryMap fields: HashMap<String, Any>
    ): Observable<BaseResponse<List<SpecializedExercisesChildList>>>

    /**
     * getAuditResults sends this same GET, but declares its map nullable, which Retrofit rejects
     * at request time if it is null.
     */
    @GET("user/lawCaseFinishLog/getList")
    fun getLawCaseFinishList(
            @QueryMap fields: HashMap<String, Any>
    ): Observable<BaseResponse<CaseAuditResultsListBean>>

    /**
     * Parses a LawCaseAssistListBean.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/getLawCaseAssistList")
    fun getLawCaseAssistList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawCaseAssistListBean>>

    /**
     * getMatterFiles sends this same request but takes a nullable map.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/getMatterFileList")
    fun getMatterFileList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<MatterFileListBean>>

    /**
     * lawyerListReload sends this same GET.
     */
    @GET("user/lawyerAssistant/getLawyerTodayDutyList")
    fun getLawyerTodayDutyList(
            @QueryMap fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawyerListBean>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/updateAgainArrived")
    fun updateAgainArrived(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * An empty-bodied POST that parses a list of DirectorsBean.
     */
    @POST("business/index/getDirectors")
    fun getDirectors(): Observable<BaseResponse<List<DirectorsBean>>>

    /**
     * Sends the id in the path (42 becomes boss/lawCase/getById/42), while getCaseReportDetail
     * sends it as a query on the same prefix. The two URLs differ, so they are handled by whatever
     * route the server has for each.
     */
    @GET("boss/lawCase/getById/{id}")
    fun getCaseReportById(
            @Path("id") id: Int
    ): Observable<BaseResponse<CaseReportBean>>

    /** getById with the id as a query parameter (boss/lawCase/getById/?id=42). */
    @GET("boss/lawCase/getById/")
    fun getCaseReportDetail(
            @QueryMap fields: HashMap<String, Any>?
    ): Observable<BaseResponse<CaseReportBean>>

    /**
     * reminderTomorrowUnDutyLawyerNew posts to a sibling path with the same body and result types.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/reminderTodayUnDutyLawyerNew")
    fun reminderTodayUnDutyLawyerNew(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * A paged GET whose keys come from the map as query parameters.
     */
    @GET("user/matter/message/pageUserMessageInfo")
    fun pageUserMessageInfo(
            @QueryMap fields: HashMap<String, Any>
    ): Observable<BaseResponse<UserMessageInfoBean>>

    /**
     * getScheduleTypes sends this same request.
     */
    @POST("user/lawyerDuty/getScheduleType")
    fun getScheduleType(): Observable<BaseResponse<ScheduleType>>

    /**
     * An empty-bodied POST that parses a LawCaseTipBean.
     */
    @POST("user/lawCase/getLawCaseTip")
    fun getLawCaseTip(): Observable<BaseResponse<LawCaseTipBean>>

    /**
     * confirmAuditResult sends this same request.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/reportLawyerDutyApplyTip")
    fun reportLawyerDutyApplyTip(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * A JSON POST under boss/ that parses a LawAdditionDeductionBean.
     */
    @Headers("Content-Type: application/json")
    @POST("boss/lawyerAssessment/dimension/getLawAdditionDeduction")
    fun getLawAdditionDeduction(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawAdditionDeductionBean>>

    /**
     * rejectCase sends the identical request.
     */
    @Headers("Content-Type: application/json")
    @POST("business/like/saveOrDelete")
    fun saveOrDeleteLike(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Sends exactly what saveOrDeleteLike sends, to the like saveOrDelete path.
     */
    @Headers("Content-Type: application/json")
    @POST("business/like/saveOrDelete")
    fun rejectCase(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/chooseCloseCaseType")
    fun chooseCloseCaseType(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Posts the matter fields as JSON; the reply carries no typed payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/updateMatter")
    fun updateMatter(@Body fields: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * saveSignature posts to this same path with a nullable map.
     */
    @Headers("Content-Type: application/json")
    @POST("user/signature/createUserSignature")
    fun createUserSignature(@Body fields: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * Posts the fields as JSON with an untyped payload; toggleVisible uses a sibling path.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/toggleRequiredFlag")
    fun toggleRequiredFlag(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/doForceClose")
    fun doForceClose(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * getDetail sends this same request.
     */
    @Headers("Content-Type: application/json")
    @POST("business/info/getCarouselInfo")
    fun getCarouselInfo(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<DetailsBean>>

    /**
     * Same request and result as getCarouselInfo.
     */
    @Headers("Content-Type: application/json")
    @POST("business/info/getCarouselInfo")
    fun getDetail(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<DetailsBean>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerQuestionPractice/lawyerBrushQuestions")
    fun lawyerBrushQuestions(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * updateDuty sends this same request.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerAssistantDuty/upsertDuty")
    fun upsertDuty(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * An empty-bodied POST; only the session the HTTP client attaches tells the server who is
     * logging out.
     */
    @POST("user/user/logout")
    fun logout(): Observable<BaseResponse<Any>>

    /**
     * A GET that parses the same List<CategoryBean> type as getLawFirmNames.
     */
    @GET("user/dept/getLawyerDept")
    fun getLawyerDept(): Observable<BaseResponse<List<CategoryBean>>>

    /**
     * Parses a DutyLawyersBean.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/getDutyLawyers")
    fun getDutyLawyers(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<DutyLawyersBean>>

    /**
     * The Boolean comes back boxed inside BaseResponse.
     */
    @POST("user/customerInvitation/getCanRemindMainDispatcherStatus")
    fun canRemindMainDispatcherStatus(): Observable<BaseResponse<Boolean>>

    /**
     * Posts the user fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/user/saveUser")
    fun saveUser(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * A JSON POST under boss/ with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("boss/caseFileDownloadRecord/addCaseFileDownloadRecord")
    fun addCaseFileDownloadRecord(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Parses a MatterProcessBean.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/getMatterProcess")
    fun getMatterProcess(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<MatterProcessBean>>

    /**
     * Parses a ChatMessageBean.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/message/getChatMessage")
    fun getChatMessage(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<ChatMessageBean>>

    /**
     * Same body and result types as reminderTodayUnDutyLawyerNew, on its own path.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/reminderTomorrowUnDutyLawyerNew")
    fun reminderTomorrowUnDutyLawyerNew(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/wifi/saveWifi")
    fun saveWifi(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Same request as deleteCourtNotice and deleteSchedule.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/courtNotification/deleteMatterCourtNotification")
    fun deleteMatterCourtNotification(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * deleteInvitation sends this same request.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/customerInvitationReview")
    fun customerInvitationReview(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * idCardManyVerification uses a sibling path and a nullable map.
     */
    @Headers("Content-Type: application/json")
    @POST("user/user/idCardNameVerification")
    fun idCardNameVerification(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /** Checks several names with their ID numbers at once. */
    @Headers("Content-Type: application/json")
    @POST("user/user/idCardManyVerification")
    fun idCardManyVerification(
            @Body fields: HashMap<String, Any>?
    ): Observable<BaseResponse<Any>>

    /**
     * Parses a ChatListBean.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/chat/getChatList")
    fun getChatList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<ChatListBean>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/doNextStep")
    fun doNextStep(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Parses a UserVerifyResultBean.
     */
    @Headers("Content-Type: application/json")
    @POST("user/user/getUserVerifyResult")
    fun getUserVerifyResult(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<UserVerifyResultBean>>

    /**
     * A GET whose map entries become query parameters; the reply is a bare list of
     * CaseCloseHistoryRecordBean.
     */
    @GET("user/caseCloseHistoryRecord/audit/history")
    fun getCaseCloseAuditHistory(
            @QueryMap fields: HashMap<String, Any>
    ): Observable<BaseResponse<List<CaseCloseHistoryRecordBean>>>

    /**
     * getDutyLawyerQueryTypes sends this same GET.
     */
    @GET("user/lawyerDuty/getDutyLawyerQueryTypeNew")
    fun getDutyLawyerQueryTypeNew(): Observable<BaseResponse<DutyLawyerQueryTypeBean>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/acceptMatter")
    fun acceptMatter(@Body fields: HashMap<String, Any>):Observable<BaseResponse<Any>>

    /**
     * A JSON POST under boss/ whose Boolean reply comes boxed inside BaseResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("boss/lawCase/checkConflictCase")
    fun checkConflictCase(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Boolean>>

    /**
     * An empty-bodied POST that parses a UserBean.
     */
    @POST("user/user/getUserInfo")
    fun getUserInfo(): Observable<BaseResponse<UserBean>>

    /**
     * getDetailById sends this same request.
     */
    @Headers("Content-Type: application/json")
    @POST("business/info/getDocumentStudyInfo")
    fun getDocumentStudyInfo(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<DetailsBean>>

    /**
     * Same request and result as getDocumentStudyInfo.
     */
    @Headers("Content-Type: application/json")
    @POST("business/info/getDocumentStudyInfo")
    fun getDetailById(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<DetailsBean>>

    /**
     * getVersion sends this same request.
     */
    @Headers("Content-Type: application/json")
    @POST("business/appVersion/getAppVersion")
    fun getAppVersion(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<VersionBean>>

    /**
     * Same request and result as getAppVersion.
     */
    @Headers("Content-Type: application/json")
    @POST("business/appVersion/getAppVersion")
    fun getVersion(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<VersionBean>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/questionExam/startExam")
    fun startExam(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * An empty-bodied POST that parses a list of QuestionCategoryBean.
     */
    @POST("user/customerService/getQuestionCategoryList")
    fun getQuestionCategoryList(): Observable<BaseResponse<List<QuestionCategoryBean>>>

    /**
     * customerInvitationShortInfo sends this same request.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/getCustomerInvitationShortInfo")
    fun getCustomerInvitationShortInfo(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<CustomerInvitationShortInfoBean>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerQuestionPractice/lawyerCollection")
    fun lawyerCollection(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/toggleVisible")
    fun toggleVisible(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/user/realNameVerification")
    fun realNameVerification(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * getDutyApplyDetail sends this same request; the reply uses the same LawyerDutyApplyTipBean
     * type as lawyerDutyApplyTip.
     */
    @POST("user/lawyerDuty/lawyerDutyPreCalibration")
    fun lawyerDutyPreCalibration(): Observable<BaseResponse<LawyerDutyApplyTipBean>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/message/deleteMessage")
    fun deleteMessage(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * getApprovalDutyList sends this same request.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/lawyerDutyApplyList")
    fun lawyerDutyApplyList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<ApprovalDutyListBean>>

    /**
     * A GET under boss/ whose map entries become query parameters; the reply is parsed as a
     * CaseReportBean.
     */
    @GET("boss/lawCase/completedCase")
    fun completedCase(
            @QueryMap fields: HashMap<String, Any>
    ): Observable<BaseResponse<CaseReportBean>>

    /**
     * getCaseDetail sends this same request.
     */
    @Headers("Content-Type: application/json")
    @POST("business/info/getDocumentInfo")
    fun getDocumentInfo(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<DetailsBean>>

    /**
     * Same request and result as getDocumentInfo.
     */
    @Headers("Content-Type: application/json")
    @POST("business/info/getDocumentInfo")
    fun getCaseDetail(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<DetailsBean>>

    /**
     * A GET under boss/ whose map entries become query parameters.
     */
    @GET("boss/lawyerAssessment/dimension/deptInfo")
    fun getDeptInfo(
            @QueryMap fields: HashMap<String, Any>
    ): Observable<BaseResponse<DeptInfoBean>>

    /**
     * getScheduleLawCases sends this same request but takes a nullable map.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/getScheduleLawCaseList")
    fun getScheduleLawCaseList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<ScheduleLawCaseListBean>>

    /**
     * A JSON POST under boss/ with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("boss/transfer/transferCaseInvitation")
    fun transferCaseInvitation(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * The path ends in getLawyerMonthDutyStatis, as written, while the method name is spelled out;
     * the path is what is sent.
     */
    @GET("boss/user/lawyer/getLawyerMonthDutyStatis")
    fun getLawyerMonthDutyStatistics(
            @QueryMap fields: HashMap<String, Any>
    ): Observable<BaseResponse<List<LawyerMonthDutyStatisticsBean>>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/acceptMatterNegotiator")
    fun acceptMatterNegotiator(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * getDutyStats sends this same request.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/getLawyerDutyStatsInfo")
    fun getLawyerDutyStatsInfo(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawyerDutyStatsInfo>>

    /**
     * Retrofit percent-escapes each query key and value, so a space or & in the text stays part of
     * its value instead of splitting the parameter.
     */
    @GET("boss/common/addTextWatermark")
    fun addTextWatermark(@QueryMap fields: HashMap<String, Any>): Observable<BaseResponse<TextWatermarkBean>>

    /**
     * Parses the same LawRegulationBean type as getLawRegulationCollect.
     */
    @Headers("Content-Type: application/json")
    @POST("business/lawRegulation/list")
    fun listLawRegulation(@Body fields: HashMap<String, Any>):Observable<BaseResponse<LawRegulationBean>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/applyTerminateCase")
    fun applyTerminateCase(@Body fields: HashMap<String, Any>):Observable<BaseResponse<Any>>

    /**
     * getAppMenus sends this same request but takes a nullable map.
     */
    @Headers("Content-Type: application/json")
    @POST("user/appMenu/getAppMenu")
    fun getAppMenu(@Body fields: HashMap<String, Any>): Observable<BaseResponse<List<AppMenuBean>>>

    /**
     * getLawyerChangeRequest posts to this same path.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/getRequestChangeLawyerInfo")
    fun getRequestChangeLawyerInfo(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<RequestChangeLawyerInfoBean>>

    /**
     * getCloseCaseTypeDict posts to this same path.
     */
    @Headers("Content-Type: application/json")
    @POST("user/sysCommon/selectDict")
    fun selectDict(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<DictBean>>

    /**
     * A parameterless GET that parses a list of CurrentMonthCourtList.
     */
    @GET("user/lawyerDuty/currentMonthCourt")
    fun getCurrentMonthCourt(): Observable<BaseResponse<List<CurrentMonthCourtList>>>

    /**
     * A GET whose map entries become query parameters.
     */
    @GET("business/university/getUniversityList")
    fun getUniversityList(
            @QueryMap fields: HashMap<String, Any>
    ): Observable<BaseResponse<UniversityBean>>

    /**
     * getAgentLevelPhaseChildren sends this same request but takes a nullable map.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/getMatterAgentLevelPhaseChildList")
    fun getMatterAgentLevelPhaseChildList(@Body fields: HashMap<String, Any>): Observable<BaseResponse<MatterAgentLevelPhaseChildListBean>>

    /**
     * Parses a HonorListBean.
     */
    @Headers("Content-Type: application/json")
    @POST("business/honor/list")
    fun getHonorList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<HonorListBean>>

    /**
     * Three names post here: this one, applyDutyLimit and submitDutyApplication.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/lawyerDutyApply")
    fun lawyerDutyApply(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * listDocumentStudy sends this same request.
     */
    @Headers("Content-Type: application/json")
    @POST("business/documentStudy/list")
    fun getDocumentStudyList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<DocumentListBean>>

    /**
     * Same request and result as getDocumentStudyList.
     */
    @Headers("Content-Type: application/json")
    @POST("business/documentStudy/list")
    fun listDocumentStudy(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<DocumentListBean>>

    /**
     * analyzeFileUrls sends this same request but takes a nullable map.
     */
    @Headers("Content-Type: application/json")
    @POST("third/oss/analysisFileUrl")
    fun analysisFileUrl(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<List<AnalysisFileUrlBean>>>

    /**
     * Three names post here: this one, listCourtNotice, and getCourtNotice with nullable keys and
     * values.
     */
    @Headers("Content-Type: application/json")
    @POST("business/courtNotice/list")
    fun getCourtNoticeList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<CourtNoticeBean>>

    /**
     * Same request and result as getCourtNoticeList.
     */
    @Headers("Content-Type: application/json")
    @POST("business/courtNotice/list")
    fun listCourtNotice(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<CourtNoticeBean>>

    // presenters.LawyerDutyPresenter (BookingCaseDetailsActivity)
    @POST("user/lawyerDuty/getLawyerDutyApplyTip")
    fun getDutyApplyTip(): Observable<BaseResponse<LawyerDutyApplyTipBean>>

    /**
     * Same request as lawyerDutyPreCalibration.
     */
    @POST("user/lawyerDuty/lawyerDutyPreCalibration")
    fun getDutyApplyDetail(): Observable<BaseResponse<LawyerDutyApplyTipBean>>

    /**
     * An empty-bodied POST, with no fields sent along.
     */
    @POST("user/lawyerDuty/dutySignIn")
    fun dutySignIn(): Observable<BaseResponse<Any>>

    /**
     * An empty-bodied POST that parses a LawCaseTypeBean.
     */
    @POST("user/lawCase/getLawCaseType")
    fun getLawCaseTypes(): Observable<BaseResponse<LawCaseTypeBean>>

    /**
     * The Boolean comes back boxed; getCheckFlag has the same shape on a sibling path.
     */
    @POST("user/lawyerDuty/getDutyFlag")
    fun getDutyFlag(): Observable<BaseResponse<Boolean>>

    /**
     * An empty-bodied POST with a boxed Boolean reply.
     */
    @POST("user/lawyerDuty/getCheckFlag")
    fun getCheckFlag(): Observable<BaseResponse<Boolean>>

    /**
     * Same request as getScheduleType.
     */
    @POST("user/lawyerDuty/getScheduleType")
    fun getScheduleTypes(): Observable<BaseResponse<ScheduleType>>

    /**
     * Same GET as getDutyLawyerQueryTypeNew.
     */
    @GET("user/lawyerDuty/getDutyLawyerQueryTypeNew")
    fun getDutyLawyerQueryTypes(): Observable<BaseResponse<DutyLawyerQueryTypeBean>>

    /**
     * Same request as getMatterCategoryList.
     */
    @POST("user/matterCategory/list")
    fun getCategoryList(): Observable<BaseResponse<List<CategoryList>>>

    /**
     * Same request as lawyerDutyApply.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/lawyerDutyApply")
    fun applyDutyLimit(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/changeDuty")
    fun changeDuty(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Same request as cancelOrRestoreDutyStatus.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerAssistantDuty/cancelOrRestoreDutyStatus")
    fun updateDutyInfo(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Posts to the court-notification delete path, the same request as deleteCourtNotice.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/courtNotification/deleteMatterCourtNotification")
    fun deleteSchedule(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Same request as getCustomerInvitationInfo.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/getCustomerInvitationInfo")
    fun getCustomerInvitationDetail(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<CustomerInvitationInfoBean>>

    /**
     * Same request as rejectMatterCompatibility, with the reply parsed into RejectMatterBean.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/rejectMatterCompatibility")
    fun rejectMatter(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<RejectMatterBean>>

    /**
     * Same request as selectCustomerInvitationList.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/selectCustomerInvitationList")
    fun getCustomerInvitationList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<CustomerInvitationListBean>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/closeDuty")
    fun closeDuty(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Same request as upsertDuty.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerAssistantDuty/upsertDuty")
    fun updateDuty(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Same request as updateLawyerDutyApply.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/updateLawyerDutyApply")
    fun submitDutyAudit(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Same request as lawyerDutyApply.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/lawyerDutyApply")
    fun submitDutyApplication(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Same request as addLateReason.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/addLateReason")
    fun submitDutyRecord(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Same request as getLawyerDutyClockLogList.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/getLawyerDutyClockLogList")
    fun getDutyClockLogs(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<DutyClockLogListBean>>

    /**
     * Same request as getLawyerSchedule.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/getLawyerSchedule")
    fun getLawyerSchedules(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<List<LawyerScheduleBean>>>

    /**
     * Same request as reportLawyerDutyApplyTip.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/reportLawyerDutyApplyTip")
    fun confirmAuditResult(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Same request as reminderUnClockLawyer.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/reminderUnClockLawyer")
    fun notifyLawyers(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Same request as updateDutyStatusNew.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/updateDutyStatusNew")
    fun submitDutyClock(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Same request as saveLawyerSchedule.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/saveLawyerSchedule")
    fun submitScheduleNotice(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Accepts a nullable map, but Retrofit refuses a null body value when it builds the request.
     */
    @Headers("Content-Type: application/json")
    @POST("user/appMenu/getAppMenu")
    fun getAppMenus(
            @Body fields: HashMap<String, Any>?
    ): Observable<BaseResponse<List<AppMenuBean>>>

    /**
     * Same request as lawyerDutyApplyList.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/lawyerDutyApplyList")
    fun getApprovalDutyList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<ApprovalDutyListBean>>

    /**
     * Same request as getLawyerDutyStatsInfo.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerDuty/getLawyerDutyStatsInfo")
    fun getDutyStats(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawyerDutyStatsInfo>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/confirmAmount")
    fun confirmAmount(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Posts the fields as JSON with an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/confirmApproval")
    fun confirmApproval(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    // presenters.CasePresenter (AuditLawCaseDetailsActivity, CaseContractInfoFragment)
    @POST("user/lawCase/getLawCaseAssistType")
    fun getDictionaryList(): Observable<BaseResponse<List<KeyValueBean>>>

    /**
     * Same GET as selectLawWorkBriefing.
     */
    @GET("user/lawyerDuty/selectLawWorkBriefing")
    fun getMatterSummary(): Observable<BaseResponse<MatterSummaryBean>>

    /**
     * Same path as getScheduleLawCaseList; the nullable map is refused at request time if it is
     * null.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/getScheduleLawCaseList")
    fun getScheduleLawCases(
            @Body fields: HashMap<String, Any>?
    ): Observable<BaseResponse<ScheduleLawCaseListBean>>

    /**
     * Same request as getMatterAgentLevelPhaseChildList.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/getMatterAgentLevelPhaseChildList")
    fun getAgentLevelPhaseChildren(
            @Body fields: HashMap<String, Any>?
    ): Observable<BaseResponse<MatterAgentLevelPhaseChildListBean>>

    /**
     * Same request as getMatterFileList.
     */
    @Headers("Content-Type: application/json")
    @POST("user/matter/getMatterFileList")
    fun getMatterFiles(
            @Body fields: HashMap<String, Any>?
    ): Observable<BaseResponse<MatterFileListBean>>

    /**
     * Posts to getNegotiateLawCaseList, not getLawCaseList, even though it parses the same
     * LawCaseListBean type as both.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/getNegotiateLawCaseList")
    fun getLawCaseListPaged(
            @Body fields: HashMap<String, Any>?
    ): Observable<BaseResponse<LawCaseListBean>>

    /**
     * Same request as getCustomerLawCaseList.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/getCustomerLawCaseList")
    fun getUserMatters(
            @Body fields: HashMap<String, Any>?
    ): Observable<BaseResponse<UserMatterBean>>

    /**
     * Same request as analysisFileUrl.
     */
    @Headers("Content-Type: application/json")
    @POST("third/oss/analysisFileUrl")
    fun analyzeFileUrls(
            @Body fields: HashMap<String, Any>?
    ): Observable<BaseResponse<List<AnalysisFileUrlBean>>>

    /**
     * The map type admits null keys and values, so the compiler no longer keeps them out; what
     * they become in the JSON is left to the converter.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/getRequestChangeLawyerInfo")
    fun getLawyerChangeRequest(
            @Body fields: HashMap<String?, Any?>?
    ): Observable<BaseResponse<RequestChangeLawyerInfoBean>>

    /**
     * Same path as getCourtNoticeList, with a map that may hold null keys and values.
     */
    @Headers("Content-Type: application/json")
    @POST("business/courtNotice/list")
    fun getCourtNotice(
            @Body fields: HashMap<String?, Any?>?
    ): Observable<BaseResponse<CourtNoticeBean>>

    /**
     * Same path as selectDict, with a map that may hold null keys and values.
     */
    @Headers("Content-Type: application/json")
    @POST("user/sysCommon/selectDict")
    fun getCloseCaseTypeDict(
            @Body fields: HashMap<String?, Any?>?
    ): Observable<BaseResponse<DictBean>>

    /**
     * This method and the submit and update calls after it each have their own user/lawCase path
     * with an untyped payload; they differ only in their paths and in which parts of the map may
     * be null.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/submitResult")
    fun submitResult(
            @Body fields: HashMap<String, Any>?
    ): Observable<BaseResponse<Any>>

    /**
     * Both keys and values may be null here.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/submitRefresh")
    fun submitRefresh(
            @Body fields: HashMap<String?, Any?>?
    ): Observable<BaseResponse<Any>>

    /**
     * Keys must be non-null, but values may be null.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/submitStatus")
    fun submitStatus(
            @Body fields: HashMap<String, Any?>?
    ): Observable<BaseResponse<Any>>

    /**
     * Both keys and values may be null.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/submitRequest")
    fun submitRequest(
            @Body fields: HashMap<String?, Any?>?
    ): Observable<BaseResponse<Any>>

    /**
     * Both keys and values may be null.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/submitWithCallback")
    fun submitWithCallback(
            @Body fields: HashMap<String?, Any?>?
    ): Observable<BaseResponse<Any>>

    /**
     * Both keys and values may be null.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/submitNotice")
    fun submitNotice(
            @Body fields: HashMap<String?, Any?>?
    ): Observable<BaseResponse<Any>>

    /**
     * Keys must be non-null, but values may be null.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/submitUpdate")
    fun submitUpdate(
            @Body fields: HashMap<String, Any?>?
    ): Observable<BaseResponse<Any>>

    /**
     * Keys must be non-null, but values may be null.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/submitAndRefresh")
    fun submitAndRefresh(
            @Body fields: HashMap<String, Any?>?
    ): Observable<BaseResponse<Any>>

    /**
     * Both keys and values may be null.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/submitContent")
    fun submitContent(
            @Body fields: HashMap<String?, Any?>?
    ): Observable<BaseResponse<Any>>

    /**
     * Uses an update path; both keys and values may be null.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/updateContent")
    fun updateContent(
            @Body fields: HashMap<String?, Any?>?
    ): Observable<BaseResponse<Any>>

    /**
     * Both keys and values may be null.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/submitWithErrorToast")
    fun submitWithErrorToast(
            @Body fields: HashMap<String?, Any?>?
    ): Observable<BaseResponse<Any>>

    /**
     * Both keys and values may be null.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/submitWithData")
    fun submitWithData(
            @Body fields: HashMap<String?, Any?>?
    ): Observable<BaseResponse<Any>>

    /**
     * Both keys and values may be null.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/submitWithResult")
    fun submitWithResult(
            @Body fields: HashMap<String?, Any?>?
    ): Observable<BaseResponse<Any>>

    /**
     * Keys must be non-null, but values may be null.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/submitWithId")
    fun submitWithId(
            @Body fields: HashMap<String, Any?>?
    ): Observable<BaseResponse<Any>>

    /**
     * Keys must be non-null, but values may be null.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/submitAction")
    fun submitAction(
            @Body fields: HashMap<String, Any?>?
    ): Observable<BaseResponse<Any>>

    /**
     * Both keys and values may be null.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/submitDelete")
    fun submitDelete(
            @Body fields: HashMap<String?, Any?>?
    ): Observable<BaseResponse<Any>>

    /**
     * Both keys and values may be null.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/submitRefreshRequest")
    fun submitRefreshRequest(
            @Body fields: HashMap<String?, Any?>?
    ): Observable<BaseResponse<Any>>

    /**
     * Both keys and values may be null.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/submitCancel")
    fun submitCancel(
            @Body fields: HashMap<String?, Any?>?
    ): Observable<BaseResponse<Any>>

    /**
     * Posts under user/lawCase, not under the user/matter/chat paths used by insertChat.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/sendMessage")
    fun sendMessage(
            @Body fields: HashMap<String?, Any?>?
    ): Observable<BaseResponse<Any>>

    /**
     * Keys may be null, but values may not, which is the reverse of submitStatus.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/submitDetail")
    fun submitDetail(
            @Body fields: HashMap<String?, Any>?
    ): Observable<BaseResponse<Any>>

    /**
     * Keys must be non-null, but values may be null.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawCase/submitBind")
    fun submitBind(
            @Body fields: HashMap<String, Any?>?
    ): Observable<BaseResponse<Any>>

    // presenters.TanAnRenPresenter (MyTalkDetailsActivity) and presenters.AnYuanPresenter (MyArrivalDetailsActivity)
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/queryCustomer")
    fun queryCustomer(
            @Body fields: HashMap<String, Any>?
    ): Observable<BaseResponse<Any>>

    /**
     * Same path as cancelOrRestoreDutyStatus, with a nullable map.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerAssistantDuty/cancelOrRestoreDutyStatus")
    fun changeStatus(
            @Body fields: HashMap<String, Any>?
    ): Observable<BaseResponse<Any>>

    /**
     * Same path as getCustomerInvitationInfo, with a nullable map.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/getCustomerInvitationInfo")
    fun customerInvitation(
            @Body fields: HashMap<String, Any>?
    ): Observable<BaseResponse<CustomerInvitationInfoBean>>

    /**
     * Same path as getDutyInfoList, with a nullable map.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerAssistantDuty/getDutyInfoList")
    fun dutyInfo(
            @Body fields: HashMap<String, Any>?
    ): Observable<BaseResponse<List<TanAnRenDutyInfoBean>>>

    /**
     * Same empty-bodied POST as selectNegotiatorCustomerInvitationInfo.
     */
    @POST("user/customerInvitation/selectNegotiatorCustomerInvitationInfo")
    fun invitationDetail(): Observable<BaseResponse<CustomerInvitationInfoBean>>

    /**
     * Same path as selectNegotiatorCustomerInvitationList, with a nullable map.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/selectNegotiatorCustomerInvitationList")
    fun negotiatorInvitations(
            @Body fields: HashMap<String, Any>?
    ): Observable<BaseResponse<NegotiatorCustomerInvitationListBean>>

    /**
     * Same path as saveOrUpdateCustomerInvitation, with a nullable map.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/saveOrUpdate")
    fun submitForm(
            @Body fields: HashMap<String, Any>?
    ): Observable<BaseResponse<Any>>

    /**
     * Same path as negotiatorCloseMatter, with a nullable map.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/negotiatorCloseMatter")
    fun submitCompletion(
            @Body fields: HashMap<String, Any>?
    ): Observable<BaseResponse<Any>>

    /**
     * Same request as getLawyerList.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyer/getLawyerList")
    fun lawyerListMore(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawyerListBean>>

    /**
     * Same GET as getLawyerTodayDutyList.
     */
    @GET("user/lawyerAssistant/getLawyerTodayDutyList")
    fun lawyerListReload(
            @QueryMap fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawyerListBean>>

    /**
     * Same request as getNegotiatorList.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyerAssistant/getNegotiatorList")
    fun lawyerListByMap(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawyerListBean>>

    /**
     * Same GET as getTodayDutyList.
     */
    @GET("user/lawyerAssistant/getTodayDutyList")
    fun lawyerListByCondition(
            @QueryMap fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawyerListBean>>

    /**
     * Same request as getLawyerList.
     */
    @Headers("Content-Type: application/json")
    @POST("user/lawyer/getLawyerList")
    fun lawyerListByPosition(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<LawyerListBean>>

    /**
     * An empty-bodied POST whose reply is a bare list of FirmAddressBean.
     */
    @POST("business/index/getLawFirmAddressList")
    fun firmAddressList(): Observable<BaseResponse<List<FirmAddressBean>>>

    /**
     * Same request as getLawFirmNames.
     */
    @POST("business/index/getLawFirmNames")
    fun categoryBeanList(): Observable<BaseResponse<List<CategoryBean>>>

    /**
     * Same request as getMatterCategoryList.
     */
    @POST("user/matterCategory/list")
    fun categoryList(): Observable<BaseResponse<List<CategoryList>>>

    /**
     * Same request as assignLawyer.
     */
    @Headers("Content-Type: application/json")
    @POST("boss/customerinvitation/invitation/assignLawyer")
    fun submitLawyerRequest(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Same request as againArrived.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/againArrived")
    fun lawyerChange(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Same request as saveOrUpdateCustomerInvitation.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/saveOrUpdate")
    fun saveLawyerInfo(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Same request as confirmArrivedOrMissedAppointment.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/confirmedArrivedOrMissedAppointment")
    fun customerAction(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Same request as customerInvitationReview.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/customerInvitationReview")
    fun deleteInvitation(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Same request as confirmedArrived.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/confirmedArrived")
    fun updateConfirmed(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * Same request as selectAllCustomerInvitationList.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/selectAllCustomerInvitationList")
    fun allInvitationList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<AllCustomerInvitationListBean>>

    /**
     * Same request as selectCaseSourceCustomerInvitationList.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/selectCaseSourceCustomerInvitationList")
    fun caseSourceInvitationList(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<CaseSourceCustomerInvitationListBean>>

    /**
     * Same request as getCustomerInvitationInfo.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/getCustomerInvitationInfo")
    fun customerInvitationInfo(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<CustomerInvitationInfoBean>>

    /**
     * Same request as getCustomerInvitationShortInfo.
     */
    @Headers("Content-Type: application/json")
    @POST("user/customerInvitation/getCustomerInvitationShortInfo")
    fun customerInvitationShortInfo(
            @Body fields: HashMap<String, Any>
    ): Observable<BaseResponse<CustomerInvitationShortInfoBean>>

    /**
     * An empty-bodied POST that parses an OptionInfoBean.
     */
    @POST("user/customerInvitation/getOptionInfo")
    fun optionInfo(): Observable<BaseResponse<OptionInfoBean>>
}
