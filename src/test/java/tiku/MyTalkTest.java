package tiku;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyvevo.lawyer.MyApp;
import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.lawyer.EndTalkingActivity;
import com.cyvevo.lawyer.activity.tananren.MyTalkActivity;
import com.cyvevo.lawyer.activity.tananren.MyTalkHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The negotiator's current talk: accept, join, call a lawyer, end it with feedback; it shows in the history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class MyTalkTest extends TikuTest {

    @Test
    public void acceptJoinCallAndEndTheTalk() throws Exception {
        login("negotiator", "pass4");
        ActivityController<MyTalkActivity> controller = Robolectric.buildActivity(MyTalkActivity.class).setup();
        MyTalkActivity talk = controller.get();
        View screen = root(talk);
        waitForText(screen, "YQ20260001");

        tap(talk.findViewById(R.id.text5));
        click(dialog("确定接受谈案吗？"), "确定");
        waitFor(() -> talk.findViewById(R.id.tv).getVisibility() == View.VISIBLE);

        tap(talk.findViewById(R.id.tv));
        waitFor(() -> talk.findViewById(R.id.boldText2).getVisibility() == View.VISIBLE);

        // call the lead lawyer
        tap(talk.findViewById(R.id.text16));
        tap(dialog("13800000002").findViewById(R.id.dialog_call));
        Intent dial = shadowOf(talk).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());

        // end the talk: a case came of it
        tap(talk.findViewById(R.id.boldText2));
        EndTalkingActivity end = next(talk);
        waitForText(root(end), "YQ20260001");
        tap(end.findViewById(R.id.firstSwitch));
        tap(end.findViewById(R.id.boldTextView));
        waitFor(end::isFinishing);
        // no quote given: 是否报价 否 (1; 0 is 是)
        assertEquals(1, ask("user/customerInvitation/getCustomerInvitationInfo", "{\"id\":1}").getAsJsonObject().get("quotedStatus").getAsInt());
        controller.pause().stop().restart().start().resume();
        waitFor(() -> talk.findViewById(R.id.firstLayout).getVisibility() == View.VISIBLE);

        // The talk is among those that came to a case
        tap(talk.findViewById(R.id.statusText));
        MyTalkHistoryActivity history = next(talk);
        waitForText(root(history), "到所编号：YQ20260001");
    }

    /** 谈案记录 reads the assigned talk 已接受 once the negotiator has taken it (接单); before, it isn't listed (TalkHistoryTest). */
    @Test
    public void theHistoryReadsTheTalkAcceptedOnceTaken() throws Exception {
        server.reset();
        login("negotiator", "pass4");
        MyTalkActivity talk = Robolectric.buildActivity(MyTalkActivity.class).setup().get();
        waitForText(root(talk), "YQ20260001");
        tap(talk.findViewById(R.id.text5));
        click(dialog("确定接受谈案吗？"), "确定");
        waitFor(() -> talk.findViewById(R.id.tv).getVisibility() == View.VISIBLE);
        assertEquals(true, historyRow(talk).contains("已接受"));
        server.reset();
    }

    /** The talk's 谈案人 (the negotiator, as its details name them) reads under 陪谈律师助理. */
    @Test
    public void theTalkNamesItsNegotiator() throws Exception {
        server.reset();
        login("negotiator", "pass4");
        MyTalkActivity talk = Robolectric.buildActivity(MyTalkActivity.class).setup().get();
        View screen = root(talk);
        waitForText(screen, "YQ20260001");
        assertEquals("赵谈案", texts(screen).get(texts(screen).indexOf("陪谈律师助理") + 1));
    }

    /** The texts of the talk's row in 谈案记录, opened from the talk's title bar. */
    private static java.util.List<String> historyRow(MyTalkActivity talk) {
        tap(talk.findViewById(R.id.statusText));
        MyTalkHistoryActivity history = next(talk);
        View tab = history.getSupportFragmentManager().getFragments().get(1).getView();
        waitForText(tab, "到所编号：YQ20260001");
        View row = exact(tab, "到所编号：YQ20260001");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        return texts(row);
    }

    /** The talk detail of another version shows its talk when opened with its id, before any reload. */
    @Test
    public void talkDetailShowsTheTalkOnOpen() throws Exception {
        server.reset();
        login("negotiator", "pass4");
        // a talk the negotiator has taken (接单), which they may release
        ask("user/customerInvitation/acceptMatterNegotiator", "{\"id\":1}");
        android.app.Activity detail = Robolectric.buildActivity(com.cyvevo.lawyer.activity.tananren.MyTalkDetailsActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.cyvevo.lawyer.activity.tananren.MyTalkDetailsActivity.class).putExtra("id", 1)).setup().get();
        View screen = root(detail);
        waitForText(screen, "YQ20260001");
        assertEquals(true, texts(screen).contains("李律师"));
        // its negotiator (picked as the joint lawyer assistant) is named
        assertEquals("赵谈案", texts(screen).get(texts(screen).indexOf("谈案人") + 1));
        // no case came of it: its amount rows (实收金额 5000) are hidden; the negotiator can release themself
        assertEquals(false, texts(screen).contains("5000 元"));
        click(screen, "释放谈案人");
        dialog("确定释放吗？");
        // the title bar's back control closes it
        detail.findViewById(R.id.mLinearBack).performClick();
        assertEquals(true, detail.isFinishing());
    }
}
