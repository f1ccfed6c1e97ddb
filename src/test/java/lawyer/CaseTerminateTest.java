/*
 * Drives the case process screen of case 108 as the second lawyer account, through the open and
 * process helpers of CaseProcessTest, and checks the terminate application from end to end: the
 * refusal of an empty reason, the submission, and the pending notice read again on a fresh screen.
 * A second test approves two finish logs with a staff token, then checks that cases 105 and 106
 * open on their first step with textView1 hidden.
 */
package lawyer;

import static lawyer.CaseProcessTest.open;
import static lawyer.CaseProcessTest.process;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.cyvevo.lawyer.R;
import com.jalvonor.common_lib.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** At the closing stage the lawyer applies to terminate the case, giving the reason the dialog asks for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CaseTerminateTest extends LawyerTest {

    @Test
    public void terminatingNeedsAReasonAndLeavesAPendingApplication() throws Exception {
        login("lawyer2", "pass5");
        Activity a = open(108, null);
        waitFor(() -> process(a).textView5.getVisibility() == View.VISIBLE);
        process(a).textView5.performClick();
        View d = shownDialog("确定「终止案件」吗？");
        d.findViewById(R.id.confirm).performClick();
        // Confirming with an empty reason keeps the dialog open, so the same view d is filled and
        // confirmed again below.
        waitFor(() -> "请输入申请理由".equals(toast()));

        ((EditText) d.findViewById(R.id.edit)).setText("当事人撤回委托");
        d.findViewById(R.id.confirm).performClick();
        waitFor(() -> process(a).textView4.getText().toString().contains("「终止案件」申请正在审核中"));

        // A second screen for the same case shows the pending notice only if the server kept the
        // application.
        Activity again = open(108, null);
        waitFor(() -> process(again).textView4.getText().toString().contains("「终止案件」申请正在审核中"));
    }

    /** 周敏's case closed and 吴刚's terminated on review: their homepages open on the first step, without 下一步. */
    @Test
    public void aCaseClosedOrTerminatedOffersNoNextStep() throws Exception {
        String reviewer = loginStaff("lawyer", "pass2");
        // reviewStatus 2 is posted for finish logs 1 and 2 before the lawyer logs in, so both
        // cases are settled before their screens load.
        post("user/lawCaseFinishLog/review", "{\"id\":1,\"reviewStatus\":2}", reviewer);
        post("user/lawCaseFinishLog/review", "{\"id\":2,\"reviewStatus\":2}", reviewer);
        login("lawyer2", "pass5");
        for (int id : new int[]{105, 106}) {
            Activity a = open(id, null);
            // the step's answer has come
            waitFor(() -> process(a).textView3.getText().toString().equals("完成时间："));
            assertEquals("立案", process(a).boldTextView1.getText().toString());
            assertEquals(View.GONE, process(a).textView1.getVisibility());
        }
    }
}
