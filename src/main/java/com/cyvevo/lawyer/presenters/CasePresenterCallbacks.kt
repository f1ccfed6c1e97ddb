/*
 * Receives the replies to CasePresenter's requests and passes each decoded body to one method of
 * the presenter's view, or to a listener or lambda the observer was built with. Each class extends
 * BaseObserver with the context, a loading flag and true, and overrides nothing but onSuccess. The
 * view is looked up through presenter.view only when the reply arrives. Extra values such as an
 * index or a dictionary id are captured at construction and handed back unchanged with the reply.
 * The last four observers always pass true for loading.
 */
package com.cyvevo.lawyer.presenters

import android.content.Context
import com.cyvevo.lawyer.bean.AnalysisFileUrlBean
import com.cyvevo.lawyer.bean.AppMenuBean
import com.cyvevo.lawyer.bean.CourtNoticeBean
import com.cyvevo.lawyer.bean.CourtNotificationListBean
import com.cyvevo.lawyer.bean.DictBean
import com.cyvevo.lawyer.bean.LawCaseListBean
import com.cyvevo.lawyer.bean.LawyerMatterInfoBean
import com.cyvevo.lawyer.bean.MatterAgentLevelPhaseChildListBean
import com.cyvevo.lawyer.bean.MatterFileListBean
import com.cyvevo.lawyer.bean.MatterProcessBean
import com.cyvevo.lawyer.bean.RequestChangeLawyerInfoBean
import com.cyvevo.lawyer.bean.ScheduleLawCaseListBean
import com.cyvevo.lawyer.bean.UserMatterInfoBean
import network.BaseObserver

/*
 * The observers CasePresenter hands its requests to, which the tree names but doesn't hold: each
 * forwards the reply to the presenter's view (or to the listener it is given); failures are left to
 * the observer's toast.
 */

internal class ScheduleLawCaseCallback(showLoading: Boolean, private val presenter: CasePresenter, context: Context) :
    BaseObserver<ScheduleLawCaseListBean>(context, showLoading, true) {
    /**
     * data can be null and is forwarded as it is; the view decides what an empty reply means.
     */
    override fun onSuccess(data: ScheduleLawCaseListBean?) {
        // If the presenter's view is null by the time the reply arrives, the safe call drops the
        // reply without any other effect.
        presenter.view?.onScheduleLawCases(data)
    }
}

internal class MatterAgentLevelCallback(showLoading: Boolean, private val presenter: CasePresenter, context: Context) :
    BaseObserver<MatterAgentLevelPhaseChildListBean>(context, showLoading, true) {
    override fun onSuccess(data: MatterAgentLevelPhaseChildListBean?) {
        presenter.view?.onAgentLevelPhaseChildren(data)
    }
}

internal class MatterFileListCallback(showLoading: Boolean, private val presenter: CasePresenter, context: Context) :
    BaseObserver<MatterFileListBean>(context, showLoading, true) {
    override fun onSuccess(data: MatterFileListBean?) {
        presenter.view?.onMatterFiles(data)
    }
}

internal class MatterProcessCallback(showLoading: Boolean, private val presenter: CasePresenter, context: Context) :
    BaseObserver<MatterProcessBean>(context, showLoading, true) {
    override fun onSuccess(data: MatterProcessBean?) {
        presenter.view?.onMatterProcess(data)
    }
}

internal class LawCaseListCallback(showLoading: Boolean, private val presenter: CasePresenter, context: Context) :
    BaseObserver<LawCaseListBean>(context, showLoading, true) {
    override fun onSuccess(data: LawCaseListBean?) {
        // The whole page object goes to onLawCaseListPaged; paging state is not kept here.
        presenter.view?.onLawCaseListPaged(data)
    }
}

internal class UserMatterInfoCallback(showLoading: Boolean, private val presenter: CasePresenter, context: Context) :
    BaseObserver<UserMatterInfoBean>(context, showLoading, true) {
    override fun onSuccess(data: UserMatterInfoBean?) {
        presenter.view?.onUserMatterInfo(data)
    }
}

