/*
 * Confirm-button listener for SelectDeptActivity. A click is ignored unless more than delay ms
 * have passed since the last time recorded for the view, or the view is Checkable. An accepted
 * click returns listPosition, id and name through the activity's own intent, or shows a toast
 * while deptId is 0.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.Checkable
import util.ViewUtils

/**
 * 防重复点击：间隔时间内的重复点击不处理
 */
class ThrottleClickListener(
    private val view: View, private val delay: Long,
    private val activity: SelectDeptActivity
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // With delay 1000 and the last click at 5000, a click at 5800 is ignored and one at 6001
        // passes.
        if (currentTime - ViewUtils.getLastClickTime(view) > delay || view is Checkable) {
            ViewUtils.setLastClickTime(view, currentTime)
            //执行方法
            val button = view as Button
            if (activity.deptId!=0){
                activity.intent.putExtra("listPosition",activity.listPosition)
                activity.intent.putExtra("id",activity.deptId)
                activity.intent.putExtra("name",activity.deptName)
                activity.setResult(Activity.RESULT_OK,activity.intent)
                activity.finish()
            }else{
                activity.showToast("请选择部门")
            }
        }
    }
}
