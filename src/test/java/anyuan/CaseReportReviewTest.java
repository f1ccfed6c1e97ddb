/*
 * Robolectric tests of the close-application review: each review test logs in as reception, posts
 * a close application for case 102, opens it from the audit list and reads the detail screen's
 * private binding through reflection. openApplication sets the detail and b fields that the later
 * steps share, so it must run before any step that touches them. One test compares the detail
 * opened from the report list with the one opened for review. The others tap the approve and
 * reject buttons and check the history screen, the stamp on the reviewed tab and the dialog that
 * shows the rejection reason.
 */
package anyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.anyuan.CaseReportedDetailsActivity;
import com.cyvevo.lawyer.activity.anyuan.SourceAndNegotiatorAuditCloseActivity;
import com.cyvevo.lawyer.activity.lawyer.CaseHistoricalRecordsActivity;
import com.cyvevo.lawyer.databinding.ActivityCaseReportedDetailsBinding;
import com.jalvonor.common_lib.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Reception opens a case's close application from its audit list, approves or rejects it and sees the result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CaseReportReviewTest extends AnyuanTest {

    /**
     * The review-mode detail screen that openApplication opens; it stays null until that method
     * has run.
     */
    private Activity detail;
    /**
     * The detail screen's own binding: here titleText approves, nameText rejects, cardView holds
     * the audit controls and detailText appears once the application is rejected.
     */
    private ActivityCaseReportedDetailsBinding b;

    /** The audit list's row of case 102's close application, opened; its detail shows the report's tabs and the audit buttons. */
    private void openApplication() throws Exception {
        login("reception", "pass3");
        // The application is posted before the audit list starts, so the list's first load already
        // holds it.
        post("user/matter/applyCloseCaseNew", "{\"matterId\":102,\"remarks\":\"已调解\"}", token);
        Activity list = start(SourceAndNegotiatorAuditCloseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SourceAndNegotiatorAuditCloseActivity.class));
        waitForText(root(list), "案件编号: GL20260002");
        click(row(findText(root(list), "案件编号: GL20260002")));
        detail = next(list, CaseReportedDetailsActivity.class);
        // the tab pages reuse some of the screen's ids, so the screen's own binding is read
        java.lang.reflect.Field f = CaseReportedDetailsActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        b = (ActivityCaseReportedDetailsBinding) f.get(detail);
        waitForText(root(detail), "公司拖欠工资三个月");
        assertTrue(texts(root(detail)).contains("刘强"));
        // Both audit buttons must be visible before any test taps them.
        waitFor(() -> b.titleText.getVisibility() == View.VISIBLE && b.nameText.getVisibility() == View.VISIBLE);
    }

    /** A report opened from the case report list offers no review; opened for review, it does. */
    @Test
    public void offersTheReviewOnlyInReviewMode() throws Exception {
        login("reception", "pass3");
        Activity list = start(com.cyvevo.lawyer.activity.anyuan.CaseReportedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.cyvevo.lawyer.activity.anyuan.CaseReportedActivity.class));
        waitForText(root(list), "案件编号：TB20260001");
        click(row(findText(root(list), "案件编号：TB20260001")));
        Activity shown = next(list, CaseReportedDetailsActivity.class);
        waitForText(root(shown), "民事>借款合同纠纷");
        // This detail is opened from the report list rather than through openApplication, so its
        // binding is read here the same way.
        java.lang.reflect.Field f = CaseReportedDetailsActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        assertEquals(View.GONE, ((ActivityCaseReportedDetailsBinding) f.get(shown)).cardView.getVisibility());

        // openApplication logs in again and opens a second detail screen, this time in review
        // mode.
        openApplication();
        assertEquals(View.VISIBLE, b.cardView.getVisibility());
    }

    @Test
    public void approvesTheApplication() throws Exception {
        openApplication();
        click(b.titleText);
        clickInDialog(R.id.btn_confirm);
        // After the approval the audit controls hide, which is how the test knows the request
        // finished.
        waitFor(() -> b.cardView.getVisibility() == View.GONE);
        click(b.statusText);
        Activity history = next(detail, CaseHistoricalRecordsActivity.class);
        waitForText(root(history), "审核通过");

        // the reviewed tab of the audit list shows the application with the approved stamp
        Activity list = start(SourceAndNegotiatorAuditCloseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SourceAndNegotiatorAuditCloseActivity.class));
        // The approved application has left the pending tab, so the list is switched to its
        // reviewed tab.
        click(findText(root(list), "已审核"));
        waitForText(root(list), "案件编号: GL20260002");
        android.widget.ImageView stamp = row(findText(root(list), "案件编号: GL20260002")).findViewById(R.id.ivAuditResultStatus);
        // getCreatedFromResId identifies the stamp by the drawable resource it was made from, not
        // by its pixels.
        assertEquals(R.mipmap.approved_stamp, shadowOf(stamp.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rejectsWithAReason() throws Exception {
        openApplication();
        click(b.nameText);
        // Confirming with an empty reason only shows the toast, and the dialog stays open because
        // its edit field is read next.
        clickInDialog(R.id.confirm);
        assertEquals("请输入拒绝原因", toast());
        EditText reason = ShadowDialog.getLatestDialog().findViewById(R.id.edit);
        reason.setText("材料不全");
        clickInDialog(R.id.confirm);
        // A rejection shows detailText and hides the approve button, and tapping detailText opens
        // a dialog that holds the reason.
        waitFor(() -> b.detailText.getVisibility() == View.VISIBLE && b.titleText.getVisibility() == View.GONE);
        click(b.detailText);
        waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "材料不全");
    }
}
