/*
 * Edits a list of opposing parties, with name, ID card and phone fields whose text is written into
 * each row's CaseReportBean.Party as the user types. Each field's TextWatcher is kept in a view
 * tag, so a recycled row drops the watcher tied to its previous party before binding one to the
 * current item. Focus changes on the name field go to an optional listener with the row position.
 */
package com.cyvevo.lawyer.adapter.anyuan

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseReportBean

class OpposingPartyAdapter(layoutResId: Int) : BaseQuickAdapter<CaseReportBean.Party, BaseViewHolder>(layoutResId) {
    @JvmField
    var listener: OnItemPartyNameListener? = null

    /**
     * Without this removal, a recycled EditText would keep writing edits into the party it was
     * bound to before.
     */
    private fun removeTextWatcher(editText: AppCompatEditText?, tagKey: Int) {
        if (editText == null) return
        val oldWatcher = editText.getTag(tagKey) as? TextWatcher
        if (oldWatcher != null) {
            editText.removeTextChangedListener(oldWatcher)
        }
    }

    /**
     * watcherTag goes to View.setTag(int, Object), which needs an app resource id such as the
     * R.id.tag_ values passed from convert.
     */
    fun bindTextWatcher(editText: AppCompatEditText?, attachedData: CaseReportBean.Party?, fieldSetter: (CaseReportBean.Party?, String?) -> Unit, watcherTag: Int) {
        // 移除旧 TextWatcher
        removeTextWatcher(editText, watcherTag)
        // 设置新 TextWatcher
        val watcher = PartyTextWatcher(fieldSetter, attachedData)
        editText?.addTextChangedListener(watcher)
        editText?.setTag(watcherTag, watcher)
    }

    override fun convert(helper: BaseViewHolder?, item: CaseReportBean.Party?) {
        // 设置当事人编号
        helper?.setText(R.id.tvPartyNumber, "对方当事人" + ((helper?.layoutPosition ?: 0) + 1))

        // 多于一项时显示删除按钮
        if (data.size > 1) {
            // The remove button appears only while the list holds at least two parties.
            helper?.setGone(R.id.ivRemove, true)
        } else {
            helper?.setGone(R.id.ivRemove, false)
        }

        // 获取输入框控件
        val etPartyName = helper?.getView<AppCompatEditText>(R.id.etPartyName)
        val etPartyIdCard = helper?.getView<AppCompatEditText>(R.id.etPartyIdCard)
        val etPartyPhone = helper?.getView<AppCompatEditText>(R.id.etPartyPhone)

        // 为 ivRemove 添加点击事件
        helper?.addOnClickListener(R.id.ivRemove)

        // 设置焦点监听：失去焦点时提交文本，获得焦点时通知位置
        etPartyName?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // If no listener is set, nothing is reported; a null holder reports position 0.
                listener?.onTextCommitted(helper?.layoutPosition ?: 0, etPartyName?.text.toString())
            } else {
                listener?.onFocusGained(helper?.layoutPosition ?: 0)
            }
        }

        // 移除旧的 TextWatcher 并设置成新的（避免重复）
        bindTextWatcher(etPartyName, item, ::setOpposingPartyName, R.id.tag_party_name_watcher)
        bindTextWatcher(etPartyIdCard, item, ::setOpposingPartyIdCard, R.id.tag_party_id_card_watcher)
        bindTextWatcher(etPartyPhone, item, ::setOpposingPartyPhone, R.id.tag_party_phone_watcher)

        // 设置初始值
        etPartyName?.setText(item?.partyName)
        etPartyIdCard?.setText(item?.partyIdCard)
        etPartyPhone?.setText(item?.partyPhone)
    }

    fun setOpposingPartyName(party: CaseReportBean.Party?, newName: String?) {
        party?.partyName = newName
    }

    fun setOpposingPartyIdCard(party: CaseReportBean.Party?, newIdCard: String?) {
        party?.partyIdCard = newIdCard
    }

    fun setOpposingPartyPhone(party: CaseReportBean.Party?, newPhone: String?) {
        party?.partyPhone = newPhone
    }

    fun setOnItemPartyNameListener(listener: OnItemPartyNameListener?) {
        this.listener = listener
    }

    interface OnItemPartyNameListener {
        fun onTextCommitted(position: Int, text: String)
        fun onFocusGained(position: Int)
    }

    /**
     * Keeps the party captured at bind time; only afterTextChanged acts, handing the whole new
     * text to the setter.
     */
    private class PartyTextWatcher(
        private val setter: (CaseReportBean.Party?, String?) -> Unit,
        private val party: CaseReportBean.Party?
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            setter(party, s?.toString())
        }
    }
}
