package lawyer;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.lawyer.HandlingCasesActivity;
import com.cyvevo.lawyer.activity.lawyer.LawCaseDetailsActivity;
import com.cyvevo.lawyer.databinding.ActivityLawCaseDetailsBinding;
import com.jalvonor.common_lib.App;
import com.jalvonor.common_lib.base.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J30: a case rejected with a reason leaves the lawyer's queue. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CaseRejectTest extends LawyerTest {

    @Test
    public void aRejectedCaseLeavesTheQueue() throws Exception {
        login("lawyer", "pass2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LawCaseDetailsActivity.class)
                .putExtra("id", 4).putExtra("source", 2);
        Activity a = Robolectric.buildActivity(LawCaseDetailsActivity.class, intent).setup().get();
        waitForText(a.getWindow().getDecorView(), "GL20260004");
        ((ActivityLawCaseDetailsBinding) ((BaseActivity) a).binding).subtitleText.performClick();
        View d = shownDialog("请输入拒绝理由");
        ((EditText) d.findViewById(R.id.edit)).setText("与本人代理的案件存在利益冲突");
        d.findViewById(R.id.confirm).performClick();
        waitFor(a::isFinishing);

        Activity queue = Robolectric.buildActivity(HandlingCasesActivity.class).setup().get();
        View root = queue.getWindow().getDecorView();
        waitForText(root, "张明与某公司借款合同纠纷");
        assertNull(findText(root, "陈华交通事故赔偿案"));
    }
}
