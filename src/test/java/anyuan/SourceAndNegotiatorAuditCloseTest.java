package anyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cyvevo.lawyer.activity.anyuan.SourceAndNegotiatorAuditCloseActivity;
import com.jalvonor.common_lib.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Reception reviews case-closure applications; the pending tab lists the server's applications. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SourceAndNegotiatorAuditCloseTest extends AnyuanTest {

    @Test
    public void listsThePendingClosureApplications() throws Exception {
        login("reception", "pass3");
        // an application to close case 102, whose reviewers include reception
        post("user/matter/applyCloseCaseNew", "{\"matterId\":102,\"remarks\":\"已调解\"}", token);
        android.app.Activity list = start(SourceAndNegotiatorAuditCloseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SourceAndNegotiatorAuditCloseActivity.class));
        View root = root(list);
        waitForText(root, "案件编号: GL20260002");
        assertTrue(texts(root).contains("刘强"));
        assertTrue(texts(root).contains("总共1条"));
        // the row's 审核 opens the application for review
        click(row(findText(root, "案件编号: GL20260002")).findViewById(com.cyvevo.lawyer.R.id.llAudit));
        assertTrue(next(list, com.cyvevo.lawyer.activity.anyuan.CaseReportedDetailsActivity.class).getIntent().getBooleanExtra("isAudit", false));
    }

    /** A case with no report (case 108, reviewed by reception): its 金额信息 opens with no payments and no contract number. */
    @Test
    public void aCaseWithoutReportOpensItsAmounts() throws Exception {
        server.reset();
        post("user/matter/applyCloseCaseNew", "{\"matterId\":108,\"remarks\":\"已结清\"}", loginStaff("lawyer2", "pass5"));
        login("reception", "pass3");
        android.app.Activity list = start(SourceAndNegotiatorAuditCloseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SourceAndNegotiatorAuditCloseActivity.class));
        waitForText(root(list), "案件编号: GL20260008");
        click(row(findText(root(list), "案件编号: GL20260008")).findViewById(com.cyvevo.lawyer.R.id.llAudit));
        android.app.Activity d = next(list, com.cyvevo.lawyer.activity.anyuan.CaseReportedDetailsActivity.class);
        waitForText(root(d), "孙丽");
        click(findText(root(d), "金额信息"));
        // the case's 30000 is its amount (合同金额), not a contract number
        View amounts = CaseReportSubmitTest.page(d, com.cyvevo.lawyer.fragment.anyuan.CaseReportedDetailsAmountInfoFragment.class).getView();
        assertEquals("30000", ((android.widget.TextView) amounts.findViewById(com.cyvevo.lawyer.R.id.titleText)).getText().toString());
        assertEquals("", ((android.widget.TextView) amounts.findViewById(com.cyvevo.lawyer.R.id.secondAmountText)).getText().toString());
        server.reset();
    }
}
