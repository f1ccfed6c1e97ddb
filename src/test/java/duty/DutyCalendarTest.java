/*
 * Exercises the lawyer's own duty calendar: a schedule is seeded through the API,
 * DutyManagementActivity is opened on its date via the startTime extra, and the test follows the
 * screens it starts for result. Robolectric only records activities started for result, so each
 * step takes the recorded intent from the shadow, builds the next activity from it and later feeds
 * RESULT_OK back with receiveResult using that same intent. The first test applies for duty over
 * today and tomorrow, then edits the seeded court entry's remark. The second checks that a
 * full-day duty entry saves unchanged. editSchedule, pickDay and rows hold the shared steps:
 * opening a day's schedule, tapping a day in the date dialog and counting saved entries over a
 * range.
 */
package duty;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevo.lawyer.activity.lawyer.AddScheduleActivity;
import com.cyvevo.lawyer.activity.lawyer.DutyManagementActivity;
import com.cyvevo.lawyer.activity.lawyer.LookScheduleActivity;
import com.cyvevo.lawyer.databinding.ActivityAddScheduleBinding;
import com.cyvevo.lawyer.databinding.ActivityDutyManagementBinding;
import com.cyvevo.lawyer.databinding.ActivityLookScheduleBinding;
import com.cyvevo.lawyer.databinding.FragmentEditScheduleBinding;
import com.cyvevo.lawyer.fragment.lawyer.EditScheduleFragment;
import com.necer.painter.InnerPainter;
import com.shehuan.nicedialog.BaseNiceDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** My duty calendar; applying for duty adds a schedule; a day's schedule is opened and edited. */
@RunWith(RobolectricTestRunner.class)
public class DutyCalendarTest extends DutyTestBase {

    @Test
    public void monthApplyAddAndEditSchedule() throws Exception {
        login("lawyer", "pass2");
        // court lies three days ahead, outside the today-to-tomorrow range applied for later, so
        // the seeded entry and the new duty days fall on different dates.
        LocalDate today = LocalDate.now(), court = today.plusDays(3);
        call("user/lawyerDuty/saveLawyerSchedule", "{\"scheduleTime\":\"" + court + " 00:00:00\",\"fullDayFlag\":\"0\",\"scheduleType\":\"1\","
                + "\"beginTime\":\"" + court + " 09:00:00\",\"endTime\":\"" + court + " 12:00:00\",\"remark\":\"朝阳法院\"}");

        // the month of the court day (the push route opens a given day), its day's schedule below
        Intent open = new Intent().putExtra("startTime", court.toString());
        DutyManagementActivity dm = Robolectric.buildActivity(DutyManagementActivity.class, open).setup().get();
        InnerPainter painter = field(dm, "calendarPainter");
        // Waiting for the painter to mark the court day shows the month's schedules have been
        // drawn before the list text is read.
        waitFor(() -> painter.hasPoint(court));
        waitForText(root(dm), "朝阳法院");
        assertTrue(texts(root(dm)).stream().anyMatch(t -> t.contains("全天（开庭）")));
        // a day linked to no case (lawCaseId 0) reads no 关联案件
        assertFalse(texts(root(dm)).stream().anyMatch(t -> t.contains("关联案件")));

        // apply for duty: nothing stands in the way, so the add-schedule form opens; two days make duty days
        ActivityDutyManagementBinding b = field(dm, "binding");
        later();
        // layoutFourth starts the add form for result. The recorded request intent builds
        // AddScheduleActivity and is reused below in receiveResult so the request matches.
        b.layoutFourth.performClick();
        waitFor(() -> shadowOf(dm).peekNextStartedActivityForResult() != null);
        Intent addRequest = shadowOf(dm).getNextStartedActivityForResult().intent;
        AddScheduleActivity add = Robolectric.buildActivity(AddScheduleActivity.class, addRequest).setup().get();
        ActivityAddScheduleBinding ab = field(add, "binding");
        // The date picker is opened only once markedDates and scheduleTypes are both non-null,
        // that is, once the form's data has arrived.
        waitFor(() -> field(add, "markedDates") != null && field(add, "scheduleTypes") != null);
        ab.relativeLayout12.performClick();
        waitFor(() -> !fragments(add, BaseNiceDialog.class).isEmpty() && fragments(add, BaseNiceDialog.class).get(0).getView() != null);
        View calendar = fragments(add, BaseNiceDialog.class).get(0).getView();
        pickDay(calendar, today);
        LocalDate tomorrow = today.plusDays(1);
        // When today is a month's last day, tomorrow lies in the next month, so the dialog is
        // paged forward with arrowRight before tomorrow is tapped.
        if (tomorrow.getMonthValue() != today.getMonthValue()) {
            calendar.findViewById(com.cyvevo.lawyer.R.id.arrowRight).performClick();
        }
        pickDay(calendar, tomorrow);
        calendar.findViewById(com.cyvevo.lawyer.R.id.confirmBtn).performClick();
        assertTrue(ab.textView26.getText().toString().equals("值班"));
        ab.smallBoldTextView.performClick();
        waitFor(add::isFinishing);
        // The form's finish result does not reach the calendar by itself. Passing RESULT_OK back
        // with the original request intent triggers the reload that marks today.
        shadowOf(dm).receiveResult(addRequest, Activity.RESULT_OK, null);
        waitFor(() -> painter.hasPoint(today));
        // each chosen date is saved
        waitFor(() -> rows("{\"beginTime\":\"" + today + "\",\"endTime\":\"" + tomorrow + "\"}") == 2);

        // open the court day's schedule, edit it, and read the change back on the calendar
        LookScheduleActivity look = editSchedule(dm, b, "朝阳法院");
        FragmentEditScheduleBinding eb = fragments(look, EditScheduleFragment.class).get(0).vb;
        assertTrue(eb.tvRemark.getText().toString().equals("朝阳法院"));
        // The new remark appears on the calendar page only after the edit page's result is fed
        // back below.
        eb.tvRemark.setText("海淀法院");
        eb.tvSave.performClick();
        waitFor(look::isFinishing);
        shadowOf(dm).receiveResult(look.getIntent(), Activity.RESULT_OK, null);
        waitForText(root(dm), "海淀法院");
    }

