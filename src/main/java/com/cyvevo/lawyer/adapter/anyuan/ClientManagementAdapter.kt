/*
 * Binds one editable consignor row per list entry for a case-source report, with a numbered title,
 * name, ID card, phone and company fields, a type selector and a delete icon. Each bind first
 * swaps in fresh TextWatchers that write edits back into that row's CaseReportBean.Consignor, then
 * fills the fields from the item. Focus loss on the name and ID card fields reports the position
 * and both texts to consignorListener. Type selector clicks are passed to consignorCallback
 * together with the row's views, and the consignorType value decides the visibility flag of each
 * field row.
 */
package com.cyvevo.lawyer.adapter.anyuan

import callback.ConsignorInfoCallback
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseReportBean
import util.ViewUtils

/**
 * 案源上报
 */
class ClientManagementAdapter(layoutResId: Int) :
    BaseQuickAdapter<CaseReportBean.Consignor, BaseViewHolder>(layoutResId) {
    var typeList: MutableList<*>? = null


    /**
     * Gets focus-loss events from the name and ID card fields of every bound row.
     */
    var consignorListener: OnConsignorInputListener? = null

    /**
     * Gets clicks on the type selector together with the item and the row views that depend on the
     * type.
     */
    var consignorCallback: ConsignorInfoCallback? = null

    override fun convert(helper: BaseViewHolder?, item: CaseReportBean.Consignor?) {
        helper?.setText(R.id.tv_consignor_title, "委托人" + (helper.layoutPosition + 1))

        val iv_del = helper?.getView<AppCompatImageView>(R.id.iv_del)
        val et_consignorName = helper?.getView<AppCompatEditText>(R.id.et_consignorName)
        val et_consignorIdCard = helper?.getView<AppCompatEditText>(R.id.et_consignorIdCard)
        val et_consignorPhone = helper?.getView<AppCompatEditText>(R.id.et_consignorPhone)
        val et_companyName = helper?.getView<AppCompatEditText>(R.id.et_companyName)

        // Both focus listeners send the name first and the ID card second, whichever field lost
        // focus. The position falls back to 0 when there is no holder.
        et_consignorName?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                //失去焦点时
                consignorListener?.onSecondFocusLost(helper?.layoutPosition ?: 0, et_consignorName?.text.toString(), et_consignorIdCard?.text.toString())
            }
        }

        et_consignorIdCard?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                //失去焦点时
                consignorListener?.onFirstFocusLost(
                    helper?.layoutPosition ?: 0,
                    et_consignorName?.text.toString(),
                    et_consignorIdCard?.text.toString()
                )
            }

        }


        // The delete icon is shown only while the list holds more than one consignor, so the last
        // row can't be removed.
        if (data.size > 1) {
            iv_del?.visibility = View.VISIBLE
        } else {
            iv_del?.visibility = View.GONE
        }

        if (helper != null) {
            val rl_consignor_type = helper.getView<RelativeLayout>(R.id.rl_consignor_type)
            rl_consignor_type?.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // Clicks that come within 1000 ms of the last recorded click on this view are
                // dropped. The time is stored through ViewUtils so it stays with the view across
                // binds.
                if (currentTime - ViewUtils.getLastClickTime(rl_consignor_type) > 1000 || rl_consignor_type is Checkable) {
                    ViewUtils.setLastClickTime(rl_consignor_type, currentTime)
                    val tvConsignor = helper.getView<TextView>(R.id.tv_consignor_type)

                    //选择委托人身份
                    val rl_consignorName = helper.getView<RelativeLayout>(R.id.rl_consignorName)
                    val rl_consignorIdCard = helper.getView<RelativeLayout>(R.id.rl_consignorIdCard)
                    val rl_companyName = helper.getView<RelativeLayout>(R.id.rl_companyName)
                    val rl_consignorPhone = helper.getView<RelativeLayout>(R.id.rl_consignorPhone)

                    consignorCallback?.onConsignorTypeClick(
                        item!!,
                        tvConsignor!!,
                        rl_consignorName!!,
                        rl_consignorIdCard!!,
                        rl_companyName!!,
                        rl_consignorPhone!!
                    )

                }
            }
        }

        // The watchers are attached before the setText calls below. Each setText therefore fires
        // the new watcher, which writes the shown text back into this same item.
        bindTextWatcher(et_consignorName, item, ::setOpposingPartyName, R.id.et_consignorName)
        bindTextWatcher(et_consignorIdCard, item, ::setOpposingPartyIdCard, R.id.et_consignorIdCard)
        bindTextWatcher(et_consignorPhone, item, ::setOpposingPartyPhone, R.id.et_consignorPhone)
        bindTextWatcher(et_companyName, item, ::setCompanyName, R.id.et_companyName)


        // Flag values per type. For "0", name, ID card and company get true and phone gets false.
        // For "1", the first three get false and phone gets true. An empty type gives the same
        // flags as "0".
        val index = item?.consignorType.isNullOrEmpty()
        helper?.setGone(R.id.rl_consignorName, index || item?.consignorType != "1")
        helper?.setGone(R.id.rl_consignorIdCard, index || item?.consignorType == "0")
        helper?.setGone(R.id.rl_companyName, index || item?.consignorType == "0")
        helper?.setGone(R.id.rl_consignorPhone, item?.consignorType == "1")

        helper?.setText(R.id.tv_consignor_type, item?.consignorTypeName)

        et_consignorName?.setText(item?.consignorName)
        et_consignorIdCard?.setText(item?.consignorIdCard)
        et_consignorPhone?.setText(item?.consignorPhone)
        et_companyName?.setText(item?.companyName)
        // Sends delete-icon clicks to the adapter's child click listener.
        helper?.addOnClickListener(R.id.iv_del)

    }

    /**
     * Recycled views keep their listeners, so the old watcher is removed first. Without that step,
     * typing in this row would also overwrite the item it was bound to before. The new watcher is
     * kept in the view tag under viewId so the next bind can find it.
     */
    fun bindTextWatcher(
        editText: AppCompatEditText?,
        item: CaseReportBean.Consignor?,
        setter: (CaseReportBean.Consignor?, String?) -> Unit,
        viewId: Int
    ) {
        removeTextWatcher(editText, viewId) // 清除旧监听器
        ItemTextWatcher(setter, item).also {
            editText?.addTextChangedListener(it)
        }.also {
            editText?.setTag(viewId, it)
        }
    }

    fun removeTextWatcher(editText: AppCompatEditText?, viewId: Int) {
        (editText?.getTag(viewId) as? TextWatcher)?.let {
            editText.removeTextChangedListener(it)
        }
    }

    /**
     * Holds the item it was bound to and sends every finished edit to the setter as a string.
     */
    class ItemTextWatcher(
        private val setter: (CaseReportBean.Consignor?, String?) -> Unit,
        private val item: CaseReportBean.Consignor?
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            setter(item, s?.toString())
        }
    }

    /**
     * Each setter copies the text into one field of the item and does nothing when the item is
     * null.
     */
    fun setOpposingPartyName(item: CaseReportBean.Consignor?, text: String?) {
        item?.consignorName = text
    }

    fun setOpposingPartyIdCard(item: CaseReportBean.Consignor?, text: String?) {
        item?.consignorIdCard = text
    }

    fun setOpposingPartyPhone(item: CaseReportBean.Consignor?, text: String?) {
        item?.consignorPhone = text
    }

    fun setCompanyName(item: CaseReportBean.Consignor?, text: String?) {
        item?.companyName = text
    }


    /**
     * onFirstFocusLost is fired by the ID card field and onSecondFocusLost by the name field. Both
     * get the row position, the name text and the ID card text.
     */
    interface OnConsignorInputListener {
        fun onFirstFocusLost(position: Int, text1: String, text2: String)

        fun onSecondFocusLost(position: Int, text1: String, text2: String)
    }

    /**
     * Replaces any earlier listener, the same as assigning consignorListener directly.
     */
    fun setOnItemConsignorListener(listener: OnConsignorInputListener?) {
        consignorListener = listener
    }
}
