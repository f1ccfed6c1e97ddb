/*
 * Runs the network calls, pickers and media flows for case and matter screens. Each load or submit
 * method builds a LawyerApi call through RetrofitClient and passes it, along with this presenter,
 * to ApiRequester.executeAndTrack. The attached observer or callback then forwards the result or
 * error to the CaseView held by the base presenter, and a view that is null silently receives
 * nothing. Image flows go from a permission grant to camera or gallery selection, then Luban
 * compression, then a single onImagesCompressed report. The pickers write choices back into a
 * TextView or a listener, and the build*Params helpers assemble the request maps these calls take,
 * leaving out optional fields that are empty.
 */
package com.cyvevo.lawyer.presenters

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.lawyer.api.LawyerApi
import mvp.BasePresenter
import util.ViewUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.AnalysisFileUrlBean
import com.cyvevo.lawyer.bean.FileData
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.bean.LawCaseFinishBean
import com.cyvevo.lawyer.bean.LawCaseInfoBean
import com.cyvevo.lawyer.bean.LawCasePromptBean
import com.cyvevo.lawyer.bean.LawCaseTipBean
import com.cyvevo.lawyer.bean.LawCaseTypeBean
import com.cyvevo.lawyer.bean.MatterSummaryBean
import com.cyvevo.lawyer.bean.UserSignatureBean
import com.cyvevo.lawyer.bean.VerifyMatterBean
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.jalvonor.common_lib.common.UrlConfig
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.weigan.loopview.LoopView
import contract.CaseView
import app.error.ApiException
import app.session.RequestClient
import app.session.ImageLoaderEngine
import network.BaseObserver
import app.request.ApiRequester
import app.request.RetrofitClient
import permission.PermissionListener
import permission.PermissionRequest
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import util.DateUtils2
import util.TextHelper
import permission.PermissionRationale
import kotlin.jvm.functions.Function2
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * Every view call below is written as view?., so a result or error that arrives after the view is
 * gone is dropped without an exception. The context used by observers, pickers and string lookups
 * is the one given to BasePresenter, except where a method's own context parameter shadows it.
 */
