/*
 * Checks what MainActivity does as it starts: the update dialog, the client's notice pop-up shown
 * only until closed once, and the forced logout when the server rejects the stored token.
 * startMain builds MainActivity with a launcher intent, and other test classes use it to open the
 * app. popup finds the notice as whichever fragment holds a WebView, and returns null once it is
 * gone.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.main.MainActivity;
import com.cyvevo.lawyer.activity.mine.LoginActivity;
import com.cyvevo.lawyer.activity.mine.LogoutDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.session.UserSession;
import util.PreferenceUtils;

/** Start-up checks and forced logout, from the launcher as the app starts. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest extends MainTest {

    static Activity startMain() {
        // The ACTION_MAIN intent starts the activity the way the launcher does.
        return Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    @Test
    public void startShowsTheUpdateDialogAndTheNoticePopupOnce() throws Exception {
        loginClient();
        FragmentActivity a = (FragmentActivity) startMain();
        // the newer version of the server
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        // The update dialog's message is the server's text for the newer version.
        assertEquals("首个版本", shadowOf(update).getMessage().toString());
        // the client's notice pop-up, shown until it is closed once
        waitFor(() -> popup(a) != null);
        WebView web = popup(a).getView().findViewById(R.id.webView);
        // The notice page is loaded as data with a base URL, so the check reads that data rather
        // than a URL.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("新年法律咨询活动"));
        // the image and the page fill the box the pop-up sizes (80% of the width; a WebView measures 0 here)
        android.view.View box = popup(a).getView().findViewById(R.id.rl_dialog), image = popup(a).getView().findViewById(R.id.imageView);
        waitFor(() -> box.getHeight() > 0);
        // A height of -1 is MATCH_PARENT, and the image matching the box height shows both fill
        // the box the pop-up sizes.
        assertTrue(web.getParent() == box && web.getLayoutParams().height == -1 && image.getParent() == box && image.getHeight() == box.getHeight());
        // a tap on the notice opens its link, a page the server serves
        util.ClickThrottle.lastClickTime = 0;
        long t = android.os.SystemClock.uptimeMillis();
        web.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A down and an up at the same point 50 ms apart make a tap on the web view.
        web.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        String url = shadowOf(a).getNextStartedActivity().getStringExtra("url");
        // The link is fetched over the network and must return the firm's page.
        assertTrue(new String(new java.net.URL(url).openStream().readAllBytes(), "UTF-8").contains("<h1>示例律师事务所</h1>"));
        popup(a).getView().findViewById(R.id.tvCancel).performClick();
        assertEquals(null, popup(a));
        // the next start shows the update again, not the pop-up
        FragmentActivity again = (FragmentActivity) startMain();
        // Waiting for a dialog other than the first one shows the second start asked again.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != update);
        pause(500);
        // After the pause the main looper is run until idle, so a pop-up posted late would already
        // be attached.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, popup(again));
    }

    /** The notice pop-up (the dialog fragment holding a WebView), or null. */
    static Fragment popup(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.webView) != null) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void aRejectedTokenLogsOutAndAsksToLogInAgain() throws Exception {
        loginClient();
        // The stored token is overwritten after login, so the server rejects it at start.
        PreferenceUtils.putValue("userToken", "expired");
        Activity a = startMain();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent logout = shadowOf(a).getNextStartedActivity();
        assertEquals(LogoutDialogActivity.class.getName(), logout.getComponent().getClassName());
        // The session is cleared before the logout dialog is even built.
        assertFalse(UserSession.isLoggedIn());
        Activity dialogHost = Robolectric.buildActivity(LogoutDialogActivity.class, logout).setup().get();
        shownDialog("登录已失效，请重新登录").findViewById(R.id.btn_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(dialogHost).getNextStartedActivity().getComponent().getClassName());
    }
}
