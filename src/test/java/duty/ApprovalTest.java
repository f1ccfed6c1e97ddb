/*
 * Seeds two duty applications through the API, one per lawyer account, then opens
 * ApprovalDutyActivity as reception. The activity holds two ApprovalDutyFragment instances, and
 * the test reads each one's binding root to watch rows move from the first (pending) to the second
 * (answered). An approval goes through a confirm dialog, while a rejection needs a typed opinion,
 * which then shows on the answered row.
 */
package duty;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.cyvevo.lawyer.activity.lawyer.ApprovalDutyActivity;
import com.cyvevo.lawyer.databinding.FragmentApprovalDutyBinding;
import com.cyvevo.lawyer.fragment.lawyer.ApprovalDutyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A manager approves and rejects duty applications. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalTest extends DutyTestBase {

    @Test
    public void managerApprovesOneApplicationAndRejectsAnother() throws Exception {
        // Each login changes the token used by call, so each application is filed under the
        // account logged in just before it.
        login("lawyer", "pass2");
        call("user/lawyerDuty/lawyerDutyApply", "{\"dutyLimitId\":1,\"content\":\"本周三下午申请值班\"}");
        login("lawyer2", "pass5");
        call("user/lawyerDuty/lawyerDutyApply", "{\"dutyLimitId\":1,\"content\":\"周五全天值班\"}");

        login("reception", "pass3");
        Activity a = Robolectric.buildActivity(ApprovalDutyActivity.class).setup().get();
        // The fragments are taken in order: index 0 is the pending list and index 1 the answered
        // list.
        ApprovalDutyFragment pending = fragments(a, ApprovalDutyFragment.class).get(0);
        ApprovalDutyFragment answered = fragments(a, ApprovalDutyFragment.class).get(1);
        View pendingRoot = ((FragmentApprovalDutyBinding) field(pending, "binding")).getRoot();
        View answeredRoot = ((FragmentApprovalDutyBinding) field(answered, "binding")).getRoot();
        waitForText(pendingRoot, "周五全天值班");
        assertTrue(texts(pendingRoot).contains("本周三下午申请值班"));
        // A total of 2 shows that both applications reached the pending list.
        assertTrue(texts(pendingRoot).contains("总共2条"));

        // approve the first
        click(pendingRoot, "审批通过");
        click(waitForDialog("确定同意吗？"), "确定");
        waitFor(() -> !texts(pendingRoot).contains("本周三下午申请值班"));
        // An approved row leaves the pending list and reappears among the answered ones.
        waitForText(answeredRoot, "本周三下午申请值班");
        // an answered row offers no review
        assertFalse(texts(answeredRoot).contains("审批通过"));

        // a rejection needs an opinion
        click(pendingRoot, "审批拒绝");
        View d = waitForDialog("审批意见");
        click(d, "提交");
        // Submitting with no opinion only shows a toast and keeps the dialog open, so the same
        // dialog is typed into next.
        waitFor(() -> "请输入审批意见".equals(toast()));
        type(d, "本周值班已满");
        click(d, "提交");
        waitFor(() -> !texts(pendingRoot).contains("周五全天值班"));
        // The rejected row moves to the answered list, and its opinion text is shown there.
        waitForText(answeredRoot, "本周值班已满");
    }
}
