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
        loginStaff(account, password);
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

}
