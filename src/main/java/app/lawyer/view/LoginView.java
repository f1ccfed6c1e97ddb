package app.lawyer.view;

import mvp.BaseView;
import com.jalvonor.common_lib.common.LoginBean;

public interface LoginView extends BaseView {
    /**
     * The response is an untyped Object. The failure callback takes the error code and message.
     */
    void onSmsCodeSent(Object obj);

    void onLoginFailed(String errorCode, String errorMessage);

    void onSmsCodeFailed();

    void onLoginSuccess(LoginBean loginBean);
}
