package tiku;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;

import testutil.AppTest;
import util.PreferenceUtils;

/** Shared steps of the question bank, exam and negotiator tests. */
public abstract class TikuTest extends AppTest {
    /** The token of the user logged in last. */
    static String token;
    /** The intent of the activity started last through next(). */
    static Intent started;

    /** Finishes the screen started last and hands its result back to the screen that started it. */
    static void back(Activity from, Activity to, int resultCode) {
        to.finish();
        shadowOf(from).receiveResult(started, resultCode, null);
        waitFor(() -> true);
    }

    /** Logs in on the backend stand-in as the app's login does and keeps the session as the app keeps it. */
    static void login(String account, String password) throws Exception {
        token = loginStaff(account, password);
    }

    /** What the server answers the logged-in user (its data). */
    static com.google.gson.JsonElement ask(String path, String json) throws Exception {
        return post(path, json, token).get("data");
    }


    /** Starts the activity the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        started = intent;
        if (intent == null) {
            throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
        }
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The window of the dialog shown last (dialogs, bottom sheets and NiceDialogs). */
    static View dialog() {
        waitFor(() -> shownDialog() != null);
        return shownDialog().getWindow().getDecorView();
    }

    /** The window of a shown dialog that shows the text. */
    static View dialog(String text) {
        return shownDialog(text);
    }

    private static android.app.Dialog shownDialog() {
        android.app.Dialog shown = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                shown = d;
            }
        }
        return shown;
    }

    /** Clicks the shown view whose text contains the text (or its nearest clickable parent). */
    static void click(View root, String text) {
        View v = exact(root, text);
        if (v == null) {
            v = findText(root, text);
        }
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + texts(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** Taps the view as a person does: slower than the app's double-tap guards (per view and app-wide). */
    static void tap(View v) {
        util.ViewUtils.setLastClickTime(v, 0);
        util.ClickThrottle.lastClickTime = 0;
        v.performClick();
        waitFor(() -> true);
    }

    /** The text of the toast shown last (plain or with the app's own toast view). */
    static String toast() {
        waitFor(() -> true);
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        return t.getView() != null ? String.join("", texts(t.getView())) : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The first shown TextView under root whose text is exactly the text. */
    static View exact(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = exact(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The n-th child of a list. */
    static View item(ViewGroup list, int n) {
        waitFor(() -> list.getChildCount() > n);
        return list.getChildAt(n);
    }
}
