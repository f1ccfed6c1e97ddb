package duty;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testutil.AppTest;

import static org.robolectric.Shadows.shadowOf;

/** Staff login on the backend stand-in, calls made as that user, and taps on shown dialogs. */
public abstract class DutyTestBase extends AppTest {
    protected String token;

    /** Logs in as the app does after the login form, and keeps the session for the app. */
    protected void login(String account, String password) throws Exception {
        token = loginStaff(account, password);
    }

    /** A POST with the logged-in token; the reply must be code 200. */
    protected JsonObject call(String path, String json) throws Exception {
        JsonObject o = post(path, json, token);
        assertEquals(o.toString(), 200, o.get("code").getAsInt());
        return o;
    }

    /** Lets the app's clock run on (taps and screen starts closer than a second apart are ignored). */
    protected static void later() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The root view of the dialog shown last. */
    protected static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : d.getWindow().getDecorView();
    }

    /** Waits for a shown dialog holding the text, and returns its root. */
    protected static View waitForDialog(String text) {
        return shownDialog(text);
    }

    /** Clicks the shown view whose text is exactly the given text (else the first that contains it). */
    protected static void click(View root, String text) {
        TextView v = exact(root, text);
        if (v == null) {
            v = findText(root, text);
        }
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        v.performClick();
    }

    protected static TextView exact(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = exact(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the first EditText under root. */
    protected static void type(View root, String text) {
        EditText e = first(root, EditText.class);
        e.setText(text);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE) {
            return (T) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = first(g.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the last toast (the app's toasts carry their text in a custom view). */
    protected static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t != null && t.getView() != null) {
            return String.join("", texts(t.getView()));
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Starts the activity that the given one asked to start. */
    protected static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity started");
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** A private field of a screen (its view binding, mostly). */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** The fragments of the activity of the given type, in order. */
    protected static <T> java.util.List<T> fragments(Activity a, Class<T> type) {
        java.util.List<T> out = new java.util.ArrayList<>();
        for (Object f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                out.add(type.cast(f));
            }
        }
        return out;
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }
}
