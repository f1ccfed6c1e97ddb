/*
 * Walks the court hearing screens as they hand off to each other: the calendar list starts the
 * detail screen, the detail starts the edit form, and the add button starts the same form. Each
 * next activity is built by hand from the intent Robolectric recorded as started. The helpers page
 * the calendar to a month and day, tap past the click throttle, and set hour and minute on the
 * time picker dialog. The second test also checks the workbench reminder list of MainActivity and
 * destroys that activity at the end.
 */
package lawyer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.lawyer.CaseCourtScheduleActivity;
import com.cyvevo.lawyer.activity.lawyer.CaseScheduleDetailsActivity;
import com.cyvevo.lawyer.activity.lawyer.ModifyScheduleActivity;
import com.cyvevo.lawyer.activity.lawyer.RelatedCasesActivity;
import com.cyvevo.lawyer.databinding.ActivityCaseCourtScheduleBinding;
import com.cyvevo.lawyer.databinding.ActivityCaseScheduleDetailsBinding;
import com.cyvevo.lawyer.databinding.ActivityModifyScheduleBinding;
import com.cyvevo.lawyer.databinding.ActivityRelatedCasesBinding;
import com.jalvonor.common_lib.App;
import com.jalvonor.common_lib.base.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import util.ViewUtils;

