package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.cyvevo.lawyer.activity.mine.LoginActivity;
import com.cyvevo.lawyer.fragment.main.UserCaseFragment;
import com.cyvevo.lawyer.views.edittext.CleanPhoneNoEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.session.UserSession;

/** The client logs in with an SMS code; the staff form logs a lawyer in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends MainTest {

    /** The client fills the SMS form of the log-in screen and logs in; the screen closes. */
    static void logInBySms(Activity a) {
        CleanPhoneNoEditText phone = a.findViewById(com.cyvevo.lawyer.R.id.cleanPhoneNoEditText2);
        CleanPhoneNoEditText code = a.findViewById(com.cyvevo.lawyer.R.id.cleanPhoneNoEditText1);
        phone.getEditText().setText("13800000001");
        a.findViewById(com.cyvevo.lawyer.R.id.secondTextView_3).performClick();
        waitFor(() -> server.smsCodes.containsKey("13800000001"));
        code.getEditText().setText(server.smsCodes.get("13800000001"));
        ((CheckBox) a.findViewById(com.cyvevo.lawyer.R.id.checkBox)).setChecked(true);
        a.findViewById(com.cyvevo.lawyer.R.id.generalRoundRelativeLayout).performClick();
        waitFor(a::isFinishing);
    }

    @Test
    public void clientLogsInWithTheSmsCode() {
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(MainActivityTest.launcher(), new Intent(Intent.ACTION_MAIN)).setup().get();
        main.findViewById(com.cyvevo.lawyer.R.id.first_radio_button).performClick();
        logInBySms(MineTest.next(main));
        assertTrue(UserSession.isLoggedIn());
        // 我的案件 right after the log-in screen closes shows the client's case page.
        main.findViewById(com.cyvevo.lawyer.R.id.first_radio_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivityTest.page(main.getSupportFragmentManager().findFragmentByTag("mine_case"), UserCaseFragment.class);
    }

    @Test
    public void aWrongCodeGetsTheServersMessage() {
        Activity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CleanPhoneNoEditText phone = a.findViewById(com.cyvevo.lawyer.R.id.cleanPhoneNoEditText2);
        CleanPhoneNoEditText code = a.findViewById(com.cyvevo.lawyer.R.id.cleanPhoneNoEditText1);
        phone.getEditText().setText("13800000001");
        code.getEditText().setText("000000");
        a.findViewById(com.cyvevo.lawyer.R.id.generalRoundRelativeLayout).performClick();
        // The agreement box is not ticked yet: the form says so and sends nothing.
        assertEquals("请先阅读并勾选用户协议", latestToast());
        ((CheckBox) a.findViewById(com.cyvevo.lawyer.R.id.checkBox)).setChecked(true);
        pause(1100); // the button takes one click a second
        a.findViewById(com.cyvevo.lawyer.R.id.generalRoundRelativeLayout).performClick();
        waitFor(() -> "验证码错误或已过期".equals(latestToast()));
        assertFalse(a.isFinishing());
        assertFalse(UserSession.isLoggedIn());
    }

    /** The user's info can't be read after the log-in (a stored field the app can't parse): the session stays logged out and 我的案件 asks for a log-in again. */
    @Test
    public void aUserInfoTheAppCantReadLeavesTheClientLoggedOut() {
        com.google.gson.JsonObject client = null;
        for (com.google.gson.JsonElement u : server.table("users")) {
            if (CLIENT.equals(u.getAsJsonObject().get("mobilePhone").getAsString())) client = u.getAsJsonObject();
        }
        com.google.gson.JsonElement province = client.get("province");
        client.addProperty("province", "北京");
        try {
            FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(MainActivityTest.launcher(), new Intent(Intent.ACTION_MAIN)).setup().get();
            main.findViewById(com.cyvevo.lawyer.R.id.first_radio_button).performClick();
            Activity a = MineTest.next(main);
            CleanPhoneNoEditText phone = a.findViewById(com.cyvevo.lawyer.R.id.cleanPhoneNoEditText2);
            phone.getEditText().setText(CLIENT);
            a.findViewById(com.cyvevo.lawyer.R.id.secondTextView_3).performClick();
            waitFor(() -> server.smsCodes.containsKey(CLIENT));
            ((CleanPhoneNoEditText) a.findViewById(com.cyvevo.lawyer.R.id.cleanPhoneNoEditText1)).getEditText().setText(server.smsCodes.get(CLIENT));
            ((CheckBox) a.findViewById(com.cyvevo.lawyer.R.id.checkBox)).setChecked(true);
            a.findViewById(com.cyvevo.lawyer.R.id.generalRoundRelativeLayout).performClick();
            waitFor(() -> "解析错误".equals(latestToast()));
            assertFalse(a.isFinishing());
            assertFalse(UserSession.isLoggedIn());
            // backed out of the log-in screen, 我的案件 opens the log-in screen again
            a.finish();
            main.findViewById(com.cyvevo.lawyer.R.id.first_radio_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            client.add("province", province);
        }
    }
}
