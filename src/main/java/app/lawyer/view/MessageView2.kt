/*
 * Each loaded result arrives as a nullable value, so an override must cope with null. Message
 * count and user info each have their own error callback, while certification failure carries a
 * code and message.
 */
package app.lawyer.view

import com.cyvevo.lawyer.bean.AddressBean
import com.cyvevo.lawyer.bean.MessageCountBean
import com.cyvevo.lawyer.bean.UserBean
import com.cyvevo.lawyer.bean.UserVerifyResultBean
import com.cyvevo.lawyer.bean.VerifyMatterBean
import com.cyvevo.lawyer.bean.VerifyPreInfoBean
import mvp.BaseView

/**
 * View of VerifyPresenter (profile, real-name verification, matter verification, feedback); each
 * screen overrides the callbacks it shows.
 */
interface MessageView2 : BaseView {
    fun onMessageCountLoaded(data: MessageCountBean?) {}

    fun onMessageCountError() {}

    fun onUserInfoLoaded(data: UserBean?) {}

    fun onUserInfoError() {}

    fun onVerifyPreInfoLoaded(data: VerifyPreInfoBean?) {}

    fun onVerifyResultLoaded(data: UserVerifyResultBean?) {}

    /**
     * The fields map is non-null, unlike the nullable results of the other callbacks.
     */
    fun onCertifySuccess(fields: HashMap<String, Any>) {}

    fun onCertifyError(code: String?, message: String?) {}

    fun onSuggestionSaved() {}

    fun onUserSaved(data: Any?) {}

    fun onVerifyMatterLoaded(data: VerifyMatterBean?) {}

    /**
     * The list may be null, and refresh arrives together with it.
     */
    fun showAddressList(data: List<AddressBean>?, refresh: Boolean) {}
}