/** The court hearing schedule: a day's hearings, one hearing viewed, edited and deleted; a new one linked to a case. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CourtScheduleTest extends LawyerTest {

    /**
     * Unchecked cast of the BaseActivity binding to whatever type the caller assigns it to; a
     * wrong type fails with ClassCastException at that assignment.
     */
    @SuppressWarnings("unchecked")
    private static <T> T binding(Activity a) {
        return (T) ((BaseActivity) a).binding;
    }

    private static void tap(View v) {
        // Resetting the last click time lets a view be tapped again right after an earlier tap,
        // without the throttle dropping the click.
        ViewUtils.setLastClickTime(v, 0);
        v.performClick();
    }

    /** Pages the schedule's calendar to the month and taps the day. */
    private static void pickDay(Activity a, String month, int day) {
        ActivityCaseCourtScheduleBinding b = binding(a);
        // The header month is empty until the calendar has drawn, so paging only starts once it
        // has text.
        waitFor(() -> b.secondBoldText.getText().length() > 0);
        // At most 24 taps of filterButton are tried; if the month never shows, the assertion below
        // fails instead of looping forever.
        for (int i = 0; i < 24 && !b.secondBoldText.getText().toString().equals(month); i++) {
            tap(b.filterButton);
            waitFor(() -> true);
        }
        assertEquals(month, b.secondBoldText.getText().toString());
        ViewGroup grid = b.calendar;
        // Row 0 of the grid is skipped; only rows from index 1 on are searched for day cells.
        for (int r = 1; r < grid.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) grid.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView cell = (TextView) row.getChildAt(c);
                // days of the shown month are drawn black; the neighbours' in grey
                if (cell.getText().toString().startsWith(day + "\n") && cell.getCurrentTextColor() != android.graphics.Color.LTGRAY) {
                    cell.performClick();
                    return;
                }
            }
        }
        // Reached when no black cell of the shown month carries the day.
        throw new AssertionError("no day " + day);
    }

    @Test
    public void viewsEditsAndDeletesAHearing() throws Exception {
        login("lawyer", "pass2");
        Activity list = Robolectric.buildActivity(CaseCourtScheduleActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        pickDay(list, "2026年3月", 20);
        waitForText(root, "北京市朝阳区人民法院");
        // findText returns the text view itself; the loop climbs to the RecyclerView's direct
        // child so that the row's other views and its click listener are reached.
        View row = findText(root, "张明与某公司借款合同纠纷");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // 办案律师: the case's lawyer
        assertEquals("李律师", ((TextView) row.findViewById(R.id.tv_nameEnded)).getText().toString());
        row.performClick();

        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        // The controller is kept so the detail screen can be sent through its lifecycle after the
        // edit form finishes.
        ActivityController<CaseScheduleDetailsActivity> detailCtl = Robolectric.buildActivity(CaseScheduleDetailsActivity.class, detailIntent).setup();
        Activity detail = detailCtl.get();
        ActivityCaseScheduleDetailsBinding d = binding(detail);
        waitForText(d.getRoot(), "北京市朝阳区人民法院");
        waitForText(d.getRoot(), "2026-03-20 09:00-11:00");
        // 提醒时间: the hearing's reminder (minutes before it) in words, here and on the edit form
        assertEquals("1天前", d.textView12.getText().toString());

        // edit the court; the details read it back on return
        tap(d.textView8);
        Intent modifyIntent = shadowOf(detail).getNextStartedActivity();
        Activity modify = Robolectric.buildActivity(ModifyScheduleActivity.class, modifyIntent).setup().get();
        ActivityModifyScheduleBinding m = binding(modify);
        assertEquals("北京市朝阳区人民法院", m.editText.getText().toString());
        assertEquals("1天前", m.tvRemind.getText().toString());
        m.editText.setText("北京市海淀区人民法院");
        // titleView acts as the form's submit; the edit activity finishes once the save has gone
        // through.
        tap(m.titleView);
        waitFor(modify::isFinishing);
        // Cycling the detail screen through stop and restart makes it load the hearing again,
        // which is how the new court name reaches its views.
        detailCtl.pause().stop().restart().start().resume();
        waitForText(d.getRoot(), "北京市海淀区人民法院");

        // delete it; the day's list, read again, is empty
        tap(d.textView7);
        shownDialog("确定删除吗").findViewById(R.id.btn_confirm).performClick();
        waitFor(detail::isFinishing);
        // The list activity is never restarted, so this waits for the list itself to drop the
        // deleted hearing.
        waitFor(() -> findText(root, "北京市海淀区人民法院") == null && findText(root, "张明与某公司借款合同纠纷") == null);
    }

    @Test
    public void addsAHearingLinkedToACase() throws Exception {
        login("lawyer", "pass2");
        Activity list = Robolectric.buildActivity(CaseCourtScheduleActivity.class).setup().get();
        tap(((ActivityCaseCourtScheduleBinding) binding(list)).headerLayout);
        Activity add = Robolectric.buildActivity(ModifyScheduleActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ActivityModifyScheduleBinding m = binding(add);
        tap(m.titleView);
        // With the form empty, the linked case is checked first; the court is asked for only after
        // a case is linked, below.
        waitFor(() -> "请选择关联案件".equals(toast()));

        // link a case
        tap(m.textEleven);
        Activity related = Robolectric.buildActivity(RelatedCasesActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        View relatedRoot = related.getWindow().getDecorView();
        waitForText(relatedRoot, "刘强劳动争议案");
        View row = findText(relatedRoot, "刘强劳动争议案");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        // Picking the row only selects it; boldText confirms the choice and finishes the
        // related-cases screen, returning the case to the form.
        tap(((ActivityRelatedCasesBinding) binding(related)).boldText);
        waitFor(related::isFinishing);
        waitForText(m.getRoot(), "刘强劳动争议案");

        tap(m.titleView);
        waitFor(() -> "请输入开庭法院".equals(toast()));
        m.editText.setText("北京市东城区人民法院");
        tap(m.tvRemind);
        // The reminder keeps the dialog's first choice, confirmed as shown.
        shownDialog("选择时间").findViewById(R.id.tv_confirm).performClick();
        setTime(m.tvStartTime, 14);
        setTime(m.tvEndTime, 16);
        // tvCourtDate is read as year-month-day split on "-"; parseInt drops leading zeros, so
        // "2026-03-05" would page to "2026年3月" and tap day 5.
        String day = m.tvCourtDate.getText().toString();
        tap(m.titleView);
        waitFor(add::isFinishing);

        // the new hearing is on that day's list
        String[] ymd = day.split("-");
        pickDay(list, Integer.parseInt(ymd[0]) + "年" + Integer.parseInt(ymd[1]) + "月", Integer.parseInt(ymd[2]));
        View root = list.getWindow().getDecorView();
        waitForText(root, "北京市东城区人民法院");
        waitForText(root, "开庭时间：" + day + " 14:00:00");
        waitForText(root, "刘强劳动争议案");

        // the workbench's "more" reminders list this month's hearings, the new one among them
        ActivityController<com.cyvevo.lawyer.activity.main.MainActivity> mainCtl =
                Robolectric.buildActivity(com.cyvevo.lawyer.activity.main.MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        Activity main = mainCtl.get();
        main.findViewById(R.id.first_radio_button).performClick();
        waitForText(main.getWindow().getDecorView(), "刘强劳动争议案");
        tap(main.findViewById(R.id.textOne_4));
        // The reminders screen is started for a result, so its intent comes from the for-result
        // record, not from getNextStartedActivity.
        Intent moreIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity more = Robolectric.buildActivity(com.cyvevo.lawyer.activity.lawyer.MoreCourReminderActivity.class, moreIntent).setup().get();
        View moreRoot = more.getWindow().getDecorView();
        waitForText(moreRoot, "刘强劳动争议案");
        waitForText(moreRoot, "北京市东城区人民法院");
        // the main screen leaves the event bus (it logs out on any server error event)
        mainCtl.pause().stop().destroy();
    }

    /** Opens the time picker of the field and submits the hour. */
    private static void setTime(TextView field, int hour) {
        tap(field);
        View picker = shownDialog("选择时间");
        // The picker's NumberPickers are gathered in layout order; the first is used as the hour
        // wheel and the second as the minute wheel.
        java.util.List<NumberPicker> wheels = new java.util.ArrayList<>();
        collect(picker, wheels);
        wheels.get(0).setValue(hour);
        wheels.get(1).setValue(0);
        picker.findViewWithTag("submit").performClick();
        // The field shows a zero-padded hour, so 14 reads "14:00" and 9 would read "09:00".
        assertEquals(String.format("%02d:00", hour), field.getText().toString());
    }

    private static void collect(View v, java.util.List<NumberPicker> out) {
        // NumberPicker is itself a ViewGroup, so testing for it first stores the wheel without
        // descending into its inner views.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            // Depth-first with children in index order, which fixes the order of the wheels found.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
