/*
 * Walks the negotiator's rejection of talk YQ20260001 through the 拒单申请 dialog. Submitting with the
 * reason box empty must only raise a toast. Submitting again with a reason must finish the screen
 * and leave the server listing no talks for type 1.
 */
package tiku;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.cyvevo.lawyer.MyApp;
import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.tananren.MyTalkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rejecting a talk: a reason is required; with one the talk is handed back and the screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class RejectTalkTest extends TikuTest {

    @Test
    public void rejectNeedsAReason() throws Exception {
        login("negotiator", "pass4");
        MyTalkActivity talk = Robolectric.buildActivity(MyTalkActivity.class).setup().get();
        waitForText(root(talk), "YQ20260001");
        // tap resets the app's per-view and app-wide click times first, so this tap is not dropped
        // as a double tap.
        tap(talk.findViewById(R.id.text19));
        click(dialog("拒单申请"), "提交");
        assertEquals("请输入拒单理由", toast());
        ((EditText) dialog("拒单申请").findViewById(R.id.edit)).setText("客户改期");
        click(dialog("拒单申请"), "提交");
        waitFor(talk::isFinishing);
        assertEquals("申请已提交成功", toast());
        // Checks the server as well as the screen: a total of 0 for type 1 shows that the
        // rejection reached the backend.
        assertEquals(0, ask("user/customerInvitation/selectNegotiatorCustomerInvitationList", "{\"type\":1}").getAsJsonObject().get("total").getAsInt());
    }
}
