/*
 * Turns a missed arrival from the 爽约 tab of 我的到所 into a case report. It checks that the basic info
 * page opens with the arrival's client name and case category already filled in. The remaining
 * pages are then filled and sent through CaseReportSubmitTest's shared helpers, and a notice
 * dialog for a report sent to finance is confirmed. The reports list is then expected to show the
 * client, and the server must hold a case code for the arrival.
 */
package anyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.anyuan.AddEditCaseReportedActivity;
import com.cyvevo.lawyer.activity.anyuan.CaseReportedActivity;
import com.cyvevo.lawyer.activity.anyuan.MyArrivalActivity;
import com.cyvevo.lawyer.databinding.FragmentReportedBasicInfoBinding;
import com.cyvevo.lawyer.fragment.anyuan.ReportedBasicInfoFragment;
import com.jalvonor.common_lib.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An arrival in 我的到所 turned into a case report: the form starts from the arrival's client and category. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ArrivalToReportTest extends AnyuanTest {

    @Test
    public void reportsTheArrivalAsACase() throws Exception {
        login("reception", "pass3");
        Activity list = start(MyArrivalActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyArrivalActivity.class)
                .putExtra("tabIndex", 4)); // 爽约: the client missed the appointment
        waitForText(root(list), "吴芳");
        // The row's report control starts the form for a result, so that queue holds its intent.
        click(row(findText(root(list), "吴芳")).findViewById(R.id.tv_update_report));
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity a = Robolectric.buildActivity(AddEditCaseReportedActivity.class, started).setup().get();
        // CaseReportSubmitTest.page throws an AssertionError while the fragment is not yet
        // attached, so the wait treats that error as not ready and tries again.
        waitFor(() -> {
            try {
                return CaseReportSubmitTest.page(a, ReportedBasicInfoFragment.class).getView() != null;
            } catch (AssertionError e) {
                return false;
            }
        });
        FragmentReportedBasicInfoBinding b = CaseReportSubmitTest.page(a, ReportedBasicInfoFragment.class).getBinding();
        // The client name and the category path come from the arrival, not from anything this test
        // typed in.
        assertEquals("吴芳", b.labelTextView9.getText().toString());
        assertEquals("民事>借款合同纠纷", b.labelTextView7.getText().toString());

        // These helpers fill the rest of the basic page, then the contract and payment, and the
        // amount page's title is tapped before finance is chosen.
        CaseReportSubmitTest.fillTheRest(a);
        CaseReportSubmitTest.fillContractAndPayment(a);
        click(CaseReportSubmitTest.amountPage(a).titleTextView);
        CaseReportSubmitTest.chooseFinance(a);
        // a report made from an arrival goes to finance with a notice
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null);
        // Only after this notice is confirmed does the form finish.
        clickInDialog(R.id.btn_confirm);
        waitFor(a::isFinishing);

        // A new reports list is opened so that its first load already includes the report just
        // sent.
        Activity reports = start(CaseReportedActivity.class, new Intent(RuntimeEnvironment.getApplication(), CaseReportedActivity.class));
        waitForText(root(reports), "吴芳");
        // the arrival now has its report (with a case code) instead of one drawn from the arrival
        assertTrue(read("boss/lawCase/completedCase", "{\"id\":3}").has("caseCode"));
    }
}
