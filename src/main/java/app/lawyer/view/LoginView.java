package app.lawyer.view;

import mvp.BaseView;
import com.jalvonor.common_lib.common.LoginBean;

public interface LoginView extends BaseView {
    /**
     * The error is an untyped Object. The failure callback takes two strings.
     */
    void onLoginError(Object obj);

    void onLoginFailed(String str, String str2);

    void onLoginStart();

    void onLoginSuccess(LoginBean loginBean);
}