    @Test
    public void fullDayDutyScheduleSaves() throws Exception {
        login("lawyer", "pass2");
        LocalDate day = LocalDate.now().plusDays(5);
        // A scheduleType 0 entry from 09:00 to 18:00 five days ahead. The duty page shows it as
        // 全天（值班）.
        call("user/lawyerDuty/saveLawyerSchedule", "{\"scheduleTime\":\"" + day + " 00:00:00\",\"fullDayFlag\":\"0\",\"scheduleType\":\"0\","
                + "\"beginTime\":\"" + day + " 09:00:00\",\"endTime\":\"" + day + " 18:00:00\"}");

        // a full-day duty has no remark (its case info is hidden); saving its edit goes through
        DutyManagementActivity dm = Robolectric.buildActivity(DutyManagementActivity.class,
                new Intent().putExtra("startTime", day.toString())).setup().get();
        waitForText(root(dm), "全天（值班）");
        // The wait uses 预计值班开始时间 instead of a remark, since this entry has none.
        LookScheduleActivity look = editSchedule(dm, field(dm, "binding"), "预计值班开始时间");
        // Saving the untouched form and waiting for the page to finish shows the edit is accepted
        // with no remark.
        fragments(look, EditScheduleFragment.class).get(0).vb.tvSave.performClick();
        waitFor(look::isFinishing);
    }

    /** Opens the day's schedule (showing the text given) from the duty page and its editor; returns the schedule page. */
    private static LookScheduleActivity editSchedule(DutyManagementActivity dm, ActivityDutyManagementBinding b, String shown) {
        // later() first, so the tap on layoutSecond is not ignored as following earlier taps too
        // closely.
        later();
        b.layoutSecond.performClick();
        waitFor(() -> shadowOf(dm).peekNextStartedActivityForResult() != null);
        LookScheduleActivity look = Robolectric.buildActivity(LookScheduleActivity.class,
                shadowOf(dm).getNextStartedActivityForResult().intent).setup().get();
        waitForText(root(look), shown);
        ActivityLookScheduleBinding lb = field(look, "binding");
        // Tapping the title opens the EditScheduleFragment. The wait includes getView() so callers
        // can read the fragment's vb binding straight away.
        lb.titleView.performClick();
        waitFor(() -> !fragments(look, EditScheduleFragment.class).isEmpty()
                && fragments(look, EditScheduleFragment.class).get(0).getView() != null);
        return look;
    }

    /**
     * Posts the range JSON to getLawyerSchedule and counts the entries in its data array. Checked
     * exceptions from call become unchecked so rows can run inside a waitFor lambda.
     */
    private int rows(String range) {
        try {
            return call("user/lawyerDuty/getLawyerSchedule", range).getAsJsonArray("data").size();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Taps the day in the calendar dialog's grid. */
    private static void pickDay(View dialog, LocalDate day) {
        RecyclerView grid = dialog.findViewById(com.cyvevo.lawyer.R.id.recyclerView);
        waitFor(() -> grid.getChildCount() > 0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            // A cell is tapped only if it holds a TextView with exactly the day number and is
            // itself visible. Hidden cells with the same number are skipped.
            if (exact(item, String.valueOf(day.getDayOfMonth())) != null && item.getVisibility() == View.VISIBLE) {
                item.performClick();
                return;
            }
        }
        // When no cell matches, the failure lists the grid's texts to show which days were on
        // screen.
        throw new AssertionError("no day " + day + " in " + texts((ViewGroup) grid));
    }
}
