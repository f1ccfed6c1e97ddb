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

/** Dispatch staff see the appointments still to come and confirm that a client arrived. */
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
        // an arrival given a lawyer and no 谈案人
        int id = ArrivalStatesTest.book("郑一", "2026-03-14 10:00:00");
        post("user/customerInvitation/confirmedArrivedOrMissedAppointment", "{\"id\":" + id + ",\"confirmedArrived\":0}", token);
        post("boss/customerinvitation/invitation/assignLawyer", "{\"id\":" + id + ",\"leadLawyerId1\":\"2\",\"leadLawyerName1\":\"李律师\"}", token);
        TotalArrivalActivity a = ArrivalStatesTest.open(0);
        View assigned = ArrivalStatesTest.all(a, 3);
        waitForText(assigned, "郑一");
        // no lawyer has taken either talk; 郑一's 谈案人 is still to assign, 孙丽's (赵谈案) hasn't taken hers
        assertTrue(texts(row(findText(assigned, "郑一"))).containsAll(java.util.List.of("修改律师", "分配谈案人")));
        assertTrue(texts(row(findText(assigned, "孙丽"))).containsAll(java.util.List.of("修改律师", "修改谈案人")));
        // 赵谈案 takes it meanwhile: the change the row still offers is refused, not forced
        post("user/customerInvitation/acceptMatterNegotiator", "{\"id\":1}", post("user/login/employeeLogin",
                "{\"account\":\"negotiator\",\"password\":\"pass4\"}", null).getAsJsonObject("data").get("token").getAsString());
        AssignLawyerActivity refused = assign(a, row(findText(assigned, "孙丽")).findViewById(R.id.tv_forceModify));
        click(refused.getBinding().tvToBePaid);
        waitFor(() -> "谈案人已接单，请强制修改谈案人".equals(toast()));
        // and 李律师 takes it: the row offers the forced changes
        post("user/customerInvitation/acceptMatter", "{\"id\":1}", post("user/login/employeeLogin",
                "{\"account\":\"lawyer\",\"password\":\"pass2\"}", null).getAsJsonObject("data").get("token").getAsString());
        util.ViewUtils.setLastClickTime(ArrivalStatesTest.tab(a, 3).textView1, 0); // a person taps 全部 again later than its 1 s guard
        ArrivalStatesTest.all(a, 3);
        waitFor(() -> texts(row(findText(assigned, "孙丽"))).containsAll(java.util.List.of("强制修改律师", "强制修改谈案人")));
        AssignLawyerActivity assign = assign(a, row(findText(assigned, "孙丽")).findViewById(R.id.tv_forceModify));
        // the button's label titles the screen
        assertTrue(texts(root(assign)).contains("强制修改谈案人"));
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

    /** Taps the row's 谈案人 button and shows the assignment it starts, from the 谈案人 on file. */
    private static AssignLawyerActivity assign(Activity a, View button) {
        util.ClickThrottle.lastClickTime = 0;
        click(button);
        AssignLawyerActivity assign = start(AssignLawyerActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        waitForText(root(assign), "谈案人：赵谈案");
        util.ClickThrottle.lastClickTime = 0;
        return assign;
    }
}
