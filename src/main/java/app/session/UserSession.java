package app.session;

import android.content.Context;
import android.content.Intent;

import com.cyvevo.lawyer.bean.UserBean;
import com.google.gson.Gson;
import com.jalvonor.common_lib.App;
import com.jalvonor.common_lib.common.LoginBean;

import util.PreferenceUtils;

/**
 * The signed-in user, kept in PreferenceUtils: "isLogin", "userToken" (sent by the network layer),
 * "userInfo" (the current UserBean as JSON), "userId" and "userAlias".
 */
public class UserSession {

    public static final String LOGIN_ACTIVITY = "com.cyvevo.lawyer.activity.mine.LoginActivity";

    public static boolean isLoggedIn() {
        return PreferenceUtils.getBoolean2("isLogin", false);
    }

    /** The current user's id, 0 when nobody is signed in. */
    public static int getUserId() {
        UserBean user = currentUser();
        return user == null ? 0 : user.getUserId();
    }

    /** The current user (role, law firm, alias ...), or null before the user info is loaded. */
    public static UserBean currentUser() {
        String json = PreferenceUtils.getString2("userInfo", "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        return new Gson().fromJson(json, UserBean.class);
    }

    /** Stores the login: the token and the logged-in flag. */
    public static void save(LoginBean login) {
        PreferenceUtils.putValue("userToken", login.getToken());
        PreferenceUtils.putValue("isLogin", true);
    }

    /** Stores the user's info as the current user. */
    public static void save(UserBean user) {
        PreferenceUtils.putValue("userInfo", new Gson().toJson(user));
        PreferenceUtils.putValue("userId", user.getUserId());
        PreferenceUtils.putValue("userAlias", user.getUserAlias() == null ? "" : user.getUserAlias());
    }

    public static void logout() {
        PreferenceUtils.putValue("isLogin", false);
        PreferenceUtils.remove("userToken");
        PreferenceUtils.remove("userInfo");
        PreferenceUtils.remove("userId");
        PreferenceUtils.remove("userAlias");
    }

    /** True when signed in; otherwise opens the login screen and returns false. */
    public static boolean checkLogin() {
        if (isLoggedIn()) {
            return true;
        }
        Context context = App.getContext();
        context.startActivity(new Intent().setClassName(context, LOGIN_ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return false;
    }
}
