/*
 * Results and errors come in pairs for invitation detail, duty info and the negotiator list.
 * Status, query and submission callbacks carry raw values or nothing.
 */
package contract;

import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean;
import com.cyvevo.lawyer.bean.NegotiatorCustomerInvitationListBean;
import com.cyvevo.lawyer.bean.TanAnRenDutyInfoBean;

import java.util.List;

import mvp.BaseView;

/**
 * View of presenters.TanAnRenPresenter (the negotiator's talks and duty); the callbacks it calls.
 * A screen implements those it needs; the others do nothing.
 */
public interface TanAnRenView extends BaseView {
    /**
     * The result arrives untyped as Object, so an implementation must cast it to whatever the
     * presenter passes.
     */
    default void onCustomerQuery(Object result) {}
    default void onStatusUpdated(int status) {}
    default void onStatusChanged(String status) {}
    default void showError(String code, String message) {}
    default void showInvitationDetail(CustomerInvitationInfoBean data) {}
    default void showInvitationError(String message) {}
    default void showDutyInfo(List<TanAnRenDutyInfoBean> data) {}
    default void showDutyInfoError() {}
    default void showNegotiatorList(NegotiatorCustomerInvitationListBean data) {}
    default void showNegotiatorError() {}
    default void showDutyList(List<TanAnRenDutyInfoBean> data) {}
    /**
     * Both submission results are untyped like onCustomerQuery, and onCompletionSubmitted carries
     * no data at all.
     */
    default void onResultSubmitted(Object result) {}
    default void onFormSubmitted(Object result) {}
    default void onCompletionSubmitted() {}
}
