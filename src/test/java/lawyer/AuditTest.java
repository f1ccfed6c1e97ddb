/*
 * Drives the review screens under Robolectric with App as the application. The reviewer opens
 * pending close or termination applications, approves them through the case homepage and a
 * signature screen, and checks the lists afterwards. Screens started for result are built by hand
 * from the shadow's recorded intents. Their RESULT_OK is handed back in reverse order, signature
 * to homepage and then homepage to list, so each screen finishes before the list reloads. row
 * finds the RecyclerView item that holds a title, and approve runs the whole approval path. Other
 * tests cover reception opening a close application's case record, and the AuditResultsActivity
 * list with its empty reviewed page and back control.
 */
package lawyer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.lawyer.AuditTerminatedActivity;
import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity;
import com.cyvevo.lawyer.activity.lawyer.LawyerAuditCloseActivity;
import com.cyvevo.lawyer.activity.lawyer.ReviewSignatureActivity;
import com.cyvevo.lawyer.databinding.ActivityCaseHomepageBinding;
import com.cyvevo.lawyer.databinding.ActivityLawyerAuditCloseBinding;
import com.cyvevo.lawyer.databinding.ActivityReviewSignatureBinding;
import com.jalvonor.common_lib.App;
import com.jalvonor.common_lib.base.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The reviewer lists the close and termination applications waiting for them, opens
 * one on the case's homepage and approves it with a signature; it then leaves the waiting list and
 * shows among the reviewed ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AuditTest extends LawyerTest {

    /**
     * Climbs from the title's TextView until its parent is a RecyclerView, so the returned view is
     * the whole list item rather than the text.
     */
    private static View row(View root, String title) {
        View row = findText(root, title);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Opens the row's operation on the homepage and approves it with a drawn signature. */
    private static void approve(Activity list, View row, String title) {
        // tv_operation starts the homepage for result. The component check guards against building
        // CaseHomepageActivity from an intent meant for another screen.
        row.findViewById(R.id.tv_operation).performClick();
        Intent homeIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(CaseHomepageActivity.class.getName(), homeIntent.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(CaseHomepageActivity.class, homeIntent).setup().get();
        waitForText(home.getWindow().getDecorView(), title);
        // The homepage must show 审核通过 before bottomLayout is tapped. That tap starts
        // ReviewSignatureActivity for result.
        waitForText(home.getWindow().getDecorView(), "审核通过");
        ((ActivityCaseHomepageBinding) ((BaseActivity) home).binding).bottomLayout.performClick();
        Intent signIntent = shadowOf(home).getNextStartedActivityForResult().intent;

        Activity sign = Robolectric.buildActivity(ReviewSignatureActivity.class, signIntent).setup().get();
        ActivityReviewSignatureBinding b = (ActivityReviewSignatureBinding) ((BaseActivity) sign).binding;
        // Submitting with an empty pad must first be refused with the 请先签字 toast.
        b.secondBoldText.performClick();
        waitFor(() -> "请先签字".equals(toast()));
        // A down, move and up sequence from (10,10) to (80,40) over 100 ms draws one stroke on the
        // signature view.
        long t = SystemClock.uptimeMillis();
        b.signatureView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        b.signatureView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 80, 40, 0));
        b.signatureView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 80, 40, 0));
        // The submit button's last-click time is reset to 0 so the second tap, following the first
        // within a second, is not ignored.
        util.ViewUtils.setLastClickTime(b.secondBoldText, 0);
        b.secondBoldText.performClick();
        // The confirmation dialog is recognised by its 表示该案结案 text before btn_confirm is pressed
        // on it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "表示该案结案") != null);
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.btn_confirm).performClick();
        waitFor(sign::isFinishing);
        // The signature screen must finish with RESULT_OK, the same code then passed to the
        // homepage.
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());

        // Only once the homepage has the signature result does it finish. The list is told last,
        // so it reloads without the approved row.
        shadowOf(home).receiveResult(signIntent, Activity.RESULT_OK, null);
        waitFor(home::isFinishing);
        shadowOf(list).receiveResult(homeIntent, Activity.RESULT_OK, null);
    }

    @Test
    public void receptionOpensTheRecordOfTheCaseToClose() throws Exception {
        // The close application for matter 101 is made as lawyer with a separate token from
        // loginStaff. The session then switches to reception to review it.
        post("user/matter/applyCloseCaseNew", "{\"matterId\":101,\"remarks\":\"已调解\"}", loginStaff("lawyer", "pass2"));
        login("reception", "pass3");
        Activity a = Robolectric.buildActivity(com.cyvevo.lawyer.activity.anyuan.SourceAndNegotiatorAuditCloseActivity.class).setup().get();
        waitForText(a.getWindow().getDecorView(), "案件编号: GL20260001");
        // The row starts CaseReportedDetailsActivity with a plain start, so getNextStartedActivity
        // supplies its intent.
        row(a.getWindow().getDecorView(), "案件编号: GL20260001").performClick();
        Activity d = Robolectric.buildActivity(com.cyvevo.lawyer.activity.anyuan.CaseReportedDetailsActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        // the case's own record: its consignor and category
        waitForText(d.getWindow().getDecorView(), "张明");
        assertEquals(null, findText(d.getWindow().getDecorView(), "孙丽"));
        // the number of its consignors
        assertEquals("1", ((android.widget.TextView) d.findViewById(R.id.caseNameText)).getText().toString());
    }

    @Test
    public void approvesACloseApplication() throws Exception {
        login("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(LawyerAuditCloseActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "周敏民间借贷纠纷");
        // The row's 审核结案 label marks the application as still waiting before approval.
        waitForText(root, "审核结案");

        approve(a, row(root, "周敏民间借贷纠纷"), "周敏民间借贷纠纷");
        // Once the list reloads after approve, the title must be gone from the waiting list.
        waitFor(() -> findText(root, "周敏民间借贷纠纷") == null);

        // the reviewed applications list it, with the way to the case's process
        ((ActivityLawyerAuditCloseBinding) ((BaseActivity) a).binding).tAnon.performClick();
        waitForText(root, "周敏民间借贷纠纷");
        // On the reviewed tab, the entry's row must carry 查看进程.
        waitForText(row(root, "周敏民间借贷纠纷"), "查看进程");
    }

    @Test
    public void approvesATerminationApplication() throws Exception {
        login("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(AuditTerminatedActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "吴刚买卖合同纠纷");
        View pending = row(root, "吴刚买卖合同纠纷");
        waitForText(pending, "当事人撤回委托");
        waitForText(pending, "审核终止案件");

        // approve ends by returning RESULT_OK to this list. The wait below expects the title
        // exactly once, in a row carrying 查看进程, so only the reviewed entry remains.
        approve(a, pending, "吴刚买卖合同纠纷");
        // the waiting list drops it and the reviewed list, read again, shows it
        waitFor(() -> texts(root).stream().filter(t -> t.equals("吴刚买卖合同纠纷")).count() == 1
                && findText(row(root, "吴刚买卖合同纠纷"), "查看进程") != null);
    }

    /** 审核结案 of another version (AuditResultsActivity): its waiting page lists the close application of 周敏's case, whose 审核结案 opens the case's homepage. */
    @Test
    public void auditResultsListTheWaitingApplication() throws Exception {
        // waiting again, whatever another test of this class did with it
        server.table("finishLogs").get(0).getAsJsonObject().addProperty("reviewStatus", 1);
        // Login comes after the reset, so the list this activity loads finds the application
        // waiting.
        login("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(com.cyvevo.lawyer.activity.lawyer.AuditResultsActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "周敏民间借贷纠纷");
        // For a waiting application, the row's labels must include 审核结案.
        assertEquals(true, texts(row(root, "周敏民间借贷纠纷")).contains("审核结案"));
        row(root, "周敏民间借贷纠纷").findViewById(R.id.tv_operation).performClick();
        // tv_operation starts the homepage for result, built here from the recorded intent.
        Activity home = Robolectric.buildActivity(CaseHomepageActivity.class, shadowOf(a).getNextStartedActivityForResult().intent).setup().get();
        waitForText(home.getWindow().getDecorView(), "周敏民间借贷纠纷");
        // nothing reviewed yet: the 已审核 page says so
        findText(root, "已审核").performClick();
        waitForText(root, "暂无数据");
        // its title bar's back control closes it
        a.findViewById(R.id.image_left).performClick();
        // Tapping image_left marks the activity as finishing, which isFinishing reports.
        assertEquals(true, a.isFinishing());
    }
}
