/*
 * Assigns a lead lawyer to an invitation through AssignLawyerActivity, which starts
 * SelectDutyLawyerActivity for a result. The test first records a refusal by one lawyer and
 * confirms the arrival of invitation 2. It then builds the picker from the captured intent and
 * checks each row's figures. It picks a lawyer, removes him from the chip row and picks him again,
 * then confirms. The picker's result is handed back to the first activity by hand, after which the
 * invitation must store the lawyer's phone and id, and the picker must count the talk.
 * server.reset at both ends keeps these changes from reaching other tests.
 */
package duty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;

import com.cyvevo.lawyer.activity.anyuan.AssignLawyerActivity;
import com.cyvevo.lawyer.activity.lawyer.SelectDutyLawyerActivity;
import com.cyvevo.lawyer.databinding.ActivityAssignLawBinding;
import com.cyvevo.lawyer.databinding.ActivitySelectLeadLawBinding;
import com.cyvevo.lawyer.fragment.lawyer.SelectLeadLawyerFragment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dispatcher picks the lead lawyer on duty for a client's invitation. */
@RunWith(RobolectricTestRunner.class)
public class AssignLawyerTest extends DutyTestBase {

    /** The list row holding the view. */
    private static View row(View v) {
        // Climbs from the view through its parents and stops when the parent is a RecyclerView,
        // returning the child just below it, the item view. The view must lie inside a
        // RecyclerView.
        View child = v;
        ViewParent p = v.getParent();
        while (!(p instanceof RecyclerView)) {
            child = (View) p;
            p = p.getParent();
        }
        return child;
    }

    /** A picker row's figure (tv_quantity 拒单, tv_number 今日谈案, tv_strength 擅长). */
    private static String figure(SelectLeadLawyerFragment lead, String name, int id) {
        // Finds the row by the name's text within the fragment's view, then returns the text of
        // the TextView with the given id in that row.
        return ((android.widget.TextView) row(findText(lead.getView(), name)).findViewById(id)).getText().toString();
    }

    @Test
    public void dispatcherAssignsALeadLawyerOnDuty() throws Exception {
        // Starts from the server's seeded state, so the refusal below is the only one counted.
        server.reset();
        // 李律师 refused a talk; the client of invitation 2 arrives today
        post("user/customerInvitation/rejectMatterCompatibility", "{\"id\":1,\"reason\":\"已满\"}",
                post("user/login/employeeLogin", "{\"account\":\"lawyer\",\"password\":\"pass2\"}", null).getAsJsonObject("data").get("token").getAsString());
        login("reception", "pass3");
        // The arrival of invitation 2 is confirmed before the assign screen is opened for it.
        call("user/customerInvitation/confirmedArrivedOrMissedAppointment", "{\"id\":2,\"confirmedArrived\":1}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssignLawyerActivity.class)
                .putExtra("id", 2).putExtra("clickType", 0).putExtra("titleName", "分配律师");
        Activity a = Robolectric.buildActivity(AssignLawyerActivity.class, intent).setup().get();
        ActivityAssignLawBinding b = field(a, "binding");
        // nobody picked: the code's message
        b.tvToBePaid.performClick();
        // Saving with no lead lawyer chosen only raises this toast.
        waitFor(() -> "请选择主谈律师".equals(toast()));

        b.layoutOne.performClick();
        // The picker's intent is captured so the picker can be built from it and its reply
        // returned to the same request.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity select = Robolectric.buildActivity(SelectDutyLawyerActivity.class, pick).setup().get();
        SelectLeadLawyerFragment lead = fragments(select, SelectLeadLawyerFragment.class).get(0);
        // The fragment's view and its rows load asynchronously, so both are awaited.
        waitFor(() -> lead.getView() != null && findText(lead.getView(), "陈律师") != null);
        // The refusal posted above gives this lawyer a count of 1, and the other lawyer has no
        // talk today before the assignment.
        assertEquals("1", figure(lead, "李律师", com.cyvevo.lawyer.R.id.tv_quantity));
        assertEquals("0", figure(lead, "陈律师", com.cyvevo.lawyer.R.id.tv_number));
        assertEquals("擅长：刑事辩护", figure(lead, "陈律师", com.cyvevo.lawyer.R.id.tv_strength));
        row(findText(lead.getView(), "陈律师")).performClick();
        ActivitySelectLeadLawBinding sb = field(select, "binding");
        // the pick shows in the chip row
        waitForText(sb.recyclerViewThird, "陈律师");
        // the chip's delete takes the pick back
        later();
        sb.recyclerViewThird.findViewById(com.cyvevo.lawyer.R.id.ivDelete).performClick();
        waitFor(() -> findText(sb.recyclerViewThird, "陈律师") == null);
        later();
        row(findText(lead.getView(), "陈律师")).performClick();
        waitForText(sb.recyclerViewThird, "陈律师");
        later();
        sb.boldTextView.performClick();
        // The confirm dialog names the picked lawyer.
        click(waitForDialog("陈律师"), "确定");
        assertTrue(select.isFinishing());
        // The picker must finish with result code 1001, the code passed back below.
        assertEquals(1001, shadowOf(select).getResultCode());

        // Robolectric does not carry the picker's result back by itself, so it is delivered to the
        // assign screen here.
        shadowOf(a).receiveResult(pick, 1001, shadowOf(select).getResultIntent());
        waitForText(root(a), "主谈律师：陈律师");
        later();
        b.tvToBePaid.performClick();
        // The screen closes once the assignment is saved.
        waitFor(a::isFinishing);
        assertEquals("分配成功", toast());
        // stored with the lawyer's phone, which the talk screens dial from the name
        assertEquals("13800000005", call("user/customerInvitation/getCustomerInvitationInfo", "{\"id\":2}").getAsJsonObject("data").get("leadLawyerMobile1").getAsString());
        // This is a substring check on the array's JSON text, not a match on a single element.
        assertTrue(call("user/customerInvitation/getCustomerInvitationInfo", "{\"id\":2}").getAsJsonObject("data")
                .getAsJsonArray("lawyerIds").toString().contains("5"));
        // the talk of the day is 陈律师's: the picker counts it
        SelectLeadLawyerFragment again = fragments(Robolectric.buildActivity(SelectDutyLawyerActivity.class, pick).setup().get(), SelectLeadLawyerFragment.class).get(0);
        waitFor(() -> again.getView() != null && findText(again.getView(), "陈律师") != null);
        // A fresh picker built from the same intent now counts one talk today for the assigned
        // lawyer.
        assertEquals("1", figure(again, "陈律师", com.cyvevo.lawyer.R.id.tv_number));
        server.reset();
    }
}
