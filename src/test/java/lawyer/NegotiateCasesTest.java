/*
 * Logs in as the negotiator and checks NegotiateCasesActivity: the open-case list and its total,
 * and, once the lawyer has moved case 101 on through doNextStep, that this case's row offers a
 * homepage link while a new case's row hides it. Rows are found by title with a parent-climbing
 * helper like that of the queue tests.
 */
package lawyer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity;
import com.cyvevo.lawyer.activity.lawyer.NegotiateCasesActivity;
import com.jalvonor.common_lib.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The negotiator lists the cases won by negotiation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NegotiateCasesTest extends LawyerTest {

    @Test
    public void listsTheNegotiatorsCases() throws Exception {
        login("negotiator", "pass4");
        Activity a = Robolectric.buildActivity(NegotiateCasesActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "张明与某公司借款合同纠纷");
        waitForText(root, "刘强劳动争议案");
        // 未结案 leaves out the closed 张明房屋租赁纠纷
        waitForText(root, "总共3条");
    }

    @Test
    public void aCaseInHandKeepsItsHomepageAsItsProcessGoesOn() throws Exception {
        // the lawyer has moved 张明's loan case on to its next phase
        post("user/matter/doNextStep", "{\"matterId\":101}", loginStaff("lawyer", "pass2"));
        login("negotiator", "pass4");
        Activity a = Robolectric.buildActivity(NegotiateCasesActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "张明与某公司借款合同纠纷");
        // the new 刘强劳动争议案 has no homepage yet; the case in hand opens its own
        assertEquals(View.GONE, row(root, "刘强劳动争议案").findViewById(R.id.tvStatusLabel).getVisibility());
        View home = row(root, "张明与某公司借款合同纠纷").findViewById(R.id.tvStatusLabel);
        assertEquals(View.VISIBLE, home.getVisibility());
        home.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CaseHomepageActivity.class.getName(), next.getComponent().getClassName());
        // The homepage is opened with the case's matter id in the "matterId" extra.
        assertEquals(101, next.getIntExtra("matterId", 0));
    }

    private static View row(View root, String title) {
        // findText yields null for a missing title, and the loop then throws NullPointerException.
        View row = findText(root, title);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }
}
