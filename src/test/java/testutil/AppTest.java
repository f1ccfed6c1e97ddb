package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevo.lawyer.bean.UserBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;

import app.session.UserSession;
import server.LawServer;
import util.PreferenceUtils;

/**
 * Base of the app's Robolectric tests: starts the backend stand-in once on a free port of
 * 127.0.0.1 (the app's HTTP client is a singleton that keeps its base URL) and points the app at
 * it through the lawyer.server setting; each test class starts from the seed data. Helpers wait
 * for the server's answers on the main looper and read what a screen shows.
 */
public abstract class AppTest {
    protected static LawServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = LawServer.start(0);
            System.setProperty("lawyer.server", server.baseUrl());
        } else {
            server.reset();
        }
    }

    /** Logs a staff user in on the stand-in and keeps the session the way the app keeps it; returns the token. */
    public static String loginStaff(String account, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("account", account);
        body.addProperty("password", password);
        String token = post("user/login/employeeLogin", body.toString(), null).getAsJsonObject("data").get("token").getAsString();
        PreferenceUtils.putValue("userToken", token);
        PreferenceUtils.putValue("isLogin", true);
        JsonObject user = post("user/user/getUserInfo", "{}", token).getAsJsonObject("data");
        UserSession.save(new Gson().fromJson(user, UserBean.class));
        return token;
    }

    /** Posts JSON to the stand-in, with the token when given, and returns its reply. */
    public static JsonObject post(String path, String json, String token) throws Exception {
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

    /**
     * Each test starts on a fresh EventBus: screens of earlier tests are never destroyed and stay
     * registered on the old one (a MainActivity there logs the user out on any server error).
     */
    @Before
    public void freshEventBus() throws Exception {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** The app drops a tap within 800 ms of the last one, whichever test made it. */
    @org.junit.Before
    public void resetClickThrottle() {
        util.ClickThrottle.lastClickTime = 0;
    }

    /** Lets the answers of this test's last calls arrive within the test, not in the next one. */
    @After
    public void drainAnswers() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    /** Waits for a shown dialog holding the text and returns its view (another dialog may have been shown after it). */
    public static View shownDialog(String text) {
        View[] found = new View[1];
        waitFor(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && findText(d.getWindow().getDecorView(), text) != null) {
                    found[0] = d.getWindow().getDecorView();
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; screen shows: " + texts(null));
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper until the screen under root shows the text. */
    public static void waitForText(View root, String text) {
        waitFor(() -> texts(root).stream().anyMatch(t -> t.contains(text)));
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root != null) {
            collect(root, out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The first shown view under root whose text contains the given text. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
