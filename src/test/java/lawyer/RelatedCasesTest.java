/*
 * Opens the related cases screen for a logged-in lawyer and checks that both seeded cases are
 * listed. It then checks that confirming with nothing selected is refused with a toast asking for
 * a choice.
 */
package lawyer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvevo.lawyer.activity.lawyer.RelatedCasesActivity;
import com.jalvonor.common_lib.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The lawyer's cases to link a hearing to; confirming without a choice is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RelatedCasesTest extends LawyerTest {

    @Test
    public void listsTheLawyersCasesAndAsksForAChoice() throws Exception {
        login("lawyer", "pass2");
        // The screen is started with a case_id extra of 0, and the lawyer's cases are still
        // listed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelatedCasesActivity.class).putExtra("case_id", 0);
        Activity a = Robolectric.buildActivity(RelatedCasesActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "张明与某公司借款合同纠纷");
        waitForText(root, "刘强劳动争议案");
        ((com.cyvevo.lawyer.databinding.ActivityRelatedCasesBinding) ((com.jalvonor.common_lib.base.activity.BaseActivity) a).binding)
                .boldText.performClick();
        // The refusal toast is polled for, because it may appear only after the click has
        // returned.
        waitFor(() -> toast() != null && toast().contains("请选择关联案件"));
    }
}
