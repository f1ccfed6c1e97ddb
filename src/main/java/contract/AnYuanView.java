/*
 * Lists the callbacks that AnYuanPresenter calls on its screens. Every method has an empty default
 * body, so a screen overrides only the results it handles. Several callbacks carry the same type,
 * so which one is called tells the screen what happened. It extends BaseView, whose shared methods
 * are not part of this list.
 */
package contract;

import com.cyvevo.lawyer.bean.AllCustomerInvitationListBean;
import com.cyvevo.lawyer.bean.CaseSourceCustomerInvitationListBean;
import com.cyvevo.lawyer.bean.CategoryBean;
import com.cyvevo.lawyer.bean.CategoryList;
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean;
import com.cyvevo.lawyer.bean.CustomerInvitationShortInfoBean;
import com.cyvevo.lawyer.bean.FirmAddressBean;
import com.cyvevo.lawyer.bean.LawyerListBean;
import com.cyvevo.lawyer.bean.OptionInfoBean;

import java.util.List;

import mvp.BaseView;

/**
 * View of presenters.AnYuanPresenter (the arrivals of another version); the callbacks it calls.
 * A screen implements those it needs; the others do nothing.
 */
public interface AnYuanView extends BaseView {
    /**
     * The four lawyer-list callbacks all receive a LawyerListBean; a screen tells them apart only
     * by the method called.
     */
    default void showLawyerList(LawyerListBean data) {}
    default void showLawyerListReload(LawyerListBean data) {}
    default void showLawyerListByCondition(LawyerListBean data) {}
    default void showLawyerListByPosition(LawyerListBean data) {}
    /**
     * These error callbacks carry no message, unlike showSubmitError and
     * showInvitationActionError.
     */
    default void showLawyerListError() {}
    default void showLoadError() {}
    /**
     * The two category callbacks carry different bean types: CategoryBean here and CategoryList on
     * the next line.
     */
    default void showFirmAddressList(List<FirmAddressBean> data) {}
    default void showCategoryBeanList(List<CategoryBean> data) {}
    default void showCategoryList(List<CategoryList> data) {}
    default void showSubmitSuccess(Object data) {}
    default void showSubmitError(String message) {}
    default void showLawyerChangeSuccess(Object data) {}
    default void showSaveLawyerInfoSuccess(Object data) {}
    default void showInvitationActionSuccess(Object data) {}
    default void showInvitationActionError(String message) {}
    /**
     * Receives an int position rather than the reply data.
     */
    default void showDeleteInvitationSuccess(int position) {}
    default void showDeleteInvitationError() {}
    /**
     * Carries only two ints, not a bean.
     */
    default void showConfirmedUpdated(int id, int confirmed) {}
    /**
     * The all-invitations and case-source lists each pair a data callback with a no-argument error
     * callback.
     */
    default void showAllInvitationList(AllCustomerInvitationListBean data) {}
    default void showAllInvitationError() {}
    default void showCaseSourceInvitationList(CaseSourceCustomerInvitationListBean data) {}
    default void showCaseSourceError() {}
    /**
     * The full and short invitation info share one error callback, which has a message.
     */
    default void showCustomerInvitationInfo(CustomerInvitationInfoBean data) {}
    default void showCustomerInvitationShortInfo(CustomerInvitationShortInfoBean data) {}
    default void showCustomerInvitationError(String message) {}
    default void showOptionInfo(OptionInfoBean data) {}
}
