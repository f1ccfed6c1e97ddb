/*
 * Presenter for a case-report screen that sends network requests through ApiRequester, hands their
 * results to the attached CaseReportedView, builds request parameter maps and shows selection
 * dialogs. Most request methods share one shape: executeAndTrack with this presenter, a LawyerApi
 * call from RetrofitClient, and a BaseObserver whose onSuccess forwards the parsed bean to one
 * view callback. Two of them use ApiRequester.request instead and parse the returned JSON string
 * with GsonUtil. Image picking flows from requestImagePermission to openCamera or openGallery and
 * then to compressAndUpload, which compresses each image and uploads the whole batch once every
 * image has reported back. The picker methods report choices through listeners or lambdas, not
 * through the view.
 */
package com.cyvevo.lawyer.presenters

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lawyer.api.LawyerApi
import ce.f_2
import ce.i_2
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.CaseValueChooseAdapter
import com.cyvevo.lawyer.adapter.lawyer.MultipleChooseAdapter
import com.cyvevo.lawyer.bean.AnalysisFileUrlBean
import com.cyvevo.lawyer.bean.CaseReportBean
import com.cyvevo.lawyer.bean.CaseReportedListBean
import com.cyvevo.lawyer.bean.CategoryBean
import com.cyvevo.lawyer.bean.CategoryList
import com.cyvevo.lawyer.bean.DeptListBean
import com.cyvevo.lawyer.bean.DictBean
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.bean.UserListByRegionBean
import com.jalvonor.common_lib.App
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.b_2
import com.weigan.loopview.LoopView
import contract.CaseReportedView
import app.error.ApiException
import util.ViewUtils
import app.session.OssUploader
import app.session.ImageLoaderEngine
import json.GsonUtil
import mvp.BasePresenter
import network.BaseObserver
import app.request.RetrofitClient
import permission.PermissionListener
import permission.PermissionRequest
import permission.PermissionRationale
import app.request.ApiRequester
import util.DateUtils2
import util.TextHelper
import util.ToastUtil
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * The view may be null; every callback below goes through view?., so with a null view each result
 * is simply dropped.
 */
