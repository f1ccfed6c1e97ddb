package lawyer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.session.UserSession;
import com.cyvevo.lawyer.bean.UserBean;
import testutil.AppTest;
import util.PreferenceUtils;

/** Shared steps of the lawyer screens' tests: a lawyer logged in on the backend stand-in. */
public abstract class LawyerTest extends AppTest {

    /** Logs in as the staff login does and keeps the session the way the app keeps it. */
    static void login(String account, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("account", account);
        body.addProperty("password", password);
        String token = post("user/login/employeeLogin", body.toString(), null).getAsJsonObject("data").get("token").getAsString();
        PreferenceUtils.putValue("userToken", token);
        PreferenceUtils.putValue("isLogin", true);
        JsonObject user = post("user/user/getUserInfo", "{}", token).getAsJsonObject("data");
        UserSession.save(new Gson().fromJson(user, UserBean.class));
    }

    /** The text of the latest toast (the app's toasts carry their text in a custom view). */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        return t.getView() != null ? String.join(" ", texts(t.getView()))
                : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    static JsonObject post(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
