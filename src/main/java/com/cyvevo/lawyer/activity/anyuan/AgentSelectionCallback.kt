/*
 * Receives the multi-select result from the procedure dialog, stores the chosen agents and shows
 * their names joined with 、 in textView35.
 */
package com.cyvevo.lawyer.activity.anyuan

/**
 * 代理程序选择回调
 */
class AgentSelectionCallback(private val activity: AddEditAgainArrivalActivity) : (List<Any?>, List<Any?>) -> Unit {
    override fun invoke(agents: List<Any?>, proNames: List<Any?>) {
        // 更新代理程序
        activity.agents = agents
        activity.binding.textView35.text = proNames.joinToString("、")
    }
}
