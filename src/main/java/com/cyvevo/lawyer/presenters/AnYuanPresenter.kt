/*
 * Presents lawyer lists, customer invitations and related option data to an AnYuanView. Each
 * request method creates a LawyerApi call through RetrofitClient, hands it with this presenter and
 * a BaseObserver to ApiRequester.executeAndTrack, and routes the observer's success or error
 * callback to one matching view method. The build*Params and getMyMap helpers assemble the HashMap
 * bodies those requests take, leaving out empty or sentinel values, so callers build a map first
 * and then pass it to a request method. Replies reach the view only if the inherited view is, at
 * that moment, an instance of the interface the callback checks for. The last group of methods
 * opens date, time and option pickers that write the chosen text straight into a TextView, with
 * findSelectedIndex and extractValues mapping between displayed strings and KeyValueBean keys.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.AllCustomerInvitationListBean
import com.cyvevo.lawyer.bean.CaseSourceCustomerInvitationListBean
import com.cyvevo.lawyer.bean.CategoryBean
import com.cyvevo.lawyer.bean.CategoryList
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.bean.CustomerInvitationShortInfoBean
import com.cyvevo.lawyer.bean.FirmAddressBean
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.bean.LawyerListBean
import com.cyvevo.lawyer.bean.OptionInfoBean
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.weigan.loopview.LoopView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import app.lawyer.api.LawyerApi
import util.ViewUtils
import mvp.BasePresenter
import network.BaseObserver
import app.request.ApiRequester
import app.request.RetrofitClient
import app.error.ApiException
import contract.AnYuanView
import contract.ArrivalDetailsView
import util.DateUtils2
import util.TextHelper

import java.util.Calendar

/**
 * Context and the nullable view go straight to BasePresenter. Every callback below reads the
 * inherited view when the reply arrives, not when the request is made, so a view that is null or
 * of another type by then gets nothing.
 */
class AnYuanPresenter(context: Context, view: AnYuanView?) : BasePresenter<AnYuanView?>(context, view) {

    /**
     * Sends the caller's params to lawyerListMore. Success is delivered to showLawyerListReload,
     * the same view method requestLawyerListReload uses, and any failure goes to
     * showLawyerListError; showLoading is passed unchanged as the observer's second argument.
     */
    fun requestLawyerListMore(params: HashMap<String, Any>, showLoading: Boolean) {
        // A fresh LawyerApi service is created from RetrofitClient on each call, and the resulting
        // request is passed with this presenter and the observer to executeAndTrack; every request
        // method in this class follows this same shape.
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).lawyerListMore(params),
            object : BaseObserver<LawyerListBean>(context, showLoading, true) {
                override fun onError(exception: ApiException) {
                    // A null view, or one that is not an AnYuanView, falls into the empty else
                    // branch, so the error is dropped without any exception.
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showLawyerListError()
                        else -> {}
                    }
                }

