/*
 * Sends the customer appointment screens' requests and shows their date and time pickers. The
 * presenter keeps no state of its own beyond the context and view it passes to BasePresenter. A
 * screen calls a build* method, may add keys to the map it gets back, and passes that map to the
 * matching load or submit method. Each of those methods then hands a decoded result or error to
 * exactly one view callback. Several methods reach the same endpoint, and several requests report
 * through the same callback. In those cases the map the caller sends, not the method name, decides
 * what comes back.
 */
package app.presenter

import android.content.Context
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import mvp.BasePresenter
import app.error.ResponseThrowable
import app.files.CaseInfoExtractor
import app.lawyer.api.LawyerApi
import app.lawyer.view.CustomerInvitationView
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.AllCustomerInvitationListBean
import com.cyvevo.lawyer.bean.CaseSourceCustomerInvitationListBean
import com.cyvevo.lawyer.bean.CategoryBean
import com.cyvevo.lawyer.bean.CategoryList
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.bean.CustomerInvitationShortInfoBean
import com.cyvevo.lawyer.bean.DictBean
import com.cyvevo.lawyer.bean.LawyerList
import com.cyvevo.lawyer.bean.LawyerListBean
import java.util.Calendar
import util.ViewUtils
import util.DateUtils2
import util.TextHelper

/**
 * Issues LawyerApi requests through ApiRequester.executeAndTrack, with this presenter as the
 * tracking owner. It also builds their request maps. Every result goes through view?., so a
 * callback is skipped while view is null. Each build* call returns a new map that callers may
 * extend before sending.
 */
class CustomerInvitationPresenter(context: Context, view: CustomerInvitationView) : BasePresenter<CustomerInvitationView>(context, view) {

    /**
     * Sends the caller's map to selectDict and passes the DictBean to showRegionDict. The level
     * and dictType in the map decide which dictionary the server returns. A failure leaves the
     * view untouched.
     */
    fun loadDictionaryDetail(hashMap: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).selectDict(hashMap),
            object : BaseObserver<DictBean>(context,isShowLoading,true){
                override fun onRequestSuccess(t: DictBean) {

                    view?.showRegionDict(t)
                }