class CaseReportedPresenter(context: Context, view: CaseReportedView?) :
    BasePresenter<CaseReportedView>(context, view) {

    /**
     * Callback for the first showLoopViewOptionPicker overload; it receives only the key of the
     * confirmed KeyValueBean, because that overload writes the value into a TextView itself.
     */
    interface OnValueSelectedListener {
        fun onSelected(key: String)
    }

    /**
     * Callback for showRadioValuePicker; it receives the key and value read from
     * CaseValueChooseAdapter at the moment the user confirms.
     */
    interface OnKeyValueSelectedListener {
        fun onSelected(key: String, value: String)
    }

    /**
     * Maps each KeyValueBean to its value in the same order, so index i of the result and index i
     * of the input describe the same entry; the pickers rely on that to turn a wheel position back
     * into a key.
     */
    private fun toValueList(list: List<KeyValueBean>): List<String> {
        val out: MutableList<String> = ArrayList()
        for (kv in list) {
            out.add(kv.value)
        }
        return out
    }

    /**
     * 查找值所在位置，找不到时返回 0
     */
    private fun indexOfValue(list: List<String>, value: String): Int {
        // Linear scan that returns the first match, so with duplicate values the earliest index
        // wins. An empty list also yields 0, which is why the pickers check the index against
        // dataList.indices before using it. Example: "B" in ["A","B"] gives 1, "C" gives 0.
        for (i in list.indices) {
            if (value == list[i]) {
                return i
            }
        }
        return 0
    }

    /**
     * 压缩所选图片，全部处理完成后上传
     */
    private fun compressAndUpload(data: java.util.ArrayList<LocalMedia>?) {
        // Loading is shown before the first image is handed to the compressor.
        view?.showLoading()
        // Collects one path per image, compressed or original, in the order the callbacks arrive.
        val list: MutableList<String> = ArrayList()
        // size is the number of callbacks to wait for; a null list gives 0, no image is processed
        // and the upload is never started.
        val size = data?.size ?: 0
        // Counter shared by all per-image callbacks; each one increments it exactly once through
        // checkAllCompressed.
        var completed = 0
        // One compression job starts per selected image, each with its own callback object, but
        // all of them write into the same list and counter.
        data?.forEach { media ->
            f_2.k(context)
                .m(media?.realPath)
                .k(100)
                .p { path -> createFileName(path) }
                .o(object : i_2 {
                    override fun onStart() {}

                    // In a the original realPath is kept instead, so the batch still finishes; if
                    // realPath is null nothing is added but the counter still advances, so the
                    // uploaded list then has fewer entries than size.
                    override fun a(source: String, e: Throwable?) {
                        // 压缩失败时使用原图
                        media?.realPath?.let { list.add(it) }
                        checkAllCompressed()
                    }

                    // In b the absolute path of the compressed file is added.
                    override fun b(source: String, compressFile: File) {
                        list.add(compressFile.absolutePath!!)
                        checkAllCompressed()
                    }

                    // Each image's callback must reach this once, or completed never equals size
                    // and the upload never starts. The upload fires on the last report: with 3
                    // images the third call makes completed 3 and uploads all collected paths in
                    // one call.
                    private fun checkAllCompressed() {
                        completed++
                        if (completed == size) {
                            // OssUploader receives the whole list at once and reports either the
                            // uploaded URLs or the error text to the view.
                            OssUploader.uploadFileList(
                                list,
                                context,
                                onSuccess = { fileUrls -> view?.onImagesUploaded(fileUrls) },
                                onError = { error -> view?.onUploadFailed(error.toString()) }
                            )
                        }
                    }
                }).l()
        }
    }

    companion object {
        /**
         * 创建文件名
         * @param path 原始路径
         * @return 文件名
         */
        @JvmStatic fun createFileName(path: String?): String {
            // The suffix is everything from the last "." in the file name part of the path, so
            // "photo.png" keeps ".png". A file name with no dot gets ".jpg". The rest of the name
            // comes from DateUtils.getCreateFileName with the "CMP_" prefix.
            val suffix = if (path!!.lastIndexOf(".") > path.lastIndexOf("/")) path.substring(path.lastIndexOf(".")) else ".jpg"
            // A null path throws at the !! above before this line. Example: "/dir.v2/photo" has
            // its last dot before the last slash, so it gets ".jpg" instead of ".v2/photo".
            return DateUtils.getCreateFileName("CMP_") + suffix
        }
    }

    /**
     * The raw JSON string from ApiRequester.request is parsed here into CaseReportedListBean; any
     * failure calls onReportedListFailed, and both of its error arguments are ignored.
     */
    fun loadCaseReportedList(params: HashMap<String, Any>) {
        // ApiRequester is used as an object here, while most other request methods call
        // ApiRequester.getInstance().
        val api = ApiRequester
        api.request(
            api.create(LawyerApi::class.java).getCaseReportedList(params),
            { jsonString ->
                val data = GsonUtil.fromJson(jsonString, CaseReportedListBean::class.java)
                view?.onReportedListLoaded(data)
            },
            { _, _ -> view?.onReportedListFailed() }
        )
    }

    /**
     * Fetches one report using a parameter map and sends the CaseReportBean, possibly null, to
     * onDetailLoaded; errors pass the code and message to onDetailFailed. The observer gets true
     * and false, the same flags submitCaseReport uses.
     */
    fun loadCaseDetail(params: HashMap<String, Any>) {
        val response: ApiRequester = ApiRequester.getInstance()
        response.executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java)
                .getCaseReportDetail(params),
            object : BaseObserver<CaseReportBean?>(context, true, false) {
                override fun onSuccess(responseObj: CaseReportBean?) {
                    view?.onDetailLoaded(responseObj)
                }

                override fun onError(e: ApiException) {
                    view?.onDetailFailed(e.code, e.errorMessage)
                }
            })
    }

    /**
     * Same result handling as loadCaseDetail, but the id goes straight into getCaseReportById and
     * the caller's isShowProgressBar becomes the second BaseObserver argument.
     */
    fun loadCaseDetailById(id: Int, isShowProgressBar: Boolean) {
        val response: ApiRequester = ApiRequester.getInstance()
        response.executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java)
                .getCaseReportById(id),
            object : BaseObserver<CaseReportBean?>(context, isShowProgressBar, false) {
                override fun onSuccess(responseObj: CaseReportBean?) {
                    view?.onDetailLoaded(responseObj)
                }

                override fun onError(e: ApiException) {
                    view?.onDetailFailed(e.code, e.errorMessage)
                }
            })
    }

    /**
     * onError is empty, so on failure the view gets no callback; only onDepartmentsLoaded is ever
     * called. The third observer argument is true, as in every dictionary load, while both detail
     * loads pass false.
     */
    fun loadDepartments(isShowProgressBar: Boolean) {
        val response: ApiRequester = ApiRequester.getInstance()
        response.executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java)
                .getDeptList(),
            object : BaseObserver<List<DeptListBean>?>(context, isShowProgressBar, true) {
                override fun onSuccess(responseObj: List<DeptListBean>?) {
                    view?.onDepartmentsLoaded(responseObj)
                }

                override fun onError(e: ApiException) {
                    // ignore
                }
            })
    }

    /**
     * Same pattern as loadDepartments for categories; on failure the view hears nothing.
     */
    fun loadCategories(isShowProgressBar: Boolean) {
        val response: ApiRequester = ApiRequester.getInstance()
        response.executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java)
                .getCategories(),
            object : BaseObserver<List<CategoryBean>?>(context, isShowProgressBar, true) {
                override fun onSuccess(responseObj: List<CategoryBean>?) {
                    view?.onCategoriesLoaded(responseObj)
                }

                override fun onError(e: ApiException) {
                    // ignore
                }
            })
    }

    /**
     * onDeleteSucceeded receives the id passed in, not anything from the response, which is
     * ignored; failures produce no callback.
     */
    fun deleteRecord(id: Int) {
        val response: ApiRequester = ApiRequester.getInstance()
        response.executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java)
                .deleteCaseReport(id),
            object : BaseObserver<Any?>(context, true,true) {
                override fun onSuccess(responseObj: Any?) {
                    view?.onDeleteSucceeded(id)
                }

                override fun onError(e: ApiException) {
                    // ignore
                }
            })
    }

    /**
     * Takes a map such as buildFileUrlsParams returns and forwards the resolved list of
     * AnalysisFileUrlBean to the view; failures produce no callback.
     */
    fun loadFileUrls(params: HashMap<String, Any>) {
        val response: ApiRequester = ApiRequester.getInstance()
        response.executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java)
                .analysisFileUrls(params),
            object : BaseObserver<List<AnalysisFileUrlBean>?>(context, true, true) {
                override fun onSuccess(responseObj: List<AnalysisFileUrlBean>?) {
                    view?.onFileUrlsLoaded(responseObj)
                }

                override fun onError(e: ApiException) {
                    // ignore
                }
            })
    }

    /**
     * type is never sent to the server; it is only echoed back to onOperationSucceeded or
     * onOperationFailed, which lets the view tell which operation finished. Both observer flags
     * are false.
     */
    fun submitOperation(params: HashMap<String, Any>, type: Int) {
        val response: ApiRequester = ApiRequester.getInstance()
        response.executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java)
                .submitOperation(params),
            object : BaseObserver<Any?>(context, false, false) {
                override fun onSuccess(responseObj: Any?) {
                    view?.onOperationSucceeded(type)
                }

                override fun onError(e: ApiException) {
                    view?.onOperationFailed(e.errorMessage, type)
                }
            })
    }

    /**
     * 检测是否重复
     * @param params 检测参数
     */
    fun checkDuplicate(params: HashMap<String, Any>) {
        // The Boolean result, possibly null, goes to onDuplicateChecked unchanged; errors produce
        // no callback.
        val response: ApiRequester = ApiRequester.getInstance()
        response.executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java)
                .checkDuplicate(params),
            object : BaseObserver<Boolean?>(context, false, false) {
                override fun onSuccess(responseObj: Boolean?) {
                    view?.onDuplicateChecked(responseObj)
                }

                override fun onError(e: ApiException) {
                    // ignore
                }
            })
    }

    /**
     * getDictData backs nine methods: loadDictByCode, loadDictByKey, loadDictByCategory,
     * loadDictByType, loadDictByName, loadDictByKeyAndType, loadDictByLevel, loadDictByParam and
     * loadOptionDict. They differ only in which view callback receives the DictBean, so the params
     * map alone decides what the server returns and the method chosen decides where it lands. This
     * one routes to onCodeDictLoaded.
     */
    fun loadDictByCode(params: HashMap<String, Any>, isShowProgressBar: Boolean) {
        val response: ApiRequester = ApiRequester.getInstance()
        response.executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java)
                .getDictData(params),
            object : BaseObserver<DictBean?>(context, isShowProgressBar, true) {
                override fun onSuccess(responseObj: DictBean?) {
                    view?.onCodeDictLoaded(responseObj)
                }

                override fun onError(e: ApiException) {
                    // ignore
                }
            })
    }

    /**
     * Same request as loadDictByCode; the result goes to onFlagDictLoaded and errors are dropped.
     */
    fun loadDictByKey(params: HashMap<String, Any>, isShowProgressBar: Boolean) {
        val response: ApiRequester = ApiRequester.getInstance()
        response.executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java)
                .getDictData(params),
            object : BaseObserver<DictBean?>(context, isShowProgressBar, true) {
                override fun onSuccess(responseObj: DictBean?) {
                    view?.onFlagDictLoaded(responseObj)
                }

                override fun onError(e: ApiException) {
                    // ignore
                }
            })
    }

    /**
     * Same dictionary request; the result goes to onGenericDictLoaded.
     */
    fun loadDictByCategory(params: HashMap<String, Any>, isShowProgressBar: Boolean) {
        val response: ApiRequester = ApiRequester.getInstance()
        response.executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java)
                .getDictData(params),
            object : BaseObserver<DictBean?>(context, isShowProgressBar, true) {
                override fun onSuccess(responseObj: DictBean?) {
                    view?.onGenericDictLoaded(responseObj)
                }

                override fun onError(e: ApiException) {
                    // ignore
                }
            })
    }

    /**
     * Unlike the dictionary loads, this calls getCategoryLists with no parameters and delivers
     * List<CategoryList> to onCategoryListsLoaded; errors are dropped.
     */
    fun loadCaseOwnerList(isShowProgressBar: Boolean) {
        val response: ApiRequester = ApiRequester.getInstance()
        response.executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java)
                .getCategoryLists(),
            object : BaseObserver<List<CategoryList>?>(context, isShowProgressBar, true) {
                override fun onSuccess(responseObj: List<CategoryList>?) {
                    view?.onCategoryListsLoaded(responseObj)
                }

                override fun onError(e: ApiException) {
                    // ignore
                }
            })
    }

    /**
     * Same dictionary request; the result goes to onTypeDictLoaded.
     */
    fun loadDictByType(params: HashMap<String, Any>, isShowProgressBar: Boolean) {
        val response: ApiRequester = ApiRequester.getInstance()
        response.executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java)
                .getDictData(params),
            object : BaseObserver<DictBean?>(context, isShowProgressBar, true) {
                override fun onSuccess(responseObj: DictBean?) {
                    view?.onTypeDictLoaded(responseObj)
                }

                override fun onError(e: ApiException) {
                    // ignore
                }
            })
    }

    /**
     * 按区域获取用户列表
     */
    fun fetchUserListByRegion(params: HashMap<String, Any>, isShowProgressBar: Boolean) {
        // Same shape as loadCaseReportedList: the JSON string is parsed into UserListByRegionBean,
        // and any failure calls onRequestFailed.
        val api = ApiRequester
        api.request(
            api.create(LawyerApi::class.java).getUserListByRegion(params),
            { jsonString ->
                val data = GsonUtil.fromJson(jsonString, UserListByRegionBean::class.java)
                view?.showUserListByRegion(data)
            },
            { _, _ -> view?.onRequestFailed() }
        )
    }

    /**
     * Same dictionary request; the result goes to onSearchDictLoaded.
     */
    fun loadDictByName(params: HashMap<String, Any>, isShowProgressBar: Boolean) {
        val response: ApiRequester = ApiRequester.getInstance()
        response.executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java)
                .getDictData(params),
            object : BaseObserver<DictBean?>(context, isShowProgressBar, true) {
                override fun onSuccess(responseObj: DictBean?) {
                    view?.onSearchDictLoaded(responseObj)
                }

                override fun onError(e: ApiException) {
                    // ignore
                }
            })
    }

    /**
     * Same dictionary request; the result goes to onKeyAndTypeDictLoaded.
     */
    fun loadDictByKeyAndType(params: HashMap<String, Any>, isShowProgressBar: Boolean) {
        val response: ApiRequester = ApiRequester.getInstance()

        response.executeAndTrack(this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getDictData(params)
        , object : BaseObserver<DictBean?>(context, isShowProgressBar, true) {
            override fun onSuccess(responseObj: DictBean?) {
                    view?.onKeyAndTypeDictLoaded(responseObj)
                }

                override fun onError(e: ApiException) {
                    // ignore
                }
            })
    }

    /**
     * Same dictionary request; the result goes to onLevelDictLoaded.
     */
    fun loadDictByLevel(params: HashMap<String, Any>, isShowProgressBar: Boolean) {
        val response: ApiRequester = ApiRequester.getInstance()
        response.executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java)
                .getDictData(params),
            object : BaseObserver<DictBean?>(context, isShowProgressBar, true) {
                override fun onSuccess(responseObj: DictBean?) {
                    view?.onLevelDictLoaded(responseObj)
                }

                override fun onError(e: ApiException) {
                    // ignore
                }
            })
    }

    /**
     * Same dictionary request, with the RetrofitClient instance held in a local first; the result
     * goes to onInfoDictLoaded.
     */
    fun loadDictByParam(params: HashMap<String, Any>, isShowProgressBar: Boolean) {
        val response: ApiRequester = ApiRequester.getInstance()

        val apiServiceBase = RetrofitClient.getInstance()

        response.executeAndTrack(
            this,
            apiServiceBase.create(LawyerApi::class.java).getDictData(params),
            object : BaseObserver<DictBean?>(context, isShowProgressBar, true) {
                override fun onSuccess(responseObj: DictBean?) {
                    view?.onInfoDictLoaded(responseObj)
                }

                override fun onError(e: ApiException) {
                    // ignore
                }

            }
        )

    }

    /**
     * Same dictionary request; the result goes to onOptionDictLoaded.
     */
    fun loadOptionDict(params: HashMap<String, Any>, isShowProgressBar: Boolean) {
        val response: ApiRequester = ApiRequester.getInstance()
        response.executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java)
                .getDictData(params),
            object : BaseObserver<DictBean?>(context, isShowProgressBar, true) {
                override fun onSuccess(responseObj: DictBean?) {
                    view?.onOptionDictLoaded(responseObj)
                }

                override fun onError(e: ApiException) {
                    // ignore
                }
            })
    }

    /**
     * The three paging keys are always set; at most one search key is added. With an empty
     * keyword, or a keyId outside the three handled values, no search key is sent at all. Example:
     * (1, 10, 0, "2", "abc") gives pageNum 1, pageSize 10, queryType 0 and consignorName "abc".
     */
    fun buildSearchParams(pageNum: Int, pageSize: Int, queryType: Int, keyId: String, searchKeyword: String): HashMap<String, Any> {
        val params: HashMap<String, Any> = HashMap()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        params["queryType"] = queryType
        // 根据 keyId 决定搜索字段："0" -> caseCode, "1" -> invitationCode, "2" -> consignorName
        if (TextHelper.isNotEmpty(searchKeyword)) {
            when(keyId) {
                "0" -> params["caseCode"] = searchKeyword
                "1" -> params["invitationCode"] = searchKeyword
                "2" -> params["consignorName"] = searchKeyword
            }
        }
        return params
    }

    fun buildCaseQueryParams(pageNum: Int, pageSize: Int, selectType: String, lawFirmId: String, name: String): HashMap<String, Any> {
        val params: HashMap<String, Any> = HashMap()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize

        // positionList goes out as separate indexed keys. "0" and "1" both send 3, 4 and 5; "2"
        // sends 2; "13" sends 13; any other value, including an empty string, sends 1.
        when (selectType) {
            "0" -> { params["positionList[0]"] = 3; params["positionList[1]"] = 4; params["positionList[2]"] = 5 }
            "1" -> { params["positionList[0]"] = 3; params["positionList[1]"] = 4; params["positionList[2]"] = 5 }
            "2" -> { params["positionList[0]"] = 2 }
            "13" -> { params["positionList[0]"] = 13 }
            else -> { params["positionList[0]"] = 1 }
        }

        // "-1" means no law firm filter, so the key is left out rather than sent. Example: ("0",
        // "-1", "") yields only pageNum, pageSize and the three positionList entries.
        if (lawFirmId != "-1") {
            params["lawFirmId"] = lawFirmId
        }
        // name is added only when non-empty, so a blank search does not filter by name.
        if (TextHelper.isNotEmpty(name)) {
            params["name"] = name
        }
        return params
    }

    /**
     * Each call returns a new map, so a caller can add keys to it without affecting other
     * requests.
     */
    fun buildDictParams(level: Int, dictType: String): HashMap<String, Any> {
        val params: HashMap<String, Any> = HashMap()
        params["level"] = level
        params["dictType"] = dictType
        return params
    }

    /**
     * Single-entry map keyed "id" holding the Int as given.
     */
    fun buildIdParams(caseId: Int): HashMap<String, Any> {
        val params: HashMap<String, Any> = HashMap()
        params["id"] = caseId
        return params
    }

    /**
     * The list itself is stored, not copied, so changes made to fileUrls before the request is
     * sent show up in the map.
     */
    fun buildFileUrlsParams(fileUrls: List<String>): HashMap<String, Any> {
        val params: HashMap<String, Any> = HashMap()
        params["fileUrls"] = fileUrls
        return params
    }

    /**
     * Two-key map; type keeps its Int value rather than being turned into a string.
     */
    fun buildNameTypeParams(name: String, type: Int): HashMap<String, Any> {
        val params: HashMap<String, Any> = HashMap()
        params["name"] = name
        params["type"] = type
        return params
    }

    /**
     * Two-key map with name and idCard as given, empty strings included.
     */
    fun buildNameIdCardParams(name: String, idCard: String): HashMap<String, Any> {
        val params: HashMap<String, Any> = HashMap()
        params["name"] = name
        params["idCard"] = idCard
        return params
    }

    /**
     * Sends the CaseReportBean itself rather than a map; the response object goes to
     * onSubmitSucceeded, and errors carry code and message to onSubmitFailed.
     */
    fun submitCaseReport(params: CaseReportBean) {
        val response: ApiRequester = ApiRequester.getInstance()
        response.executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java)
                .submitCaseReport(params),
            object : BaseObserver<Any?>(context, true, false) {
                override fun onSuccess(responseObj: Any?) {
                    view?.onSubmitSucceeded(responseObj)
                }

                override fun onError(e: ApiException) {
                    view?.onSubmitFailed(e.code, e.errorMessage)
                }
            })
    }

    /**
     * 申请相机及存储权限，通过后拍照或从相册选择图片
     */
    fun requestImagePermission(activity: Activity, isCamera: Boolean) {
        // Asks for CAMERA and READ_EXTERNAL_STORAGE together, with a rationale built from string
        // resources; the camera or gallery opens from here only after the grant, so calling
        // openCamera or openGallery directly skips this check.
        PermissionRequest.create()
            .permissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
            .showRationale(true)
            .rationale(PermissionRationale(context.getString(R.string.permission_image_title), context.getString(R.string.permission_image_message)))
            .listener(object : PermissionListener() {
                override fun onGranted(requestCode: Int) {
                    super.onGranted(requestCode)
                    // isCamera picks the source; both paths end in compressAndUpload.
                    if (isCamera) {
                        openCamera(activity)
                    } else {
                        openGallery(activity)
                    }
                }

                override fun onDenied(requestCode: Int, permissions: List<String>) {
                    super.onDenied(requestCode, permissions)
                    // The denial toast uses the application instance rather than the activity.
                    ToastUtil.showToast(App.getInstance(), "请授予相机及存储权限，才能选择图片")
                }
            })
            .request()
    }

    fun openCamera(activity: Activity?) {
        // Captures one photo; onResult hands the result list to compressAndUpload, and cancelling
        // does nothing, so no loading is shown.
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    compressAndUpload(result)
                }

                override fun onCancel() {}
            })
    }

    fun openGallery(activity: Activity) {
        // Allows between 1 and 9 images in a 4-column grid, with a camera entry and preview; all
        // chosen images go to compressAndUpload as one batch.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(9)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .isDisplayCamera(true)
            .setImageEngine(ImageLoaderEngine.getInstance())
            .setSelectionMode(2)
            .isPreviewImage(true)
            .setRecyclerAnimationMode(2)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    compressAndUpload(result)
                }

                override fun onCancel() {}
            })
    }

    /**
     * 显示 LoopView 单列选择器，选中后写入 TextView 并回调 key
     */
    fun showLoopViewOptionPicker(
        fragmentManager: FragmentManager,
        title: String,
        targetView: TextView?,
        dataList: List<KeyValueBean>,
        callback: OnValueSelectedListener?
    ) {
        // items[i] is the value of dataList[i], so one wheel position indexes both lists.
        val items = toValueList(dataList)
        // For a null targetView, toString on the null text yields the string "null", which usually
        // matches nothing and selects index 0.
        val currentText = targetView?.text.toString()
        // The current text preselects its matching row; empty text looks up "" and lands on 0
        // unless an item's value is itself empty.
        val selectedIndex = indexOfValue(items, if (TextHelper.isEmpty(currentText)) "" else currentText)

        NiceDialog.K4()
            .M4(R.layout.dialog_single_picker)
            .L4(object : ViewConvertListener() {
                // Starts at the preselected index, so pressing OK without scrolling confirms the
                // row already shown.
                private var selectPosition = selectedIndex

                override fun a(holder: b_2, dialog: BaseNiceDialog) {
                    val tvTitle = holder.b().findViewById<TextView>(R.id.tv_title)
                    val loopView = holder.b().findViewById<LoopView>(R.id.loop_view)
                    tvTitle.text = title

                    // 设置 LoopView 样式
                    loopView.h()
                    loopView.setTextSize(16f)
                    loopView.setItemsVisibleCount(9)
                    loopView.setLineSpacingMultiplier(1f)
                    loopView.setOuterTextColor(ContextCompat.getColor(context, R.color.text_00))
                    loopView.setCenterTextColor(ContextCompat.getColor(context, R.color.common_10))
                    loopView.setItems(items)
                    // Initial and current position get the same index, so the wheel opens on the
                    // preselected row.
                    loopView.setInitPosition(selectedIndex)
                    loopView.setCurrentPosition(selectedIndex)

                    // Each scroll updates selectPosition, which the OK handler reads later.
                    loopView.setListener { position ->
                        selectPosition = position
                    }

                    holder.d(R.id.tv_cancel) { v -> dialog.dismiss() }
                    holder.d(R.id.tv_ok) { v ->
                        if (selectPosition in dataList.indices) {
                            // The text is updated before the callback, so a listener that reads
                            // targetView already sees the new value.
                            targetView?.text = items[selectPosition]
                            callback?.onSelected(dataList[selectPosition].key)
                        }
                        dialog.dismiss()
                    }
                }
            })
            .E4(0.3f)
            .F4(Gravity.BOTTOM)
            .H4(true)
            .D4(R.style.DialogTheme)
            .J4(fragmentManager)
    }

    /**
     * 显示 LoopView 单列选择器，选中后直接回调 key 和 value
     */
    fun showLoopViewOptionPicker(
        fragmentManager: FragmentManager,
        title: String,
        initValue: String,
        dataList: List<KeyValueBean>,
        listener: ((String, String) -> Unit)?
    ) {
        // This overload takes the initial value as a string and reports key and value through a
        // lambda without touching any TextView.
        val items = toValueList(dataList)

        NiceDialog.K4()
            .M4(R.layout.dialog_single_picker)
            .L4(object : ViewConvertListener() {
                // indexOfValue runs here and twice more below with the same inputs, giving the
                // same index each time.
                private var selectPosition = indexOfValue(items, initValue)

                override fun a(holder: b_2, dialog: BaseNiceDialog) {
                    val tvTitle = holder.b().findViewById<TextView>(R.id.tv_title)
                    val loopView = holder.b().findViewById<LoopView>(R.id.loop_view)
                    tvTitle.text = title

                    // 设置 LoopView 样式
                    loopView.h()
                    loopView.setTextSize(16f)
                    loopView.setItemsVisibleCount(9)
                    loopView.setLineSpacingMultiplier(1f)
                    loopView.setOuterTextColor(ContextCompat.getColor(context, R.color.text_00))
                    loopView.setCenterTextColor(ContextCompat.getColor(context, R.color.common_10))
                    loopView.setItems(items)
                    loopView.setInitPosition(indexOfValue(items, initValue))
                    loopView.setCurrentPosition(indexOfValue(items, initValue))

                    loopView.setListener { position ->
                        selectPosition = position
                    }

                    holder.d(R.id.tv_cancel) { v -> dialog.dismiss() }
                    holder.d(R.id.tv_ok) { v ->
                        // 直接回调 key-value 对
                        if (selectPosition in dataList.indices) {
                            // Key and value come from the same dataList entry, which matches the
                            // wheel row because items was built in dataList order.
                            listener?.invoke(dataList[selectPosition].key, dataList[selectPosition].value)
                        }
                        dialog.dismiss()
                    }
                }
            })
            .E4(0.3f)
            .F4(Gravity.BOTTOM)
            .H4(true)
            .D4(R.style.DialogTheme)
            .J4(fragmentManager)
    }

    /**
     * The callback type is declared in LawyerDutyPresenter.
     */
    fun showMultipleChoosePicker(
        fragmentManager: FragmentManager,
        title: String,
        selected: List<KeyValueBean>?,
        dataList: List<KeyValueBean>,
        callback: LawyerDutyPresenter.MultiChoiceListener?
    ) {
        // Copies the incoming selection into a new list, so the caller's list is not the one
        // passed to the adapter; a null selection starts empty.
        val selectedItems = ArrayList(selected ?: emptyList())

        NiceDialog.K4()
            .M4(R.layout.dialog_multiple_picker)
            .L4(object : ViewConvertListener() {
                override fun a(holder: b_2, dialog: BaseNiceDialog) {
                    val tvTitle = holder.b().findViewById<TextView>(R.id.tv_title)
                    val llEmp = holder.b().findViewById<LinearLayout>(R.id.ll_emp)
                    val tvConfirm = holder.b().findViewById<TextView>(R.id.tv_confirm)
                    val ivCancel = holder.b().findViewById<ImageView>(R.id.iv_cancel)
                    val recyclerView = holder.b().findViewById<RecyclerView>(R.id.recycler_view)

                    tvTitle.text = title

                    // 设置 RecyclerView
                    recyclerView.layoutManager = LinearLayoutManager(context)
                    val adapter = MultipleChooseAdapter(R.layout.rv_item_case_agent)
                    recyclerView.adapter = adapter
                    // Data is set before the selection here, the reverse of the order in
                    // showRadioValuePicker.
                    adapter.setNewData(dataList)
                    adapter.setSelectedList(selectedItems)

                    // 确定按钮（带防点击）
                    tvConfirm.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            val currentTimeMillis = System.currentTimeMillis()
                            // A tap counts only if more than 1000 ms have passed since the last
                            // one recorded for this view, so taps at 0 ms and 600 ms fire once; a
                            // Checkable view skips the check. The time is stored before the
                            // callback runs.
                            if (currentTimeMillis - ViewUtils.getLastClickTime(tvConfirm) > 1000 || tvConfirm is Checkable) {
                                ViewUtils.setLastClickTime(tvConfirm, currentTimeMillis)
                                // Keys and values are read from the adapter's current selection,
                                // not from selectedItems.
                                callback?.onChoicesSelected(adapter.getSelectedKeys(), adapter.getSelectedValues())
                                dialog.dismiss()
                            }
                        }
                    })

                    // 取消按钮（带防点击）
                    ivCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            val currentTimeMillis = System.currentTimeMillis()
                            // Same 1000 ms rule for cancel, which closes the dialog without
                            // calling the callback.
                            if (currentTimeMillis - ViewUtils.getLastClickTime(ivCancel) > 1000 || ivCancel is Checkable) {
                                ViewUtils.setLastClickTime(ivCancel, currentTimeMillis)
                                dialog.dismiss()
                            }
                        }
                    })
                }
            })
            .G4(600)
            .E4(0.3f)
            .F4(Gravity.BOTTOM)
            .H4(true)
            .D4(R.style.DialogTheme)
            .J4(fragmentManager)

    }

    /**
     * Single-choice picker reusing the multiple-picker layout; the adapter's selection starts at
     * the given key and value and goes back through listener on confirm.
     */
    fun showRadioValuePicker(
        fragmentManager: FragmentManager,
        title: String,
        key: String,
        value: String,
        dataList: List<KeyValueBean>,
        listener: OnKeyValueSelectedListener
    ) {
        NiceDialog.K4()
            .M4(R.layout.dialog_multiple_picker)
            .L4(object : ViewConvertListener() {
                override fun a(holder: b_2, dialog: BaseNiceDialog) {
                    val tvTitle = holder.b().findViewById<TextView>(R.id.tv_title)
                    val tvConfirm = holder.b().findViewById<TextView>(R.id.tv_confirm)
                    val ivCancel = holder.b().findViewById<ImageView>(R.id.iv_cancel)
                    val recyclerView = holder.b().findViewById<RecyclerView>(R.id.recycler_view)

                    tvTitle.text = title

                    // 设置 RecyclerView
                    recyclerView.layoutManager = LinearLayoutManager(context)
                    val adapter = CaseValueChooseAdapter(R.layout.rv_item_case_agent)
                    recyclerView.adapter = adapter
                    // The selection is given to the adapter before setNewData.
                    adapter.setSelected(key, value)
                    adapter.setNewData(dataList)

                    // 确定按钮（带防点击）
                    tvConfirm.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            val currentTimeMillis = System.currentTimeMillis()
                            if (currentTimeMillis - ViewUtils.getLastClickTime(tvConfirm) > 1000 || tvConfirm is Checkable) {
                                ViewUtils.setLastClickTime(tvConfirm, currentTimeMillis)
                                // Key and value are read from the adapter only when the user
                                // confirms.
                                val selectedKey = adapter.getSelectedKey()
                                val selectedValue = adapter.getSelectedValue()
                                listener.onSelected(selectedKey, selectedValue)
                                dialog.dismiss()
                            }
                        }
                    })

                    // 取消按钮（带防点击）
                    ivCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            val currentTimeMillis = System.currentTimeMillis()
                            if (currentTimeMillis - ViewUtils.getLastClickTime(ivCancel) > 1000 || ivCancel is Checkable) {
                                ViewUtils.setLastClickTime(ivCancel, currentTimeMillis)
                                dialog.dismiss()
                            }
                        }
                    })
                }
            })
            .E4(0.3f)
            .F4(Gravity.BOTTOM)
            .H4(true)
            .D4(R.style.DialogTheme)
            .J4(fragmentManager)
    }

    /**
     * 显示日期选择器
     * @param initialValue 初始日期（yyyy-MM-dd）
     * @param isYearInitialToCurrent 为 true 时可选范围起点前移 20 年，初始日期须不晚于今天；否则须不早于今天
     * @param callback 选择回调（返回 yyyy-MM-dd 格式的日期字符串）
     */
    fun showDatePicker(
        context: Context,
        initialValue: String?,
        isYearInitialToCurrent: Boolean,
        callback: (String) -> Unit
    ) {
        val currentTimeMillis = DateUtils2.getCurrentTimeMillis()
        val startDate = Calendar.getInstance()
        // Throws if DateUtils2 returns no current time. The same instant seeds the start, the
        // end and the fallback selection.
        startDate.timeInMillis = currentTimeMillis!!
        val endDate = Calendar.getInstance()
        endDate.timeInMillis = currentTimeMillis
        val selectedDate = Calendar.getInstance()
        selectedDate.timeInMillis = currentTimeMillis

        // The window runs from 20 years back, only when the flag is set, to 10 years ahead, all
        // from one clock read. With a current year N: flag set gives N-20 to N+10, flag clear
        // gives N to N+10.
        if (isYearInitialToCurrent) {
            startDate.add(Calendar.YEAR, -20)
        }
        endDate.add(Calendar.YEAR, 10)

        // The confirm lambda formats the chosen Date as yyyy-MM-dd; its second argument is
        // ignored.
        val picker = c1.a_2(context) { date, _ ->
            // 日期确认回调
            val dateString = DateUtils2.formatDate(date, "yyyy-MM-dd")
            callback(dateString)
        }.apply {
            // 配置选择器样式
            q(booleanArrayOf(true, true, true, false, false, false))
            e("取消")
            m("确定")
            f(18)
            o(18)
            k(15)
            p("选择日期")
            h(2.4f)
            i(false)

            // 颜色设置
            n(ViewUtils.getColor(context, R.color.common_10))
            l(ViewUtils.getColor(context, R.color.common_08))
            d(ViewUtils.getColor(context, R.color.text_00))

            // 设置日期范围
            j(startDate, endDate)

            // 设置标签
            g("年", "月", "日", "时", "分", "秒")

            // 循环设置
            b(false)
            c(false)
        }.a()

        // 设置默认选中日期
        if (TextHelper.isNotEmpty(initialValue)) {
            try {
                // A parse failure, or any other exception in this block, falls back to the current
                // moment through the catch.
                val initialDate = DateUtils2.parseDate(initialValue, "yyyy-MM-dd")
                val initialCalendar = Calendar.getInstance()
                initialCalendar.time = initialDate

                // 检查初始日期是否在合法范围内
                val isValidRange = if (isYearInitialToCurrent) {
                    initialCalendar.timeInMillis >= startDate.timeInMillis &&
                    initialCalendar.timeInMillis <= selectedDate.timeInMillis
                } else {
                    initialCalendar.timeInMillis >= selectedDate.timeInMillis &&
                    initialCalendar.timeInMillis <= endDate.timeInMillis
                }

                if (isValidRange) {
                    picker?.z(initialCalendar)
                } else {
                    picker?.z(selectedDate)
                }
            } catch (e: Exception) {
                picker?.z(selectedDate)
            }
        } else {
            picker?.z(selectedDate)
        }

        picker?.t()
    }

    /**
     * 显示时间选择器
     * @param initialValue 初始时间（HH:mm）
     * @param callback 选择回调（返回 HH:mm 格式的时间字符串）
     */
    fun showTimePicker(
        context: Context,
        initialValue: String?,
        callback: (String) -> Unit
    ) {
        // 只显示时、分
        val picker = c1.a_2(context) { date, _ ->
            // 时间确认回调
            val timeString = DateUtils2.formatDate(date, "HH:mm")
            // Only hour and minute reach the callback, zero-padded by HH:mm, so 9:05 gives
            // "09:05".
            callback(timeString)
        }.apply {
            // 配置选择器样式
            q(booleanArrayOf(false, false, false, true, true, false))
            e("取消")
            m("确定")
            f(18)
            o(18)
            k(15)
            p("选择时间")
            h(2.4f)
            i(false)

            // 颜色设置
            n(ViewUtils.getColor(context, R.color.common_10))
            l(ViewUtils.getColor(context, R.color.common_08))
            d(ViewUtils.getColor(context, R.color.text_00))

            // 设置标签（只显示时分）
            g("", "", "", "时", "分", "")

            // 循环设置
            b(false)
            c(false)
        }.a()

        // 设置默认选中时间
        if (TextHelper.isNotEmpty(initialValue)) {
            try {
                // 解析初始时间字符串 (格式: "HH:mm")
                val timeParts = initialValue?.split(":")
                if (timeParts != null && timeParts.size == 2) {
                    // Non-numeric parts become 0 instead of failing, so "ab:30" gives 00:30.
                    // Out-of-range numbers go to Calendar, which is lenient by default and rolls
                    // them forward: "25:70" becomes 02:10 on the next day.
                    val hour = timeParts[0].toIntOrNull() ?: 0
                    val minute = timeParts[1].toIntOrNull() ?: 0

                    // The date part stays today; only hour, minute and second are replaced.
                    val initialCalendar = Calendar.getInstance()
                    initialCalendar.set(Calendar.HOUR_OF_DAY, hour)
                    initialCalendar.set(Calendar.MINUTE, minute)
                    initialCalendar.set(Calendar.SECOND, 0)

                    picker?.z(initialCalendar)
                }
            } catch (e: Exception) {
                // An exception is only printed; unlike the date picker, there is no explicit
                // fallback time, and the same holds when initialValue is empty.
                e.printStackTrace()
            }
        }

        picker?.t()
    }
}
