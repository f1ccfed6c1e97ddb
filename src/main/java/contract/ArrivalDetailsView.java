package contract;

import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean;

/** The arrival detail screen (MyArrivalDetailsActivity) as AnYuanPresenter.detailInfo answers it. */
public interface ArrivalDetailsView extends AnYuanView {
    void loadDetail();

    void showDetail(CustomerInvitationInfoBean data);

    void showError(String errorMessage);
}
