package lawyer;

import android.app.Activity;
import android.view.View;

import com.cyvevo.lawyer.activity.lawyer.NegotiateCasesActivity;
import com.jalvonor.common_lib.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J35: the negotiator lists the cases won by negotiation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NegotiateCasesTest extends LawyerTest {

    @Test
    public void listsTheNegotiatorsCases() throws Exception {
        login("negotiator", "pass4");
        Activity a = Robolectric.buildActivity(NegotiateCasesActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "张明与某公司借款合同纠纷");
        waitForText(root, "刘强劳动争议案");
        // 未结案 leaves out the closed 张明房屋租赁纠纷
        waitForText(root, "总共3条");
    }
}
