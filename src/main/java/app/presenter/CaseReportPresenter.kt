/*
 * Acts as the presenter behind the case report screens: it builds request maps, sends them to
 * LawyerApi and hands each reply to one CaseReportView callback. Most requests go through
 * ApiRequester.executeAndTrack with this presenter and a BaseObserver whose onRequestSuccess and
 * onRequestError forward to the view. Three list queries instead use RxHttpHelper and parse the
 * raw JSON with GsonUtil. Builder methods such as getReportedListParams produce the maps the
 * request methods take, so callers build params first and then pass them in. Image picking runs as
 * a chain: permission request, camera or gallery, Luban compression of every picked file, then one
 * OssUploader upload of the collected paths.
 */
package app.presenter

import android.Manifest
import util.ViewUtils
import android.app.Activity
import android.content.Context
import android.view.View
import app.error.ResponseThrowable
import app.files.RxHttpHelper
import app.lawyer.api.LawyerApi
import app.lawyer.view.CaseReportView
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import app.session.ImageLoaderEngine
import app.session.OssUploader
import mvp.BasePresenter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseReportBean
import com.cyvevo.lawyer.bean.CaseReportedListBean
import com.cyvevo.lawyer.bean.CategoryBean
import com.cyvevo.lawyer.bean.CategoryList
import com.cyvevo.lawyer.bean.DeptListBean
import com.cyvevo.lawyer.bean.DictBean
import com.cyvevo.lawyer.bean.LawCaseFinishBean
import com.cyvevo.lawyer.bean.TextWatermarkBean
import com.cyvevo.lawyer.bean.UserListByRegionBean
import com.jalvonor.common_lib.App
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import permission.PermissionRationale
import json.GsonUtil
import permission.PermissionRequest
import permission.PermissionListener
import util.DateUtils2
import util.TextHelper
import util.ToastUtil
import java.io.File
import top.zibin.luban.Luban
import com.bigkoo.pickerview.builder.TimePickerBuilder
import top.zibin.luban.OnNewCompressListener
import java.util.Calendar
import java.util.Date

/**
 * Every callback casts view to CaseReportView? and calls it with ?., so a reply that arrives after
 * the view is gone is dropped without error. Many later methods are one-line aliases of earlier
 * ones, so several names share one endpoint and one view callback.
 */