                // The body may be null; it is forwarded as is, so the view must handle a null
                // LawyerListBean.
                override fun onSuccess(data: LawyerListBean?) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showLawyerListReload(data)
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Same flow as requestLawyerListMore but against lawyerListReload; both end in
     * showLawyerListReload on success and showLawyerListError on failure.
     */
    fun requestLawyerListReload(params: HashMap<String, Any>, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).lawyerListReload(params),
            object : BaseObserver<LawyerListBean>(context, showLoading, true) {
                override fun onError(exception: ApiException) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showLawyerListError()
                        else -> {}
                    }
                }

                override fun onSuccess(data: LawyerListBean?) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showLawyerListReload(data)
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Queries lawyerListByMap. Unlike the two methods above, success goes to showLawyerList, while
     * failure still goes to showLawyerListError.
     */
    fun requestLawyerListByMap(params: HashMap<String, Any>, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).lawyerListByMap(params),
            object : BaseObserver<LawyerListBean>(context, showLoading, true) {
                override fun onError(exception: ApiException) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showLawyerListError()
                        else -> {}
                    }
                }

                override fun onSuccess(data: LawyerListBean?) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showLawyerList(data)
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Queries lawyerListByCondition. Errors go to the generic showLoadError rather than
     * showLawyerListError, and success to showLawyerListByCondition.
     */
    fun requestLawyerListByCondition(params: HashMap<String, Any>, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).lawyerListByCondition(params),
            object : BaseObserver<LawyerListBean>(context, showLoading, true) {
                override fun onError(exception: ApiException) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showLoadError()
                        else -> {}
                    }
                }

                override fun onSuccess(data: LawyerListBean?) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showLawyerListByCondition(data)
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Queries lawyerListByPosition, typically with a map from buildLawyerQueryParams; failure goes
     * to showLoadError, success to showLawyerListByPosition.
     */
    fun requestLawyerListByPosition(params: HashMap<String, Any>, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).lawyerListByPosition(params),
            object : BaseObserver<LawyerListBean>(context, showLoading, true) {
                override fun onError(exception: ApiException) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showLoadError()
                        else -> {}
                    }
                }

                override fun onSuccess(data: LawyerListBean?) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showLawyerListByPosition(data)
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Builds a paged query body. For example (1, 10, "2", "-1") gives {pageNum=1, pageSize=10,
     * dataType="2"}, while deptId "5" adds deptId="5".
     */
    fun buildDataTypeParams(pageNum: Int, pageSize: Int, dataType: String, deptId: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        params["dataType"] = dataType
        // Only the exact string "-1" is treated as no department; any other value, including an
        // empty string, is sent as deptId.
        if (deptId != "-1") {
            params["deptId"] = deptId
        }
        return params
    }

    /**
     * Loads the firm address list with true hard-coded as the observer's second argument, so the
     * caller cannot choose it here.
     */
    fun requestFirmAddressList() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).firmAddressList(),
            object : BaseObserver<List<FirmAddressBean>>(context, true, true) {
                // Failures reach no view method; the view gets no signal that the address list
                // failed.
                override fun onError(exception: ApiException) {
                }

                // The list may be null and is forwarded unchanged to showFirmAddressList.
                override fun onSuccess(data: List<FirmAddressBean>?) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showFirmAddressList(data)
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Loads categories with false hard-coded as the observer's second argument; as with the
     * address list, errors are not passed on.
     */
    fun requestCategoryBeanList() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).categoryBeanList(),
            object : BaseObserver<List<CategoryBean>>(context, false, true) {
                override fun onError(exception: ApiException) {
                }

                override fun onSuccess(data: List<CategoryBean>?) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showCategoryBeanList(data)
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Builds the single-key {id} body used by delete and info requests; an id of 0 is still
     * included, unlike the builders that skip it.
     */
    fun buildIdParams(id: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = id
        return params
    }

    /**
     * Builds {id, confirmedArrived}, the body shape requestUpdateConfirmed expects; confirmed is
     * sent as the Int given, with no range check.
     */
    fun buildConfirmArrivedParams(id: Int, confirmed: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["confirmedArrived"] = confirmed
        return params
    }

    /**
     * Submits a lawyer request. This is one of the few calls that passes the server's errorMessage
     * to the view, so the view can show the text of the failure.
     */
    fun submitRequest(params: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).submitLawyerRequest(params),
            object : BaseObserver<Any>(context, true, true) {
                override fun onError(exception: ApiException) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showSubmitError(exception.errorMessage)
                        else -> {}
                    }
                }

                // The response body is typed Any and forwarded untouched; callers must know its
                // real type to use it.
                override fun onSuccess(data: Any?) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showSubmitSuccess(data)
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Sends a lawyer change, typically built by buildLawyerChangeParams. Only success is reported,
     * through showLawyerChangeSuccess; failures are not passed on.
     */
    fun requestLawyerChange(params: HashMap<String, Any>, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).lawyerChange(params),
            object : BaseObserver<Any>(context, showLoading, true) {
                override fun onError(exception: ApiException) {
                }

                override fun onSuccess(data: Any?) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showLawyerChangeSuccess(data)
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Saves lawyer info; like requestLawyerChange, only the success path reaches the view.
     */
    fun requestSaveLawyerInfo(params: HashMap<String, Any>, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).saveLawyerInfo(params),
            object : BaseObserver<Any>(context, showLoading, true) {
                override fun onError(exception: ApiException) {
                }

                override fun onSuccess(data: Any?) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showSaveLawyerInfoSuccess(data)
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Sends a customer action; both outcomes reach the view, and a failure carries the server's
     * errorMessage to showInvitationActionError.
     */
    fun requestCustomerAction(params: HashMap<String, Any>, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).customerAction(params),
            object : BaseObserver<Any>(context, showLoading, true) {
                override fun onError(exception: ApiException) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showInvitationActionError(exception.errorMessage)
                        else -> {}
                    }
                }

                override fun onSuccess(data: Any?) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showInvitationActionSuccess(data)
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Deletes an invitation. position is not sent to the server; it is only handed back unchanged
     * to showDeleteInvitationSuccess so the view can relate the reply to the caller's position.
     */
    fun requestDeleteInvitation(params: HashMap<String, Any>, position: Int) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).deleteInvitation(params),
            object : BaseObserver<Any>(context, false, true) {
                // A failure reports no message, only that the delete failed.
                override fun onError(exception: ApiException) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showDeleteInvitationError()
                        else -> {}
                    }
                }

                override fun onSuccess(data: Any?) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showDeleteInvitationSuccess(position)
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Updates the arrival confirmation. id and confirmed are passed separately from params and are
     * echoed to showConfirmedUpdated on success, so they should match the values in params, for
     * example those given to buildConfirmArrivedParams.
     */
    fun requestUpdateConfirmed(params: HashMap<String, Any>, id: Int, confirmed: Int) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).updateConfirmed(params),
            object : BaseObserver<Any>(context, false, true) {
                // On failure the view is not told, so any state it changed before the call stays
                // as it was set.
                override fun onError(exception: ApiException) {
                }

                override fun onSuccess(data: Any?) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showConfirmedUpdated(id, confirmed)
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Builds a paged body with selectType sent as a String; all three keys are always present,
     * even when selectType is empty.
     */
    fun buildSelectTypeParams(pageNum: Int, pageSize: Int, selectType: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        params["selectType"] = selectType
        return params
    }

    /**
     * Loads the full invitation list; the map usually comes from buildSelectTypeParams.
     */
    fun requestAllInvitationList(params: HashMap<String, Any>, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).allInvitationList(params),
            object : BaseObserver<AllCustomerInvitationListBean>(context, showLoading, true) {
                override fun onError(exception: ApiException) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showAllInvitationError()
                        else -> {}
                    }
                }

                override fun onSuccess(data: AllCustomerInvitationListBean?) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showAllInvitationList(data)
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Fixed first page of 10 with selectType -1. Note that selectType is an Int here, while
     * buildSelectTypeParams and buildInvitationQueryParams send it as a String.
     */
    fun buildInvitationDetailParams(id: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["pageNum"] = 1
        params["pageSize"] = 10
        params["id"] = id
        params["selectType"] = -1
        return params
    }

    /**
     * Builds the customer invitation body from form fields; each field is sent under a key with
     * the same name as its parameter.
     */
    fun buildCustomerInvitationParams(
        id: Int, customerName: String?, meetingTime: String?, matterFirstCategory: String?,
        matterSecondCategory: String?, lawFirmId: String?, invitationAddress: String?,
        matterValueNew: String?, customerNum: String?, remarks: String?, notes: String?,
        visitCount: String?, followUpStatus: String?, sex: String?, lawsuit: String?,
        receiveTime: String?, occurTime: String?, appeal: String?, controversy: String?,
        paymentAbility: String?
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        // An id of 0 means no id is sent, so the map carries only the fields given.
        if (id != 0) {
            params["id"] = id
        }
        // Null and empty strings are both left out, but whitespace-only strings are kept because
        // isNotEmpty does not trim. For example, customerName " " is sent, while customerName ""
        // is not.
        if (customerName != null && customerName.isNotEmpty()) {
            params["customerName"] = customerName
        }
        if (meetingTime != null && meetingTime.isNotEmpty()) {
            params["meetingTime"] = meetingTime
        }
        if (matterFirstCategory != null && matterFirstCategory.isNotEmpty()) {
            params["matterFirstCategory"] = matterFirstCategory
        }
        if (matterSecondCategory != null && matterSecondCategory.isNotEmpty()) {
            params["matterSecondCategory"] = matterSecondCategory
        }
        if (lawFirmId != null && lawFirmId.isNotEmpty()) {
            params["lawFirmId"] = lawFirmId
        }
        if (invitationAddress != null && invitationAddress.isNotEmpty()) {
            params["invitationAddress"] = invitationAddress
        }
        if (matterValueNew != null && matterValueNew.isNotEmpty()) {
            params["matterValueNew"] = matterValueNew
        }
        if (customerNum != null && customerNum.isNotEmpty()) {
            params["customerNum"] = customerNum
        }
        if (remarks != null && remarks.isNotEmpty()) {
            params["remarks"] = remarks
        }
        if (notes != null && notes.isNotEmpty()) {
            params["notes"] = notes
        }
        if (visitCount != null && visitCount.isNotEmpty()) {
            params["visitCount"] = visitCount
        }
        if (followUpStatus != null && followUpStatus.isNotEmpty()) {
            params["followUpStatus"] = followUpStatus
        }
        if (sex != null && sex.isNotEmpty()) {
            params["sex"] = sex
        }
        if (lawsuit != null && lawsuit.isNotEmpty()) {
            params["lawsuit"] = lawsuit
        }
        if (receiveTime != null && receiveTime.isNotEmpty()) {
            params["receiveTime"] = receiveTime
        }
        if (occurTime != null && occurTime.isNotEmpty()) {
            params["occurTime"] = occurTime
        }
        if (appeal != null && appeal.isNotEmpty()) {
            params["appeal"] = appeal
        }
        if (controversy != null && controversy.isNotEmpty()) {
            params["controversy"] = controversy
        }
        if (paymentAbility != null && paymentAbility.isNotEmpty()) {
            params["paymentAbility"] = paymentAbility
        }
        return params
    }

    /**
     * Builds an invitation search body; the paging fields and selectType are always sent, while
     * the time bounds and invitationCode are optional.
     */
    fun buildInvitationQueryParams(
        pageNum: Int, pageSize: Int, startTime: String, endTime: String,
        selectType: String, invitationCode: String
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        // Whether a blank or whitespace string counts as empty depends on TextHelper.isNotEmpty.
        if (TextHelper.isNotEmpty(startTime)) {
            params["startTime"] = startTime
        }
        if (TextHelper.isNotEmpty(endTime)) {
            params["endTime"] = endTime
        }
        if (TextHelper.isNotEmpty(invitationCode)) {
            params["invitationCode"] = invitationCode
        }
        // selectType is added unconditionally, so an empty string is sent as "".
        params["selectType"] = selectType
        return params
    }

    /**
     * Loads case-source invitations; errors go to showCaseSourceError without a message.
     */
    fun requestCaseSourceInvitationList(params: HashMap<String, Any>, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).caseSourceInvitationList(params),
            object : BaseObserver<CaseSourceCustomerInvitationListBean>(context, showLoading, true) {
                override fun onError(exception: ApiException) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showCaseSourceError()
                        else -> {}
                    }
                }

                override fun onSuccess(data: CaseSourceCustomerInvitationListBean?) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showCaseSourceInvitationList(data)
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Fetches full invitation details for an AnYuanView; detailInfo below calls the same endpoint
     * but reports to an ArrivalDetailsView instead.
     */
    fun requestCustomerInvitationInfo(params: HashMap<String, Any>, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).customerInvitationInfo(params),
            object : BaseObserver<CustomerInvitationInfoBean>(context, showLoading, true) {
                override fun onError(exception: ApiException) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showCustomerInvitationError(exception.errorMessage)
                        else -> {}
                    }
                }

                override fun onSuccess(data: CustomerInvitationInfoBean?) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showCustomerInvitationInfo(data)
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Produces the same {id} map as buildIdParams.
     */
    fun getMyMap(id: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = id
        return params
    }

    /**
     * Uses the customerInvitationInfo endpoint but checks for ArrivalDetailsView. Because this
     * presenter's view is typed AnYuanView?, the reply is only delivered when the attached object
     * also implements ArrivalDetailsView; otherwise it is dropped.
     */
    fun detailInfo(params: HashMap<String, Any>, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).customerInvitationInfo(params),
            object : BaseObserver<CustomerInvitationInfoBean>(context, showLoading, true) {
                override fun onError(exception: ApiException) {
                    when (view) {
                        is ArrivalDetailsView -> (view as ArrivalDetailsView).showError(exception.errorMessage)
                        else -> {}
                    }
                }

                override fun onSuccess(data: CustomerInvitationInfoBean?) {
                    when (view) {
                        is ArrivalDetailsView -> (view as ArrivalDetailsView).showDetail(data)
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Fetches the short form of an invitation; errors share showCustomerInvitationError with
     * requestCustomerInvitationInfo, so the view cannot tell from the callback which of the two
     * failed.
     */
    fun requestCustomerInvitationShortInfo(params: HashMap<String, Any>, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).customerInvitationShortInfo(params),
            object : BaseObserver<CustomerInvitationShortInfoBean>(context, showLoading, true) {
                override fun onError(exception: ApiException) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showCustomerInvitationError(exception.errorMessage)
                        else -> {}
                    }
                }

                override fun onSuccess(data: CustomerInvitationShortInfoBean?) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showCustomerInvitationShortInfo(data)
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Loads option data with false hard-coded as the observer's second argument; failures are not
     * passed to the view.
     */
    fun requestOptionInfo() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).optionInfo(),
            object : BaseObserver<OptionInfoBean>(context, false, true) {
                override fun onError(exception: ApiException) {
                }

                override fun onSuccess(data: OptionInfoBean?) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showOptionInfo(data)
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * selectType "0" sends positionList [3] and "1" sends [4, 5]. Any other value leaves
     * positionList out entirely, and lawFirmId is always sent as 0.
     */
    fun buildLawyerQueryParams(pageNum: Int, pageSize: Int, selectType: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        if (selectType == "0") {
            // The position list goes into the map as an IntArray object; how it is written to the
            // request depends on the serializer behind LawyerApi.
            params["positionList"] = intArrayOf(3)
        } else if (selectType == "1") {
            params["positionList"] = intArrayOf(4, 5)
        }
        params["lawFirmId"] = 0
        return params
    }

    /**
     * Loads category lists with true hard-coded as the observer's second argument; errors are not
     * passed to the view.
     */
    fun requestCategoryList() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).categoryList(),
            object : BaseObserver<List<CategoryList>>(context, true, true) {
                override fun onError(exception: ApiException) {
                }

                override fun onSuccess(data: List<CategoryList>?) {
                    when (view) {
                        is AnYuanView -> (view as AnYuanView).showCategoryList(data)
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Builds the smallest paged body, with no filters at all.
     */
    fun buildPageParams(pageNum: Int, pageSize: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        return params
    }

    /**
     * Builds the lawyer-assignment body. Ids and names use numbered keys, so first maps to 1 and
     * second to 2, with one exception: the first lead assistant and first joint assistant keys
     * carry no number, while the second joint assistant uses jointLawyerAssistantId2 and
     * jointLawyerAssistantName2.
     */
    fun buildLawyerAssignParams(
        id: Int, firstLeadLawyerId: String?, firstLeadLawyerName: String?,
        secondLeadLawyerId: String?, secondLeadLawyerName: String?,
        firstJointLawyerId: String?, firstJointLawyerName: String?,
        secondJointLawyerId: String?, secondJointLawyerName: String?,
        firstLeadLawyerAssistantId: String?, firstLeadLawyerAssistantName: String?,
        firstJointLawyerAssistantId: String?, firstJointLawyerAssistantName: String?,
        secondJointLawyerAssistantId: String?, secondJointLawyerAssistantName: String?
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        // An id of 0 is left out, the same rule as buildCustomerInvitationParams.
        if (id != 0) {
            params["id"] = id
        }
        // The TextHelper check decides whether the key is present at all; the ?: "" only gives the
        // map a non-null value, so a null never goes in.
        if (TextHelper.isNotEmpty(firstLeadLawyerId)) {
            params["leadLawyerId1"] = firstLeadLawyerId ?: ""
        }
        if (TextHelper.isNotEmpty(firstLeadLawyerName)) {
            params["leadLawyerName1"] = firstLeadLawyerName ?: ""
        }
        if (TextHelper.isNotEmpty(secondLeadLawyerId)) {
            params["leadLawyerId2"] = secondLeadLawyerId ?: ""
        }
        if (TextHelper.isNotEmpty(secondLeadLawyerName)) {
            params["leadLawyerName2"] = secondLeadLawyerName ?: ""
        }
        if (TextHelper.isNotEmpty(firstJointLawyerId)) {
            params["jointLawyerId1"] = firstJointLawyerId ?: ""
        }
        if (TextHelper.isNotEmpty(firstJointLawyerName)) {
            params["jointLawyerName1"] = firstJointLawyerName ?: ""
        }
        if (TextHelper.isNotEmpty(secondJointLawyerId)) {
            params["jointLawyerId2"] = secondJointLawyerId ?: ""
        }
        if (TextHelper.isNotEmpty(secondJointLawyerName)) {
            params["jointLawyerName2"] = secondJointLawyerName ?: ""
        }
        if (TextHelper.isNotEmpty(firstLeadLawyerAssistantId)) {
            params["leadLawyerAssistantId"] = firstLeadLawyerAssistantId ?: ""
        }
        if (TextHelper.isNotEmpty(firstLeadLawyerAssistantName)) {
            params["leadLawyerAssistantName"] = firstLeadLawyerAssistantName ?: ""
        }
        if (TextHelper.isNotEmpty(firstJointLawyerAssistantId)) {
            params["jointLawyerAssistantId"] = firstJointLawyerAssistantId ?: ""
        }
        if (TextHelper.isNotEmpty(firstJointLawyerAssistantName)) {
            params["jointLawyerAssistantName"] = firstJointLawyerAssistantName ?: ""
        }
        if (TextHelper.isNotEmpty(secondJointLawyerAssistantId)) {
            params["jointLawyerAssistantId2"] = secondJointLawyerAssistantId ?: ""
        }
        if (TextHelper.isNotEmpty(secondJointLawyerAssistantName)) {
            params["jointLawyerAssistantName2"] = secondJointLawyerAssistantName ?: ""
        }
        return params
    }

    /**
     * Builds a lawyer-change body. Each of the three flags is always sent, and the expected lawyer
     * fields for a group are added only when that group's flag is 0.
     */
    fun buildLawyerChangeParams(
        id: Int, meetingTime: String?, remarks: String?,
        changedLeadLawyerId1: String?, changedLeadLawyerName1: String?,
        changedLeadLawyerId2: String?, changedLeadLawyerName2: String?,
        changedJointLawyerId1: String?, changedJointLawyerName1: String?,
        changedJointLawyerId2: String?, changedJointLawyerName2: String?,
        changedLeadLawyerAssistantId: String?, changedLeadLawyerAssistantName: String?,
        leadLawyerChangeFlag: Int, jointLawyerChangeFlag: Int,
        jointLawyerAssistantChangeFlag: Int, followUpStatus: String?
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        if (id != 0) {
            params["id"] = id
        }
        // meetingTime, remarks and followUpStatus are optional and independent of the flags.
        if (TextHelper.isNotEmpty(meetingTime)) {
            params["meetingTime"] = meetingTime ?: ""
        }
        if (TextHelper.isNotEmpty(remarks)) {
            params["remarks"] = remarks ?: ""
        }
        // For example, leadLawyerChangeFlag 1 with changedLeadLawyerId1 "7" sends
        // leadLawyerChangeFlag=1 and no expectLeadLawyerId1, so the given ids are dropped.
        if (leadLawyerChangeFlag == 0) {
            if (TextHelper.isNotEmpty(changedLeadLawyerId1)) {
                params["expectLeadLawyerId1"] = changedLeadLawyerId1 ?: ""
            }
            if (TextHelper.isNotEmpty(changedLeadLawyerName1)) {
                params["expectLeadLawyerName1"] = changedLeadLawyerName1 ?: ""
            }
            if (TextHelper.isNotEmpty(changedLeadLawyerId2)) {
                params["expectLeadLawyerId2"] = changedLeadLawyerId2 ?: ""
            }
            if (TextHelper.isNotEmpty(changedLeadLawyerName2)) {
                params["expectLeadLawyerName2"] = changedLeadLawyerName2 ?: ""
            }
        }
        params["leadLawyerChangeFlag"] = leadLawyerChangeFlag
        if (jointLawyerChangeFlag == 0) {
            if (TextHelper.isNotEmpty(changedJointLawyerId1)) {
                params["expectJointLawyerId1"] = changedJointLawyerId1 ?: ""
            }
            if (TextHelper.isNotEmpty(changedJointLawyerName1)) {
                params["expectJointLawyerName1"] = changedJointLawyerName1 ?: ""
            }
            if (TextHelper.isNotEmpty(changedJointLawyerId2)) {
                params["expectJointLawyerId2"] = changedJointLawyerId2 ?: ""
            }
            if (TextHelper.isNotEmpty(changedJointLawyerName2)) {
                params["expectJointLawyerName2"] = changedJointLawyerName2 ?: ""
            }
        }
        params["jointLawyerChangeFlag"] = jointLawyerChangeFlag
        // The assistant id and name passed as changedLeadLawyerAssistant* are gated by
        // jointLawyerAssistantChangeFlag and are written under the expectJointLawyerAssistant
        // keys.
        if (jointLawyerAssistantChangeFlag == 0) {
            if (TextHelper.isNotEmpty(changedLeadLawyerAssistantId)) {
                params["expectJointLawyerAssistantId"] = changedLeadLawyerAssistantId ?: ""
            }
            if (TextHelper.isNotEmpty(changedLeadLawyerAssistantName)) {
                params["expectJointLawyerAssistantName"] = changedLeadLawyerAssistantName ?: ""
            }
        }
        params["jointLawyerAssistantChangeFlag"] = jointLawyerAssistantChangeFlag
        if (TextHelper.isNotEmpty(followUpStatus)) {
            params["followUpStatus"] = followUpStatus ?: ""
        }
        return params
    }

    /**
     * Linear search that returns the first index whose option equals selectedValue, using Kotlin
     * ==, so a null selectedValue matches a null option. For example, ["A","B"] with "B" gives 1.
     */
    fun findSelectedIndex(options: List<String?>, selectedValue: String?): Int {
        val size = options.size
        for (i in 0 until size) {
            if (selectedValue == options[i]) {
                return i
            }
        }
        // A missing value and an empty list both return 0, the same as a match on the first
        // option. Callers therefore cannot tell "not found" apart, and an empty list yields an
        // index that is out of range.
        return 0
    }

    /**
     * Opens a year-month-day picker and writes the chosen date into text as yyyy-MM-dd. With
     * min_max false the selectable range runs from now to ten years ahead; with min_max true it
     * starts twenty years back.
     */
    fun showDatePicker(context: Context, text: TextView, min_max: Boolean = false) {
        val currentDate = DateUtils2.getCurrentTimeMillis()
        val startDate = Calendar.getInstance()
        // The !! throws if DateUtils2.getCurrentTimeMillis() returns null. All three calendars start
        // from this one instant, so the range bounds and the fallback day agree exactly.
        startDate.timeInMillis = currentDate!!
        val endDate = Calendar.getInstance()
        endDate.timeInMillis = currentDate
        // minDate is never shifted, so it stays at the current instant. It serves both as the
        // boundary between the past and future windows and as the fallback selection.
        val minDate = Calendar.getInstance()
        minDate.timeInMillis = currentDate
        if (min_max) {
            // 仅在 min_max 为 true 时允许向前选择20年
            startDate.add(Calendar.YEAR, -20)
        }
        // 最大最晚10年
        endDate.add(Calendar.YEAR, 10)

        // The builder callback runs only when the user confirms; it overwrites text with the
        // formatted date, and the second lambda argument is ignored.
        val pickerView = TimePickerBuilder(context) { date, _ ->
            text.text = DateUtils2.formatDate(date, "yyyy-MM-dd")
        }.setType(booleanArrayOf(true, true, true, false, false, false)).setCancelText("取消").setSubmitText("确定").setSubCalSize(18)
            .setTitleSize(18).setContentTextSize(0xf).setTitleText("选择日期").setLineSpacingMultiplier(2.4f).isCyclic(false)
            .setSubmitColor(ViewUtils.getColor(context, R.color.color_25c691))
            .setCancelColor(ViewUtils.getColor(context, R.color.E30007))
            .setTitleBgColor(ViewUtils.getColor(context, R.color.color_c0c4cc))
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false).isDialog(false).build()

        // 已选日期在可选范围内则定位到该日期，否则定位到当前日期
        if (TextHelper.isNotEmpty(text.text.toString())) {
            // Any parse failure, including text in another format, lands in the catch and falls
            // back to today.
            try {
                val parsedDate = DateUtils2.parseDate(text.text.toString(), "yyyy-MM-dd")
                val currentCalendar = Calendar.getInstance()
                currentCalendar.time = parsedDate
                // && binds tighter than ||, so this reads as (min_max and startDate..now) or (not
                // min_max and now..endDate). Past dates are accepted only in min_max mode and
                // future dates only otherwise. For example, with min_max true, a date two years
                // ahead is out of range and the picker opens on today.
                if (min_max && currentCalendar.timeInMillis >= startDate.timeInMillis
                    && currentCalendar.timeInMillis <= minDate.timeInMillis || !min_max
                    && currentCalendar.timeInMillis >= minDate.timeInMillis
                    && currentCalendar.timeInMillis <= endDate.timeInMillis
                ) {
                    pickerView?.setDate(currentCalendar)
                } else {
                    // Out-of-window dates are not clamped to the nearest end; the picker always
                    // opens on the current instant.
                    pickerView?.setDate(minDate)
                }
            } catch (e: Exception) {
                pickerView?.setDate(minDate)
            }
        } else {
            pickerView?.setDate(minDate)
        }
        pickerView?.show()
    }

    /**
     * Opens an hour-and-minute picker that writes HH:mm into text. It sets no range and no initial
     * date, so the existing text is not used to position the wheels.
     */
    fun showTimePicker(context: Context, text: TextView) {
        val pickerView = TimePickerBuilder(context) { date, _ ->
            text.text = DateUtils2.formatDate(date, "HH:mm")
        }.setType(booleanArrayOf(false, false, false, true, true, false)).setCancelText("取消").setSubmitText("确定").setSubCalSize(18)
            .setTitleSize(18).setContentTextSize(0xf).setTitleText("选择时间").setLineSpacingMultiplier(2.4f).isCyclic(false)
            .setSubmitColor(ViewUtils.getColor(context, R.color.color_25c691))
            .setCancelColor(ViewUtils.getColor(context, R.color.E30007))
            .setTitleBgColor(ViewUtils.getColor(context, R.color.color_c0c4cc))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false).isDialog(false).build()
        pickerView?.show()
    }

    /**
     * Shows a bottom dialog with a single wheel of data's values. Confirming writes the displayed
     * value into text and gives the matching key to listener.
     */
    fun showLoopViewOptionPicker(
        activity: BaseActivity, title: String, text: TextView,
        data: List<KeyValueBean>, listener: OnValueSelectedListener?
    ) {
        // With no options, no dialog is shown and text is left untouched.
        if (data.isEmpty()) {
            return
        }
        // displayValues keeps the same order and length as data, so one index addresses both the
        // shown string and its key.
        val displayValues: MutableList<String?> = extractValues(data)
        // An empty current text is passed to findSelectedIndex, which matches nothing and so
        // starts on index 0.
        val currentText = if (TextHelper.isEmpty(text.text.toString())) {
            ""
        } else {
            text.text.toString()
        }
        NiceDialog.init().setLayoutId(R.layout.view_bottom_option_dialog).setConvertListener(object : ViewConvertListener() {
            // selectedIndex belongs to the listener object and starts at the current text's
            // position. If the user confirms without scrolling, that initial index, or 0 when
            // there is no match, is the one used.
            var selectedIndex: Int = findSelectedIndex(displayValues, currentText)

            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                val textView = holder.convertView.findViewById<TextView>(R.id.tvTitle)
                val loopView = holder.convertView.findViewById<LoopView>(R.id.option_loopview)
                textView.text = title
                loopView.setNotLoop()
                loopView.setTextSize(16.0f)
                loopView.setItemsVisibleCount(9)
                loopView.setLineSpacingMultiplier(1.0f)
                loopView.setOuterTextColor(ContextCompat.getColor(context, R.color.color_c0c4cc))
                loopView.setCenterTextColor(ContextCompat.getColor(context, R.color.color_25c691))
                loopView.setItems(displayValues)
                // The initial position and the current position are both set from the same lookup,
                // so the wheel opens on the item that selectedIndex already holds.
                loopView.setInitPosition(findSelectedIndex(displayValues, currentText))
                loopView.setCurrentPosition(findSelectedIndex(displayValues, currentText))
                // Each wheel movement updates selectedIndex, which the submit handler reads later;
                // cancelling discards it.
                loopView.setListener { index -> selectedIndex = index }
                holder.setOnClickListener(R.id.tvCancel) { dialog.dismiss() }
                // The TextView receives the value, which may be null, while the listener receives
                // the key at the same index.
                holder.setOnClickListener(R.id.tvSubmit) {
                    text.text = displayValues[selectedIndex]
                    listener?.onValueSelected(data[selectedIndex].key)
                    dialog.dismiss()
                }
            }
        }).setDimAmount(0.3f).setGravity(80).setOutCancel(true).setAnimStyle(R.style.BottomShowAnim).show(activity.supportFragmentManager)
    }

    /**
     * Callback for showLoopViewOptionPicker. It receives the key of the chosen KeyValueBean, not
     * the text shown on the wheel.
     */
    interface OnValueSelectedListener {
        fun onValueSelected(selectedKey: String)
    }

    /**
     * Copies each option's value in order, null entries included, so the list stays aligned index
     * by index with options.
     */
    fun extractValues(options: List<KeyValueBean>): MutableList<String?> {
        val values = mutableListOf<String?>()
        for (option in options) {
            values.add(option.value)
        }
        return values
    }
}
