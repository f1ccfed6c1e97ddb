package anyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.anyuan.AssignLawyerActivity;
import com.cyvevo.lawyer.activity.anyuan.TotalArrivalActivity;
import com.cyvevo.lawyer.activity.anyuan.UserListByRegionActivity;
import com.jalvonor.common_lib.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J49: dispatch staff see the appointments still to come and confirm that a client arrived. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TotalArrivalTest extends AnyuanTest {

    @Test
    public void confirmsThatTheClientArrived() throws Exception {
        login("reception", "pass3");
        // the screen loads its first tab 800 ms after it opens, with today's arrivals
        Activity a = ArrivalStatesTest.open(0);
        View root = root(a);
        ArrivalStatesTest.all((TotalArrivalActivity) a, 0);
        waitForText(root, "周杰");
        click(row(findText(root, "周杰")).findViewById(R.id.tv_confirmVisit));
        clickInDialog(R.id.btn_confirm);
        // the arrived client leaves 待到所; the screen moves to 待分配 and loads it (today's) before 全部 is tapped there
        waitFor(() -> !texts(root).contains("周杰") || texts(root).contains("实际到所时间"));
        com.cyvevo.lawyer.databinding.FragmentTotalArrivalBinding waiting = ArrivalStatesTest.tab((TotalArrivalActivity) a, 1);
        waitFor(() -> waiting.textView3.length() > 0);
        ArrivalStatesTest.all((TotalArrivalActivity) a, 1);
        waitForText(root, "周杰");
        assertTrue(texts(root).contains("实际到所时间"));
        // the row tells its state in words
        assertTrue(texts(row(findText(root, "周杰"))).contains("已到所"));
    }

    @Test
    public void forceChangesTheNegotiatorFromTheRow() throws Exception {
        login("reception", "pass3");
        TotalArrivalActivity a = ArrivalStatesTest.open(0);
        View assigned = ArrivalStatesTest.all(a, 3);
        waitForText(assigned, "孙丽");
        View button = row(findText(assigned, "孙丽")).findViewById(R.id.tv_forceModify);
        assertEquals("强制修改谈案人", ((android.widget.TextView) button).getText().toString());
        click(button);
        AssignLawyerActivity assign = start(AssignLawyerActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        // the button's label titles the screen, which starts from the 谈案人 on file
        assertTrue(texts(root(assign)).contains("强制修改谈案人"));
        waitForText(root(assign), "谈案人：赵谈案");
        util.ClickThrottle.lastClickTime = 0;
        click(assign.getBinding().layoutOne);
        Activity pick = start(UserListByRegionActivity.class, shadowOf(assign).peekNextStartedActivityForResult().intent);
        waitForText(root(pick), "陈律师");
        // 赵谈案 comes picked; 陈律师 joins
        click(row(findText(root(pick), "陈律师")));
        click(findText(root(pick), "确定"));
        shadowOf(assign).receiveResult(shadowOf(assign).getNextStartedActivityForResult().intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        waitForText(root(assign), "谈案人：赵谈案、陈律师");
        util.ClickThrottle.lastClickTime = 0;
        click(assign.getBinding().tvToBePaid);
        waitFor(assign::isFinishing);
        com.google.gson.JsonObject saved = read("user/customerInvitation/getCustomerInvitationInfo", "{\"id\":1}");
        assertEquals("陈律师", saved.get("jointLawyerAssistantName2").getAsString());
        // the lawyers stay
        assertEquals("李律师", saved.get("leadLawyerName1").getAsString());
    }
}