class CasePresenter(context: Context, view: CaseView?) : BasePresenter<CaseView?>(context, view) {
    /**
     * Loads the key/value dictionary list and passes it to onDictionaryList, possibly null. The
     * error callback is empty, so a failed request leaves the view without any notice.
     */
    fun loadDictionaryList() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getDictionaryList(),
            object : BaseObserver<List<KeyValueBean>?>(
                context, true, true
            ) {
                override fun onError(e: ApiException) {}
                override fun onSuccess(data: List<KeyValueBean>?) {
                    view?.onDictionaryList(data)
                }
            })
    }

    /**
     * Unlike the dictionary load, this observer is built with false as its second flag. The type
     * result goes to onLawCaseTypes, and errors are dropped.
     */
    fun loadLawCaseTypes() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java).getLawCaseTypes(),
            object :
                BaseObserver<LawCaseTypeBean?>(context, false, true) {
                override fun onError(e: ApiException) {}
                override fun onSuccess(data: LawCaseTypeBean?) {
                    view?.onLawCaseTypes(data)
                }
            })
    }

    /**
     * The body is passed on as given, null included. Results are handled by
     * ScheduleLawCaseCallback, which receives isHold, this presenter and the context instead of
     * using an inline observer.
     */
    fun loadScheduleLawCases(body: HashMap<String, Any>?, isHold: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getScheduleLawCases(body), ScheduleLawCaseCallback(isHold, this, context)
        )
    }

    /**
     * Requests CAMERA and READ_EXTERNAL_STORAGE together with a rationale built from two string
     * resources. Only after a grant does isCameraRun choose between taking one photo and picking
     * from the gallery, and both routes end in uploadImages.
     */
    fun requestCameraPermission(activity: Activity, isCameraRun: Boolean) {
        PermissionRequest.create().permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            .showRationale(true).rationale(
                PermissionRationale(
                    context.getString(R.string.permission_all_message),
                    context.getString(R.string.permission_camera)
                )
            )
            .listener(object : PermissionListener() {
                override fun onGranted(requestCode: Int) {
                    if (isCameraRun) {
                        openCamera(activity)
                    } else {
                        openGalleryPicker(activity)
                    }
                }

                // A denial and a permanent denial send the view the same message: the camera
                // permission name as title, and the settings hint with that same name appended.
                override fun onDenied(requestCode: Int, deniedPermissions: List<String>) {
                    view?.onPermissionDenied(
                        context.getString(R.string.permission_camera),
                        context.getString(R.string.permission_setting_message) + context.getString(
                            R.string.permission_camera
                        )
                    )
                }

                override fun onDeniedForever(foreverDeniedPermissions: List<String>) {
                    view?.onPermissionDenied(
                        context.getString(R.string.permission_camera),
                        context.getString(R.string.permission_setting_message) + context.getString(
                            R.string.permission_camera
                        )
                    )
                }
            })
            .request()
    }

    /**
     * Opens the camera for still images only and hands the captured result straight to
     * uploadImages. A cancel does nothing, so the view gets no compression start in that case.
     */
    fun openCamera(requester: Activity?) {
        PictureSelector.create(requester)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    uploadImages(result)
                }

                override fun onCancel() {}
            })
    }

    /**
     * Allows between 1 and 9 images in a 4-column grid, in multiple-selection mode, with a camera
     * tile and image preview. The selection follows the same uploadImages path as a camera shot.
     */
    fun openGalleryPicker(activity: Activity) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(9)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .isDisplayCamera(true)
            .setImageEngine(ImageLoaderEngine.getInstance())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isPreviewImage(true)
            .setRecyclerAnimationMode(AnimationType.SLIDE_IN_BOTTOM_ANIMATION)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    uploadImages(result)
                }

                override fun onCancel() {}
            })
    }

    /**
     * Compresses every selected image asynchronously and reports back once. list collects the
     * output paths, and currentPosition counts finished files, successes and failures alike, until
     * the count equals size. For example, with 3 images where the second fails, the count reaches
     * 3 on the last callback and onImagesCompressed receives 2 paths. The list can therefore be
     * shorter than the selection, and its order is the order in which compressions finish.
     */
    private fun uploadImages(result: ArrayList<LocalMedia>?) {
        // Sent before any compression is launched, so the view can show progress while the Luban
        // jobs run.
        view?.onImageCompressStart()
        val list = ArrayList<String?>()
        // size is fixed before the loop starts and is compared on every callback. A null result
        // gives 0, and the loop is skipped.
        val size = result?.size ?: 0
        var currentPosition = 0
        if (result != null) {
            for (media in result) {
                // ignoreBy(100) is Luban's size threshold in kilobytes; files smaller than that
                // are not compressed.
                Luban.with(context)
                    .load(media?.realPath)
                    .ignoreBy(100)
                    .setRenameListener { path ->
                        // Compressed file keeps the original extension, ".jpg" when there is none
                        var fileSuffix = ".jpg"
                        // path is asserted non-null here, so a null path would throw inside the
                        // rename step. For example, a path ending in photo.png keeps .png, while a
                        // name with no dot gets .jpg after the generated CMP_ prefixed name.
                        val lastIndex = path!!.lastIndexOf(".")
                        if (lastIndex != -1) {
                            fileSuffix = path.substring(lastIndex)
                        }
                        DateUtils.getCreateFileName("CMP_") + fileSuffix
                    }
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {}

                        // Success and failure both advance the counter, but only a success adds a
                        // path.
                        override fun onSuccess(file: File) {
                            list.add(file.absolutePath)
                            currentPosition++
                            if (currentPosition == size) {
                                view?.onImagesCompressed(list)
                            }
                        }

                        // A failed file is counted so the batch still completes. Without this
                        // increment, the final report would never fire once any file failed.
                        override fun onError(e: Throwable) {
                            currentPosition++
                            if (currentPosition == size) {
                                view?.onImagesCompressed(list)
                            }
                        }
                    })
                    .launch()
            }
        }
    }

    /**
     * Uploads the file at path to the third/ocr/scanIdCard URL built by UrlConfig. The first
     * callback is empty. The second casts the returned data to FileData? for onIdCardScanSuccess,
     * so a value of any other type would throw ClassCastException. The third passes the error text
     * to onIdCardScanFailed.
     */
    fun recognizeIdCard(path: String) {
        RequestClient.getInstance()
            .uploadFile(
                UrlConfig.getRequestUrl("third/ocr/scanIdCard"),
                File(path),
                { },
                { data -> view?.onIdCardScanSuccess(data as FileData?) },
                { error: String -> view?.onIdCardScanFailed(error) }
            )
    }

    /**
     * Shows a year-month-day wheel limited to ten years around the server time and preselects the
     * date already in text, or the server date. On confirm, setDateText writes the choice back.
     * The context parameter shadows the presenter's own context, so the builder and its colours
     * use the caller's context.
     */
    fun showDatePicker(context: Context, text: TextView, listener: StringResultListener?) {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Both calendars start from DateUtils2.getServerTimeMillis instead of the device clock.
        // serverDate is kept so startDate can be reset after it has been used for the range.
        val serverDate = Date(DateUtils2.getServerTimeMillis())
        startDate.timeInMillis = serverDate.time
        val endDateTime = Date(DateUtils2.getServerTimeMillis())
        endDate.timeInMillis = endDateTime.time
        // Selectable range: ten years either side of the server date
        endDate[startDate[Calendar.YEAR] + 10, startDate[Calendar.MONTH]] = startDate[Calendar.DAY_OF_MONTH]
        // This must run after the endDate line, since both read startDate's fields. In the other
        // order, startDate would already hold year Y-10, and the end year would come out as
        // Y-10+10, the server year itself.
        startDate[startDate[Calendar.YEAR] - 10, startDate[Calendar.MONTH]] = startDate[Calendar.DAY_OF_MONTH]
        // setType shows the year, month and day columns and hides hour, minute and second. The
        // unit labels include all six, but only the first three are visible. The confirm lambda
        // forwards the picked date and view to the companion's setDateText.
        val pvTime = TimePickerBuilder(
            context
        ) { date1, v -> setDateText(text, listener, date1, v) }
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            )
            .setCancelText("取消")
            .setSubmitText("确定")
            .setSubCalSize(18)
            .setTitleSize(18)
            .setContentTextSize(15)
            .setTitleText("选择日期")
            .setLineSpacingMultiplier(2.4f)
            .isCyclic(false)
            .setSubmitColor(ViewUtils.getColor(context, R.color.dominant_color))
            .setCancelColor(
                ViewUtils.getColor(
                    context,
                    R.color.bg_color
                )
            )
            .setTitleBgColor(
                ViewUtils.getColor(
                    context,
                    R.color.text_color_gray
                )
            )
            .setRangDate(startDate, endDate)
            .setLabel(
                "年",
                "月",
                "日",
                "时",
                "分",
                "秒"
            )
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        // startDate is reused after the range has been set from it. When the text is empty it
        // is reset to the server date. Otherwise it holds the
        // date parsed from the field.
        if (TextHelper.isNotEmpty(text.text.toString())) {
            // parseDate uses the same yyyy-MM-dd pattern that setDateText writes, so a date picked
            // earlier round-trips back into the wheel when the picker opens again.
            startDate.time = DateUtils2.parseDate(text.text.toString(), "yyyy-MM-dd")
        } else {
            startDate.timeInMillis = serverDate.time
        }
        pvTime?.setDate(startDate)
        pvTime?.show()
    }

    /**
     * Shows a bottom sheet with a single-choice wheel of the beans' values, preselecting str. On
     * confirm, it passes the chosen bean's key and value to onSelected. optionData and data share
     * indices because toValueList keeps the order of the beans.
     */
    fun showLoopViewOptionPicker(
        manager: FragmentManager, title: String, str: String,
        data: List<KeyValueBean>, onSelected: Function2<String, String, Unit>?
    ) {
        val optionData = toValueList(data)
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_single_choice)
            .setConvertListener(object : ViewConvertListener() {

                // Starts at the preselected index, so confirming without scrolling returns that
                // option. indexOfValue gives 0 when str is not found, so the first option is
                // returned in that case.
                private var mCurrentPosition = indexOfValue(optionData, str)
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val titleTv = holder.convertView.findViewById<TextView>(R.id.tvTitle)
                    val loopView: LoopView = holder.convertView.findViewById(R.id.loop_view)
                    titleTv.text = title
                    // The wheel does not wrap from the last item to the first, and shows nine
                    // rows, with the centre row coloured differently from the outer rows.
                    loopView.setNotLoop()
                    loopView.setTextSize(16f)
                    loopView.setItemsVisibleCount(9)
                    loopView.setLineSpacingMultiplier(1f)
                    loopView.setOuterTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
                    loopView.setCenterTextColor(ContextCompat.getColor(context, R.color.dominant_color))
                    loopView.setItems(optionData)
                    // The init and current positions use the same lookup as mCurrentPosition, so
                    // the wheel and the stored index agree before any scroll.
                    loopView.setInitPosition(indexOfValue(optionData, str))
                    loopView.setCurrentPosition(indexOfValue(optionData, str))
                    // Every scroll that settles updates mCurrentPosition. The confirm handler
                    // reads this field, not the wheel.
                    loopView.setListener { index -> mCurrentPosition = index }

                    // Cancel only dismisses the dialog; onSelected is not called.
                    holder.setOnClickListener(R.id.tv_cancel) { dialog.dismiss() }

                    holder.setOnClickListener(R.id.tv_confirm) {
                        // optionData was built from data in the same order, so a wheel index
                        // addresses the matching bean. An empty data list selects nothing.
                        if (mCurrentPosition in data.indices) {
                            onSelected?.invoke(data[mCurrentPosition].key, data[mCurrentPosition].value)
                        }
                        dialog.dismiss()
                    }
                }
            })
            .setDimAmount(0.3f)
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(true)
            .setAnimStyle(R.style.AllDialogAnimBottomUptoDown)
            .show(manager)
    }

    /**
     * Loads the user's signature data for onUserSignature. Errors are dropped.
     */
    fun loadUserSignature() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java).getUserSignature(),
            object :
                BaseObserver<UserSignatureBean?>(context, true, true) {
                override fun onError(e: ApiException) {}

                override fun onSuccess(data: UserSignatureBean?) {
                    view?.onUserSignature(data)
                }
            })
    }

    /**
     * body!! throws NullPointerException before any request is made if body is null. A failure
     * reaches the view through onVerifyMatterError, without the error's code or message.
     */
    fun loadVerifyMatter(body: HashMap<String, Any>?) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java).verifyMatter(body!!),
            object :
                BaseObserver<VerifyMatterBean?>(context, true, true) {
                override fun onError(e: ApiException) {
                    view?.onVerifyMatterError()
                }

                override fun onSuccess(data: VerifyMatterBean?) {
                    view?.onVerifyMatter(data)
                }
            })
    }

    /**
     * The body is passed as given, null included, to getAgentLevelPhaseChildren.
     * MatterAgentLevelCallback handles the result and receives isHold and this presenter.
     */
    fun loadAgentLevelPhaseChildren(body: java.util.HashMap<String, Any>?, isHold: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getAgentLevelPhaseChildren(body), MatterAgentLevelCallback(isHold, this, context)
        )
    }

    /**
     * The body may be null. MatterFileListCallback receives the file list result.
     */
    fun loadMatterFiles(body: java.util.HashMap<String, Any>?, isHold: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getMatterFiles(body), MatterFileListCallback(isHold, this, context)
        )
    }

    /**
     * Requires a non-null body; a null body throws at body!! before the request.
     * MatterProcessCallback handles the result.
     */
    fun loadMatterProcess(body: java.util.HashMap<String, Any>?, isHold: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getMatterProcess(body!!), MatterProcessCallback(isHold, this, context)
        )
    }

    /**
     * Both observer flags are false here and in loadLawCasePrompt, unlike the true flags most
     * calls in this class use. Errors are dropped.
     */
    fun loadLawCaseTip() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java).getLawCaseTip(),
            object :
                BaseObserver<LawCaseTipBean?>(context, false, false) {
                override fun onError(e: ApiException) {}

                override fun onSuccess(data: LawCaseTipBean?) {
                    view?.onLawCaseTip(data)
                }
            })
    }

    /**
     * body!! throws on a null body. The prompt result goes to onLawCasePrompt, and errors are
     * dropped.
     */
    fun loadLawCasePrompt(body: HashMap<String, Any>?) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java).getLawCasePrompt(body!!),
            object :
                BaseObserver<LawCasePromptBean?>(context, false, false) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: LawCasePromptBean?) {
                    view?.onLawCasePrompt(data)
                }
            })
    }

    /**
     * Requires a non-null body and uses LawCaseListObserver. loadLawCaseListPaged below calls a
     * different endpoint, accepts a null body and uses LawCaseListCallback.
     */
    fun loadLawCaseList(body: java.util.HashMap<String, Any>?, isHold: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getLawCaseList(body!!), LawCaseListObserver(isHold, this, context)
        )
    }

    fun loadLawCaseListPaged(body: java.util.HashMap<String, Any>?, isHold: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getLawCaseListPaged(body), LawCaseListCallback(isHold, this, context)
        )
    }

    /**
     * Uses the same getLawCaseInfo endpoint as loadCaseInfo, but routes the result through
     * LawCaseInfoObserver instead of an inline observer.
     */
    fun loadLawCaseInfo(body: java.util.HashMap<String, Any>?, isHold: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getLawCaseInfo(body!!), LawCaseInfoObserver(isHold, this, context)
        )
    }

    /**
     * Takes a non-null body and passes isHold as the observer's third argument. Among the load
     * methods, this is the one that forwards errors with both code and message, through
     * showLoadError.
     */
    fun loadCaseInfo(body: HashMap<String, Any>, isHold: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java).getLawCaseInfo(body),
            object :
                BaseObserver<LawCaseInfoBean?>(context, true, isHold) {
                override fun onError(e: ApiException) {
                    view?.showLoadError(e.code, e.errorMessage)
                }

                override fun onSuccess(data: LawCaseInfoBean?) {
                    view?.showCaseInfo(data)
                }
            })
    }

    /**
     * Calls the analysisFileUrl endpoint, not the analyzeFileUrls endpoint used further down.
     * toMutableList copies a non-null list into a new mutable list and leaves null as null.
     */
    fun analysisFileUrl(body: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java).analysisFileUrl(body),
            object :
                BaseObserver<List<AnalysisFileUrlBean>?>(context, true, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: List<AnalysisFileUrlBean>?) {
                    view?.onAnalysisFilesLoaded(data?.toMutableList())
                }
            })
    }

    /**
     * map!! throws on a null map before the request. LawCaseAssistObserver handles the result.
     */
    fun loadLawCaseAssist(map: java.util.HashMap<String, Any>?, isHold: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getLawCaseAssistList(map!!), LawCaseAssistObserver(isHold, this, context)
        )
    }

    /**
     * The body may be null. UserMatterObserver handles the result.
     */
    fun loadUserMatters(body: java.util.HashMap<String, Any>?, isHold: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getUserMatters(body), UserMatterObserver(isHold, this, context)
        )
    }

    /**
     * body!! throws on a null body. UserMatterInfoCallback handles the result.
     */
    fun loadUserMatterInfo(body: HashMap<String, Any>?, isHold: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getUserMatterInfo(body!!), UserMatterInfoCallback(isHold, this, context)
        )
    }

    /**
     * body!! throws on a null body. LawyerMatterInfoCallback handles the result.
     */
    fun loadLawyerMatterInfo(body: HashMap<String, Any>?, isHold: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getLawyerMatterInfo(body!!), LawyerMatterInfoCallback(isHold, this, context)
        )
    }

    /**
     * loadAnalysisFileUrls, loadFileUrlsWithFlag, loadFileUrls and loadProcessFiles all post to
     * analyzeFileUrls and differ only in where the result goes. Errors in the first three are
     * dropped.
     */
    fun loadAnalysisFileUrls(body: HashMap<String, Any>?) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java).analyzeFileUrls(body),
            object :
                BaseObserver<List<AnalysisFileUrlBean>?>(context, true, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: List<AnalysisFileUrlBean>?) {
                    view?.onAnalysisFileUrls(data)
                }
            })
    }

    /**
     * flag is captured by the observer and handed back unchanged with the list, so the same
     * endpoint can serve callers that need to tell two uses apart.
     */
    fun loadFileUrlsWithFlag(body: HashMap<String, Any>?, flag: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java).analyzeFileUrls(body),
            object :
                BaseObserver<List<AnalysisFileUrlBean>?>(context, true, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: List<AnalysisFileUrlBean>?) {
                    view?.onAnalysisFileUrlsWithFlag(data, flag)
                }
            })
    }

    fun loadFileUrls(body: HashMap<String, Any>?) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java).analyzeFileUrls(body),
            object :
                BaseObserver<List<AnalysisFileUrlBean>?>(context, true, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: List<AnalysisFileUrlBean>?) {
                    view?.onFileUrls(data)
                }
            })
    }

    /**
     * Takes no body. A failure is reported through onMatterSummaryError without a code or message.
     */
    fun loadMatterSummary() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java).getMatterSummary(),
            object :
                BaseObserver<MatterSummaryBean?>(context, true, true) {
                override fun onError(e: ApiException) {
                    view?.onMatterSummaryError()
                }

                override fun onSuccess(data: MatterSummaryBean?) {
                    view?.onMatterSummary(data)
                }
            })
    }

    /**
     * The body may be null. AppMenuCallback receives isHold, this presenter and the context.
     */
    fun loadAppMenus(body: HashMap<String, Any>?, isHold: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getAppMenus(body), AppMenuCallback(isHold, this, context)
        )
    }

    /**
     * index is passed along with the request into LawyerChangeCallback; this method does not read
     * it.
     */
    fun loadLawyerChangeRequest(body: java.util.HashMap<String?, Any?>?, isHold: Boolean, index: Int) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getLawyerChangeRequest(body), LawyerChangeCallback(isHold, this, index, context)
        )
    }

    /**
     * Because of type erasure, the cast to HashMap<String, Any> does not check the map's contents.
     * Only a null body fails the cast, which throws before the request is made.
     */
    fun loadCourtNotifications(body: HashMap<String?, Any>?, isHold: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getCourtNotificationList(body as HashMap<String, Any>), CourtNotificationListCallback(isHold, this, context)
        )
    }

    /**
     * The body keeps its nullable key and value types and is passed as given. CourtNoticeCallback
     * handles the result.
     */
    fun loadCourtNotices(body: HashMap<String?, Any?>?, isHold: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getCourtNotice(body), CourtNoticeCallback(isHold, this, context)
        )
    }

    /**
     * The cast targets a nullable type, so a null body passes through. The result goes to
     * CaseProcessFileCallback together with listener, not to the view.
     */
    fun loadProcessFiles(body: java.util.HashMap<String?, Any?>?, listener: StringResultListener?) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .analyzeFileUrls(body as HashMap<String, Any>?), CaseProcessFileCallback(listener, context)
        )
    }

    /**
     * Casting to a non-null map throws on a null paraData. Success goes to onLawCaseFinish, and
     * errors are dropped.
     */
    fun loadLawCaseFinish(paraData: java.util.HashMap<String?, Any?>?) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java).getLawCaseFinish(paraData as HashMap<String, Any>),
            object :
                BaseObserver<LawCaseFinishBean?>(context, true, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: LawCaseFinishBean?) {
                    view?.onLawCaseFinish(data)
                }
            })
    }

    /**
     * dictId and closeCaseTypeName are passed along into DictCallback; this method only forwards
     * them.
     */
    fun loadCloseCaseTypeDict(body: java.util.HashMap<String?, Any?>?, dictId: Int, closeCaseTypeName: String, isHold: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getCloseCaseTypeDict(body), DictCallback(isHold, this, dictId, closeCaseTypeName, context)
        )
    }

    /**
     * The body may be null. ActionObserver handles the result with isHold and this presenter.
     */
    fun loadSubmitResult(body: HashMap<String, Any>?, isHold: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .submitResult(body), ActionObserver(isHold, this, context)
        )
    }

    /**
     * Success calls onActionSuccess without the response data, and errors are dropped.
     * submitWithFlag posts to the same submitRefresh endpoint.
     */
    fun submitRefresh(body: HashMap<String?, Any?>?) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .submitRefresh(body),
            object : BaseObserver<Any?>(context, true, true) {
                override fun onError(e: ApiException) {}
                override fun onSuccess(data: Any?) {
                    view?.onActionSuccess()
                }
            })
    }

    /**
     * Follows the common submit pattern: an error goes to onSubmitError with code and message, and
     * success goes to onSubmitSuccess. submitUpdateRequest, submitAndRefresh, submitDeleteAction,
     * submitRefreshRequest and submitCancelRequest share this pattern and differ only in the
     * endpoint.
     */
    fun submitStatusRequest(body: java.util.HashMap<String, Any?>?) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .submitStatus(body), object : BaseObserver<Any?>(context, true, true) {
                override fun onError(e: ApiException) {
                    view?.onSubmitError(e.code, e.errorMessage)
                }

                override fun onSuccess(data: Any?) {
                    view?.onSubmitSuccess()
                }
            }
        )
    }

    /**
     * Success calls onActionSuccess, and errors are dropped.
     */
    fun submitRequest(body: java.util.HashMap<String?, Any?>?) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .submitRequest(body),
            object : BaseObserver<Any?>(context, true, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: Any?) {
                    view?.onActionSuccess()
                }
            })
    }

    /**
     * Success is handled by the caller's onSuccess lambda through CompleteCallback. No view method
     * is called here.
     */
    fun submitWithCallback(body: HashMap<String?, Any?>?, onSuccess: () -> Unit) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java).submitWithCallback(body),
            CompleteCallback(onSuccess, context)
        )
    }

    /**
     * An error passes only its message to onNoticeError. Success passes the response data to
     * onNoticeSuccess.
     */
    fun submitNotice(body: java.util.HashMap<String?, Any?>?) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .submitNotice(body), object : BaseObserver<Any?>(context, true, true) {
                override fun onError(e: ApiException) {
                    view?.onNoticeError(e.errorMessage)
                }

                override fun onSuccess(data: Any?) {
                    view?.onNoticeSuccess(data)
                }
            }
        )
    }

    fun submitUpdateRequest(body: java.util.HashMap<String, Any?>?) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .submitUpdate(body), object : BaseObserver<Any?>(context, true, true) {
                override fun onError(e: ApiException) {
                    view?.onSubmitError(e.code, e.errorMessage)
                }

                override fun onSuccess(data: Any?) {
                    view?.onSubmitSuccess()
                }
            }
        )
    }

    fun submitAndRefresh(body: java.util.HashMap<String, Any?>?) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .submitAndRefresh(body),
            object : BaseObserver<Any?>(context, true, true) {
                override fun onError(e: ApiException) {
                    view?.onSubmitError(e.code, e.errorMessage)
                }

                override fun onSuccess(data: Any?) {
                    view?.onSubmitSuccess()
                }
            }
        )
    }

    /**
     * fieldValue and content are the caller's own values, captured by the observer and echoed back
     * on success; they are not read from the response. The third observer flag is false here,
     * while updateContent uses true.
     */
    fun submitContentCallback(body: HashMap<String?, Any?>?, fieldValue: Int, content: String) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .submitContent(body),
            object : BaseObserver<Any?>(context, true, false) {
                override fun onError(e: ApiException) {
                    view?.onContentSubmitError(e.code, e.errorMessage)
                }

                override fun onSuccess(data: Any?) {
                    view?.onContentSubmitted(fieldValue, content)
                }
            })
    }

    /**
     * Echoes fieldValue and content in the same way as submitContentCallback, but errors are
     * dropped. submitWithSuccessCallback posts to this same updateContent endpoint.
     */
    fun updateContent(body: HashMap<String?, Any?>?, fieldValue: Int, content: String) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .updateContent(body),
            object : BaseObserver<Any?>(context, true, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: Any?) {
                    view?.onContentUpdated(fieldValue, content)
                }
            })
    }

    /**
     * Success does nothing. Only a failure reaches the view, through onSubmitError.
     */
    fun submitWithErrorToast(body: HashMap<String?, Any?>?) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .submitWithErrorToast(body), object : BaseObserver<Any?>(context, true, true) {
                override fun onError(e: ApiException) {
                    view?.onSubmitError(e.code, e.errorMessage)
                }

                override fun onSuccess(data: Any?) {}
            }
        )
    }

    /**
     * The observer's type argument is non-null Any, so onSuccess declares a non-null data
     * parameter, unlike the Any? observers around it.
     */
    fun submitWithDataCallback(body: HashMap<String?, Any?>?) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .submitWithData(body),
            object : BaseObserver<Any>(context, true, false) {
                override fun onError(e: ApiException) {
                    view?.onDataSubmitError(e.code, e.errorMessage)
                }

                override fun onSuccess(data: Any) {
                    view?.onDataSubmitSuccess(data)
                }
            })
    }

    /**
     * Success hands the raw response data to onSubmitResult. An error goes to onSubmitResultError
     * with code and message.
     */
    fun submitWithResult(body: HashMap<String?, Any?>?) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .submitWithResult(body),
            object : BaseObserver<Any?>(context, true, false) {
                override fun onError(e: ApiException) {
                    view?.onSubmitResultError(e.code, e.errorMessage)
                }

                override fun onSuccess(data: Any?) {
                    view?.onSubmitResult(data)
                }
            })
    }

    /**
     * lawyerId is captured and returned through onIdSubmitSuccess; the response body is not used.
     */
    fun submitWithIdCallback(paraData: HashMap<String, Any?>?, lawyerId: Int) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .submitWithId(paraData),
            object : BaseObserver<Any?>(context, true, true) {
                override fun onError(e: ApiException) {
                    view?.onIdSubmitError(e.code, e.errorMessage)
                }

                override fun onSuccess(data: Any?) {
                    view?.onIdSubmitSuccess(lawyerId)
                }
            })
    }

    /**
     * SubmitActionCallback receives only the context, not this presenter, so this call has no
     * direct route to the view.
     */
    fun submitAction(body: HashMap<String, Any?>?) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .submitAction(body),
            SubmitActionCallback(context)
        )
    }

    fun submitDeleteAction(body: java.util.HashMap<String?, Any?>?) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .submitDelete(body),
            object : BaseObserver<Any?>(context, true, true) {
                override fun onError(e: ApiException) {
                    view?.onSubmitError(e.code, e.errorMessage)
                }

                override fun onSuccess(data: Any?) {
                    view?.onSubmitSuccess()
                }
            }
        )
    }

    /**
     * Posts to the submitRefresh endpoint like submitRefresh, but reports success through
     * onFlagSubmitted with the captured flag.
     */
    fun submitWithFlag(body: java.util.HashMap<String?, Any?>?, flag: Int) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java).submitRefresh(body),
            object : BaseObserver<Any?>(context, true, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: Any?) {
                    view?.onFlagSubmitted(flag)
                }
            })
    }

    fun submitRefreshRequest(body: HashMap<String?, Any?>?) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .submitRefreshRequest(body),
            object : BaseObserver<Any?>(context, true, true) {
                override fun onError(e: ApiException) {
                    view?.onSubmitError(e.code, e.errorMessage)
                }

                override fun onSuccess(data: Any?) {
                    view?.onSubmitSuccess()
                }
            })
    }

    fun submitCancelRequest(body: HashMap<String?, Any?>?) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java).submitCancel(body),
            object : BaseObserver<Any?>(context, true, true) {
                override fun onError(e: ApiException) {
                    view?.onSubmitError(e.code, e.errorMessage)
                }

                override fun onSuccess(data: Any?) {
                    view?.onSubmitSuccess()
                }
            })
    }

    /**
     * Posts to sendMessage. Success calls onActionSuccess, and errors are dropped.
     */
    fun submitSendMsgRequest(body: HashMap<String?, Any?>?) {
        ApiRequester.getInstance().executeAndTrack(this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java).sendMessage(body),
            object : BaseObserver<Any?>(context, true, true) {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: Any?) {
                    view?.onActionSuccess()
                }
            })
    }

    /**
     * Success passes the response data to onDetailSuccess. An error goes to onDetailError with
     * code and message.
     */
    fun submitDetailRequest(body: HashMap<String?, Any>?) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .submitDetail(body),
            object : BaseObserver<Any?>(context, true, true) {
                override fun onError(e: ApiException) {
                    view?.onDetailError(e.code, e.errorMessage)
                }

                override fun onSuccess(data: Any?) {
                    view?.onDetailSuccess(data)
                }
            })
    }

    /**
     * Posts to updateContent and leaves success handling to the caller's lambda through
     * SuccessCallback.
     */
    fun submitWithSuccessCallback(body: HashMap<String?, Any?>?, onSuccess: () -> Unit) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance()
                .create(LawyerApi::class.java).updateContent(body), SuccessCallback(onSuccess, context)
        )
    }

    /**
     * Uses the common error path, but success passes the response data to onBindSuccess instead of
     * calling onSubmitSuccess.
     */
    fun submitBindRequest(body: java.util.HashMap<String, Any?>?) {
        ApiRequester.getInstance().executeAndTrack(
            this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .submitBind(body),
            object : BaseObserver<Any?>(context, true, true) {
                override fun onError(e: ApiException) {
                    view?.onSubmitError(e.code, e.errorMessage)
                }

                override fun onSuccess(data: Any?) {
                    view?.onBindSuccess(data)
                }
            })
    }

    /**
     * Private and reached only from callPhone's grant branch. CALL_PHONE, which ACTION_CALL needs
     * in order to place a call without opening the dialer, has therefore been granted before
     * tv_call can start one.
     */
    private fun showPhoneDialog(activity: BaseActivity, mobile: String) {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_call_phone)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_call_phone, mobile)

                    holder.setOnClickListener(R.id.tv_call) {
                        val intent = Intent(Intent.ACTION_CALL)
                        // The number is placed into a tel: URI exactly as given, with no
                        // formatting or checks.
                        val data = Uri.parse("tel:$mobile")
                        intent.data = data
                        ContextCompat.startActivity(activity, intent, null)
                        dialog.dismiss()
                    }

                    holder.setOnClickListener(R.id.tv_cancel) { dialog.dismiss() }

                }
            })
            .setDimAmount(0.3f)
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(true)
            .setAnimStyle(R.style.AllDialogAnimBottomUptoDown)
            .show(activity.supportFragmentManager)
    }

    /**
     * Requests CALL_PHONE with a rationale, and only a grant opens the confirmation dialog. Both
     * denial paths send the view the same message built from the activity's strings, in the same
     * way as requestCameraPermission.
     */
    fun callPhone(activity: BaseActivity, mobile: String) {
        PermissionRequest.create()
            .permissions(
                Manifest.permission.CALL_PHONE
            )
            .showRationale(true)
            .rationale(
                PermissionRationale(
                    activity.getString(R.string.permission_call_phone_message), activity.getString(R.string.permission_call_phone)
                )
            )
            .listener(object : PermissionListener() {
                override fun onGranted(requestCode: Int) {
                    showPhoneDialog(activity, mobile)
                }

                override fun onDenied(requestCode: Int, deniedPermissions: List<String>) {
                    view?.onPermissionDenied(
                        activity.getString(R.string.permission_call_phone),
                        activity.getString(R.string.permission_setting_message) + activity.getString(R.string.permission_call_phone)
                    )
                }

                override fun onDeniedForever(foreverDeniedPermissions: List<String>) {
                    view?.onPermissionDenied(
                        activity.getString(R.string.permission_call_phone),
                        activity.getString(R.string.permission_setting_message) + activity.getString(R.string.permission_call_phone)
                    )
                }
            })
            .request()
    }

    /**
     * This overload reads the preselection from text. On confirm, it writes the chosen value back
     * into text and passes the bean's key, not its value, to onResult2.
     */
    fun showLoopViewOptionPicker(
        activity: BaseActivity, title: String, text: TextView, data: List<KeyValueBean>,
        listener: StringResultListener?
    ) {
        val optionData: List<String> = toValueList(data)
        // An empty field maps to an empty string, which indexOfValue matches only if one of the
        // options is itself empty. Otherwise position 0 is preselected.
        val selectValue =
            if (TextHelper.isEmpty(text.text.toString())) "" else text.text.toString()
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_single_choice)
            .setConvertListener(object : ViewConvertListener() {

                private var mCurrentPosition = indexOfValue(optionData, selectValue)
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val titleTv = holder.convertView.findViewById<TextView>(R.id.tvTitle)
                    val loopView: LoopView = holder.convertView.findViewById(R.id.loop_view)
                    titleTv.text = title
                    loopView.setNotLoop()
                    loopView.setTextSize(16f)
                    loopView.setItemsVisibleCount(9)
                    loopView.setLineSpacingMultiplier(1f)
                    loopView.setOuterTextColor(
                        ContextCompat.getColor(context, R.color.text_color_gray)
                    )
                    loopView.setCenterTextColor(
                        ContextCompat.getColor(context, R.color.dominant_color)
                    )
                    loopView.setItems(optionData)
                    loopView.setInitPosition(indexOfValue(optionData, selectValue))
                    loopView.setCurrentPosition(indexOfValue(optionData, selectValue))
                    loopView.setListener { index -> mCurrentPosition = index }
                    holder.setOnClickListener(R.id.tv_cancel) { dialog.dismiss() }
                    holder.setOnClickListener(R.id.tv_confirm) {
                        // The index check covers an empty data list, where the starting position 0
                        // has no bean; in that case the dialog just closes and neither text nor
                        // listener is touched.
                        if (mCurrentPosition in data.indices) {
                            text.text = optionData[mCurrentPosition]
                            listener?.onResult2(data[mCurrentPosition].key)
                        }
                        dialog.dismiss()
                    }
                }
            })
            .setDimAmount(0.3f)
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(true)
            .setAnimStyle(R.style.AllDialogAnimBottomUptoDown)
            .show(activity.supportFragmentManager)
    }

    /**
     * Opens the multiple-choice bottom sheet through MultipleChoosePickerListener, which receives
     * the title, the items, the working list of selected matter ids, the listener, and this
     * presenter.
     */
    fun showMultipleChoosePicker(
        activity: BaseActivity,
        title: String,
        matterIdList: List<Int>?,
        agentLevelName: String,
        data: List<KeyValueBean>,
        listener: MultiChoiceListener?
    ) {
        var agentData: List<String> = ArrayList()
        if (TextHelper.isNotEmpty(agentLevelName)) agentData = TextHelper.splitToList(agentLevelName, "、") as List<String>
        // materSelect is a new list, so any change the dialog makes to it leaves matterIdList
        // untouched. A null matterIdList starts the selection empty.
        val materSelect = ArrayList<Int>()
        matterIdList?.let { materSelect.addAll(it) }
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_multiple_choice)
            .setConvertListener(
                MultipleChoosePickerListener(
                    title = title,
                    presenter = this,
                    items = data,
                    selected = materSelect,
                    listener = listener,
                )
            )
            .setDimAmount(0.3f)
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(true)
            .setAnimStyle(R.style.AllDialogAnimBottomUptoDown)
            .show(activity.supportFragmentManager)
    }

    /**
     * One-string callback. In the pickers here, it receives either a yyyy-MM-dd date or a bean
     * key.
     */
    interface StringResultListener {
        fun onResult2(result: String?)
    }

    /**
     * Linear search that returns the first index whose entry equals selectedValue, so with
     * duplicates the first match wins. A miss, or an empty list, returns 0. For example, looking
     * up B in [A, B, B] gives 1, and looking up C gives 0.
     */
    private fun indexOfValue(list: List<String?>, selectedValue: String): Int {
        var result = 0
        val size: Int = list.size
        for (i in 0 until size) {
            if (selectedValue == list[i]) {
                return i
            }
        }
        return result
    }

    /**
     * Keeps the beans' order, so index i of the result is bean i's value. The pickers rely on this
     * to map a wheel index back to its bean.
     */
    private fun toValueList(list: List<KeyValueBean>): List<String> {
        val result: MutableList<String> = ArrayList()
        for (bean in list) {
            result.add(bean.value)
        }
        return result
    }

    /**
     * Receives the chosen agent level codes and matter ids from the multiple-choice dialog.
     */
    interface MultiChoiceListener {
        fun onChosen(agentLevelCodeList: List<String?>, matterSelectIdList: List<Int?>)
    }

    /**
     * Each builder below returns a new HashMap on every call, ready to pass to the load and submit
     * methods. pageNum and pageSize are stored as given, with no range checks.
     */
    fun buildPageParams(pageNum: Int, pageSize: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        return params
    }

    fun buildIdParams(id: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = id
        return params
    }

    /**
     * action is sent under the type key. An empty reason leaves the reason key out instead of
     * sending an empty string.
     */
    fun buildReasonByIdParams(id: Int, action: Int, reason: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["type"] = action
        if (TextHelper.isNotEmpty(reason)) params["reason"] = reason
        return params
    }

    /**
     * Unlike buildReasonByIdParams, this always sends reason, even when it is empty.
     */
    fun buildReasonParams(id: Int, reason: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["reason"] = reason
        return params
    }

    /**
     * Returns an empty map when lawyerHandleTime is empty.
     */
    fun buildLawyerHandleTimeParams(lawyerHandleTime: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        if (TextHelper.isNotEmpty(lawyerHandleTime)) params["lawyerHandleTime"] = lawyerHandleTime
        return params
    }

    /**
     * name and idCard are each optional, so either one, both, or neither may be present.
     */
    fun buildNameIdCardParams(name: String, idCard: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        if (TextHelper.isNotEmpty(name)) params["name"] = name
        if (TextHelper.isNotEmpty(idCard)) params["idCard"] = idCard
        return params
    }

    /**
     * Same as getFileUrlsParams: both put the list under fileUrls unchanged, including any null
     * entries.
     */
    fun buildFileUrlsParams(fileUrls: List<String?>): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["fileUrls"] = fileUrls
        return params
    }

    fun getFileUrlsParams(fileUrls: List<String?>): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["fileUrls"] = fileUrls
        return params
    }

    fun buildCaseInfoParams(id: Int, source: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["source"] = source
        return params
    }

    /**
     * id is sent under agentLevelPhaseChildId.
     */
    fun buildAgentFileParams(id: Int, fileList: List<String?>): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["agentLevelPhaseChildId"] = id
        params["fileList"] = fileList
        return params
    }

    /**
     * assistType is always sent, while assistNotes is added only when non-empty.
     */
    fun buildAssistParams(id: Int, assistType: String, assistNotes: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["assistType"] = assistType
        if (TextHelper.isNotEmpty(assistNotes)) params["assistNotes"] = assistNotes
        return params
    }

    fun buildFillParams(id: Int, fillContent: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["fillContent"] = fillContent
        return params
    }

    fun buildFileNameParams(id: Int, fileName: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["fileName"] = fileName
        return params
    }

    /**
     * All four values are always present. The time strings are sent in whatever format the caller
     * supplies.
     */
    fun buildPageTimeParams(
        pageNum: Int, pageSize: Int, startTime: String, endTime: String
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        params["startTime"] = startTime
        params["endTime"] = endTime
        return params
    }

    /**
     * id is sent as matterId and processNodeModel as source, alongside the paging values.
     */
    fun buildMatterProcessParams(pageNum: Int, pageSize: Int, id: Int, processNodeModel: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        params["matterId"] = id
        params["source"] = processNodeModel
        return params
    }

    fun buildSourceParams(id: Int, model: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["source"] = model
        return params
    }

    /**
     * parentDictType is sent under the level key.
     */
    fun buildDictParams(parentDictType: Int, dictType: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["level"] = parentDictType
        params["dictType"] = dictType
        return params
    }

    /**
     * An id of 0 produces an empty map, so no parentId is sent. Any other value, negatives
     * included, is sent.
     */
    fun buildParentIdParams(id: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        if (id != 0) params["parentId"] = id
        return params
    }

    fun buildPhaseParams(phaseId: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["phaseId"] = phaseId
        return params
    }

    /**
     * id is sent as lawCaseId together with the paging values.
     */
    fun buildLawCasePageParams(id: Int, pageNum: Int, pageSize: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["lawCaseId"] = id
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        return params
    }

    /**
     * userId is sent under id and role under userRole.
     */
    fun buildUserRoleParams(userId: Int, role: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = userId
        params["userRole"] = role
        return params
    }

    /**
     * applyReason is added only when non-empty; id is always sent.
     */
    fun buildApplyParams(id: Int, applyReason: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = id
        if (TextHelper.isNotEmpty(applyReason)) params["applyReason"] = applyReason
        return params
    }

    /**
     * userId is sent under the childId key.
     */
    fun buildCloseCaseParams(userId: Int, closeCaseType: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["childId"] = userId
        params["closeCaseType"] = closeCaseType
        return params
    }

    fun buildMessageTypeParams(messageType: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["messageType"] = messageType
        return params
    }

    /**
     * agentLevelCodeList is typed Any and stored as given, so the request layer decides how it is
     * serialised.
     */
    fun buildAgentLevelCodeParams(caseMatterId: Int, agentLevelCodeList: Any): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["matterId"] = caseMatterId
        params["agentLevelCodeList"] = agentLevelCodeList
        return params
    }

    /**
     * approveResult is sent as approveType. reviewRejectReason and signatureImage are each added
     * only when non-empty, so an approval can leave out the reject reason.
     */
    fun buildReviewParams(
        lawCaseMatterId: Int,
        lawCaseId: Int,
        approveResult: Int,
        reviewResult: Int,
        reviewRejectReason: String,
        signatureImage: String
    ): java.util.HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = lawCaseMatterId
        params["lawCaseId"] = lawCaseId
        params["approveType"] = approveResult
        params["reviewResult"] = reviewResult
        if (TextHelper.isNotEmpty(reviewRejectReason)) params["reviewRejectReason"] = reviewRejectReason
        if (TextHelper.isNotEmpty(signatureImage)) params["signatureImage"] = signatureImage
        return params
    }

    /**
     * paymentMode is sent under dataType, and consignorName is added only when non-empty.
     */
    fun buildConsignorPageParams(
        pageNumber: Int, pageSize: Int, paymentMode: Int, consignorName: String
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNumber
        params["pageSize"] = pageSize
        params["dataType"] = paymentMode
        if (TextHelper.isNotEmpty(consignorName)) params["consignorName"] = consignorName
        return params
    }

    fun buildConsignorParams(pageNum: Int, pageSize: Int, consignorName: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        if (TextHelper.isNotEmpty(consignorName)) params["consignorName"] = consignorName
        return params
    }

    /**
     * Only id is always sent; every other field is added only when non-empty. Several fields are
     * renamed: the two type fields become firstCategory and secondCategory, matterTypeCode becomes
     * entrustedMatters, caseRegisterTime becomes acceptDate, representationPermission becomes
     * agencyPermission, charitableStatus becomes isCharitable, and intermediaryFeeInvolved becomes
     * isExternalInvolvement.
     */
    fun buildLawCaseParams(
        id: Int,
        consignorName: String?,
        consignorIdCard: String?,
        consignorMobile: String?,
        litigant: String?,
        litigantMobile: String?,
        legalCaseFirstType: String?,
        legalCaseSecondType: String?,
        matterTypeCode: String?,
        caseRegisterTime: String?,
        riskLevel: String?,
        caseRemarks: String?,
        caseOrigin: String?,
        representationPermission: String?,
        charitableStatus: String?,
        intermediaryFeeInvolved: String?,
        isLegalAid: String?,
        agentLevelList: List<String?>,
        representedParty: String?,
        caseLawyerTeam: String?,
        lawyerAssistant: String?,
        lawyerSupportTeam: String?
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = id
        // The ?: "" gives the non-null Any value that the map's type needs. When the check passes
        // with a non-null field, the field itself is stored.
        if (TextHelper.isNotEmpty(consignorName)) params["consignorName"] = consignorName ?: ""
        if (TextHelper.isNotEmpty(consignorIdCard)) params["consignorIdCard"] = consignorIdCard ?: ""
        if (TextHelper.isNotEmpty(consignorMobile)) params["consignorMobile"] = consignorMobile ?: ""
        if (TextHelper.isNotEmpty(litigant)) params["litigant"] = litigant ?: ""
        if (TextHelper.isNotEmpty(litigantMobile)) params["litigantMobile"] = litigantMobile ?: ""
        if (TextHelper.isNotEmpty(legalCaseFirstType)) params["firstCategory"] = legalCaseFirstType ?: ""
        if (TextHelper.isNotEmpty(legalCaseSecondType)) params["secondCategory"] = legalCaseSecondType ?: ""
        if (TextHelper.isNotEmpty(matterTypeCode)) params["entrustedMatters"] = matterTypeCode ?: ""
        // A date-only value gets a midnight time appended, so a yyyy-MM-dd string becomes the same
        // string followed by 00:00:00.
        if (TextHelper.isNotEmpty(caseRegisterTime)) params["acceptDate"] = "$caseRegisterTime 00:00:00"
        if (TextHelper.isNotEmpty(riskLevel)) params["riskLevel"] = riskLevel ?: ""
        if (TextHelper.isNotEmpty(caseRemarks)) params["caseRemarks"] = caseRemarks ?: ""
        if (TextHelper.isNotEmpty(caseOrigin)) params["caseOrigin"] = caseOrigin ?: ""
        if (TextHelper.isNotEmpty(representationPermission)) params["agencyPermission"] = representationPermission ?: ""
        if (TextHelper.isNotEmpty(charitableStatus)) params["isCharitable"] = charitableStatus ?: ""
        if (TextHelper.isNotEmpty(intermediaryFeeInvolved)) params["isExternalInvolvement"] = intermediaryFeeInvolved ?: ""
        if (TextHelper.isNotEmpty(isLegalAid)) params["isLegalAid"] = isLegalAid ?: ""
        // agentLevelList is non-null, so only its emptiness is checked, and the list object itself
        // goes into the map.
        if (agentLevelList.isNotEmpty()) params["agentLevelList"] = agentLevelList
        if (TextHelper.isNotEmpty(representedParty)) params["representedParty"] = representedParty ?: ""
        if (TextHelper.isNotEmpty(caseLawyerTeam)) params["caseLawyerTeam"] = caseLawyerTeam ?: ""
        if (TextHelper.isNotEmpty(lawyerAssistant)) params["lawyerAssistant"] = lawyerAssistant ?: ""
        if (TextHelper.isNotEmpty(lawyerSupportTeam)) params["lawyerSupportTeam"] = lawyerSupportTeam ?: ""
        return params
    }

    /**
     * setDateText uses no presenter state. The picker's confirm lambda in showDatePicker calls it.
     */
    companion object {
        private fun setDateText(
            text: TextView,
            listener: StringResultListener?,
            date: java.util.Date,
            v: View
        ) {
            // Writes the picked date to text and, when a listener is set, sends it the same
            // yyyy-MM-dd string. v is not used.
            text.text = DateUtils2.formatDate(date, "yyyy-MM-dd")
            if (listener != null) {
                val time = DateUtils2.formatDate(date, "yyyy-MM-dd")
                listener.onResult2(time)
            }
        }
    }
}
