package com.cyvevo.lawyer.presenters

import android.content.Context
import o4.BaseObserver
import r4.ApiException

class ItemListCallback(
    isShowLoading: Boolean, private val presenter: LawyerDutyPresenter, context: Context?
) : BaseObserver(context, isShowLoading, true) {
    override fun e(response: Any) {
        handleItemList(response as List<*>)
    }

    /**
     * Empty on purpose in effect: a failed load leaves the view untouched, so it keeps whatever
     * items it already shows.
     */
    override fun d(e: ApiException) {
    }

    fun handleItemList(list: List<*>) {
        LawyerDutyPresenter.viewOf(presenter)?.showItems(list)
    }
}