class CaseReportPresenter(context: Context, baseView: CaseReportView?) :
    BasePresenter<CaseReportView>(context, baseView) {

    /**
     * 请求事项分类列表
     *
     * @param isShow
     */
    fun selectOneClickServiceList(isShow: Boolean) {
        // The matter category list is sent to showReportData. A null body becomes an empty list,
        // so on success the view always receives a list. On failure the view is not called.
        // loadCategories forwards here.
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).getMatterCategoryList(),
            object : BaseObserver<List<CategoryList>>(context, isShow, true) {
                override fun onRequestSuccess(data: List<CategoryList>?) {
                    (view as CaseReportView?)?.showReportData(data ?: emptyList())
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }

    /**
     * 查询字典
     *
     * @param params
     * @param isShow
     */
    fun selectOneClickServiceDict1(params: HashMap<String, Any>?, isShow: Boolean) {
        // The nine selectOneClickServiceDict methods are the same selectDict request, with null
        // params replaced by an empty map. They differ only in which view callback receives the
        // DictBean. This one feeds showReportStatusDict and is reached through both
        // loadAgencyMethodDict and loadDictionary.
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).selectDict(params ?: HashMap()),
            object : BaseObserver<DictBean>(context, isShow, true) {
                override fun onRequestSuccess(data: DictBean?) {
                    (view as CaseReportView?)?.showReportStatusDict(data)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }

    /**
     * 查询字典
     */
    fun selectOneClickServiceDict2(params: HashMap<String, Any>?, isShow: Boolean) {
        // This is the selectDict request behind loadReviewDict, and it delivers its DictBean to
        // showReportLevelDict.
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).selectDict(params ?: HashMap()),
            object : BaseObserver<DictBean>(context, isShow, true) {
                override fun onRequestSuccess(data: DictBean?) {
                    (view as CaseReportView?)?.showReportLevelDict(data)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }

    /**
     * 查询字典
     *
     * @param isShow
     */
    fun selectOneClickServiceDict3(params: HashMap<String, Any>?, isShow: Boolean) {
        // This is the selectDict request behind loadDictionaryAlt. Its result goes to
        // showReportOriginDict.
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).selectDict(params ?: HashMap()),
            object : BaseObserver<DictBean>(context, isShow, true) {
                override fun onRequestSuccess(data: DictBean?) {
                    (view as CaseReportView?)?.showReportOriginDict(data)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }

    /**
     * 查询字典
     *
     * @param isShow
     */
    fun selectOneClickServiceDict4(params: HashMap<String, Any>?, isShow: Boolean) {
        // This is the selectDict request behind loadCaseOriginDict. Its result goes to
        // showReportCategoryDict.
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).selectDict(params ?: HashMap()),
            object : BaseObserver<DictBean>(context, isShow, true) {
                override fun onRequestSuccess(data: DictBean?) {
                    (view as CaseReportView?)?.showReportCategoryDict(data)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }

    /**
     * 查询字典
     *
     * @param isShow
     */
    fun selectOneClickServiceDict5(params: HashMap<String, Any>?, isShow: Boolean) {
        // loadDictList and loadApproveDict both land here and both answer through
        // showReportPhaseDict. If both are in flight at once, the view cannot tell which request a
        // given DictBean belongs to.
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).selectDict(params ?: HashMap()),
            object : BaseObserver<DictBean>(context, isShow, true) {
                override fun onRequestSuccess(data: DictBean?) {
                    (view as CaseReportView?)?.showReportPhaseDict(data)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }

    /**
     * 查询字典
     *
     * @param isShow
     */
    fun selectOneClickServiceDict6(params: HashMap<String, Any>?, isShow: Boolean) {
        // Same selectDict request as the other dictionary methods, with the reply going to
        // showReportAreaDict.
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).selectDict(params ?: HashMap()),
            object : BaseObserver<DictBean>(context, isShow, true) {
                override fun onRequestSuccess(data: DictBean?) {
                    (view as CaseReportView?)?.showReportAreaDict(data)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }

    /**
     * 查询字典
     *
     * @param isShow
     */
    fun selectOneClickServiceDict7(params: HashMap<String, Any>?, isShow: Boolean) {
        // Same selectDict request as the other dictionary methods, with the reply going to
        // showReportDict.
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).selectDict(params ?: HashMap()),
            object : BaseObserver<DictBean>(context, isShow, true) {
                override fun onRequestSuccess(data: DictBean?) {
                    (view as CaseReportView?)?.showReportDict(data)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }

    /**
     * 查询字典
     *
     * @param isShow
     */
    fun selectOneClickServiceDict8(params: HashMap<String, Any>?, isShow: Boolean) {
        // This is the selectDict request behind loadDictN. Its result goes to
        // showReportDictOptions.
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).selectDict(params ?: HashMap()),
            object : BaseObserver<DictBean>(context, isShow, true) {
                override fun onRequestSuccess(data: DictBean?) {
                    (view as CaseReportView?)?.showReportDictOptions(data)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }

    /**
     * 查询字典
     *
     * @param isShow
     */
    fun selectOneClickServiceDict9(params: HashMap<String, Any>?, isShow: Boolean) {
        // This is the selectDict request behind loadAgencyMethodSubDict. Its result goes to
        // showReportIndustryDict.
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).selectDict(params ?: HashMap()),
            object : BaseObserver<DictBean>(context, isShow, true) {
                override fun onRequestSuccess(data: DictBean?) {
                    (view as CaseReportView?)?.showReportIndustryDict(data)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }

    /**
     * 字典查询参数
     */
    fun getDictParams(level: Int, dictType: String): HashMap<String, Any> {
        // Both keys are always set, even when dictType is empty. buildDictParams turns a null
        // dictType into an empty string before calling this, so the map never holds null.
        val params = HashMap<String, Any>()
        params["level"] = level
        params["dictType"] = dictType
        return params
    }

    /**
     * 查询条件：地区用户列表
     *
     * @param isShow
     */
    fun getUserListByRegion(params: HashMap<String, Any>?, isShow: Boolean) {
        // This request bypasses ApiRequester and the presenter tracking. The success lambda gets
        // the body as a JSON string and parses it into UserListByRegionBean for
        // showReportRegionUsers. The failure lambda ignores code and message and only calls
        // hideReportLoading.
        RxHttpHelper.request(
            (RetrofitClient.getInstance().create(LawyerApi::class.java) as LawyerApi).getUserListByRegion(
                params ?: HashMap()
            ), { jsonString: String ->
                (view as CaseReportView?)?.showReportRegionUsers(
                    GsonUtil.fromJson(
                        jsonString, UserListByRegionBean::class.java
                    )
                )
            }, { code: String, message: String ->
                (view as CaseReportView?)?.hideReportLoading()
            })
    }

    /**
     * 添加图片文字水印
     *
     * @param params
     */
    fun imageIgnoreWatermark(params: HashMap<String, Any>?, fileName: String) {
        // Requests a text watermark for an uploaded image. fileName is never sent; it is handed
        // back to showReportWatermark along with the reply so the view can match the result to its
        // file.
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).addTextWatermark(params ?: HashMap()),
            object : BaseObserver<TextWatermarkBean>(context, true, true) {
                override fun onRequestSuccess(data: TextWatermarkBean?) {
                    // On success the returned fileUrl is overwritten with the originalOssUrl taken
                    // back out of params. If that key is missing or holds a non-String, the cast
                    // yields null and fileUrl becomes "". If data itself is null, nothing is set
                    // and the view receives null.
                    val url = params?.get("originalOssUrl") as? String
                    data?.fileUrl = url ?: ""
                    (view as CaseReportView?)?.showReportWatermark(data, fileName)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }

    /**
     * This puts the single key that imageIgnoreWatermark reads back on success, so the key name
     * here and there must stay the same.
     */
    fun getWatermarkParams(originalOssUrl: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["originalOssUrl"] = originalOssUrl
        return params
    }

    /**
     * bussIds is left out when empty, while type and bussType are always present. For example, an
     * empty list with type 1 and bussType 2 gives only {type=1, bussType=2}.
     */
    fun getBussListParams(bussIds: List<*>, type: Int, bussType: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        if (bussIds.isNotEmpty()) {
            params["bussIds"] = bussIds
        }
        params["type"] = type
        params["bussType"] = bussType
        return params
    }

    /**
     * This is the same map as getBussListParams plus one search field chosen by keyId.
     */
    fun getBussSearchParams(
        bussIds: List<*>,
        type: Int,
        bussType: Int,
        keyId: String,
        searchKeyword: String
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        if (bussIds.isNotEmpty()) {
            params["bussIds"] = bussIds
        }
        params["type"] = type
        params["bussType"] = bussType
        // An empty keyword adds nothing. A keyId other than "0", "1" or "2" also drops the
        // keyword. For example, keyId "2" with "Li" adds consignorName=Li.
        if (TextHelper.isNotEmpty(searchKeyword)) {
            // keyId 决定按哪个字段搜索
            when (keyId) {
                "0" -> params["caseCode"] = searchKeyword
                "1" -> params["invitationCode"] = searchKeyword
                "2" -> params["consignorName"] = searchKeyword
            }
        }
        return params
    }

    /**
     * Sends params to idCardNameVerification. currentPosition is not sent; it is only handed back
     * to the view on success (showReportCount) or failure (showReportMessage with the server's
     * errorMessage), so the view can mark that row. deleteCase forwards here.
     */
    fun caseBaolong(params: HashMap<String, Any>?, currentPosition: Int) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).idCardNameVerification(params ?: HashMap()),
            object : BaseObserver<Any>(context, false, false) {
                override fun onRequestSuccess(data: Any?) {
                    (view as CaseReportView?)?.showReportCount(currentPosition)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    (view as CaseReportView?)?.showReportMessage(
                        e.errorMessage, currentPosition
                    )
                }
            })
    }

    /**
     * 请求相机权限
     */
    fun requestCamPerm(activity: Activity, isJusticeScales: Boolean) {
        // Asks for CAMERA and READ_EXTERNAL_STORAGE together, with a rationale built from two
        // string resources. Only when the grant arrives does it open a picker. The picked images
        // then go through compressImage.
        PermissionRequest.create().permissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).showRationale(true).rationale(
            PermissionRationale(
                context.getString(R.string.lData), context.getString(
                    R.string.lHave
                )
            )
        ).listener(object : PermissionListener() {
            override fun onGranted(requestCode: Int) {
                super.onGranted(requestCode)
                // A true isJusticeScales opens the camera directly. False opens the gallery, which
                // allows up to nine images.
                if (isJusticeScales) {
                    openCameraSelect(activity)
                } else {
                    openGallerySelect(activity)
                }
            }

            override fun onDenied(
                requestCode: Int,
                permissions: List<String>
            ) {
                super.onDenied(requestCode, permissions)
                // The denial toast uses App.getContext(), not the activity, so it does not depend
                // on the activity still being shown.
                ToastUtil.showToast(
                    App.getContext(), "请授予相机及存储权限，才能选择图片"
                )
            }
        }).request()
    }

    /**
     * 打开相机
     *
     * @param activity
     */
    fun openCameraSelect(activity: Activity?) {
        // A photo taken here goes straight to compressImage. A cancel does nothing, so the view
        // gets no callback.
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    compressImage(result)
                }

                override fun onCancel() {}
            })
    }

    /**
     * 压缩选中的图片，全部处理完成后上传
     *
     * @param localMedia
     */
    private fun compressImage(localMedia: ArrayList<LocalMedia>?) {
        (view as CaseReportView?)?.onReportSubmitted()
        // list, size and count are shared by every compression callback of one call. Each call of
        // compressImage gets its own set, so two overlapping selections do not mix their paths.
        val list = ArrayList<String>()
        // A null or empty result gives size 0, so the loop never runs and no upload starts.
        // onReportSubmitted has still been called just before.
        val size = localMedia?.size ?: 0
        var count = 0
        for (media in localMedia ?: emptyList<LocalMedia?>()) {
            // Each image is launched as its own Luban job. Paths are added to list in completion
            // order, which can differ from the order the images were picked. Luban leaves files
            // below the ignoreBy threshold uncompressed.
            Luban.with(context).load(media?.realPath).ignoreBy(100)
                .setRenameListener { path: String? ->
                    val endIndex = path!!.lastIndexOf(".")
                    // The new name keeps the source extension from the last dot and falls back to
                    // ".jpg" when there is none. For example, "IMG_7.png" becomes a
                    // "CMP_"-prefixed name ending in ".png".
                    var fileType = ".jpg"
                    if (endIndex != -1) {
                        fileType = path.substring(endIndex)
                    }
                    DateUtils.getCreateFileName("CMP_") + fileType
                }.setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(
                        source: String,
                        compressFile: File
                    ) {
                        list.add(compressFile.absolutePath)
                        onAllFilesCompressed()
                    }

                    override fun onError(
                        source: String, e: Throwable?
                    ) {
                        // 压缩失败时使用原图
                        media?.realPath?.let { list.add(it) }
                        // Both the success and the error path count toward completion, so one
                        // failed image does not block the upload. If realPath is null, nothing is
                        // added for that image, yet it is still counted, and the upload list ends
                        // up shorter than size.
                        onAllFilesCompressed()
                    }

                    private fun onAllFilesCompressed() {
                        // The upload runs once, on the callback that brings count up to size. For
                        // example, with three images, two compressed and one failed, the third
                        // callback uploads two compressed paths plus one original path. The result
                        // goes to showReportItems, or the error text to showReportTitle.
                        if (++count == size) {

                            // 上传逻辑（使用OSS文件上传工具）
                            OssUploader.uploadFileList(list, context, onSuccess = { fileUrls ->
                                (view as CaseReportView?)?.showReportItems(
                                    fileUrls
                                )
                            }, onError = { error ->
                                (view as CaseReportView?)?.showReportTitle(
                                    error.toString()
                                )
                            })
                        }
                    }
                }).launch()
        }
    }

    /**
     * 打开相册
     *
     * @param activity
     */
    fun openGallerySelect(activity: Activity) {
        // Allows between one and nine images in a four-column grid, with a camera entry and
        // preview. Images load through ImageLoaderEngine. The result takes the same compressImage
        // path as the camera.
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
                    compressImage(result)
                }

                override fun onCancel() {}
            })
    }

    /**
     * 存证图片
     */
    fun certificateImages(id: Int) {
        // Sends id to saveCertificateImage. On success the same id, not the reply, is passed to
        // showReportPage. A failure leaves the view untouched.
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).saveCertificateImage(id),
            object : BaseObserver<Any>(context, true, true) {
                override fun onRequestSuccess(data: Any?) {
                    (view as CaseReportView?)?.showReportPage(id)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }

    /**
     * 日期选择器
     *
     * @param endDate  已选日期
     * @param onConfirm 日期选定回调
     */
    fun showDatePicker(
        context: Context,
        endDate: String?,
        isExpirationDate: Boolean,
        onConfirm: (String) -> Unit
    ) {
        // The !! throws if DateUtils2 returns null, before any picker is built. The three
        // calendars below start from this one instant, so the range checks later compare against
        // the same "now".
        val currentMillis = DateUtils2.getCurrentTimeMillis()

        // 可选范围的开始时间
        val startDate = Calendar.getInstance()
        startDate.timeInMillis = currentMillis!!

        // 可选范围的结束时间
        val endDateCalendar = Calendar.getInstance()
        endDateCalendar.timeInMillis = currentMillis

        // 当前时间
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentMillis

        // 如果是到期日期类型，则将开始时间设置为当前时间的往前二十年
        if (isExpirationDate) {
            // With isExpirationDate the range runs from twenty years ago to ten years ahead.
            // Otherwise it starts at the current instant, so past dates cannot be picked.
            startDate.add(Calendar.YEAR, -20)
        }
        // 将结束时间设置为当前时间的往后十年
        endDateCalendar.add(Calendar.YEAR, 10)

        // 构建日期选择器
        val builder = TimePickerBuilder(
            context
        ) { date1: Date?, v: View? ->
            onConfirm(DateUtils2.formatDate(date1, "yyyy-MM-dd"))
        }

        // Only year, month and day columns are shown. The picked Date is formatted as yyyy-MM-dd
        // before onConfirm receives it. The picker is built with the context parameter, not the
        // presenter's own context.
        val pvTime = builder.setType(
            booleanArrayOf(
                true,
                true,
                true,
                false,
                false,
                false
            )
        ) // 年、月、日、时、分、秒
            .setCancelText("取消").setSubmitText("确定").setSubCalSize(18)
            .setTitleSize(18)
            .setContentTextSize(15)
            .setTitleText("选择日期") // 标题
            .setLineSpacingMultiplier(2.4f)
            .isCyclic(false)
            .setSubmitColor(ViewUtils.getColor(context, R.color.theme_text))
            .setCancelColor(ViewUtils.getColor(context, R.color.text_color_222222))
            .setTitleBgColor(ViewUtils.getColor(context, R.color.gray_f8))
            .setRangDate(startDate, endDateCalendar) // 时间范围
            .setLabel("年", "月", "日", "时", "分", "秒") // 时间单位
            .isCenterLabel(false)
            .isDialog(false)
            .build()

        // 设置已有日期，不在可选范围内时使用当前时间
        if (TextHelper.isNotEmpty(endDate)) {
            try {
                val date = DateUtils2.parseDate(endDate, "yyyy-MM-dd")
                val calendar2 = Calendar.getInstance()
                calendar2.time = date

                // && binds tighter than ||, so this reads as (expiration and between range start
                // and now) or (not expiration and between now and range end). For example, a date
                // three years back is kept for an expiration date but replaced by now otherwise. A
                // date three years ahead is the reverse.
                if (isExpirationDate && calendar2.timeInMillis >= startDate.timeInMillis
                    && calendar2.timeInMillis <= calendar.timeInMillis || !isExpirationDate
                    && calendar2.timeInMillis >= calendar.timeInMillis
                    && calendar2.timeInMillis <= endDateCalendar.timeInMillis
                ) {
                    pvTime?.setDate(calendar2)
                } else {
                    pvTime?.setDate(calendar)
                }
            } catch (e: Exception) {
                // An endDate that DateUtils2 cannot parse opens the picker at the current time
                // instead of failing.
                pvTime?.setDate(calendar)
            }
        } else {
            pvTime?.setDate(calendar)
        }
        pvTime?.show()
    }

    /**
     * 时间选择器
     *
     * @param endDate  已选时间
     * @param onConfirm 时间选定回调
     */
    fun showTimePicker(context: Context, endDate: String?, onConfirm: (String) -> Unit) {
        // The chosen time is passed to onConfirm as HH:mm. No range is set, so any hour and minute
        // can be picked.
        val builder = TimePickerBuilder(
            context
        ) { date: Date?, v: View? ->
            onConfirm(DateUtils2.formatDate(date, "HH:mm"))
        }
        val pvTime = builder.setType(booleanArrayOf(false, false, false, true, true, false)) // 仅显示时分
            .setCancelText("取消").setSubmitText("确定").setSubCalSize(18)
            .setTitleSize(18)
            .setContentTextSize(15)
            .setTitleText("选择时间").setLineSpacingMultiplier(2.4f).isCyclic(false)
            .setSubmitColor(ViewUtils.getColor(context, R.color.theme_text))
            .setCancelColor(ViewUtils.getColor(context, R.color.text_color_222222))
            .setTitleBgColor(ViewUtils.getColor(context, R.color.gray_f8))
            .setLabel("", "", "", "时", "分", "")
            .isCenterLabel(false).isDialog(false)
            .build()

        // 设置已有时间
        if (TextHelper.isNotEmpty(endDate)) {
            try {
                // 格式为 HH:mm
                val parts = endDate?.split(":")

                // Only a value that splits into exactly two parts is applied. For example,
                // "12:30:00" gives three parts and leaves the picker at its default time.
                if (parts != null && parts.size == 2) {
                    // A part that is not a number falls back to 0, so "ab:30" presets 00:30 rather
                    // than throwing.
                    val hour = parts[0].toIntOrNull() ?: 0
                    val minute = parts[1].toIntOrNull() ?: 0

                    // The calendar keeps today's date, and only hour, minute and second are
                    // replaced. Zeroing the seconds means a reopened picker shows exactly the
                    // stored minute.
                    val calendar = Calendar.getInstance()
                    calendar[Calendar.HOUR_OF_DAY] = hour
                    calendar[Calendar.MINUTE] = minute
                    calendar[Calendar.SECOND] = 0
                    pvTime?.setDate(calendar)
                }
            } catch (e: Exception) {
                // Any error is only printed, and the picker still opens below at its default time.
                e.printStackTrace()
            }
        }
        pvTime?.show()
    }

    /**
     * 提交报案
     *
     * @param params
     */
    fun getOneClickServiceReport(params: CaseReportBean?) {
        // On success the reply body goes to showReportResult unchanged. A failure sends the error
        // code and message to showReportPair, so the view can react to specific codes.
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).createCaseReport(params),
            object : BaseObserver<Any>(context, true, false) {
                override fun onRequestSuccess(data: Any?) {
                    (view as CaseReportView?)?.showReportResult(data)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    (view as CaseReportView?)?.showReportPair(
                        e.code,
                        e.errorMessage
                    ) //错误返回
                }
            })
    }

    /**
     * @param params
     */
    fun getOneClickServiceApply(params: HashMap<String, Any>?) {
        // Sends params to createCaseApply. Success calls showReportLoading without the reply, and
        // failure calls showReportNotice. submitAudit uses the same endpoint but answers through
        // showReportDetail and showReportDetailPair instead.
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).createCaseApply(params),
            object : BaseObserver<Any>(context, true, false) {
                override fun onRequestSuccess(data: Any?) {
                    (view as CaseReportView?)?.showReportLoading()
                }

                override fun onRequestError(e: ResponseThrowable) {
                    (view as CaseReportView?)?.showReportNotice(
                        e.code,
                        e.errorMessage
                    ) //错误返回
                }
            })
    }

    /**
     * @param params
     */
    fun getOneClickServiceAccount(params: HashMap<String, Any>?) {
        // Sends params to saveCaseAccount, and both callbacks are empty, so the view learns
        // nothing of the outcome.
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).saveCaseAccount(params),
            object : BaseObserver<Any>(context, false, false) {
                override fun onRequestSuccess(data: Any?) {
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }

    /**
     * @param params
     */
    fun getOneClickServiceFile(params: HashMap<String, Any>?) {
        // Sends params to checkCaseFile and passes the Boolean to showReportFlag. checkDuplicate
        // answers through the same callback, so a screen that sends both cannot tell which reply
        // is which.
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).checkCaseFile(params),
            object : BaseObserver<Boolean>(context, false, false) {
                override fun onRequestSuccess(data: Boolean?) {
                    (view as CaseReportView?)?.showReportFlag(data)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }

    /**
     * source is fixed at 1 for every call. The other four fields come from the arguments
     * unchanged.
     */
    fun getFileParams(
        caseId: String,
        fileName: String,
        filePath: String,
        type: Int
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["caseId"] = caseId
        params["fileName"] = fileName
        params["filePath"] = filePath
        params["type"] = type
        params["source"] = 1
        return params
    }

    fun getCaseReport(id: Int, isShow: Boolean) {
        // Sends id to getCaseReportById. loadCaseDetail and getCaseReportDetail forward here.
        // getDetail and fetchCaseReport use the same showCaseReport and showReportError callbacks,
        // so the view treats all four the same way.
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).getCaseReportById(id),
            object : BaseObserver<CaseReportBean>(context, isShow, false) {
                override fun onRequestSuccess(data: CaseReportBean?) {
                    (view as CaseReportView?)?.showCaseReport(data)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    (view as CaseReportView?)?.showReportError(
                        e.code, e.errorMessage
                    ) //错误返回
                }
            })
    }

    /**
     * This builds the name and idCard pair, and buildIdentityParams forwards here.
     */
    fun getIdCardParams(name: String, idCard: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["name"] = name
        params["idCard"] = idCard
        return params
    }

    /**
     * 已报备案件列表
     *
     * @param params
     */
    fun getOneClickServiceType(params: HashMap<String, Any>?) {
        // Uses the same getCaseReportedList endpoint as loadReportedList. The parsed
        // CaseReportedListBean goes to showReportedCases, while a failure calls onReportCleared.
        RxHttpHelper.request(
            (RetrofitClient.getInstance().create(LawyerApi::class.java) as LawyerApi).getCaseReportedList(
                params ?: HashMap()
            ), { jsonString: String ->
                (view as CaseReportView?)?.showReportedCases(
                    GsonUtil.fromJson(
                        jsonString, CaseReportedListBean::class.java
                    )
                )
            }, { code: String, message: String ->
                (view as CaseReportView?)?.onReportCleared()
            })
    }

    /** Params of one page of the case report list (the same fields as getReportedListParams). */
    fun buildPageParams(
        pageNum: Int,
        pageSize: Int,
        queryType: Int,
        keyId: String,
        searchKeyword: String
    ): HashMap<String, Any> = getReportedListParams(pageNum, pageSize, queryType, keyId, searchKeyword)

    /**
     * One page of the case report list: the whole reply goes to onReportPageLoaded; a failure only
     * ends the refresh.
     */
    fun loadReportedList(params: HashMap<String, Any>) {
        // Like the other RxHttpHelper calls, this is not tracked through ApiRequester. The raw
        // JSON is parsed into CaseReportedListBean for onReportPageLoaded. params is passed as
        // given, with no empty-map fallback.
        RxHttpHelper.request(
            RetrofitClient.getInstance().create(LawyerApi::class.java).getCaseReportedList(params),
            { jsonString: String ->
                (view as CaseReportView?)?.onReportPageLoaded(
                    GsonUtil.fromJson(jsonString, CaseReportedListBean::class.java)
                )
            }, { _: String, _: String ->
                (view as CaseReportView?)?.onReportPageLoadFailed()
            })
    }

    /** Body of a case-source transfer: the chosen ids (left out when empty), type and bussType. */
    fun buildBussParams(bussIds: List<Int>, type: Int, bussType: Int): HashMap<String, Any> {
        // This builds the same keys as getBussListParams but takes a typed List<Int>. bussIds is
        // again left out when empty.
        val params = HashMap<String, Any>()
        if (bussIds.isNotEmpty()) {
            params["bussIds"] = bussIds
        }
        params["type"] = type
        params["bussType"] = bussType
        return params
    }

    /** The transfer-all body: the current search field and keyword instead of a selection. */
    fun buildSearchParams(
        bussIds: List<Int>, type: Int, bussType: Int, keyId: String, searchKeyword: String
    ): HashMap<String, Any> {
        // This starts from buildBussParams, so an empty id list together with a keyword yields a
        // body that selects by search alone. keyId maps to caseCode, invitationCode or
        // consignorName just as in getReportedListParams.
        val params = buildBussParams(bussIds, type, bussType)
        if (TextHelper.isNotEmpty(searchKeyword)) {
            when (keyId) {
                "0" -> params["caseCode"] = searchKeyword
                "1" -> params["invitationCode"] = searchKeyword
                "2" -> params["consignorName"] = searchKeyword
            }
        }
        return params
    }

    /** Transfers case reports to another staff member (boss/transfer/transferCaseInvitation). */
    fun submitApproval(params: HashMap<String, Any>) {
        // Sends params to transferCaseInvitation. Success calls showReportLoading without data,
        // and failure calls showReportNotice. These are the same two callbacks used by
        // getOneClickServiceApply.
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).transferCaseInvitation(params),
            object : BaseObserver<Any>(context, true, false) {
                override fun onRequestSuccess(data: Any?) {
                    (view as CaseReportView?)?.showReportLoading()
                }

                override fun onRequestError(e: ResponseThrowable) {
                    (view as CaseReportView?)?.showReportNotice(e.code, e.errorMessage)
                }
            })
    }

    /** Reminds the dispatcher to assign a lawyer to the report; on success the row is updated. */
    fun remindAssignLawyer(id: Int) {
        // Sends id to remindAssignLawyer. On success the same id goes to onReportViewCleared, and
        // a failure leaves the view untouched.
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).remindAssignLawyer(id),
            object : BaseObserver<Any>(context, true, true) {
                override fun onRequestSuccess(data: Any?) {
                    (view as CaseReportView?)?.onReportViewCleared(id)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }

    /**
     * pageNum, pageSize and queryType are always set, and at most one search field is added. For
     * example, page 1, size 20, queryType 0, keyId "0" and keyword "A1" give {pageNum=1,
     * pageSize=20, queryType=0, caseCode=A1}.
     */
    fun getReportedListParams(
        pageNum: Int,
        pageSize: Int,
        queryType: Int,
        keyId: String,
        searchKeyword: String
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        params["queryType"] = queryType
        if (TextHelper.isNotEmpty(searchKeyword)) {
            // keyId 决定按哪个字段搜索
            when (keyId) {
                "0" -> params["caseCode"] = searchKeyword
                "1" -> params["invitationCode"] = searchKeyword
                "2" -> params["consignorName"] = searchKeyword
            }
        }
        return params
    }

    /**
     * name and type are both always set, and buildNameTypeParams forwards here. checkDuplicate
     * reads type as 1 for a consignor and 2 for an opposing party.
     */
    fun getNameParams(name: String, type: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["name"] = name
        params["type"] = type
        return params
    }

    fun buildNameTypeParams(name: String, type: Int): HashMap<String, Any> = getNameParams(name, type)

    /** Whether a consignor (type 1) or opposing party (type 2) name may conflict with a case. */
    fun checkDuplicate(params: HashMap<String, Any>) {
        // Sends params to checkConflictCase. The Boolean reply goes to showReportFlag, and a
        // failure gives the view no callback.
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).checkConflictCase(params),
            object : BaseObserver<Boolean>(context, false, false) {
                override fun onRequestSuccess(data: Boolean?) {
                    (view as CaseReportView?)?.showReportFlag(data)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }

    /**
     * params is passed to idCardManyVerification as given, even when null. The reply goes to
     * showReportAllIdCard, or code and message go to showIdCardError.
     */
    fun getAllIdCard(params: HashMap<String, Any>?) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).idCardManyVerification(params),
            object : BaseObserver<Any>(context, true, false) {
                override fun onRequestSuccess(data: Any?) {
                    (view as CaseReportView?)?.showReportAllIdCard(data)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    (view as CaseReportView?)?.showIdCardError(
                        e.code, e.errorMessage
                    ) //错误返回
                }
            })
    }

    /**
     * 验证填写的数据
     *
     * @param reviewRejectReason  不通过原因
     * @param signatureImage      签名
     * @return
     */
    fun certificateImage(
        id: Int, lawCaseId: Int, approveType: Int,
        reviewResult: Int, reviewRejectReason: String,
        signatureImage: String
    ): HashMap<String, Any>? {
        // id, lawCaseId, approveType and reviewResult are always set. An empty reason or signature
        // is left out, so an approval with reviewResult 0, no reason and no signature sends just
        // the four numeric fields.
        val params = HashMap<String, Any>()
        params["id"] = id
        params["lawCaseId"] = lawCaseId
        params["approveType"] = approveType
        params["reviewResult"] = reviewResult
        if (TextHelper.isNotEmpty(reviewRejectReason)) {
            params["reviewRejectReason"] = reviewRejectReason
        }
        if (TextHelper.isNotEmpty(signatureImage)) {
            params["signatureImage"] = signatureImage
        }
        return params
    }

    fun getDetail(params: HashMap<String, Any>?) {
        // Sends params to getCaseReportDetail and shares its view callbacks with getCaseReport.
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).getCaseReportDetail(params),
            object : BaseObserver<CaseReportBean>(context, true, false) {
                override fun onRequestSuccess(data: CaseReportBean?) {
                    (view as CaseReportView?)?.showCaseReport(data)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    (view as CaseReportView?)?.showReportError(
                        e.code, e.errorMessage
                    ) //错误返回
                }
            })
    }

    /**
     * 部门列表
     *
     * @param isShow
     */
    /** The department tree of the assistant picker (SelectDeptActivity). */
    fun loadDepartments(isShow: Boolean) = getDept(isShow)

    /**
     * The department tree goes to showReportOptions, and a failure is silent. loadDepartments
     * forwards here with the same isShow.
     */
    fun getDept(isShow: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).getDeptTree(),
            object : BaseObserver<List<DeptListBean>>(context, isShow, true) {
                override fun onRequestSuccess(data: List<DeptListBean>?) {
                    (view as CaseReportView?)?.showReportOptions(data)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }

    /**
     * getIdParams and buildIdParams build the same single-key map.
     */
    fun getIdParams(id: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = id
        return params
    }

    /**
     * A null params becomes an empty map. getAuditInfo forwards here with an auditId map, and the
     * LawCaseFinishBean reply goes to showCaseFinish.
     */
    fun getLawCaseFinish(params: HashMap<String, Any>?) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).getLawCaseFinish(params ?: HashMap()),
            object : BaseObserver<LawCaseFinishBean>(context, true, true) {
                override fun onRequestSuccess(data: LawCaseFinishBean?) {
                    (view as CaseReportView?)?.showCaseFinish(data)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }

    fun buildIdParams(id: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = id
        return params
    }

    /** The report of a completed case (boss/lawCase/completedCase), shown for editing. */
    fun fetchCaseReport(params: HashMap<String, Any>) {
        // Sends params to completedCase. The reply uses the same showCaseReport and
        // showReportError callbacks as the other report loaders.
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).completedCase(params),
            object : BaseObserver<CaseReportBean>(context, true, false) {
                override fun onRequestSuccess(data: CaseReportBean?) {
                    (view as CaseReportView?)?.showCaseReport(data)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    (view as CaseReportView?)?.showReportError(e.code, e.errorMessage)
                }
            })
    }

    /**
     * This forwards to getCaseReport, passing isShow through.
     */
    fun loadCaseDetail(id: Int, isShow: Boolean) = getCaseReport(id, isShow)

    // The screens' names for the dictionary and list requests above; each answers the view
    // callback its screen reads.
    fun buildDictParams(level: Int, dictType: String?): HashMap<String, Any> = getDictParams(level, dictType ?: "")

    /** Agency methods (showReportStatusDict); also the pay types of the amount page. */
    fun loadAgencyMethodDict(params: HashMap<String, Any>, isShow: Boolean) = selectOneClickServiceDict1(params, isShow)

    /**
     * This makes the same request as loadAgencyMethodDict, and both answer through
     * showReportStatusDict.
     */
    fun loadDictionary(params: HashMap<String, Any>, isShow: Boolean) = selectOneClickServiceDict1(params, isShow)

    /** Consignor types (showReportPhaseDict, which the consignor screen reads). */
    fun loadDictList(params: HashMap<String, Any>, isShow: Boolean) = selectOneClickServiceDict5(params, isShow)

    /** Risk levels (showReportLevelDict). */
    fun loadReviewDict(params: HashMap<String, Any>, isShow: Boolean) = selectOneClickServiceDict2(params, isShow)

    /** Agency objects (showReportOriginDict). */
    fun loadDictionaryAlt(params: HashMap<String, Any>, isShow: Boolean) = selectOneClickServiceDict3(params, isShow)

    /** Case origins (showReportCategoryDict). */
    fun loadCaseOriginDict(params: HashMap<String, Any>, isShow: Boolean) = selectOneClickServiceDict4(params, isShow)

    /** Risk categories of a risk level (showReportPhaseDict). */
    fun loadApproveDict(params: HashMap<String, Any>, isShow: Boolean) = selectOneClickServiceDict5(params, isShow)

    /** Amount types (showReportDictOptions). */
    fun loadDictN(params: HashMap<String, Any>, isShow: Boolean) = selectOneClickServiceDict8(params, isShow)

    /** Agency programs of an agency method (showReportIndustryDict). */
    fun loadAgencyMethodSubDict(params: HashMap<String, Any>, isShow: Boolean) = selectOneClickServiceDict9(params, isShow)

    /** The matter category tree (showReportData). */
    fun loadCategories(isShow: Boolean) = selectOneClickServiceList(isShow)

    /** The law firms a case may belong to (showReportList). */
    fun loadCategoryList(isShow: Boolean) = getLawFirmNames(isShow)

    /**
     * This forwards to getIdCardParams.
     */
    fun buildIdentityParams(name: String, idCard: String): HashMap<String, Any> = getIdCardParams(name, idCard)

    /** Checks a consignor's name with the ID number (showReportCount / showReportMessage with the row). */
    fun deleteCase(params: HashMap<String, Any>, position: Int) = caseBaolong(params, position)

    /** Submits the case report (createCaseReport): showReportResult, or showReportPair on failure. */
    fun submitReport(report: CaseReportBean?) = getOneClickServiceReport(report)

    /** Loads a case report for the detail screen (boss/lawCase/getById/{id}). */
    fun getCaseReportDetail(id: Int, isShow: Boolean) = getCaseReport(id, isShow)

    /** The close audit of a case (the finish log with this id). */
    fun buildAuditInfoParams(auditId: Int): HashMap<String, Any> {
        // The single key is auditId, not id, so this map is not interchangeable with getIdParams.
        val params = HashMap<String, Any>()
        params["auditId"] = auditId
        return params
    }

    /**
     * This forwards to getLawCaseFinish, so the result arrives at showCaseFinish.
     */
    fun getAuditInfo(params: HashMap<String, Any>) = getLawCaseFinish(params)

    /** reviewResult 0 approves, 1 rejects with reviewRejectReason. */
    fun buildAuditParams(
        id: Int, lawCaseId: Int, approveType: Int,
        reviewResult: Int, reviewRejectReason: String,
        signatureImage: String
    ): HashMap<String, Any> = certificateImage(id, lawCaseId, approveType, reviewResult, reviewRejectReason, signatureImage) ?: HashMap()

    /** Sends an approval or rejection; success reaches showReportDetail, failure showReportDetailPair. */
    fun submitAudit(params: HashMap<String, Any>) {
        // Uses the same createCaseApply endpoint as getOneClickServiceApply, but the results go to
        // showReportDetail and showReportDetailPair, so audit screens and apply screens stay
        // separate.
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).createCaseApply(params),
            object : BaseObserver<Any>(context, true, false) {
                override fun onRequestSuccess(data: Any?) {
                    (view as CaseReportView?)?.showReportDetail(data)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    (view as CaseReportView?)?.showReportDetailPair(e.code, e.errorMessage)
                }
            })
    }

    /**
     * The list of CategoryBean goes to showReportList, and a failure is silent. loadCategoryList
     * forwards here.
     */
    fun getLawFirmNames(isShow : Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            (RetrofitClient.getInstance()
                .create(LawyerApi::class.java) as LawyerApi).getLawFirmNames(),
            object : BaseObserver<List<CategoryBean>>(context, isShow, true) {
                override fun onRequestSuccess(data: List<CategoryBean>?) {
                    (view as CaseReportView?)?.showReportList(data)
                }

                override fun onRequestError(e: ResponseThrowable) {
                }
            })
    }

    /**
     * 按职位查询用户的参数
     */
    fun getUserByPositionParams(
        pageNum: Int,
        pageSize: Int,
        selectType: String,
        lawFirmId: String,
        name: String
    ): HashMap<String, Any> {
        // For example, selectType "1", lawFirmId "-1" and an empty name give pageNum, pageSize and
        // positionList[0..2] = 3, 4, 5 only. The firm and name fields are omitted.
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        // selectType 决定查询的职位列表，其他取值时查询职位 1
        when (selectType) {
            "0", "1" -> {
                // Each list entry is written as its own indexed key, one per position.
                params["positionList[0]"] = 3
                params["positionList[1]"] = 4
                params["positionList[2]"] = 5
            }
            "2" -> params["positionList[0]"] = 2
            "13" -> params["positionList[0]"] = 13
            else -> params["positionList[0]"] = 1
        }
        // "-1" means no firm filter, and any other value, including "", is sent as lawFirmId.
        if (lawFirmId != "-1") {
            params["lawFirmId"] = lawFirmId
        }
        if (TextHelper.isNotEmpty(name)) {
            params["name"] = name
        }
        return params
    }
}
