package anyuan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.session.UserSession;
import com.cyvevo.lawyer.bean.UserBean;
import org.robolectric.Robolectric;
import testutil.AppTest;
import util.PreferenceUtils;

/** Shared steps of the case-source screens' tests: reception staff logged in on the backend stand-in. */
public abstract class AnyuanTest extends AppTest {
    static String token;

    /** What the server now holds for a call of the logged-in user (its data). */
    static JsonObject read(String path, String json) throws Exception {
        return post(path, json, token).getAsJsonObject("data");
    }

    /** Logs in as the staff login does and keeps the session the way the app keeps it. */
    static void login(String account, String password) throws Exception {
        token = loginStaff(account, password);
    }


    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The activity the given one started last, built and shown with the intent it was given. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null || !i.getComponent().getClassName().equals(cls.getName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to start, got " + i);
        }
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** The list row (the RecyclerView's child) that holds the view. */
    static View row(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Clicks the view of the latest dialog that has the id. */
    static void clickInDialog(int id) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        waitFor(() -> true);
    }

    /** The text of the latest toast (the app's toasts carry their text in a custom view). */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (t.getView() != null) {
            android.widget.TextView tv = t.getView().findViewById(com.cyvevo.lawyer.R.id.tvToastTxt);
            if (tv != null) {
                return tv.getText().toString();
            }
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    static void click(View v) {
        v.performClick();
        waitFor(() -> true);
    }
}
