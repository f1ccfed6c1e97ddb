/*
 * Builds request maps, loads university and dictionary lists, and saves education records through
 * LawyerApi, with successful results passed to EducationView. Each network method passes a
 * Retrofit call and a BaseObserver to ApiRequester.executeAndTrack, with this presenter as the
 * owner. A university load failure reaches the view through onUniversityListFailed.
 * showLoopViewOptionPicker shows a LoopView wheel of KeyValueBean values and preselects the entry
 * that matches the TextView's current text. On confirm it writes the chosen value back into that
 * TextView and reports the matching key through OptionSelectListener.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.lawyer.api.LawyerApi
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.DictBean
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.bean.UniversityBean
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.weigan.loopview.LoopView
import contract.EducationView
import app.error.ApiException
import mvp.BasePresenter
import network.BaseObserver
import app.request.ApiRequester
import app.request.RetrofitClient
import util.TextHelper

class EduExperiencedPresenter(context: Context, view: EducationView?) :
    BasePresenter<EducationView>(context, view) {


    /**
     * Null type or level become empty strings, so the map never holds null values; the list is
     * stored as given.
     */
    fun buildEducationParams(
        eduExperiencedType: String?,
        eduExperiencedLevel: String?,
        educationList: List<KeyValueBean>
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["educationType"] = eduExperiencedType ?: ""
        params["educationLevel"] = eduExperiencedLevel ?: ""
        params["educationList"] = educationList
        return params
    }

    /**
     * e.g. buildDictParams(1, "edu") gives {level=1, dictType=edu}.
     */
    fun buildDictParams(level: Int, dictType: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["level"] = level
        params["dictType"] = dictType
        return params
    }

    fun loadUniversities(params: HashMap<String, Any>?, isShowLoading: Boolean) {
        ApiRequester.getInstance()
            .executeAndTrack(this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).getUniversityList(params),
                object : BaseObserver<UniversityBean?>(context, isShowLoading, true) {
                    override fun onError(e: ApiException) {
                        view?.onUniversityListFailed()
                    }

                    override fun onSuccess(data: UniversityBean?) {
                        view?.onUniversityListLoaded(data)
                    }
                })
    }

    /**
     * Always asks for the first page of 10 results; e.g. "law" gives {searchName=law, pageNum=1,
     * pageSize=10}.
     */
    fun buildSearchParams(searchName: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["searchName"] = searchName
        params["pageNum"] = 1
        params["pageSize"] = 10
        return params
    }

    /**
     * The first BaseObserver flag is fixed to true here, while the load methods take it from the
     * caller.
     */
    fun saveEducation(map: HashMap<String, Any>) {
        ApiRequester.getInstance()
            .executeAndTrack(this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).saveEducation(map),
                object : BaseObserver<Any?>(context, true, true) {
                    override fun onError(e: ApiException) {
                    }

                    override fun onSuccess(data: Any?) {
                        view?.onEducationSaved(data)
                    }
                })
    }


    /**
     * A null DictBean is passed straight to onDictLoaded.
     */
    fun loadDicts(params: HashMap<String, Any>?, isShowLoading: Boolean) {
        ApiRequester.getInstance()
            .executeAndTrack(this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).getDictList(params),
                object : BaseObserver<DictBean?>(context, isShowLoading, true) {
                    override fun onError(e: ApiException) {
                    }

                    override fun onSuccess(data: DictBean?) {
                        view?.onDictLoaded(data)
                    }
                })
    }

    /**
     * The chosen display value goes into text, and only the key reaches optionSelectListener.
     */
    fun showLoopViewOptionPicker(
        activity: BaseActivity,
        title: String,
        text: TextView,
        data: List<KeyValueBean>,
        optionSelectListener: OptionSelectListener?
    ) {
        // Returning early on empty data also keeps the later mItems[mSelectedIndex] and
        // data[mSelectedIndex] lookups within bounds.
        if (data.isNullOrEmpty()) {
            return
        }
        //数据
        val mItems = data.extractValues()
        // An empty TextView gives "", which findPosition matches only against an empty item;
        // otherwise it falls back to index 0.
        val defaultValue =
            if (TextHelper.isEmpty(text.text.toString())) "" else "${text.text}"
        val dialog = NiceDialog.K4()
            .M4(R.layout.hty_dialog_options).L4(
                object : ViewConvertListener() {
                    // Starts at the preselected position, so confirming without scrolling picks
                    // the item that was shown first.
                    var mSelectedIndex = findPosition(mItems, defaultValue)
                    override fun a(holder: ViewHolder, dialog: BaseNiceDialog) {
                        val tvTitle = holder.b().findViewById<TextView>(R.id.title)
                        val loopView: LoopView =
                            holder.b().findViewById(R.id.loop_view_option)
                        tvTitle.text = title
                        loopView.h()
                        loopView.setTextSize(16f)
                        loopView.setItemsVisibleCount(9)
                        loopView.setLineSpacingMultiplier(1f)
                        loopView.setOuterTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.wc_text_cccccc
                            )
                        )
                        loopView.setCenterTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.wc_text_333333
                            )
                        )
                        loopView.setItems(mItems)
                        // Initial and current positions both use the same lookup, so the wheel
                        // opens on the matched item.
                        loopView.setInitPosition(findPosition(mItems, defaultValue))
                        loopView.setCurrentPosition(findPosition(mItems, defaultValue))
                        // Each wheel change overwrites the index that the select button reads.
                        loopView.setListener { index -> mSelectedIndex = index }
                        holder.d(R.id.tv_cancel
                        ) { dialog.dismiss() }
                        holder.d(R.id.tv_select
                        ) {
                            // e.g. data [{A,"Bachelor"},{B,"Master"}] with text "Master":
                            // findPosition gives 1, and confirming without scrolling sets "Master"
                            // and reports key "B".
                            text.setText(mItems[mSelectedIndex])
                            optionSelectListener?.onOptionSelected(data[mSelectedIndex].key)
                            dialog.dismiss()
                        }
                    }
                }
            ).E4(0.3f).F4(Gravity.BOTTOM).H4(true)
            .D4(R.style.commonTransparentDialog)
        dialog.J4(activity.supportFragmentManager)

    }

    // Index of the value in the list, or 0 when it is not present
    private fun findPosition(list: List<String>, value: String): Int {
        // A linear scan where the first match wins, so with duplicate values the earliest index is
        // returned.
        for (i in 0 until list.size) {
            if (value == list[i]) {
                return i
            }
        }
        return 0
    }

    /**
     * Keeps the list order, which the index mapping between wheel and data depends on.
     */
    private fun List<KeyValueBean>.extractValues(): List<String> {
        val result = mutableListOf<String>()
        this.forEach {
            result.add(it.value)
        }
        return result
    }


    /**
     * Receives the KeyValueBean key of the chosen item, not its displayed value.
     */
    interface OptionSelectListener {
        fun onOptionSelected(key: String)
    }
}
