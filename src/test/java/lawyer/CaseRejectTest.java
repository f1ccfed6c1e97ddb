/*
 * Rejects a case from the lawyer's handling queue and checks that the queue drops it when the
 * lawyer comes back. Case 102 is refused first through the API, and then the queue screen is
 * built. Its row for the remaining case opens the details screen from the recorded intent, and
 * refusing with a reason finishes that screen. The queue is then restarted through its controller,
 * so it reloads while keeping the same decor view that root points to.
 */
package lawyer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.lawyer.HandlingCasesActivity;
import com.cyvevo.lawyer.activity.lawyer.LawCaseDetailsActivity;
import com.jalvonor.common_lib.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A case rejected with a reason leaves the lawyer's queue. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CaseRejectTest extends LawyerTest {

    @Test
    public void aRejectedCaseLeavesTheQueueOnReturn() throws Exception {
        String token = loginStaff("lawyer", "pass2");
        // 刘强劳动争议案 was refused before: 陈华交通事故赔偿案 is the last case waiting for the lawyer
        post("user/lawCase/lawCaseHandle", "{\"id\":102,\"handleType\":2,\"reason\":\"时间冲突\"}", token);
        // The controller is kept so the queue can be paused, stopped and later restarted as in a
        // return from another screen.
        ActivityController<HandlingCasesActivity> queue = Robolectric.buildActivity(HandlingCasesActivity.class).setup();
        View root = queue.get().getWindow().getDecorView();
        waitForText(root, "陈华交通事故赔偿案");
        // A dialog shows over the queue, and it is closed before the row tap.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        View row = findText(root, "陈华交通事故赔偿案");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The details intent is taken from the queue's recorded starts, and that screen is built
        // separately.
        Intent open = shadowOf(queue.get()).getNextStartedActivity();
        // Pausing and stopping the queue stands for leaving it, which the later restart relies on.
        queue.pause().stop();
        Activity a = Robolectric.buildActivity(LawCaseDetailsActivity.class, open).setup().get();
        waitForText(a.getWindow().getDecorView(), "GL20260004");
        findText(a.getWindow().getDecorView(), "拒绝").performClick();
        View d = shownDialog("请输入拒绝理由");
        ((EditText) d.findViewById(R.id.edit)).setText("与本人代理的案件存在利益冲突");
        d.findViewById(R.id.confirm).performClick();
        waitFor(a::isFinishing);

        // back on the queue, it no longer lists the refused case
        queue.restart().start().resume();
        // The restart, start and resume replay the return; the queue must reload without the
        // refused case while 张明与某公司借款合同纠纷 stays.
        waitFor(() -> findText(root, "陈华交通事故赔偿案") == null);
        assertNotNull(findText(root, "张明与某公司借款合同纠纷"));
    }
}
