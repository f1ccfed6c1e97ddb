/*
 * Checks the lawyer's own duty statistics screen against attendance recorded through the API. The
 * first test clocks in (type 1) and out (type 2) at one location, then expects tvDuty to read 1,
 * tvDutyData to read 2 and a list row with today's date. The second logs in as lawyer2 and expects
 * a row reading 值班时长：未值班.
 */
package duty;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.cyvevo.lawyer.activity.lawyer.LawyerDutyStatisticsActivity;
import com.cyvevo.lawyer.databinding.ActivityLawyerDutyStatisticsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lawyer's own duty days and hours over a date range (today by default). */
@RunWith(RobolectricTestRunner.class)
public class DutyDurationTest extends DutyTestBase {

    @Test
    public void lawyerSeesTodaysDutyAfterClockingInAndOut() throws Exception {
        login("lawyer", "pass2");
        String at = "\"longitude\":116.4551,\"latitude\":39.9092";
        // Both status calls use the same coordinates, in then out, forming the day's record read
        // by the screen below.
        call("user/lawyerDuty/updateDutyStatusNew", "{\"type\":1," + at + "}");
        call("user/lawyerDuty/updateDutyStatusNew", "{\"type\":2," + at + "}");

        Activity a = Robolectric.buildActivity(LawyerDutyStatisticsActivity.class).setup().get();
        ActivityLawyerDutyStatisticsBinding b = field(a, "dutyBinding");
        // tvDuty is polled because the screen fills it only after its request returns. The other
        // figure is read once tvDuty reads 1.
        waitFor(() -> "1".equals(b.tvDuty.getText().toString()));
        assertEquals("2", b.tvDutyData.getText().toString());
        waitForText(b.recycler, java.time.LocalDate.now().toString());
    }

    @Test
    public void aDutyDayNotClockedReadsNotOnDuty() throws Exception {
        login("lawyer2", "pass5");
        // The list request is made as lawyer2 with only its 200 code checked. Its data is not
        // read.
        call("user/lawyerDuty/getLawyerDutyInfoList", "{}");

        Activity a = Robolectric.buildActivity(LawyerDutyStatisticsActivity.class).setup().get();
        ActivityLawyerDutyStatisticsBinding b = field(a, "dutyBinding");
        waitForText(b.recycler, "值班时长：未值班");
    }
}
