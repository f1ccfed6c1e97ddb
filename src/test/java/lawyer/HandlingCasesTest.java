package lawyer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevo.lawyer.activity.lawyer.HandlingCasesActivity;
import com.cyvevo.lawyer.activity.lawyer.LawCaseDetailsActivity;
import com.jalvonor.common_lib.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J29: the case queue lists the lawyer's cases, tells of new ones, and opens a case's details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HandlingCasesTest extends LawyerTest {

    @Test
    public void listsCasesAnnouncesNewOnesAndOpensACase() throws Exception {
        login("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(HandlingCasesActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "张明与某公司借款合同纠纷");
        waitForText(root, "陈华交通事故赔偿案");
        // the new-case pop-up counts the cases waiting for the lawyer (two in the seed)
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2");
        ShadowDialog.getLatestDialog().dismiss();

        View row = findText(root, "陈华交通事故赔偿案");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        waitFor(() -> true);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LawCaseDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("id", 0));
    }
}