                override fun onRequestError(e: ResponseThrowable) {


                }
            }
        )
    }
    /**
     * Sends the same selectDict request as loadDictionaryDetail but reports to showSourceDict.
     * Because the two methods share one endpoint, only the caller's map makes their results
     * differ.
     */
    fun loadDictionaryBasic(hashMap: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).selectDict(hashMap),
            object : BaseObserver<DictBean>(context,isShowLoading,true){
                override fun onRequestSuccess(t: DictBean) {

                    view?.showSourceDict(t)
                }

                override fun onRequestError(e: ResponseThrowable) {



                }
            }
        )
    }

    /** One selectDict request whose DictBean goes to the given view callback; failures are silent. */
    private fun loadDict(hashMap: HashMap<String, Any>, isShowLoading: Boolean, onResult: (DictBean) -> Unit) {
        // Every dictionary shortcut below goes through here, so changing the observer's loading or
        // error handling changes all of them at once. The lambda is the only part that differs
        // from caller to caller.
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).selectDict(hashMap),
            object : BaseObserver<DictBean>(context, isShowLoading, true) {
                override fun onRequestSuccess(t: DictBean) {
                    // onResult runs inside the success callback, so each lambda below reads view
                    // at that moment and skips its call if the view is gone.
                    onResult(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }

    /**
     * The first seven shortcuts take a map the caller built. The last four build their own map
     * with buildDictParams and always show loading. getMatterTypeDict reports through
     * showLevelDict, the same callback loadLevelDict uses, so a screen that calls both gets two
     * showLevelDict calls it cannot tell apart.
     */
    fun getSexDict(hashMap: HashMap<String, Any>, isShowLoading: Boolean) = loadDict(hashMap, isShowLoading) { view?.showSexDict(it) }
    fun getMatterTypeDict(hashMap: HashMap<String, Any>, isShowLoading: Boolean) = loadDict(hashMap, isShowLoading) { view?.showLevelDict(it) }
    fun getVisitCountDict(hashMap: HashMap<String, Any>, isShowLoading: Boolean) = loadDict(hashMap, isShowLoading) { view?.showVisitCountDict(it) }
    fun getFollowUpStatusDict(hashMap: HashMap<String, Any>, isShowLoading: Boolean) = loadDict(hashMap, isShowLoading) { view?.showFollowUpStatusDict(it) }
    fun getLawsuitDict(hashMap: HashMap<String, Any>, isShowLoading: Boolean) = loadDict(hashMap, isShowLoading) { view?.showLawsuitDict(it) }
    fun getOnlineTypeDict(hashMap: HashMap<String, Any>, isShowLoading: Boolean) = loadDict(hashMap, isShowLoading) { view?.showOnlineTypeDict(it) }
    /**
     * This dictionary is delivered through showArrivalState, not through a callback ending in
     * Dict.
     */
    fun getClientStateDict(hashMap: HashMap<String, Any>, isShowLoading: Boolean) = loadDict(hashMap, isShowLoading) { view?.showArrivalState(it) }
    /**
     * Example: getRiskLevelDict sends {level: 2, dictType: "handle_case_risk_level"}, and
     * getProxySourceDict sends level 1 with "agency_object".
     */
    fun getRiskLevelDict() = loadDict(buildDictParams(2, "handle_case_risk_level"), true) { view?.showRiskLevelDict(it) }
    fun getProxyMethodDict() = loadDict(buildDictParams(2, "agency_method"), true) { view?.showProxyMethodDict(it) }
    fun getProxySourceDict() = loadDict(buildDictParams(1, "agency_object"), true) { view?.showStatusProxyWhoDict(it) }
    fun getMatterFailureTypeDict() = loadDict(buildDictParams(1, "no_case_reason"), true) { view?.showMatterFailureTypeDict(it) }

    /** The matter categories, flat, to showCategoryList. */
    fun getCategoryList() {
        // Calls the same getMatterCategoryList endpoint as loadCategoryLists. This one shows no
        // loading indicator and reports to showCategoryList instead of showInviteItems.
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getMatterCategoryList(),
            object : BaseObserver<List<CategoryList>>(context, false, true) {
                override fun onRequestSuccess(t: List<CategoryList>) {
                    view?.showCategoryList(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }

    /** The law firms with their teams, to showInvitationList. */
    fun getLawFirmList(isShowLoading: Boolean) = loadCategories(isShowLoading)

    /**
     * Passes its arguments unchanged to loadInvitationInfo. Success therefore goes to
     * showInvitationInfo, and failure sends only the error message to showInviteTitle.
     */
    fun getInvitationInfo(hashMap: HashMap<String, Any>, isShowLoading: Boolean) = loadInvitationInfo(hashMap, isShowLoading)

    /** Saves a new or edited appointment; errors go to showInvitationResult(code, message). */
    fun saveCustomerInvitation(params: HashMap<String, Any?>) {
        // The cast is unchecked because generic types are erased at runtime. The map goes on as it
        // is, so any null values the caller put in stay in the map handed to the endpoint.
        // submitInvitation calls the same saveOrUpdateCustomerInvitation endpoint but reports
        // through other callbacks.
        @Suppress("UNCHECKED_CAST")
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).saveOrUpdateCustomerInvitation(params as HashMap<String, Any>),
            object : BaseObserver<Any>(context, true, true) {
                override fun onRequestSuccess(t: Any) {
                    view?.showSubmitSuccess(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    // Here showInvitationResult gets the error's code and message.
                    // submitInvitation instead calls showInvitationResult with the success
                    // payload.
                    view?.showInvitationResult(e.code, e.errorMessage)
                }
            })
    }

    /** Reads the pasted text into form fields (done on the device by CaseInfoExtractor). */
    fun recognizeArrivalText(content: String, onResult: (Map<String, String>) -> Unit) {
        // Runs synchronously on the calling thread and makes no network request. onResult is
        // called before this method returns, with whatever field map CaseInfoExtractor produced.
        onResult(CaseInfoExtractor().extractFields(content))
    }

    /**
     * Fetches getLawFirmNames and passes the list to showInvitationList; errors are dropped.
     * getLawFirmList only calls this method.
     */
    fun loadCategories(isShowLoading: Boolean){
        ApiRequester.getInstance().executeAndTrack(this,RetrofitClient.getInstance().create(LawyerApi::class.java).getLawFirmNames(),
            object : BaseObserver<List<CategoryBean>>(context,isShowLoading,true){
                override fun onRequestSuccess(t: List<CategoryBean>) {
                    view?.showInvitationList(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }
    /**
     * Fetches getLawyerDept with no loading indicator and passes the list to
     * showInvitationSummaryList. The method takes no parameters, so the endpoint gets no query
     * map.
     */
    fun loadAllCategories () {
        ApiRequester.getInstance().executeAndTrack(this,RetrofitClient.getInstance()
            .create(LawyerApi::class.java).getLawyerDept(),
            object : BaseObserver<List<CategoryBean>>(context,false,true){
                override fun onRequestSuccess(t: List<CategoryBean>) {
                    view?.showInvitationSummaryList(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            }
        )

    }

    /**
     * Pages lawyers through getLawyerList. Unlike the dictionary loads, this method reports a
     * failure: hideInvitationLoading lets the view clear its own progress state.
     */
    fun loadLawyerPage(hashMap: HashMap<String, Any>, isShowLoading: Boolean){

        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getLawyerList(hashMap),object : BaseObserver<LawyerListBean>(context,isShowLoading,true){
                override fun onRequestSuccess(t: LawyerListBean) {
                    view?.showLawyerDetail(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.hideInvitationLoading()
                }
            }
        )

    }
    /**
     * Sets pageNum and pageSize from the arguments and fixes lawFirmId at 0. selectType chooses
     * positionList: "0" gives [3], "1" gives [4, 5], and any other string, empty included, leaves
     * the key out.
     */
    fun buildLawyerQueryParams(
        page: Int,
        rows: Int,
        selectType: String
    ): HashMap<String, Any> {
        val hashMap = hashMapOf<String, Any>()
        hashMap["pageNum"] = page
        hashMap["pageSize"] = rows
        hashMap["lawFirmId"] = 0
        if (selectType == "0") {
            // intArrayOf stores a primitive int array in the map, not a Kotlin List.
            val data = intArrayOf(3)
            hashMap["positionList"] = data
        } else if (selectType == "1") {
            val data = intArrayOf(4, 5)
            hashMap["positionList"] = data
        }
        return hashMap
    }
    /**
     * Shares its view callbacks with loadNegotiatorList: success goes to showLawyerOptions and
     * failure to onLawyerListLoadFailed. The view cannot tell which of the two requests answered.
     */
    fun loadLawyerList(hashMap: HashMap<String, Any>, isShowLoading: Boolean) {
        // The caller's map goes straight to getLawyerTodayDutyList; the presenter adds no keys of
        // its own.
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getLawyerTodayDutyList(
                hashMap
            ),object : BaseObserver<LawyerListBean>(context,isShowLoading,true){
                override fun onRequestSuccess(t: LawyerListBean) {
                    view?.showLawyerOptions(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.onLawyerListLoadFailed()

                }
            })

    }
    /**
     * Adds only the paging keys. pageIndex and pageSize are not checked, so zero or negative
     * values reach the server as given.
     */
    fun buildPageParams(pageIndex: Int, pageSize: Int): HashMap<String, Any> {
        val params = hashMapOf<String, Any>()
        params["pageNum"] = pageIndex
        params["pageSize"] = pageSize
        return params
    }
    /**
     * Same endpoint as getCategoryList, but this one shows loading and delivers the result to
     * showInviteItems.
     */
    fun loadCategoryLists() {
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getMatterCategoryList(),
            object : BaseObserver<List<CategoryList>>(context, true, true) {

                override fun onRequestSuccess(t: List<CategoryList>) {
                    view?.showInviteItems(t)
                }

                override fun onRequestError(e: ResponseThrowable) {

                }
            })
    }

    /**
     * A selectDict request whose result goes to showLevelDict. getMatterTypeDict delivers to the
     * same callback.
     */
    fun loadLevelDict(hashMap: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).selectDict(hashMap),
        object : BaseObserver<DictBean>(context,isShowLoading,true){

                override fun onRequestSuccess(t: DictBean) {
                    view?.showLevelDict(t)
                }

                override fun onRequestError(e: ResponseThrowable) {

                }
            }

            )
    }

        /**
         * Calls getNegotiatorList with the caller's map. loadLawyerListQ only calls this method.
         */
        fun loadNegotiatorList(hashMap: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getNegotiatorList(hashMap), object : BaseObserver<LawyerListBean>(context,isShowLoading,true){
                override fun onRequestSuccess(t: LawyerListBean) {
                    view?.showLawyerOptions(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.onLawyerListLoadFailed()
                }
            })
    }
    /** The negotiator picker's list (SelectTanAnRenActivity): loadNegotiatorList. */
    fun loadLawyerListQ(hashMap: HashMap<String, Any>, isShowLoading: Boolean) = loadNegotiatorList(hashMap, isShowLoading)

    /** The joint lawyer assistant picker's list: the assistants on duty today (showLawyerList). */
    fun loadLawyerListR(hashMap: HashMap<String, Any>, isShowLoading: Boolean) = loadAssistantDutyList(hashMap, isShowLoading)

    /**
     * Works like the other selectDict loaders except for its callback, showStatusDict. The
     * caller's map picks the dictionary.
     */
    fun loadStatusDict(hashMap: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).selectDict(hashMap),
        object : BaseObserver<DictBean>(context,isShowLoading,true){
            override fun onRequestSuccess(t: DictBean) {
                view?.showStatusDict(t)
            }

            override fun onRequestError(e: ResponseThrowable) {
            }
        }
            )
    }

    /**
     * Works like the other selectDict loaders except for its callback, showTypeDict.
     */
    fun loadTypeDict(hashMap: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).selectDict(hashMap),
        object : BaseObserver<DictBean>(context,isShowLoading,true){
            override fun onRequestSuccess(t: DictBean) {
                view?.showTypeDict(t)
            }

            override fun onRequestError(e: ResponseThrowable) {
            }
        }
        )
    }
    /**
     * Works like the other selectDict loaders except for its callback, showOriginDict.
     */
    fun loadOriginDict(hashMap: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).selectDict(hashMap),
        object : BaseObserver<DictBean>(context,isShowLoading,true){
            override fun onRequestSuccess(t: DictBean) {
                view?.showOriginDict(t)
            }

            override fun onRequestError(e: ResponseThrowable) {
            }
        }
        )
    }
    /**
     * Builds the two-key map that selectDict takes. Example: buildDictParams(1, "no_case_reason")
     * gives {level: 1, dictType: "no_case_reason"}, which is what getMatterFailureTypeDict sends.
     */
    fun buildDictParams(level: Int, dictType: String): HashMap<String, Any> {
        val hashMap = hashMapOf<String, Any>()
        hashMap["level"] = level
        hashMap["dictType"] = dictType
        return hashMap
    }

    /**
     * Fetches getAssistantTodayDutyList. Success goes to showLawyerList rather than
     * showLawyerOptions, so this list reaches the view apart from loadLawyerList and
     * loadNegotiatorList. Failure still uses onLawyerListLoadFailed, as both of those do.
     */
    fun loadAssistantDutyList(hashMap: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getAssistantTodayDutyList(
                hashMap
            ),object : BaseObserver<LawyerListBean>(context,isShowLoading,true){

                override fun onRequestSuccess(t: LawyerListBean) {
                    view?.showLawyerList(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.onLawyerListLoadFailed()
                }
            })

    }
    /**
     * Calls getBossTodayDutyList, whose response decodes straight into a List<LawyerList> instead
     * of a LawyerListBean. Success goes to showBossDutyList and failure to hideInvitationLoading.
     */
    fun loadLawyerListByType(hashMap: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getBossTodayDutyList(
                hashMap
            ),object : BaseObserver<List<LawyerList>>(context,isShowLoading,true){
                override fun onRequestSuccess(t: List<LawyerList>) {
                    view?.showBossDutyList(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.hideInvitationLoading()
                }
            })

    }
    /**
     * A paging query with optional filters. dataType follows the rule of buildLawyerQueryParams:
     * "0" gives positionList [3], "1" gives [4, 5], anything else gives none. Unlike that builder,
     * this one adds no lawFirmId.
     */
    fun buildDeptPageParams(
        pageIndex: Int,
        pageSize: Int,
        dataType: String,
        deptId: String
    ): HashMap<String, Any> {
        val params = hashMapOf<String, Any>()
        params["pageNum"] = pageIndex
        params["pageSize"] = pageSize
        if (dataType == "0") {
            val data = intArrayOf(3)
            params["positionList"] = data
        } else if (dataType == "1") {
            val data = intArrayOf(4, 5)
            params["positionList"] = data
        }
        // "-1" stands for all departments
        if (deptId != "-1") {
            // Example: deptId "-1" leaves only pageNum, pageSize and any positionList. deptId "12"
            // adds deptId with the string value "12", not a number.
            params["deptId"] = deptId
        }
        return params
    }

    /**
     * An empty bussIds list leaves the key out entirely, while type and bussType are always sent.
     * Example: (emptyList(), 1, 2) gives {type: 1, bussType: 2}.
     */
    fun buildBussParams(bussIds: List<Any>, type: Int, bussType: Int): HashMap<String, Any> {
        val params = hashMapOf<String, Any>()
        if (bussIds.isNotEmpty()) {
            params["bussIds"] = bussIds
        }
        params["type"] = type
        params["bussType"] = bussType
        return params
    }

    /**
     * Builds the same map as buildBussParams, plus invitationCode when TextHelper.isNotEmpty
     * accepts it.
     */
    fun buildBussInvitationParams(
        bussIds: List<Any>,
        type: Int,
        bussType: Int,
        invitationCode: String
    ): HashMap<String, Any> {
        val params = hashMapOf<String, Any>()
        if (bussIds.isNotEmpty()) {
            params["bussIds"] = bussIds
        }
        params["type"] = type
        params["bussType"] = bussType
        if (TextHelper.isNotEmpty(invitationCode)) {
            params["invitationCode"] = invitationCode
        }
        return params
    }

    /**
     * A paging map with an optional invitationCode. An empty code leaves the key out.
     */
    fun buildInvitationCodePageParams(pageIndex: Int, pageSize: Int, invitationCode: String): HashMap<String, Any> {
        val params = hashMapOf<String, Any>()
        params["pageNum"] = pageIndex
        params["pageSize"] = pageSize
        if (TextHelper.isNotEmpty(invitationCode)) {
            params["invitationCode"] = invitationCode
        }
        return params
    }

    /**
     * Sends a finished map to saveOrUpdateCustomerInvitation with loading shown. Success passes
     * the response to showInvitationResult. Failure passes code and message to
     * showInvitationFailed.
     */
    fun submitInvitation(params: HashMap<String, Any>) {

        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).saveOrUpdateCustomerInvitation(params),
            object : BaseObserver<Any>(context,true,true){
                override fun onRequestSuccess(t: Any) {
                    view?.showInvitationResult(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.showInvitationFailed(e.code,e.errorMessage)
                }
            }
        )

    }
    /**
     * A selectDict loader that reports to showCategoryDict and drops errors.
     */
    fun loadCategoryDict(hashMap: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).selectDict(hashMap),
            object : BaseObserver<DictBean>(context,isShowLoading,true){
                override fun onRequestSuccess(t: DictBean) {
                    view?.showCategoryDict(t)
                }

                override fun onRequestError(e: ResponseThrowable) {

                }
            }
    )


    }
    /**
     * Builds the one-key map {id: id}. Unlike the larger builders, which leave out id 0, it does
     * not check for 0 or negative ids.
     */
    fun buildIdParams(id: Int): HashMap<String, Any> {
        val params = hashMapOf<String, Any>()
        params["id"] = id
        return params
    }


    /**
     * Builds the save map for saveCustomerInvitation from the form fields. Each String field is
     * added only when it is non-null and non-empty, so a blank field is left out instead of being
     * sent as "". The lawyer, quote, closing, risk and proxy arguments are read only when
     * customerSituation is exactly "1". For any other value they are ignored, even if filled.
     */
    fun buildCustomerInvitationParams(
        id: Int,
        customerName: String?,
        meetingTime: String?,
        matterFirstCategory: String?,
        matterSecondCategory: String?,
        lawFirmId: String?,
        teamId: String?,
        invitationAddress: String?,
        matterValue: String?,
        customerNum: String?,
        remarks: String?,
        notes: String?,
        visitCount: String?,
        followUpStatus: String?,
        sex: String?,
        lawsuit: String?,
        onlineType: String?,
        receiveTime: String?,
        occurTime: String?,
        appeal: String?,
        controversy: String?,
        paymentAbility: String?,
        customerPhone: String?,
        customerSituation: String?,
        leadLawyerId1: String?,
        leadLawyerName1: String?,
        leadLawyerId2: String?,
        leadLawyerName2: String?,
        jointLawyerId1: String?,
        jointLawyerName1: String?,
        jointLawyerId2: String?,
        jointLawyerName2: String?,
        jointLawyerAssistantId: String?,
        jointLawyerAssistantName: String?,
        jointLawyerAssistantId2: String?,
        jointLawyerAssistantName2: String?,
        quotedStatus: Int?,
        quotedAmount: String?,
        matterSuccessful: String?,
        contractAmount: String?,
        receivedAmount: String?,
        finalAmount: String?,
        finalAmountTime: String?,
        closeFirstCategory: String?,
        closeSecondCategory: String?,
        closeMatterValue: String?,
        closeFirstCategoryName: String?,
        closeSecondCategoryName: String?,
        closeRemarks: String?,
        riskLevel: String?,
        riskCategory: String?,
        proxyMethod: String?,
        proxyProgram: List<String>?,
        proxySource: String?
    ): HashMap<String, Any> {
        // Starts empty and gains keys one at a time, so the result holds only the fields that
        // passed their checks.
        val params = hashMapOf<String, Any>()

        // id 0 leaves the key out; any other value is sent, negative ones included.
        if (id != 0) {
            params["id"] = id
        }
        customerName?.let {
            if (it.isNotEmpty()) {
                params["customerName"] = it
            } }
        customerPhone?.let {
            if (it.isNotEmpty()) {
                params["customerPhone"] = it
            } }
        meetingTime?.let {
            if (it.isNotEmpty()) {
                params["meetingTime"] = it
            } }
        matterFirstCategory?.let {
            if (it.isNotEmpty()) {
                params["matterFirstCategory"] = it
            } }
        matterSecondCategory?.let {
            if (it.isNotEmpty()) {
                params["matterSecondCategory"] = it
            } }
        lawFirmId?.let {
            if (it.isNotEmpty()) {
                params["lawFirmId"] = it
            } }
        teamId?.let {
            if (it.isNotEmpty()) {
                params["teamId"] = it
            } }
        invitationAddress?.let {
            if (it.isNotEmpty()) {
                params["invitationAddress"] = it
            } }
        // The form's matterValue is sent under the key matterValueNew.
        matterValue?.let {
            if (it.isNotEmpty()) {
                params["matterValueNew"] = it
            } }
        customerNum?.let {
            if (it.isNotEmpty()) {
                params["customerNum"] = it
            } }
        remarks?.let {
            if (it.isNotEmpty()) {
                params["remarks"] = it
            } }
        notes?.let {
            if (it.isNotEmpty()) {
                params["notes"] = it
            } }
        visitCount?.let {
            if (it.isNotEmpty()) {
                params["visitCount"] = it
            } }
        followUpStatus?.let {
            if (it.isNotEmpty()) {
                params["followUpStatus"] = it
            } }
        sex?.let {
            if (it.isNotEmpty()) {
                params["sex"] = it
            } }
        lawsuit?.let {
            if (it.isNotEmpty()) {
                params["lawsuit"] = it
            } }
        onlineType?.let {
            if (it.isNotEmpty()) {
                params["onlineType"] = it
            } }
        receiveTime?.let {
            if (it.isNotEmpty()) {
                params["receiveTime"] = it
            } }
        occurTime?.let {
            if (it.isNotEmpty()) {
                params["occurTime"] = it
            } }
        appeal?.let {
            if (it.isNotEmpty()) {
                params["appeal"] = it
            } }
        controversy?.let {
            if (it.isNotEmpty()) {
                params["controversy"] = it
            } }
        paymentAbility?.let {
            if (it.isNotEmpty()) {
                params["paymentAbility"] = it
            } }
        customerSituation?.let {
            if (it.isNotEmpty()) {
                // customerSituation is sent whenever it is non-empty, outside the "1" check below.
                // A value such as "2" therefore reaches the server while the fields that depend on
                // it do not.
                params["customerSituation"] = it
            } }
        // Lawyer, quote and closing fields are only sent for customer situation "1"
        if (customerSituation == "1") {
            // isNullOrEmpty lets Kotlin smart-cast each argument to String, so the map takes it
            // directly. Ids and names are checked on their own, so an id can be sent without its
            // name and a name without its id.
            if (!leadLawyerId1.isNullOrEmpty()) params["leadLawyerId1"] = leadLawyerId1
            if (!leadLawyerName1.isNullOrEmpty()) params["leadLawyerName1"] = leadLawyerName1
            if (!leadLawyerId2.isNullOrEmpty()) params["leadLawyerId2"] = leadLawyerId2
            if (!leadLawyerName2.isNullOrEmpty()) params["leadLawyerName2"] = leadLawyerName2
            if (!jointLawyerId1.isNullOrEmpty()) params["jointLawyerId1"] = jointLawyerId1
            if (!jointLawyerName1.isNullOrEmpty()) params["jointLawyerName1"] = jointLawyerName1
            if (!jointLawyerId2.isNullOrEmpty()) params["jointLawyerId2"] = jointLawyerId2
            if (!jointLawyerName2.isNullOrEmpty()) params["jointLawyerName2"] = jointLawyerName2
            if (!jointLawyerAssistantId.isNullOrEmpty()) params["jointLawyerAssistantId"] = jointLawyerAssistantId
            if (!jointLawyerAssistantName.isNullOrEmpty()) params["jointLawyerAssistantName"] = jointLawyerAssistantName
            if (!jointLawyerAssistantId2.isNullOrEmpty()) params["jointLawyerAssistantId2"] = jointLawyerAssistantId2
            if (!jointLawyerAssistantName2.isNullOrEmpty()) params["jointLawyerAssistantName2"] = jointLawyerAssistantName2

            // quotedStatus has no emptiness test: any non-null Int, 0 included, is sent.
            quotedStatus?.let { params["quotedStatus"] = it }
            quotedAmount?.let { if (it.isNotEmpty()) params["quotedAmount"] = it }
            matterSuccessful?.let { if (it.isNotEmpty()) params["matterSuccessful"] = it }
            contractAmount?.let { if (it.isNotEmpty()) params["contractAmount"] = it }
            receivedAmount?.let { if (it.isNotEmpty()) params["receivedAmount"] = it }
            finalAmount?.let { if (it.isNotEmpty()) params["finalAmount"] = it }
            // A fixed midnight time is appended to the date text. Example: text "yyyy-MM-dd"
            // becomes "yyyy-MM-dd 00:00:00". The text is not validated, so malformed input is sent
            // with the suffix too.
            finalAmountTime?.let { if (it.isNotEmpty()) params["finalAmountTime"] = "$it 00:00:00" }
            closeFirstCategory?.let {
                if (it.isNotEmpty()) {
                    // Numeric text is sent as a Long and anything else as the original String.
                    // Example: "15" becomes 15L, while "15a" stays "15a".
                    params["matterCloseMatterFirstCategory"] = try { it.toLong() }
                    catch (e: Exception) { it }
                }
            }
            closeSecondCategory?.let {
                if (it.isNotEmpty()) {
                    params["matterCloseMatterSecondCategory"] = try { it.toLong() }
                    catch (e: Exception) { it }
                }
            }
            closeMatterValue?.let {
                if (it.isNotEmpty()) {
                    // This conversion is to Int. "3000000000" is outside Int range, so toInt fails
                    // and the string is sent. "3.5" also stays a string, because toInt accepts no
                    // decimal point.
                    params["matterCloseMatterValue"] = try { it.toInt() } catch (e: Exception) { it }
                }
            }
            closeFirstCategoryName?.let { if (it.isNotEmpty()) params["matterCloseMatterFirstCategoryName"] = it }
            closeSecondCategoryName?.let { if (it.isNotEmpty()) params["matterCloseMatterSecondCategoryName"] = it }
            closeRemarks?.let { if (it.isNotEmpty()) params["matterCloseRemarks"] = it }
            riskLevel?.let { if (it.isNotEmpty()) params["riskLevel"] = it }
            riskCategory?.let { if (it.isNotEmpty()) params["riskCategory"] = it }
            proxyMethod?.let { if (it.isNotEmpty()) params["proxyMethod"] = it }
            // An empty list counts as missing and leaves proxyProgram out. A non-empty list is
            // stored as the caller's own list object.
            proxyProgram?.let {
                if (it.isNotEmpty()) {
                    params["proxyProgram"] = it
                } }
            proxySource?.let {
                if (it.isNotEmpty()) {
                    params["proxySource"] = it
                } }
        }
        // Example: customerName "A", customerSituation "2" and leadLawyerId1 "5" give
        // {customerName: "A", customerSituation: "2"}. The lawyer id is dropped because the
        // situation is not "1".
        return params
    }

    /**
     * Opens a year, month and day picker for the given TextView and writes the chosen date back as
     * yyyy-MM-dd. The bounds come from server time, not the device clock. Birth dates run from 20
     * years before server time up to server time. Other dates run from server time to 10 years
     * later, so past days cannot be picked for them.
     */
    fun showDatePicker(context: Context, text: TextView, isBirthDate: Boolean = false) {
        // The !! throws a NullPointerException if server time is missing. Three separate Calendars
        // are made from the one value because add() changes the Calendar it is called on.
        val cTime = DateUtils2.getServerTimeMillis()
        val startTime = Calendar.getInstance().apply {
            timeInMillis = cTime!!
        }
        val endTime = Calendar.getInstance().apply {
            timeInMillis = cTime
        }
        val todayTime = Calendar.getInstance().apply {
            timeInMillis = cTime
        }
        // For birth dates only the start moves, 20 years back on the same calendar day.
        if (isBirthDate) {
            startTime.add(Calendar.YEAR, -20)
        }
        // For birth dates the range ends at server time, matching the validity check below. Other
        // dates end 10 years after server time.
        if (!isBirthDate) {
            endTime.add(Calendar.YEAR, 10)
        }

        // Taken once, so both validity branches compare against the same instant the picker's
        // range was built from.
        val todayMillis = todayTime.timeInMillis
        // The callback runs on confirm and overwrites the TextView's text; v is not used. setType
        // shows only the year, month and day wheels, so the hour to second labels are set but
        // never shown. The fixed Chinese texts label the cancel and confirm buttons and the title.
        val pvTime = TimePickerBuilder(context) { date1, v -> text.text = DateUtils2.formatDate(date1, "yyyy-MM-dd") }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消").setSubmitText("确定")
            .setSubCalSize(18)
            .setTitleSize(18)
            .setContentTextSize(15)
            .setTitleText("选择日期")
            .setLineSpacingMultiplier(2.4f)
            .isCyclic(false)
            .setSubmitColor(ViewUtils.getColor(context, R.color.nxt_divider_line_bg))
            .setCancelColor(ViewUtils.getColor(context, R.color.color_9A9A9A))
            .setTitleBgColor(ViewUtils.getColor(context, R.color.white))
            .setRangDate(startTime, endTime)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        // The TextView's current text is parsed back with the pattern the callback writes. A date
        // chosen earlier therefore reopens on itself if it is still in range.
        val dateStr = text.text.toString()
        if (TextHelper.isNotEmpty(dateStr)) {
            try {
                // Any exception while parsing or setting the Calendar, including a null result
                // handed to Calendar.time, ends in the catch below and opens the picker on today.
                val parsedDate = DateUtils2.parseDate(dateStr, "yyyy-MM-dd")
                val parseCalendar = Calendar.getInstance().apply { time = parsedDate }

                // Birth dates lie between the start and today, other dates between today and the end
                val isValid = if (isBirthDate) {
                    // A stored birth date 25 years back fails the start bound, so the picker opens
                    // on today instead. For other dates, text naming today parses to midnight,
                    // which is earlier than todayMillis. It fails the check but still opens on the
                    // same day through the fallback.
                    parseCalendar.timeInMillis >= startTime.timeInMillis && 
                    parseCalendar.timeInMillis <= todayMillis
                } else {
                    parseCalendar.timeInMillis >= todayMillis && 
                    parseCalendar.timeInMillis <= endTime.timeInMillis
                }

                if (isValid) {
                    pvTime?.setDate(parseCalendar)
                } else {
                    pvTime?.setDate(todayTime)
                }
            } catch (e: Exception) {
                pvTime?.setDate(todayTime)
            }
        } else {
            pvTime?.setDate(todayTime)
        }
        // Each call builds and shows a new picker; nothing is kept between calls.
        pvTime?.show()
    }

    /**
     * Picks only hours and minutes. There is no range, and the picker is not preset from the
     * TextView. On confirm the callback writes HH:mm into the TextView and replaces any date that
     * was there.
     */
    fun showTimePicker(context: Context, text: TextView) {

        val pvTimes = TimePickerBuilder(context) { date, v -> text.text = DateUtils2.formatDate(date, "HH:mm") }
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setCancelText("取消").setSubmitText("确定")
            .setSubCalSize(18)
            .setTitleSize(18)
            .setContentTextSize(15)
            .setTitleText("选择时间")
            .setLineSpacingMultiplier(2.4f)
            .isCyclic(false)
            .setSubmitColor(ViewUtils.getColor(context, R.color.nxt_divider_line_bg))
            .setCancelColor(ViewUtils.getColor(context, R.color.color_9A9A9A))
            .setTitleBgColor(ViewUtils.getColor(context, R.color.white))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        pvTimes?.show()
    }

    /**
     * Sends the map to transferCaseInvitation. This observer's third flag is false, while the
     * other requests here pass true. Success calls showInviteLoading without the response. Failure
     * sends code and message to showInviteDetailPair.
     */
    fun submitForm(params: HashMap<String, Any>) {

        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).transferCaseInvitation(
                params
            ),object : BaseObserver<Any>(context,true,false){
                override fun onRequestSuccess(t: Any) {
                    view?.showInviteLoading()
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.showInviteDetailPair(e.code,e.errorMessage)
                }
            } )
    }

    /**
     * Posts to updateAgainArrived. Success hands the response to showInviteResult, and failure
     * sends code and message to showInviteError.
     */
    fun submitUpdate(requestBody: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).updateAgainArrived(
                requestBody
            ),object : BaseObserver<Any>(context,isShowLoading,true){

                override fun onRequestSuccess(t: Any) {
                    view?.showInviteResult(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.showInviteError(e.code, e.errorMessage)
                }
            })
    }
    /**
     * Posts to againArrived. Success passes the response to showInviteDetail. Failure forwards
     * only the error message to showInvitationMessage and drops the code.
     */
    fun submitStatus(requestBody: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).againArrived(
                requestBody
            ),object : BaseObserver<Any>(context,isShowLoading,true){
                override fun onRequestSuccess(t: Any) {
                    view?.showInviteDetail(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.showInvitationMessage(e.errorMessage)
                }
            })
    }


    /**
     * Builds an update map from the detail form and renames form fields to server keys:
     * matterTime4 becomes meetingTime, description remarks, matterStatus followUpStatus,
     * matterSource onlineType, capacityArea riskCategory, and so on. The three change flags are
     * always sent, and each group of expected lawyers only while its flag is 0. As in
     * buildCustomerInvitationParams, the lawyer, quote and closing block needs customerStatusNew
     * to be "1".
     */
    fun buildInvitationUpdateParams(
        id: Int,
        matterTime4: String?,
        description: String?,
        expectLeadLawyerId: String?,
        expectLeadLawyerName: String?,
        expectLeadLawyerId2: String?,
        expectLeadLawyerName2: String?,
        expectFirstLawyerId: String?,
        expectFirstLawyerName: String?,
        expectFirstLawyerId2: String?,
        expectFirstLawyerName2: String?,
        expectFirstAssistantId: String?,
        expectFirstAssistantName: String?,
        expectFirstAssistantId2: String?,
        expectFirstAssistantName2: String?,
        categoryOne: String?,
        categoryTwo: String?,
        isLeadChange: Int,
        isFirstChange: Int,
        isAssistantChange: Int,
        matterStatus: String?,
        matterSource: String?,
        leadingLawyerId: String?,
        leadingLawyerName: String?,
        leadingLawyerId2: String?,
        leadingLawyerName2: String?,
        firstLawyerId: String?,
        firstLawyerName: String?,
        firstLawyerId2: String?,
        firstLawyerName2: String?,
        firstLawyerAssistantId: String?,
        firstLawyerAssistantName: String?,
        firstLawyerAssistantId2: String?,
        firstLawyerAssistantName2: String?,
        customerStatusNew: String?,
        quoted: Int?,
        consultingFee: String?,
        transferNumber: String?,
        contractAmount: String?,
        paidAmount: String?,
        accountReceivable: String?,
        invoicingDate: String?,
        categoryFirst: String?,
        categorySecond: String?,
        recoveredAmount: String?,
        categoryFirstName: String?,
        categorySecondName: String?,
        descriptionR: String?,
        riskLevel: String?,
        capacityArea: String?,
        webLiveAgentMethod: String?,
        webLiveAgentApply: List<String>?,
        webLiveAgentPlatform: String?
    ): HashMap<String, Any> {
        val params = hashMapOf<String, Any>()
        if (id != 0) {
            params["id"] = id
        }
        if (TextHelper.isNotEmpty(matterTime4)) {
            // TextHelper.isNotEmpty does the emptiness check. The ?: "" only gives the map a value
            // of its non-null type.
            params["meetingTime"] = matterTime4 ?: ""
        }
        if (TextHelper.isNotEmpty(description)) {
            params["remarks"] = description ?: ""
        }
        // Expected lawyers are only sent when the lawyers are not being changed
        if (isLeadChange == 0) {
            if (TextHelper.isNotEmpty(expectLeadLawyerId)) {
                params["expectLeadLawyerId1"] = expectLeadLawyerId ?: ""
            }
            if (TextHelper.isNotEmpty(expectLeadLawyerName)) {
                params["expectLeadLawyerName1"] = expectLeadLawyerName ?: ""
            }
            if (TextHelper.isNotEmpty(expectLeadLawyerId2)) {
                params["expectLeadLawyerId2"] = expectLeadLawyerId2 ?: ""
            }
            if (TextHelper.isNotEmpty(expectLeadLawyerName2)) {
                params["expectLeadLawyerName2"] = expectLeadLawyerName2 ?: ""
            }
        }
        // This flag is sent every time, whether 0 or not. Example: isLeadChange 1 gives
        // leadLawyerChangeFlag 1 and no expectLeadLawyer keys. isLeadChange 0 with a filled
        // expectLeadLawyerId gives flag 0 plus expectLeadLawyerId1.
        params["leadLawyerChangeFlag"] = isLeadChange
        // Joint lawyers follow the same rule under isFirstChange, writing expectJointLawyer keys
        // and jointLawyerChangeFlag.
        if (isFirstChange == 0) {
            if (TextHelper.isNotEmpty(expectFirstLawyerId)) {
                params["expectJointLawyerId1"] = expectFirstLawyerId ?: ""
            }
            if (TextHelper.isNotEmpty(expectFirstLawyerName)) {
                params["expectJointLawyerName1"] = expectFirstLawyerName ?: ""
            }
            if (TextHelper.isNotEmpty(expectFirstLawyerId2)) {
                params["expectJointLawyerId2"] = expectFirstLawyerId2 ?: ""
            }
            if (TextHelper.isNotEmpty(expectFirstLawyerName2)) {
                params["expectJointLawyerName2"] = expectFirstLawyerName2 ?: ""
            }
        }
        params["jointLawyerChangeFlag"] = isFirstChange
        // Assistants follow it under isAssistantChange, writing expectJointLawyerAssistant keys
        // and jointLawyerAssistantChangeFlag.
        if (isAssistantChange == 0) {
            if (TextHelper.isNotEmpty(expectFirstAssistantId)) {
                params["expectJointLawyerAssistantId"] = expectFirstAssistantId ?: ""
            }
            if (TextHelper.isNotEmpty(expectFirstAssistantName)) {
                params["expectJointLawyerAssistantName"] = expectFirstAssistantName ?: ""
            }
            if (TextHelper.isNotEmpty(expectFirstAssistantId2)) {
                params["expectJointLawyerAssistantId2"] = expectFirstAssistantId2 ?: ""
            }
            if (TextHelper.isNotEmpty(expectFirstAssistantName2)) {
                params["expectJointLawyerAssistantName2"] = expectFirstAssistantName2 ?: ""
            }
        }
        params["jointLawyerAssistantChangeFlag"] = isAssistantChange
        if (TextHelper.isNotEmpty(matterStatus)) {
            params["followUpStatus"] = matterStatus ?: ""
        }
        if (TextHelper.isNotEmpty(matterSource)) {
            params["onlineType"] = matterSource ?: ""
        }
        // Unlike the lawyer fields, the two matter categories are sent whatever the customer
        // situation is.
        categoryOne?.let {
            if (it.isNotEmpty()) {
                params["matterFirstCategory"] = it
            }
        }
        categoryTwo?.let {
            if (it.isNotEmpty()) {
                params["matterSecondCategory"] = it
            }
        }
        // Lawyer, quote and closing fields are only sent for customer situation "1"
        if (customerStatusNew == "1") {
            // The test ?.isNotEmpty() == true does the work of isNullOrEmpty here. For null it
            // gives null == true, which is false, so the key is skipped. The keys written match
            // those of buildCustomerInvitationParams.
            if (leadingLawyerId?.isNotEmpty() == true) params["leadLawyerId1"] = leadingLawyerId
            if (leadingLawyerName?.isNotEmpty() == true) params["leadLawyerName1"] = leadingLawyerName
            if (leadingLawyerId2?.isNotEmpty() == true) params["leadLawyerId2"] = leadingLawyerId2
            if (leadingLawyerName2?.isNotEmpty() == true) params["leadLawyerName2"] = leadingLawyerName2
            if (firstLawyerId?.isNotEmpty() == true) params["jointLawyerId1"] = firstLawyerId
            if (firstLawyerName?.isNotEmpty() == true) params["jointLawyerName1"] = firstLawyerName
            if (firstLawyerId2?.isNotEmpty() == true) params["jointLawyerId2"] = firstLawyerId2
            if (firstLawyerName2?.isNotEmpty() == true) params["jointLawyerName2"] = firstLawyerName2
            if (firstLawyerAssistantId?.isNotEmpty() == true) params["jointLawyerAssistantId"] = firstLawyerAssistantId
            if (firstLawyerAssistantName?.isNotEmpty() == true) params["jointLawyerAssistantName"] = firstLawyerAssistantName
            if (firstLawyerAssistantId2?.isNotEmpty() == true) params["jointLawyerAssistantId2"] = firstLawyerAssistantId2
            if (firstLawyerAssistantName2?.isNotEmpty() == true) params["jointLawyerAssistantName2"] = firstLawyerAssistantName2

            // customerSituation is written only inside this block, unlike in
            // buildCustomerInvitationParams. The map therefore carries it only when it is "1", and
            // this emptiness test always passes.
            customerStatusNew?.let { if (it.isNotEmpty()) params["customerSituation"] = it }
            // quoted is sent for any non-null value, 0 included, under quotedStatus.
            quoted?.let { params["quotedStatus"] = it }
            consultingFee?.let { if (it.isNotEmpty()) params["quotedAmount"] = it }
            transferNumber?.let { if (it.isNotEmpty()) params["matterSuccessful"] = it }
            contractAmount?.let { if (it.isNotEmpty()) params["contractAmount"] = it }
            paidAmount?.let { if (it.isNotEmpty()) params["receivedAmount"] = it }
            accountReceivable?.let { if (it.isNotEmpty()) params["finalAmount"] = it }
            // Uses the same midnight suffix and the same Long or Int-or-String conversions as
            // buildCustomerInvitationParams. They are written with toLongOrNull and toIntOrNull
            // instead of try and catch, and give the same results: "7" becomes 7L, "7x" stays
            // "7x".
            invoicingDate?.let { if (it.isNotEmpty()) params["finalAmountTime"] = "$it 00:00:00" }
            categoryFirst?.let {
                if (it.isNotEmpty()) params["matterCloseMatterFirstCategory"] = it.toLongOrNull() ?: it
            }
            categorySecond?.let {
                if (it.isNotEmpty()) params["matterCloseMatterSecondCategory"] = it.toLongOrNull() ?: it
            }
            recoveredAmount?.let {
                if (it.isNotEmpty()) params["matterCloseMatterValue"] = it.toIntOrNull() ?: it
            }
            categoryFirstName?.let { if (it.isNotEmpty()) params["matterCloseMatterFirstCategoryName"] = it }
            categorySecondName?.let { if (it.isNotEmpty()) params["matterCloseMatterSecondCategoryName"] = it }
            descriptionR?.let { if (it.isNotEmpty()) params["matterCloseRemarks"] = it }
            riskLevel?.let { if (it.isNotEmpty()) params["riskLevel"] = it }
            capacityArea?.let { if (it.isNotEmpty()) params["riskCategory"] = it }
            webLiveAgentMethod?.let { if (it.isNotEmpty()) params["proxyMethod"] = it }
            webLiveAgentApply?.let {
                if (it.isNotEmpty()) {
                    params["proxyProgram"] = it
                } }
            webLiveAgentPlatform?.let {
                if (it.isNotEmpty()) {
                    params["proxySource"] = it
                } }
        }

        // Example: id 0, isLeadChange 0, isFirstChange 1, isAssistantChange 1, customerStatusNew
        // "2" and all else blank give only {leadLawyerChangeFlag: 0, jointLawyerChangeFlag: 1,
        // jointLawyerAssistantChangeFlag: 1}.
        return params
    }

    /**
     * Posts to assignLawyer. Success passes the response to showInviteStatus, and failure passes
     * only the message to showInviteNotice.
     */
    fun submitRecord(
        requestBody: HashMap<String, Any>,
        isShowLoading: Boolean
    ) {
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).assignLawyer(
                requestBody
            ),object : BaseObserver<Any>(context,isShowLoading,true){
                override fun onRequestSuccess(t: Any) {
                    view?.showInviteStatus(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.showInviteNotice(e.errorMessage)
                }
            })
    }
    /**
     * Builds an assignment map. Each id and name is added only when non-empty, and the three
     * Boolean force flags are always sent. id 0 is left out, as in the other builders.
     */
    fun buildLawyerAssignParams(
        id: Int,
        leadingLawyerId: String?,
        leadingLawyerName: String?,
        leadingLawyerId2: String?,
        leadingLawyerName2: String?,
        firstLawyerId: String?,
        firstLawyerName: String?,
        firstLawyerId2: String?,
        firstLawyerName2: String?,
        firstLawyerAssistantId: String?,
        firstLawyerAssistantName: String?,
        firstLawyerAssistantId2: String?,
        firstLawyerAssistantName2: String?,
        secondLawyerAssistantId: String?,
        secondLawyerAssistantName: String?,
        forceLawyer: Boolean,
        forceChange: Boolean,
        forceAssistant: Boolean
    ): HashMap<String, Any> {
        val params = hashMapOf<String, Any>()
        if (id != 0) {
            params["id"] = id
        }
        if (TextHelper.isNotEmpty(leadingLawyerId)) {
            params["leadLawyerId1"] = leadingLawyerId ?: ""
        }
        if (TextHelper.isNotEmpty(leadingLawyerName)) {
            params["leadLawyerName1"] = leadingLawyerName ?: ""
        }
        if (TextHelper.isNotEmpty(leadingLawyerId2)) {
            params["leadLawyerId2"] = leadingLawyerId2 ?: ""
        }
        if (TextHelper.isNotEmpty(leadingLawyerName2)) {
            params["leadLawyerName2"] = leadingLawyerName2 ?: ""
        }
        if (TextHelper.isNotEmpty(firstLawyerId)) {
            params["jointLawyerId1"] = firstLawyerId ?: ""
        }
        if (TextHelper.isNotEmpty(firstLawyerName)) {
            params["jointLawyerName1"] = firstLawyerName ?: ""
        }
        if (TextHelper.isNotEmpty(firstLawyerId2)) {
            params["jointLawyerId2"] = firstLawyerId2 ?: ""
        }
        if (TextHelper.isNotEmpty(firstLawyerName2)) {
            params["jointLawyerName2"] = firstLawyerName2 ?: ""
        }
        // The assistant arguments move one key along: firstLawyerAssistantId becomes
        // leadLawyerAssistantId, firstLawyerAssistantId2 becomes jointLawyerAssistantId, and
        // secondLawyerAssistantId becomes jointLawyerAssistantId2. Each name follows its id.
        if (TextHelper.isNotEmpty(firstLawyerAssistantId)) {
            params["leadLawyerAssistantId"] = firstLawyerAssistantId ?: ""
        }
        if (TextHelper.isNotEmpty(firstLawyerAssistantName)) {
            params["leadLawyerAssistantName"] = firstLawyerAssistantName ?: ""
        }
        if (TextHelper.isNotEmpty(firstLawyerAssistantId2)) {
            params["jointLawyerAssistantId"] = firstLawyerAssistantId2 ?: ""
        }
        if (TextHelper.isNotEmpty(firstLawyerAssistantName2)) {
            params["jointLawyerAssistantName"] = firstLawyerAssistantName2 ?: ""
        }
        if (TextHelper.isNotEmpty(secondLawyerAssistantId)) {
            params["jointLawyerAssistantId2"] = secondLawyerAssistantId ?: ""
        }
        if (TextHelper.isNotEmpty(secondLawyerAssistantName)) {
            params["jointLawyerAssistantName2"] = secondLawyerAssistantName ?: ""
        }
        // The Booleans are stored as they are: forceLawyer under forceChangeLawyer, forceChange
        // under changeNegotiator, forceAssistant under forceChangeNegotiator. false values are
        // sent too.
        params["forceChangeLawyer"] = forceLawyer
        params["changeNegotiator"] = forceChange
        params["forceChangeNegotiator"] = forceAssistant
        return params
    }

    /**
     * totalCount is captured by the call and passed to the view on success; it is never sent to
     * the server. Failure calls onLawyerConfirmFailed.
     */
    fun submitLawyerConfirm(requestBody: HashMap<String, Any>, totalCount: Int) {

        // Posts to confirmedArrived without a loading indicator; the response body is ignored.
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).confirmedArrived(
                requestBody
            ),object : BaseObserver<Any>(context,false,true){
                override fun onRequestSuccess(t: Any) {
                    view?.showInviteCount(totalCount)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.onLawyerConfirmFailed()
                }
            })
    }


    /**
     * Posts to confirmArrivedOrMissedAppointment without loading. pageIndex and pageSize are not
     * sent: on success they go back to showInvitePage. A failure calls nothing.
     */
    fun submitConfirmedArrival (requestBody: HashMap<String, Any>,pageIndex: Int, pageSize: Int) {
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).confirmArrivedOrMissedAppointment(
                requestBody
            ),object : BaseObserver<Any>(context,false,true){
                override fun onRequestSuccess(t: Any) {
                    view?.showInvitePage(pageIndex,pageSize)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }
    /** Reception confirms that the client came (confirmedArrived 0); success hands the id back. */
    fun confirmArrival(requestBody: HashMap<String, Any>, id: Int) {
        // Same endpoint as submitConfirmedArrival, but with loading shown. Success passes the
        // captured id to onAllCleared; failure is silent.
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).confirmArrivedOrMissedAppointment(
                requestBody
            ),object : BaseObserver<Any>(context,true,true){
                override fun onRequestSuccess(t: Any) {
                    view?.onAllCleared(id)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }

    /**
     * Example: buildConfirmArrivalParams(42) gives {id: 42, confirmedArrived: 0}.
     */
    fun buildConfirmArrivalParams(id: Int): HashMap<String, Any> = buildConfirmArrivedParams(id, 0)

    /**
     * Posts to customerInvitationReview. Success gives the response to showInviteOperationResult,
     * and failure gives only the message to showInviteWarning.
     */
    fun submitDelete(requestBody: HashMap<String, Any>, isShowLoading: Boolean) {

        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).customerInvitationReview(
                requestBody
            ),object : BaseObserver<Any>(context,isShowLoading,true){

                override fun onRequestSuccess(t: Any) {
                    view?.showInviteOperationResult(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.showInviteWarning(e.errorMessage)

                }
            })
    }

    /**
     * A selectDict loader that reports to showAreaDict and drops errors.
     */
    fun loadAreaDict(hashMap: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).selectDict(hashMap),
            object : BaseObserver<DictBean>(context,isShowLoading,true){
                override fun onRequestSuccess(t: DictBean) {
                    view?.showAreaDict(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            }
            )
    }
    /**
     * Failure calls onAllInvitationsLoadFailed with no error details.
     */
    fun loadAllInvitations(hashMap: HashMap<String, Any>, isShowLoading: Boolean) {
        // Fetches selectAllCustomerInvitationList with the caller's map, unchanged. Success goes
        // to showAllInvitations.
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).selectAllCustomerInvitationList(hashMap),
        object : BaseObserver<AllCustomerInvitationListBean>(context,isShowLoading,true){

                override fun onRequestSuccess(t: AllCustomerInvitationListBean) {
                    view?.showAllInvitations(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.onAllInvitationsLoadFailed()
                }
            }
            )
    }
    /**
     * A fixed lookup query: page 1, 10 rows, the given id, and selectType -1 as an Int.
     * buildPageQueryParams and buildSelectTypePageParams send selectType as a String.
     */
    fun buildIdQuery(id: Int): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            put("pageNum", 1)
            put("pageSize", 10)
            put("id", id)
            put("selectType", -1)
        }
    }
    /**
     * startTime, endTime and invitationCode are added only when non-empty. selectType is always
     * sent as the given String, even when empty. Example: (1, 20, "", "", "0", "") gives {pageNum:
     * 1, pageSize: 20, selectType: "0"}.
     */
    fun buildPageQueryParams(
        pageIndex: Int,
        pageSize: Int,
        startTime: String,
        endTime: String,
        selectType: String,
        invitationCode: String
    ): HashMap<String, Any> {
        val params = hashMapOf<String, Any>()
        params["pageNum"] = pageIndex
        params["pageSize"] = pageSize
        if (TextHelper.isNotEmpty(startTime)) {
            params["startTime"]= startTime
        }
        if (TextHelper.isNotEmpty(endTime)) {
            params["endTime"] = endTime
        }
        if (TextHelper.isNotEmpty(invitationCode)) {
            params["invitationCode"] = invitationCode
        }
        params["selectType"] = selectType

        return params
    }
    /**
     * A selectDict loader that reports to showIndustryDict and drops errors.
     */
    fun loadIndustryDict(hashMap: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).selectDict(hashMap),
        object : BaseObserver<DictBean>(context,isShowLoading,true){
                override fun onRequestSuccess(t: DictBean) {
                    view?.showIndustryDict(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            }
            )
    }
    /**
     * Fetches selectCaseSourceCustomerInvitationList and passes the bean to
     * showCaseSourceInvitations. Failure calls onCaseSourceInvitationsFailed without error
     * details.
     */
    fun loadCaseSourceInvitations(params: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .selectCaseSourceCustomerInvitationList(params),
        object : BaseObserver<CaseSourceCustomerInvitationListBean>(context,isShowLoading,true){
                override fun onRequestSuccess(t: CaseSourceCustomerInvitationListBean) {
                    view?.showCaseSourceInvitations(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.onCaseSourceInvitationsFailed()
                }
            }
            )
    }
    /**
     * Fetches getCustomerInvitationInfo. Failure sends only the error message to showInviteTitle,
     * the callback loadShortInfo also uses.
     */
    fun loadInvitationInfo(hashMap: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getCustomerInvitationInfo(hashMap),
        object : BaseObserver<CustomerInvitationInfoBean>(context,isShowLoading,true){
                override fun onRequestSuccess(t: CustomerInvitationInfoBean) {
                    view?.showInvitationInfo(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.showInviteTitle(e.errorMessage)

                }
            }
            )
    }
    /**
     * Builds a map with the keys customerInvitationId and reviewStatus, both Ints taken as given.
     */
    fun buildReviewParams(id: Int, status: Int): HashMap<String, Any> {
        val params = hashMapOf<String, Any>()
        params["customerInvitationId"] = id
        params["reviewStatus"] = status
        return params
    }
    /**
     * Fetches getCustomerInvitationShortInfo. Success calls showInvitationShortInfo, and failure
     * calls showInviteTitle with the message, as loadInvitationInfo does.
     */
    fun loadShortInfo(params: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
        RetrofitClient.getInstance().create(LawyerApi::class.java).getCustomerInvitationShortInfo(params),
        object : BaseObserver<CustomerInvitationShortInfoBean>(context,isShowLoading,true){
                override fun onRequestSuccess(t: CustomerInvitationShortInfoBean) {
                    view?.showInvitationShortInfo(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.showInviteTitle(e.errorMessage)
                }
            }
            )
    }
    /**
     * A selectDict loader that reports to showInviteeDict and drops errors.
     */
    fun loadInviteeDict(hashMap: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,RetrofitClient.getInstance().create(LawyerApi::class.java).selectDict(hashMap),
            object : BaseObserver<DictBean>(context,isShowLoading,true){
                override fun onRequestSuccess(t: DictBean) {
                    view?.showInviteeDict(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            }
            )
    }
    /**
     * A selectDict loader that reports to showPhaseDict and drops errors.
     */
    fun loadPhaseDict(hashMap: HashMap<String, Any>, isShowLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).selectDict(hashMap),
        object : BaseObserver<DictBean>(context,isShowLoading,true){
                override fun onRequestSuccess(t: DictBean) {
                    view?.showPhaseDict(t)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            }
            )
    }

    /**
     * Builds an arrival map with confirmedArrived taken as given. buildConfirmArrivalParams fixes
     * it at 0.
     */
    fun buildConfirmArrivedParams(id: Int, confirmedArrived: Int): HashMap<String, Any> {
        val params = hashMapOf<String, Any>()
        params["id"] = id
        params["confirmedArrived"] = confirmedArrived
        return params
    }

    /**
     * A paging map that always carries selectType as a String, even when empty.
     */
    fun buildSelectTypePageParams(pageIndex: Int, pageSize: Int, selectType: String): HashMap<String, Any> {
        val params = hashMapOf<String, Any>()
        params["pageNum"] = pageIndex
        params["pageSize"] = pageSize
        params["selectType"] = selectType
        return params
    }

}
