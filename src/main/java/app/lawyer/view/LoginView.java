package app.lawyer.view;

import mvp.BaseView;
import com.jalvonor.common_lib.common.LoginBean;

public interface LoginView extends BaseView {
    /**
     * The response is an untyped Object. The failure callback takes two strings.
     */
    void onSmsCodeSent(Object obj);

    void onLoginFailed(String str, String str2);

    void onSmsCodeFailed();

    void onLoginSuccess(LoginBean loginBean);
}
