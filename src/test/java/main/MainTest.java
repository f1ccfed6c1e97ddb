package main;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.After;
import org.robolectric.shadows.ShadowToast;

import app.session.UserSession;
import testutil.AppTest;

/** Shared steps of the main area's tests: each test starts logged out; toasts are read back. */
public abstract class MainTest extends AppTest {

    @After
    public void logOut() {
        UserSession.logout();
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
