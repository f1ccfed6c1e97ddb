package com.cyvevo.lawyer.fragment.lawyer

import callback.Action
import callback.TripleArgFunction
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import util.PreferenceUtils
import util.TextHelper

class EditScheduleFragment {

    /**
     * Afternoon type picker result. p1 is the type code, p2 its display text and p3 is unused; a
     * value of another type throws on the cast.
     */
    class ScheduleLayoutCallback(private val fragment: EditScheduleFragment) :
        TripleArgFunction {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val CodeFullName: String = p1 as String
            val CodeText: String = p2 as String
            val assoList: List<*>? = p3 as List<*>?
            fragment.setAfternoonScheduleType(CodeFullName)
            var binding = fragment.binding
            binding.Q.setText(CodeText)
            //如果选择开庭，才提示
            if (fragment.getAfternoonScheduleType() == "1" && !PreferenceUtils.getBoolean2("is_show_related_cases", false)) {
                showRemindDialogFor(fragment)
                PreferenceUtils.putValue("is_show_related_cases", true)
            }

            //时间为空时填入默认值
            if (TextHelper.isEmpty(binding.I.getText().toString())) {
                binding.I.setText("12:00")
            }
            if (TextHelper.isEmpty(binding.L.getText().toString())) {
                binding.L.setText("18:30")
            }

            //先打开该布局
            binding.t.visibility = View.VISIBLE
            binding.v.visibility = View.VISIBLE
            // Type "0" returns early, so the remark field and its counter keep their previous
            // state.
            if (CodeFullName == "0") {
                binding.o.visibility = View.GONE
                binding.J.text = "预计值班开始时间"
                binding.M.text = "预计值班结束时间"
                return Unit
            }
            binding.u.visibility = if (CodeFullName == "1") View.VISIBLE else View.GONE
            binding.P.text = if (CodeFullName == "1") "关联法院：" else "备注："
            // The remark text is cleared, so the counter is reset to match.
            binding.O.setText("")
            binding.N.text = "0/50"
            binding.o.visibility = View.VISIBLE
            if (fragment.getAfternoonScheduleType() == "1") {
                binding.J.text = "预计开庭开始时间"
                binding.M.text = "预计开庭结束时间"
            } else {
                binding.J.text = "预计开始时间"
                binding.M.text = "预计结束时间"
            }
            return Unit
        }
    }

    class ScheduleTypeCallback2(private val fragment: EditScheduleFragment) :
        TripleArgFunction {
        /**
         * Morning counterpart of ScheduleLayoutCallback, with defaults of 09:00 to 12:00.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val CodeFullName: String = p1 as String
            val CodeText: String = p2 as String
            val assoList: List<*>? = p3 as List<*>?
            fragment.setMorningScheduleType(CodeFullName)
            var binding = fragment.binding
            binding.g0.setText(CodeText)
            //如果选择开庭，才提示
            if (fragment.getMorningScheduleType() == "1" && !PreferenceUtils.getBoolean2("is_show_related_cases", false)) {
                showRemindDialogFor(fragment)
                PreferenceUtils.putValue("is_show_related_cases", true)
            }

            //时间为空时填入默认值
            if (TextHelper.isEmpty(binding.Y.getText().toString())) {
                binding.Y.setText("09:00")
            }
            if (TextHelper.isEmpty(binding.b0.getText().toString())) {
                binding.b0.setText("12:00")
            }

            //先打开该布局
            binding.A.visibility = View.VISIBLE
            binding.C.visibility = View.VISIBLE
            if (CodeFullName == "0") {
                binding.r.visibility = View.GONE
                binding.Z.text = "预计值班开始时间"
                binding.c0.text = "预计值班结束时间"
                return Unit
            }
            binding.B.visibility = if (CodeFullName == "1") View.VISIBLE else View.GONE
            binding.f0.text = if (CodeFullName == "1") "关联法院" else "备注"
            binding.e0.setText("")
            binding.d0.text = "0/50"
            binding.r.visibility = View.VISIBLE
            if (fragment.getMorningScheduleType() == "1") {
                binding.Z.text = "预计开庭开始时间"
                binding.c0.text = "预计开庭结束时间"
            } else {
                binding.Z.text = "预计开始时间"
                binding.c0.text = "预计结束时间"
            }
            return Unit
        }
    }

    /**
     * 限制输入行数和长度的TextWatcher。
     *
     * @property text
     * @property contentLine 限制行数
     */
    class LineLimitTextWatcher(private val text: EditText,
                               private val contentLine: Int,
                               private val toastAction: Action?,
                               private val contentLength: Int,
                               private val changedAction: ((length:Int) -> Unit)?)
        : TextWatcher {
        /**
         * Cursor position before the edit, used to put the cursor back after truncation.
         */
        private var selectionStart = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            selectionStart = text.selectionStart
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (null == s) {
                return
            }
            val trim = s.toString()
            val split = s.toString().split("\n")
            // With contentLine 3, "a\nb\nc\nd" becomes "a\nb\nc" (length 5), and the cursor is
            // clamped to at most 5.
            if (split.size > this.contentLine) {
                val trim1 = split.take(this.contentLine).joinToString("\n")
                if (trim1 != s.toString()) {
                    val min = Math.min(selectionStart, trim1.length)
                    // Replacing the text re-enters this watcher. The nested pass sees at most
                    // contentLine lines, so it does not trim again.
                    s.replace(0, s.length, trim1)
                    try {
                        text.setSelection(min)
                    } catch (e: Exception) {
                        text.setSelection(trim1.length)
                    }
                }
                toastAction?.invoke()
            }

            //限制输入长度
            val d0 = s.length
            // The length cut runs after the line cut, so the result meets both limits. With
            // contentLength 50, a 53-character text loses its last 3 characters.
            if (d0 > contentLength) {
                s.replace(contentLength, s.length, "")
            }
            changedAction?.invoke(s.length)
        }
    }
}