internal class LawyerMatterInfoCallback(showLoading: Boolean, private val presenter: CasePresenter, context: Context) :
    BaseObserver<LawyerMatterInfoBean>(context, showLoading, true) {
    override fun onSuccess(data: LawyerMatterInfoBean?) {
        presenter.view?.onLawyerMatterInfo(data)
    }
}

internal class AppMenuCallback(showLoading: Boolean, private val presenter: CasePresenter, context: Context) :
    BaseObserver<List<AppMenuBean>>(context, showLoading, true) {
    override fun onSuccess(data: List<AppMenuBean>?) {
        // A null list is forwarded as null rather than turned into an empty list.
        presenter.view?.onAppMenus(data)
    }
}

/** index is the one loadLawyerChangeRequest was given, handed back with the reply. */
internal class LawyerChangeCallback(
    showLoading: Boolean, private val presenter: CasePresenter, private val index: Int, context: Context
) : BaseObserver<RequestChangeLawyerInfoBean>(context, showLoading, true) {
    override fun onSuccess(data: RequestChangeLawyerInfoBean?) {
        // Each request carries its own index, so two requests in flight each report back the index
        // they were created with.
        presenter.view?.onLawyerChangeRequest(data, index)
    }
}

internal class CourtNotificationListCallback(showLoading: Boolean, private val presenter: CasePresenter, context: Context) :
    BaseObserver<CourtNotificationListBean>(context, showLoading, true) {
    override fun onSuccess(data: CourtNotificationListBean?) {
        presenter.view?.onCourtNotifications(data)
    }
}

internal class CourtNoticeCallback(showLoading: Boolean, private val presenter: CasePresenter, context: Context) :
    BaseObserver<CourtNoticeBean>(context, showLoading, true) {
    override fun onSuccess(data: CourtNoticeBean?) {
        presenter.view?.onCourtNotices(data)
    }
}

/** dictId and closeCaseTypeName are the ones loadCloseCaseTypeDict was given. */
internal class DictCallback(
    showLoading: Boolean, private val presenter: CasePresenter,
    private val dictId: Int, private val closeCaseTypeName: String, context: Context
) : BaseObserver<DictBean>(context, showLoading, true) {
    override fun onSuccess(data: DictBean?) {
        // Both captured values are returned next to the dictionary, so the view can tie the reply
        // to the item and name it asked about.
        presenter.view?.onCloseCaseTypeDict(data, dictId, closeCaseTypeName)
    }
}

/** The first resolved file's address goes to the listener. */
internal class CaseProcessFileCallback(private val listener: CasePresenter.StringResultListener?, context: Context) :
    BaseObserver<List<AnalysisFileUrlBean>>(context, true, true) {
    override fun onSuccess(data: List<AnalysisFileUrlBean>?) {
        // A null or empty list calls nothing, so a listener waiting for an address hears nothing.
        // With several entries only data[0].tempFileUrl is used; for three files, the second and
        // third are ignored.
        if (!data.isNullOrEmpty()) listener?.onResult2(data[0].tempFileUrl)
    }
}

/**
 * onDone runs on every success, whatever body came back; the reply itself is discarded.
 */
internal class CompleteCallback(private val onDone: () -> Unit, context: Context) :
    BaseObserver<Any>(context, true, true) {
    override fun onSuccess(data: Any?) {
        onDone()
    }
}

internal class SuccessCallback(private val onDone: () -> Unit, context: Context) :
    BaseObserver<Any>(context, true, true) {
    /**
     * Same behaviour as CompleteCallback: the body is ignored and only onDone runs.
     */
    override fun onSuccess(data: Any?) {
        onDone()
    }
}

/**
 * No onSuccess is declared here, so a reply gets only what BaseObserver itself does.
 */
internal class SubmitActionCallback(context: Context) : BaseObserver<Any>(context, true, true)
