/*
 * Logs in as the negotiator, opens the duty roster and adds a duty from the add screen. Submitting
 * before any date is set must give the required-date toast; date, start and end are then filled in
 * through picker dialogs. After confirming, RESULT_OK is handed back to the roster, which must
 * list the new start time, and the duty is cancelled and restored, each step checked by its toast.
 * pick and collectWheels drive those pickers by walking a dialog's views for its NumberPicker
 * wheels.
 */
package tiku;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.cyvevo.lawyer.MyApp;
import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.tananren.TARAddDutyActivity;
import com.cyvevo.lawyer.activity.tananren.TARDutyManagementActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The negotiator adds a duty for today, sees it in the day's list, cancels and restores it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class DutyRosterTest extends TikuTest {

    @Test
    public void addCancelAndRestoreADuty() throws Exception {
        login("negotiator", "pass4");
        TARDutyManagementActivity roster = Robolectric.buildActivity(TARDutyManagementActivity.class).setup().get();
        waitForText(root(roster), "（值班信息）");

        tap(roster.findViewById(R.id.firstBoldTextView));
        TARAddDutyActivity add = next(roster);
        // a date is required
        tap(add.findViewById(R.id.boldTextView_3));
        assertEquals("请选择值班日期", toast());
        // today, from the next hour (at the latest 23:00) to 23:59
        int hour = Math.min(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1, 23);
        // With no values, the date dialog is confirmed with the date it already holds.
        pick(add.findViewById(R.id.fourthTextView));
        pick(add.findViewById(R.id.fifthTextView), hour, 0);
        pick(add.findViewById(R.id.sixthTextView), 23, 59);
        tap(add.findViewById(R.id.boldTextView_3));
        click(dialog("的值班时间是"), "确定");
        waitFor(add::isFinishing);
        back(roster, add, android.app.Activity.RESULT_OK);
        // %02d pads the hour to two digits, so hour 9 reads 09:00.
        waitForText(root(roster), String.format("预计值班开始时间：%02d:00", hour));

        // cancel, then restore
        click(root(roster), "取消值班");
        click(dialog("确定取消值班吗？"), "确定");
        waitForText(root(roster), "已取消值班");
        assertEquals("取消值班成功", toast());
        click(root(roster), "恢复值班");
        // waitForText matches by substring and "已取消值班" contains this label, so only a row reading
        // exactly the label counts.
        waitFor(() -> exact(root(roster), "取消值班") != null);
        assertEquals("恢复值班成功", toast());
    }

    /** Opens the field's picker, turns its wheels to the values (hour, minute) if given and confirms. */
    private static void pick(View field, int... values) {
        tap(field);
        // The dialog is found by its title text: the date one when no values are given, else the
        // time one.
        View picker = dialog(values.length == 0 ? "选择日期" : "选择时间");
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(picker, wheels);
        // Values go to the wheels in the order they were collected, hour to the first and minute
        // to the second; more values than wheels throws IndexOutOfBoundsException.
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        // The confirm button is found by its "submit" tag, not by an id.
        tap(picker.findViewWithTag("submit"));
    }

    private static void collectWheels(View v, List<NumberPicker> out) {
        // The walk stops at a NumberPicker, so views nested inside a wheel are never collected.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectWheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
