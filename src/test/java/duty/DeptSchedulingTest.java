/*
 * Drives the department duty-roster screen under Robolectric as the "lawyer" account and reads
 * what its fragments show. The first test waits for the activity's 值班 text and its first
 * DeptSchedulingFragment, then checks that fragment's names and group headings. The second saves a
 * schedule of type "1" for tomorrow through the API. It then moves the calendar to that day and
 * checks that the first page drops 李律师 while the second page, reached through the pager, lists
 * him. Each check follows a wait, so assertions run only once the loaded text is on screen.
 */
package duty;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyvevo.lawyer.activity.lawyer.DeptSchedulingActivity;
import com.cyvevo.lawyer.fragment.lawyer.DeptSchedulingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The department's duty roster of the day, per schedule type. */
@RunWith(RobolectricTestRunner.class)
public class DeptSchedulingTest extends DutyTestBase {

    @Test
    public void rosterShowsTheLawyersOnDutyByGroup() throws Exception {
        login("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(DeptSchedulingActivity.class).setup().get();
        waitForText(root(a), "值班");
        // Waiting until the fragment list is non-empty keeps get(0) on the next line from failing
        // on an empty list.
        waitFor(() -> !fragments(a, DeptSchedulingFragment.class).isEmpty());
        DeptSchedulingFragment first = fragments(a, DeptSchedulingFragment.class).get(0);
        waitForText(first.getView(), "陈律师");
        assertTrue(texts(first.getView()).contains("李律师"));
        // 主谈律师 are the negotiators (赵谈案), 办案律师 the lawyers, as in 值班统计; 李律师 (分案部长) is a minister
        assertTrue(texts(first.getView()).stream().anyMatch(t -> t.startsWith("组长及专职谈案组（1")));
        // Group headings are matched by prefix, the group name followed by an opening bracket and
        // the count 1, so the rest of each heading is left free.
        assertTrue(texts(first.getView()).stream().anyMatch(t -> t.startsWith("部长及副部长（1")));
        assertTrue(texts(first.getView()).stream().anyMatch(t -> t.startsWith("组长及组员（1")));
        assertTrue(texts(first.getView()).contains("赵谈案"));
    }

    @Test
    public void rosterFollowsTheDayAndTheType() throws Exception {
        login("lawyer", "pass2");
        String day = java.time.LocalDate.now().plusDays(1).toString();
        // Tomorrow gets a half-day entry (fullDayFlag 0) of type 1 from 09:00 to 12:00. call
        // asserts reply code 200, so a rejected save fails the test here.
        call("user/lawyerDuty/saveLawyerSchedule", "{\"scheduleTime\":\"" + day + " 00:00:00\",\"fullDayFlag\":\"0\",\"scheduleType\":\"1\","
                + "\"beginTime\":\"" + day + " 09:00:00\",\"endTime\":\"" + day + " 12:00:00\"}");
        DeptSchedulingActivity a = Robolectric.buildActivity(DeptSchedulingActivity.class).setup().get();
        com.cyvevo.lawyer.databinding.ActivityDeptSchedulingBinding b = field(a, "binding");
        // Four pages are expected. The indexes 0 and 1 used below rely on that page order.
        waitFor(() -> a.getFragments().size() == 4);
        waitForText(a.getFragments().get(0).getView(), "李律师");
        // later() advances the main looper and real time past a second, so the calendar jump that
        // follows is not dropped as too close to earlier input.
        later();
        // on that day 李律师 is in court, not on duty
        b.ncCalendarView.jumpDate(day);
        waitFor(() -> !texts(a.getFragments().get(0).getView()).contains("李律师"));
        assertTrue(texts(a.getFragments().get(0).getView()).contains("陈律师"));
        // The second page is selected and time is let pass before its list is read for the
        // jumped-to day.
        b.pager.setCurrentItem(1);
        later();
        waitForText(a.getFragments().get(1).getView(), "李律师");
        assertTrue(!texts(a.getFragments().get(1).getView()).contains("陈律师"));
    }
}
