/*
 * Drives the negotiator's talk history screen against a test server whose data is set up through
 * the API calls the app and staff make: accepting, joining, confirming arrival and closing. One
 * test checks that a taken talk shows only in the second tab with its 已到所 state, and that the date
 * picker hides it for 2026-03-12 and shows it again for 2026-03-11. Another checks that a talk
 * assigned but not taken stays out of the list. A third checks that an ended talk's 结束谈案 starts
 * the next screen with that talk's id and the is_edit flag. pickDay and collect work the date
 * dialog by finding its NumberPicker wheels.
 */
package tiku;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.cyvevo.lawyer.MyApp;
import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.tananren.MyTalkHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The negotiator's talks, by outcome, filtered by the day of arrival. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class TalkHistoryTest extends TikuTest {

    @Test
    public void listAndFilterByDay() throws Exception {
        // Starts from the server's initial data, because the tests in this class change talk
        // states on the same server.
        server.reset();
        login("negotiator", "pass4");
        // the negotiator has taken (接单) the talk assigned to them
        ask("user/customerInvitation/acceptMatterNegotiator", "{\"id\":1}");
        MyTalkHistoryActivity history = Robolectric.buildActivity(MyTalkHistoryActivity.class).setup().get();
        View screen = root(history);
        waitForText(screen, "到所编号：YQ20260001");
        // the open talk is not among those that came to a case (first tab), only the second
        View firstTab = history.getSupportFragmentManager().getFragments().get(0).getView();
        View secondTab = history.getSupportFragmentManager().getFragments().get(1).getView();
        waitForText(secondTab, "到所编号：YQ20260001");
        // the talk's state in words: the client has arrived
        if (!texts(secondTab).contains("已到所")) {
            throw new AssertionError("no state text: " + texts(secondTab));
        }
        if (findText(firstTab, "YQ20260001") != null) {
            throw new AssertionError("first tab shows an open talk: " + texts(firstTab));
        }
        // another day: nothing; its day: the talk
        pickDay(secondTab, 2026, 3, 12);
        waitFor(() -> findText(secondTab, "YQ20260001") == null);
        pickDay(secondTab, 2026, 3, 11);
        waitForText(secondTab, "到所编号：YQ20260001");
    }

    /** Only the talks the negotiator has taken are listed: 周杰's, which they joined, not 孙丽's, assigned to them but not taken (接单). */
    @Test
    public void listsOnlyTheTalksTaken() throws Exception {
        server.reset();
        // Reception confirms talk 2 with its own token passed straight to post, so the static
        // token that ask uses is set only by the login on the next line.
        post("user/customerInvitation/confirmedArrivedOrMissedAppointment", "{\"id\":2,\"confirmedArrived\":0}", loginStaff("reception", "pass3"));
        login("negotiator", "pass4");
        // Joining talk 2 makes it the negotiator's. Talk 1 stays untaken, because after the reset
        // this test never accepts it.
        ask("user/customerInvitation/joinMatterNegotiator", "{\"id\":2}");
        MyTalkHistoryActivity history = Robolectric.buildActivity(MyTalkHistoryActivity.class).setup().get();
        View secondTab = history.getSupportFragmentManager().getFragments().get(1).getView();
        waitForText(secondTab, "到所编号：YQ20260002");
        if (findText(secondTab, "YQ20260001") != null) {
            throw new AssertionError("an untaken talk is listed: " + texts(secondTab));
        }
        // Resets again so that the joined talk 2 does not carry over into the other tests.
        server.reset();
    }

    @Test
    public void anEndedTalkOffersItsEnd() throws Exception {
        // 赵谈案 joins an arrival's talk and gives the feedback; its reception ends the talk (not transferred)
        String reception = loginStaff("reception", "pass3"), negotiator = loginStaff("negotiator", "pass4");
        post("user/customerInvitation/saveOrUpdate", "{\"customerName\":\"郑结\",\"customerPhone\":\"13900000123\",\"meetingTime\":\"2026-03-14 10:00:00\"}", reception);
        // Finds the new invitation by customer name within the first 50 rows of the list;
        // findFirst().get() throws NoSuchElementException if 郑结 is not on that page.
        com.google.gson.JsonObject row = post("user/customerInvitation/selectCaseSourceCustomerInvitationList", "{\"pageNum\":1,\"pageSize\":50}", reception)
                .getAsJsonObject("data").getAsJsonArray("rows").asList().stream().filter(r -> r.toString().contains("郑结")).findFirst().get().getAsJsonObject();
        int id = row.get("id").getAsInt();
        post("user/customerInvitation/confirmedArrivedOrMissedAppointment", "{\"id\":" + id + ",\"confirmedArrived\":0}", reception);
        post("user/customerInvitation/joinMatterNegotiator", "{\"id\":" + id + "}", negotiator);
        post("user/customerInvitation/negotiatorCloseMatter", "{\"id\":" + id + "}", negotiator);
        post("user/customerInvitation/lawyerNextStep", "{\"id\":" + id + "}", reception);
        MyTalkHistoryActivity history = Robolectric.buildActivity(MyTalkHistoryActivity.class).setup().get();
        View secondTab = history.getSupportFragmentManager().getFragments().get(1).getView();
        // The code shown on screen is read from the row, because the server assigns it; the
        // numeric id does not appear in the list.
        waitForText(secondTab, "到所编号：" + row.get("invitationCode").getAsString());
        // its 结束谈案 edits the recorded outcome
        click(secondTab, "结束谈案");
        // next stores the started intent in started, which the check below reads.
        next(history);
        // getIntExtra falls back to 0 and getBooleanExtra to false, so a missing extra fails the
        // same way as a wrong value.
        if (started.getIntExtra("id", 0) != id || !started.getBooleanExtra("is_edit", false)) {
            throw new AssertionError("结束谈案 opened " + started.getExtras());
        }
    }

    /**
     * Opens the 选择日期 dialog from the tab's date field and writes the values straight into its
     * wheels, taken in tree order as year, month and day. For example, pickDay(tab, 2026, 3, 12)
     * sets 2026, 3 and 12. NumberPicker.setValue fires no value-change listener, so the submit
     * must read the pickers themselves.
     */
    private static void pickDay(View tab, int year, int month, int day) {
        tap(tab.findViewById(R.id.bookingSecondTextView));
        View picker = dialog("选择日期");
        java.util.List<NumberPicker> wheels = new java.util.ArrayList<>();
        collect(picker, wheels);
        // Indexes 0 to 2 assume the dialog holds at least three pickers in year, month, day order;
        // fewer pickers throw IndexOutOfBoundsException.
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        // The confirm button is found by its submit tag, not its text, and tap clears the click
        // guards before clicking.
        tap(picker.findViewWithTag("submit"));
    }

    /**
     * Searches depth-first and adds pickers in child order. A picker's own children are not
     * searched, because the NumberPicker check comes before the ViewGroup check, so inner views
     * add no extra wheels.
     */
    private static void collect(View v, java.util.List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
