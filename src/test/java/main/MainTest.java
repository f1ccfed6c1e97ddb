package main;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.robolectric.shadows.ShadowToast;

import app.session.UserSession;
import com.cyvevo.lawyer.bean.UserBean;
import testutil.AppTest;
import util.PreferenceUtils;

/**
 * Shared steps of the main area's tests: the client (13800000001) logs in by SMS code on the backend
 * stand-in and the session is kept the way the app keeps it; each test ends logged out; toasts are
 * read back.
 */
public abstract class MainTest extends AppTest {
    static final String CLIENT = "13800000001";

    @After
    public void logOut() {
        // Let the answers of requests still under way arrive within this test.
        pause(500);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        UserSession.logout();
        // The app keeps its toasts in static fields; a toast of an earlier test's environment
        // cannot be shown again.
        util.ToastUtil.messageToast = null;
        util.ToastUtil.errorToast = null;
        util.ToastUtil.alertToast = null;
    }

    static String loginClient() throws Exception {
        return loginClient(CLIENT);
    }

    /** Logs in the client of the phone (a new phone is a new client). */
    static String loginClient(String mobile) throws Exception {
        JsonObject phone = new JsonObject();
        phone.addProperty("mobilePhone", mobile);
        post("user/sms/sendCode", phone.toString(), null);
        phone.addProperty("code", server.smsCodes.get(mobile));
        String token = post("user/login/userLogin", phone.toString(), null).getAsJsonObject("data").get("token").getAsString();
        PreferenceUtils.putValue("userToken", token);
        PreferenceUtils.putValue("isLogin", true);
        JsonObject user = post("user/user/getUserInfo", "{}", token).getAsJsonObject("data");
        UserSession.save(new Gson().fromJson(user, UserBean.class));
        return token;
    }


    /** The screen's view binding (its private "binding" field). */
    static Object binding(android.app.Activity a) {
        try {
            java.lang.reflect.Field f = a.getClass().getDeclaredField("binding");
            f.setAccessible(true);
            return f.get(a);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }


    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View v = toast.getView();
        if (v == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return String.join(" ", texts(v));
    }
}
