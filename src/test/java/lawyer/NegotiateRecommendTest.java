/*
 * Logs in as the negotiator, recommends a lawyer from a row offering 推荐办案, and checks that the
 * list then offers 查看推荐. A second NegotiateCasesActivity opens that recommendation, prefixed with
 * who made it, showing it was stored.
 */
package lawyer;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.lawyer.NegotiateCasesActivity;
import com.jalvonor.common_lib.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The negotiator recommends a lawyer for a won case; the recommendation is read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NegotiateRecommendTest extends LawyerTest {

    @Test
    public void aRecommendationIsReadBack() throws Exception {
        login("negotiator", "pass4");
        Activity a = Robolectric.buildActivity(NegotiateCasesActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "推荐办案");
        findText(root, "推荐办案").performClick();
        View d = shownDialog("推荐办案律师");
        // Confirming with the field empty shows the toast and keeps the dialog, which is then
        // filled and confirmed again.
        d.findViewById(R.id.confirm).performClick();
        waitFor(() -> "请输入推荐办案律师".equals(toast()));
        ((EditText) d.findViewById(R.id.edit)).setText("周律师");
        d.findViewById(R.id.confirm).performClick();
        waitForText(root, "查看推荐");

        // A fresh activity loads the list from the server again, so 查看推荐 here comes from the
        // stored recommendation.
        Activity again = Robolectric.buildActivity(NegotiateCasesActivity.class).setup().get();
        View root2 = again.getWindow().getDecorView();
        waitForText(root2, "查看推荐");
        findText(root2, "查看推荐").performClick();
        waitForText(shownDialog("查看推荐办案律师"), "赵谈案推荐：周律师");
    }
}
