/*
 * Connects a home screen's view to the lawyer backend and to phone calling. Each load method
 * creates a LawyerApi call through RetrofitClient and runs it with ApiRequester.executeAndTrack,
 * passing this presenter. A BaseObserver then hands the result or failure to the matching HomeView
 * method. The build methods only assemble HashMap request parameters, so a caller builds a map
 * first and then passes it to the load method that takes one. The call flow goes from a CALL_PHONE
 * permission request to a bottom confirmation dialog, and then to an ACTION_CALL intent.
 */
package com.cyvevo.lawyer.presenters

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import app.lawyer.api.LawyerApi
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.DirectorsBean
import com.cyvevo.lawyer.bean.DocumentListBean
import com.cyvevo.lawyer.bean.FilterOptionBean
import com.cyvevo.lawyer.bean.HonorListBean
import com.cyvevo.lawyer.bean.LawRegulationBean
import com.cyvevo.lawyer.bean.LawyerTeamBean
import com.cyvevo.lawyer.bean.RecommendBean
import com.cyvevo.lawyer.bean.VerifyMatterBean
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import app.error.ApiException
import java.util.HashMap
import mvp.BasePresenter
import network.BaseObserver
import app.request.ApiRequester
import app.request.RetrofitClient
import permission.PermissionListener
import permission.PermissionRequest
import permission.PermissionRationale
import util.TextHelper
import views.HomeView

/**
 * The view may be null; each callback below casts it to HomeView? and uses a safe call, so a
 * result that arrives while the view is null is dropped without error.
 */
