package sdk;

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

/** Shared step of the SDK area's tests: a staff user logged in on the backend stand-in, kept as the app keeps it. */
public abstract class SdkTest extends AppTest {

    static void login(String account, String password) throws Exception {
        loginStaff(account, password);
    }

}
