/*
 * Lets a lawyer edit an existing case. init reads the case id from the launching intent and wires
 * the click and text listeners. initPresenter then asks LawyerCasePresenter to load that case, and
 * showLawyerMatterInfo copies the result into the activity's string fields and onto the screen.
 * Category picks arrive separately as sticky EventBus events that overwrite the two category ids.
 * An ID-card photo chosen through pickImageFromGallery goes to the presenter, and showCaseFile
 * writes the recognized name and number back to the views.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.Manifest
import android.text.Editable
import android.text.TextWatcher

import androidx.viewbinding.ViewBinding

import app.lawyer.view.LawCaseView
import permission.PermissionListener
import permission.PermissionRationale
import permission.PermissionRequest
import app.session.ImageLoaderEngine
import util.ToastUtil

import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CategoryList
import com.cyvevo.lawyer.bean.FileData
import com.cyvevo.lawyer.bean.LawyerMatterInfoBean
import com.cyvevo.lawyer.databinding.ActivityLawCaseEditDetailsBinding
import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import com.jalvonor.common_lib.App
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CaseEditDetailsActivity : BaseMvpActivity<LawyerCasePresenter>(), LawCaseView {

    lateinit var binding: ActivityLawCaseEditDetailsBinding
    /**
     * Case id taken from the "id" extra in init. It stays 0 when the extra is absent, and
     * initPresenter sends it to the presenter unchanged.
     */
    var id = 0

    /**
     * Must run only after createViewBinding has set binding, because every line here reads that
     * lateinit property. init calls it last, after id is read.
     */
    private fun bindListeners() {
        val reloadClickListener = ReloadClickListener(binding.btnReload, 1000, this)
        binding.btnReload.setOnClickListener(reloadClickListener)

        val categoryClickListener = CategoryClickListener(binding.llCategory, 1000, this)
        binding.llCategory.setOnClickListener(categoryClickListener)

        val acceptDateClickListener = AcceptDateClickListener(binding.llAcceptDate, 1000, this)
        binding.llAcceptDate.setOnClickListener(acceptDateClickListener)

        val riskLevelClickListener = RiskLevelClickListener(binding.llRiskLevel, 1000, this)
        binding.llRiskLevel.setOnClickListener(riskLevelClickListener)

        val caseOriginClickListener = CaseOriginClickListener(binding.llCaseOrigin, 1000, this)
        binding.llCaseOrigin.setOnClickListener(caseOriginClickListener)

        val agencyPermissionClickListener = AgencyPermissionClickListener(binding.llAgencyPermission, 1000, this)
        binding.llAgencyPermission.setOnClickListener(agencyPermissionClickListener)

        val charitableClickListener = CharitableClickListener(binding.llCharitable, 1000, this)
        binding.llCharitable.setOnClickListener(charitableClickListener)

        val externalInvolvementClickListener = ExternalInvolvementClickListener(binding.llExternalInvolvement, 1000, this)
        binding.llExternalInvolvement.setOnClickListener(externalInvolvementClickListener)

        val legalAidClickListener = LegalAidClickListener(binding.llLegalAid, 1000, this)
        binding.llLegalAid.setOnClickListener(legalAidClickListener)

        val agentLevelClickListener = AgentLevelClickListener(binding.llAgentLevel, 1000, this)
        binding.llAgentLevel.setOnClickListener(agentLevelClickListener)

        val representedPartyClickListener = RepresentedPartyClickListener(binding.llRepresentedParty, 1000, this)
        binding.llRepresentedParty.setOnClickListener(representedPartyClickListener)

        val caseTeamClickListener = CaseTeamClickListener(binding.llCaseTeam, 1000, this)
        binding.llCaseTeam.setOnClickListener(caseTeamClickListener)

        val lawyerSupportTeamClickListener = LawyerSupportTeamClickListener(binding.llLawyerSupportTeam, 1000, this)
        binding.llLawyerSupportTeam.setOnClickListener(lawyerSupportTeamClickListener)

        binding.etEntrustedMatters.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Shows the current length against a fixed 50, so 12 characters gives "12/50". It
                // only displays the count and does not cut the text. Because setText also fires
                // this watcher, a loaded case refreshes the counter.
                binding.tvEntrustedMattersCount.text = "${binding.etEntrustedMatters.length()}/50"
            }

        })

        binding.etCaseRemarks.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Same counter pattern as above with 200 as the limit, so an empty box shows
                // "0/200".
                binding.tvCaseRemarksCount.text = "${binding.etCaseRemarks.length()}/200"
            }

        })

        val submitClickListener = SubmitClickListener(binding.btnSubmit, 1000, this)
        binding.btnSubmit.setOnClickListener(submitClickListener)
    }

    //对象
    var matterInfo: LawyerMatterInfoBean? = null

    //参与代理级别
    var agentLevelList: List<*>? = null
    /**
     * Raw copy of the loaded case, filled by showLawyerMatterInfo. The two category ids can later
     * be replaced by onCategoryEvent. Coded values such as riskLevel keep the stored code, while
     * the matching text view shows the display name.
     */
    var consignorName = ""
    var consignorIdCard = ""
    var consignorMobile = ""
    var litigant = ""
    var litigantMobile = ""
    var firstCategoryId = ""
    var secondCategoryId = ""
    var entrustedMatters = ""
    var acceptDate = ""
    var riskLevel = ""
    var caseRemarks = ""
    var caseOrigin = ""
    var agencyPermission = ""
    var charitable = ""
    var externalInvolvement = ""
    var legalAid = ""

    //受委托代理方
    var representedParty = ""

    //主办律师团队
    var caseLawyerTeam = ""

    //辅助团队
    var lawyerAssistant = ""

    //律师支持团队
    var lawyerSupportTeam = ""

    /**
     * Hides any loading dialog first, so a failed upload or request does not leave it on screen.
     * Then it toasts the message, which may be null.
     */
    override fun showCaseErrorMessage(msg: String?) {
        dismissLoadingDialog()
        showToast(msg)
    }

    override fun showErrorMessage(errorMessage: String) {
    }

    /**
     * Always true. onCategoryEvent is the subscriber in this class that depends on event delivery
     * being on.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    //显示案件详情
    override fun showLawyerMatterInfo(data: LawyerMatterInfoBean?) {
        // A null bean is ignored: no field or view changes, and no dialog is dismissed. Otherwise
        // each value goes to a field and to a view. Views for coded values take the bean's *Name
        // text, so tvRiskLevel shows riskLevelName while the riskLevel field keeps the code.
        data?.let {
            matterInfo = it
            consignorName = it.consignorName
            consignorIdCard = it.consignorIdCard
            consignorMobile = it.consignorMobile
            litigant = it.litigant
            litigantMobile = it.litigantMobile
            firstCategoryId = it.firstCategory
            secondCategoryId = it.secondCategory
            entrustedMatters = it.entrustedMatters
            acceptDate = it.acceptDate
            riskLevel = it.riskLevel
            caseRemarks = it.caseRemarks
            caseOrigin = it.caseOrigin
            agencyPermission = it.agencyPermission
            charitable = it.isCharitable
            externalInvolvement = it.isExternalInvolvement
            legalAid = it.isLegalAid
            agentLevelList = it.agentLevelList
            representedParty = it.representedParty
            caseLawyerTeam = it.caseLawyerTeam
            lawyerAssistant = it.lawyerAssistant
            lawyerSupportTeam = it.lawyerSupportTeam
            binding.tvConsignorName.text = it.consignorName
            binding.tvConsignorIdCard.text = it.consignorIdCard
            binding.tvConsignorMobile.text = it.consignorMobile
            binding.tvLitigant.text = it.litigant
            binding.tvLitigantMobile.text = it.litigantMobile
            binding.tvCategory.text = it.categoryFullName
            binding.etEntrustedMatters.setText(it.entrustedMatters)
            binding.tvAcceptDate.text = it.acceptDate
            binding.tvRiskLevel.text = it.riskLevelName
            binding.etCaseRemarks.setText(it.caseRemarks)
            binding.tvCaseOrigin.text = it.caseOriginName
            binding.tvAgencyPermission.text = it.agencyPermissionName
            binding.tvCharitable.text = it.isCharitableName
            binding.tvExternalInvolvement.text = it.isExternalInvolvementName
            binding.tvLegalAid.text = it.isLegalAidName
            binding.tvAgentLevel.text = it.agentLevelName
            binding.tvRepresentedParty.text = it.representedPartyName
            binding.tvCaseLawyerTeam.text = it.caseLawyerTeamName
            binding.tvLawyerAssistant.text = it.lawyerAssistant
            binding.tvLawyerSupportTeam.text = it.lawyerSupportTeamName
        }

    }

    override fun showCaseFile(data: FileData?) {
        // Closes the upload dialog opened in OcrImageResultListener even when data is null. In
        // that case no toast appears and the views keep their text.
        dismissLoadingDialog()
        data?.let {
            showToast("识别成功，请核对身份证号和姓名")
            binding.tvConsignorName.text = it.name
            binding.tvConsignorIdCard.text = it.idCard
        }
    }

    override fun showCaseTitle(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showCaseOperationResult(data: Any?) {
        // data is not inspected, so any result closes the activity.
        finish()
    }

    override fun initPresenter() {
        // Builds the request from id, so a missing extra sends 0. Nothing is requested if
        // presenter is null.
        presenter?.let { it.loadLawyerMatterInfo(it.buildIdParams(id), true) }
    }

    override fun createPresenter(): LawyerCasePresenter {
        return LawyerCasePresenter(context, this)
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityLawCaseEditDetailsBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setTitleText("编辑案件")
        val bundle = intent.extras
        // A null bundle and a missing "id" key both end as 0.
        id = bundle?.getInt("id") ?: 0
        bindListeners()
    }

    //选择分类回调
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCategoryEvent(objEvent: CategoryList?) {
        // Sticky main-thread delivery means a CategoryList posted before this activity registered
        // still arrives, and views can be set directly. parentId becomes the first-level id and id
        // the second-level id. For example, parentId "3" with id "17" stores those two values,
        // while tvCategory shows only the name.
        if (objEvent != null) {
            //一级分类
            firstCategoryId = objEvent.parentId
            //二级分类
            secondCategoryId = objEvent.id
            binding.tvCategory.text = objEvent.name
        }
    }


    companion object {
    }

    //选择图片回调
    class OcrImageResultListener(private val activity: CaseEditDetailsActivity) :
        OnResultCallbackListener<LocalMedia> {
        /**
         * Reads only result[0], so at least one picked item is required; the picker below is
         * limited to exactly one. The dialog shown here is closed by showCaseFile or
         * showCaseErrorMessage, the callbacks in this class that call dismissLoadingDialog.
         */
        override fun onResult(result: ArrayList<LocalMedia>) {
            //发送到服务器
            activity.showLoadingDialogWithMessage(false, "上传图片中...")

            activity.presenter?.getCaseFileFromCloudPlatform(result[0].realPath, true)
        }


        /**
         * Nothing to undo, because no dialog is shown until a result arrives.
         */
        override fun onCancel() {
        }
    }

    //选择相册
    fun pickImageFromGallery() {
        // The gallery opens only when both camera and storage permissions are granted. A rationale
        // built from the camera-permission strings may be shown first. On denial the user gets a
        // toast and nothing else happens.
        PermissionRequest.create()
            .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            .showRationale(true)
            .rationale(
                PermissionRationale(
                    context.getString(R.string.lib_title_camera_permission),
                    context.getString(R.string.lib_message_camera_permission)
                )
            )
            .listener(object : PermissionListener() {
                override fun onGranted(requestCode: Int) {
                    super.onGranted(requestCode)
                    // Opens images only, exactly one selection, four per row, with a camera tile
                    // and preview. The chosen file goes to an OcrImageResultListener bound to this
                    // activity.
                    PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setMinSelectNum(1)
                        .setImageSpanCount(4)
                        .isDisplayCamera(true)
                        .setImageEngine(ImageLoaderEngine.getInstance())
                        .setSelectionMode(2)
                        .isPreviewImage(true)
                        .setRecyclerAnimationMode(2)
                        .forResult(OcrImageResultListener(this@CaseEditDetailsActivity))
                }

                override fun onDenied(requestCode: Int, permissions: List<String>) {
                    super.onDenied(requestCode, permissions)
                    // Uses the application context from App rather than this activity for the
                    // toast.
                    ToastUtil.showToast(App.context, "请授予相机及存储权限，才能选择图片")
                }

            })
            .request()
    }


}