class HomePresenter(context: Context, view: HomeView?) : BasePresenter<HomeView?>(context, view) {
    /**
     * showLoading is passed to BaseObserver as its second argument; the third argument is true in
     * every request of this presenter.
     */
    fun loadDirectors(showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java).getDirectors(), object : BaseObserver<List<DirectorsBean>>(context, showLoading, true) {
            // Failures reach the view only as a signal with no detail; the ApiException is not
            // forwarded here.
            override fun onError(e: ApiException) {
                (this@HomePresenter.view as HomeView?)?.loadDirectorsFailed()
            }


            override fun onSuccess(list: List<DirectorsBean>) {
                (this@HomePresenter.view as HomeView?)?.showDirectors(list)
            }
        })
    }

    /**
     * The map is sent unchanged, so its keys must match what getDocumentList expects, as built by
     * buildDocumentParams.
     */
    fun loadDocumentList(map: HashMap<String, Any>, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java).getDocumentList(map), object : BaseObserver<DocumentListBean>(context, showLoading, true) {
            override fun onError(e: ApiException) {
                (this@HomePresenter.view as HomeView?)?.loadDocumentListFailed()
            }


            // loadDocumentSearch reports to these same two view methods, so the view cannot tell
            // which of the two requests produced a given DocumentListBean.
            override fun onSuccess(bean: DocumentListBean) {
                (this@HomePresenter.view as HomeView?)?.showDocumentList(bean)
            }
        })
    }

    /**
     * Every key is always present, even for zero or empty arguments; for example (1, 20, "m", 0,
     * "") still gives five entries, with categoryId 0 and materialType "".
     */
    fun buildDocumentParams(pageNum: Int, pageSize: Int, module: String, categoryId: Int, materialType: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        map["module"] = module
        map["categoryId"] = categoryId
        map["materialType"] = materialType
        return map
    }

    /**
     * Optional filters are left out of the map instead of being sent empty. For example,
     * categoryId "", years "全部", provinceId 0, cityId 5 and empty documentLevel and materialType
     * give only pageNum, pageSize, module and cityId. categoryId is a String here but an Int in
     * buildDocumentParams.
     */
    fun buildSearchParams(pageNum: Int, pageSize: Int, module: String, categoryId: String, years: String, provinceId: Int, cityId: Int,
                          documentLevel: String, materialType: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        map["module"] = module
        if (TextHelper.isNotEmpty(categoryId)) {
            map["categoryId"] = categoryId
        }
        // "全部" means no year filter
        if (TextHelper.isNotEmpty(years) && "全部" != years) {
            map["years"] = years
        }
        // Zero or a negative id counts as unset, so no province key is sent.
        if (provinceId > 0) {
            map["provinceId"] = provinceId
        }
        if (cityId > 0) {
            map["cityId"] = cityId
        }
        if (TextHelper.isNotEmpty(documentLevel)) {
            map["documentLevel"] = documentLevel
        }
        if (TextHelper.isNotEmpty(materialType)) {
            map["materialType"] = materialType
        }
        return map
    }

    /**
     * Uses the searchDocuments endpoint, whose map normally comes from buildSearchParams; apart
     * from that it matches loadDocumentList.
     */
    fun loadDocumentSearch(map: HashMap<String, Any>, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java).searchDocuments(map), object : BaseObserver<DocumentListBean>(context, showLoading, true) {
            override fun onError(e: ApiException) {
                (this@HomePresenter.view as HomeView?)?.loadDocumentListFailed()
            }


            override fun onSuccess(bean: DocumentListBean) {
                (this@HomePresenter.view as HomeView?)?.showDocumentList(bean)
            }
        })
    }

    /**
     * All three keys are always set, with no check on the values.
     */
    fun buildCategoryParams(pageNum: Int, pageSize: Int, firstCategoryId: Int): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        map["firstCategoryId"] = firstCategoryId
        return map
    }

    /**
     * Loading is fixed to true, unlike the other load methods, which take showLoading from the
     * caller.
     */
    fun loadFilterOptions() {
        ApiRequester.getInstance().executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java).getFilterOptions(), object : BaseObserver<FilterOptionBean>(context, true, true) {
            override fun onError(e: ApiException) {
                (this@HomePresenter.view as HomeView?)?.loadFilterOptionsFailed()
            }

            override fun onSuccess(bean: FilterOptionBean) {
                (this@HomePresenter.view as HomeView?)?.showFilterOptions(bean)
            }
        })
    }

    /**
     * Expects a map such as the one from buildHonorParams.
     */
    fun loadHonorList(map: HashMap<String, Any>, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java).getHonorList(map), object : BaseObserver<HonorListBean>(context, showLoading, true) {
            public override fun onError(e: ApiException) {
                (this@HomePresenter.view as HomeView?)?.loadHonorListFailed()
            }

            override fun onSuccess(bean: HonorListBean) {
                (this@HomePresenter.view as HomeView?)?.showHonorList(bean)
            }
        })
    }

    /**
     * module is an Int here, while the document builders take it as a String.
     */
    fun buildHonorParams(pageNum: Int, pageSize: Int, module: Int): HashMap<String, Any> {
        // The initial capacity of 4 only sizes the table for these three entries; it does not
        // limit the map.
        val map = HashMap<String, Any>(4)
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        map["module"] = module
        return map
    }

    fun loadLawRegulations(map: HashMap<String, Any>, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java).getLawRegulations(map), object : BaseObserver<LawRegulationBean>(context, showLoading, true) {
            public override fun onError(e: ApiException) {
                (this@HomePresenter.view as HomeView?)?.loadLawRegulationsFailed()
            }

            override fun onSuccess(bean: LawRegulationBean) {
                (this@HomePresenter.view as HomeView?)?.showLawRegulations(bean)
            }
        })
    }

    /**
     * Takes no parameters; the result arrives as a list and goes straight to showLawyerTeam.
     */
    fun loadLawyerTeam(showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java).getLawyerTeam(), object : BaseObserver<List<LawyerTeamBean>>(context, showLoading, true) {
            public override fun onError(e: ApiException) {
                (this@HomePresenter.view as HomeView?)?.loadLawyerTeamFailed()
            }

            override fun onSuccess(list: List<LawyerTeamBean>) {
                (this@HomePresenter.view as HomeView?)?.showLawyerTeam(list)
            }
        })
    }

    fun loadRecommend(showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java).getRecommend(), object : BaseObserver<RecommendBean>(context, showLoading, true) {
            // This is the only failure callback here that passes the error message on to the view.
            override fun onError(e: ApiException) {
                (this@HomePresenter.view as HomeView?)?.loadRecommendFailed(e.errorMessage)
            }

            override fun onSuccess(bean: RecommendBean) {
                (this@HomePresenter.view as HomeView?)?.showRecommend(bean)
            }
        })
    }

    /**
     * Contains only the two paging keys, for endpoints that need no other filter.
     */
    fun buildPageParams(pageNum: Int, pageSize: Int): HashMap<String, Any> {
        val map = HashMap<String, Any>(4)
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        return map
    }

    /**
     * The call dialog is shown only from onGranted, so the ACTION_CALL intent that the dialog
     * sends is reached only after CALL_PHONE has been granted. A rationale built from the two
     * string resources is requested before asking.
     */
    fun requestCallPermission(activity: BaseActivity, mobile: String) {
        PermissionRequest.create().permissions(Manifest.permission.CALL_PHONE).showRationale(true)
                .rationale(PermissionRationale(activity.getString(R.string.permission_tips_title),
                        activity.getString(R.string.permission_tips_message)))
                .listener(object : PermissionListener() {
                    override fun onGranted(requestCode: Int) {
                        super.onGranted(requestCode)
                        showPhoneDialog(activity, mobile)
                    }

                    // On denial no dialog appears; the user only sees a toast and can trigger the
                    // request again.
                    override fun onDenied(requestCode: Int, permissions: List<String>) {
                        super.onDenied(requestCode, permissions)
                        activity.showToast("请授予权限，才能拨打电话")
                    }
                }).request()
    }

    /**
     * Builds the confirmation dialog from dialog_tip_call_phone, with a dim amount of 0.3,
     * Gravity.BOTTOM and default_dialog_style, and shows it on the activity's support fragment
     * manager.
     */
    private fun showPhoneDialog(activity: BaseActivity, mobile: String) {
        NiceDialog.init()
                .M4(R.layout.dialog_tip_call_phone)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                        // The title view shows the raw number, so the user sees exactly what will
                        // be dialled.
                        holder?.setText(R.id.tip_phone_title_textView, mobile)
                        holder?.setOnClickListener(R.id.confirm_textView) { view ->
                            run {
                                val intent = Intent()
                                // The number goes into a tel: URI; for example, mobile "123" gives
                                // "tel:123".
                                val data = Uri.parse("tel:$mobile")
                                // ACTION_CALL starts the call instead of opening the dialer, which
                                // is why the CALL_PHONE permission is requested first.
                                intent.action = Intent.ACTION_CALL
                                intent.data = data
                                activity.startActivity(intent)
                                // The dialog is dismissed only after the call activity has been
                                // started.
                                dialog?.dismiss()
                            }
                        }
                        // Cancel just closes the dialog; no intent is sent.
                        holder?.setOnClickListener(R.id.cancel_textView) { dialog?.dismiss() }
                    }
                }).setDimAmount(0.3f)
                .F4(Gravity.BOTTOM)
                .H4(true)
                .D4(R.style.default_dialog_style)
                .show(activity.supportFragmentManager)
    }

    /**
     * The map is sent unchanged and loading is always shown; only a successful result reaches the
     * view.
     */
    fun loadVerifyMatter(map: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java).verifyMatter(map), object : BaseObserver<VerifyMatterBean>(context, true, true) {
            // Errors of this request are not passed on to the view.
            public override fun onError(e: ApiException) {
            }

            override fun onSuccess(bean: VerifyMatterBean) {
                (this@HomePresenter.view as HomeView?)?.showVerifyMatter(bean)
            }
        })
    }
}
