/*
 * Abstract callbacks: the court notice bean loaded, or loading failed.
 */
package app.lawyer.view;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.CourtNoticeBean;

public interface CourtNoticeView extends BaseView {
    void onCourtNoticeFailed();

    void onCourtNoticeLoaded(CourtNoticeBean courtNoticeBean);
}
