package anyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.anyuan.AssignLawyerActivity;
import com.cyvevo.lawyer.activity.anyuan.TotalArrivalActivity;
import com.cyvevo.lawyer.bean.LawyerList;
import com.cyvevo.lawyer.databinding.ActivityTotalArrivalBinding;
import com.jalvonor.common_lib.App;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J49: dispatch staff mark a missed appointment, and assign lawyers from an arrival's row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ArrivalStatesTest extends AnyuanTest {

    private static TotalArrivalActivity open(int tab) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TotalArrivalActivity.class).putExtra("tabIndex", tab);
        TotalArrivalActivity a = start(TotalArrivalActivity.class, i);
        // the screen loads (or selects) its tab 800 ms after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return a;
    }

    /** The list of the tab at the index (the pages stay alive side by side). */
    @SuppressWarnings("unchecked")
    private static View page(TotalArrivalActivity a, int index) throws Exception {
        java.lang.reflect.Field f = TotalArrivalActivity.class.getDeclaredField("fragments");
        f.setAccessible(true);
        return ((List<Fragment>) f.get(a)).get(index).getView();
    }

    @Test
    public void marksAMissedAppointment() throws Exception {
        login("reception", "pass3");
        TotalArrivalActivity a = open(0);
        View waiting = page(a, 0);
        waitForText(waiting, "周杰");
        click(row(findText(waiting, "周杰")).findViewById(R.id.tv_modifyMediator));
        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("客户确定爽约了吗？"));
        clickInDialog(R.id.btn_confirm);
        waitFor(() -> !texts(waiting).contains("周杰"));
        // the next read of the 爽约 tab lists the client
        ActivityTotalArrivalBinding.bind(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).viewPager.setCurrentItem(4);
        View missed = page(a, 4);
        waitForText(missed, "周杰");
        assertTrue(texts(missed).contains("预约到所时间"));
    }

    @Test
    public void assignsALawyerFromTheArrivalsRow() throws Exception {
        login("reception", "pass3");
        // a client of its own who has arrived (the server is shared by the class's tests)
        post("user/customerInvitation/saveOrUpdate", "{\"customerName\":\"钱多\",\"customerPhone\":\"13900000123\",\"meetingTime\":\"2026-03-14 10:00:00\"}", token);
        int id = read("user/customerInvitation/selectCaseSourceCustomerInvitationList", "{\"pageNum\":1,\"pageSize\":50}")
                .getAsJsonArray("rows").asList().stream().filter(r -> r.toString().contains("钱多")).findFirst().get().getAsJsonObject().get("id").getAsInt();
        post("user/customerInvitation/confirmedArrivedOrMissedAppointment", "{\"id\":" + id + ",\"confirmedArrived\":0}", token);
        TotalArrivalActivity a = open(1);
        View unassigned = page(a, 1);
        waitForText(unassigned, "钱多");
        click(row(findText(unassigned, "钱多")).findViewById(R.id.tv_assignLawyer));
        Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AssignLawyerActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(id, i.getIntExtra("id", 0));
        AssignLawyerActivity assign = Robolectric.buildActivity(AssignLawyerActivity.class, i).setup().get();
        assertTrue(texts(root(assign)).contains("分配律师"));

        // the duty lawyer picker (tested on its own) hands back 李律师 as the lead lawyer
        ArrayList<LawyerList> lead = new ArrayList<>();
        lead.add(new LawyerList(2, "李律师", "李律师"));
        Intent picked = new Intent().putExtra("selectLeadNameList", lead).putExtra("selectJointNameList", new ArrayList<LawyerList>());
        util.ClickThrottle.lastClickTime = 0;
        click(assign.getBinding().layoutOne);
        shadowOf(assign).receiveResult(shadowOf(assign).getNextStartedActivityForResult().intent, 1001, picked);
        waitForText(root(assign), "主谈律师：李律师");
        util.ClickThrottle.lastClickTime = 0;
        click(assign.getBinding().tvToBePaid);
        waitFor(assign::isFinishing);
        shadowOf(a).receiveResult(i, shadowOf(assign).getResultCode(), shadowOf(assign).getResultIntent());
        waitFor(() -> !texts(unassigned).contains("钱多"));
        // the next read of 已分配 lists the client with the lawyer
        ActivityTotalArrivalBinding.bind(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).viewPager.setCurrentItem(3);
        waitForText(page(a, 3), "钱多");
        assertFalse(texts(page(a, 1)).contains("钱多"));
    }
}
