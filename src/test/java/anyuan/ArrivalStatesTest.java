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
import com.cyvevo.lawyer.activity.anyuan.UpdateCaseDetailsActivity;
import com.cyvevo.lawyer.bean.LawyerList;
import com.cyvevo.lawyer.databinding.ActivityTotalArrivalBinding;
import com.cyvevo.lawyer.databinding.FragmentTotalArrivalBinding;
import com.jalvonor.common_lib.App;
import com.jalvonor.common_lib.base.fragment.BaseFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Dispatch staff mark a missed appointment, assign lawyers from an arrival's row, filter by day, see ended talks
 *  under 待确认; an arrival reminder opens its record. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ArrivalStatesTest extends AnyuanTest {

    static TotalArrivalActivity open(int tab) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TotalArrivalActivity.class).putExtra("tabIndex", tab);
        TotalArrivalActivity a = start(TotalArrivalActivity.class, i);
        // the screen loads (or selects) its tab 800 ms after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // and counts its rows when the answer comes: a later filter's answer must not cross it
        FragmentTotalArrivalBinding shown = tab(a, tab);
        waitFor(() -> shown.textView3.length() > 0);
        return a;
    }

    /** The list of the tab at the index (the pages stay alive side by side). */
    static View page(TotalArrivalActivity a, int index) throws Exception {
        return tab(a, index).getRoot();
    }

    /** The views of the tab at the index, as its page bound them. */
    @SuppressWarnings("unchecked")
    static FragmentTotalArrivalBinding tab(TotalArrivalActivity a, int index) throws Exception {
        java.lang.reflect.Field f = TotalArrivalActivity.class.getDeclaredField("fragments");
        f.setAccessible(true);
        return (FragmentTotalArrivalBinding) ((BaseFragment) ((List<Fragment>) f.get(a)).get(index)).binding;
    }

    /** The tab at the index, shown and switched from today's arrivals (its first filter) to 全部. */
    static View all(TotalArrivalActivity a, int index) throws Exception {
        // 全部 first: the load that selecting the page starts then asks for the same rows
        click(tab(a, index).textView1);
        ActivityTotalArrivalBinding.bind(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).viewPager.setCurrentItem(index);
        return page(a, index);
    }

    /** A new arrival of the logged-in reception, booked for the time; its id. */
    static int book(String name, String meetingTime) throws Exception {
        post("user/customerInvitation/saveOrUpdate", "{\"customerName\":\"" + name + "\",\"customerPhone\":\"13900000123\",\"meetingTime\":\"" + meetingTime + "\"}", token);
        return read("user/customerInvitation/selectCaseSourceCustomerInvitationList", "{\"pageNum\":1,\"pageSize\":50}")
                .getAsJsonArray("rows").asList().stream().filter(r -> r.toString().contains(name)).findFirst().get().getAsJsonObject().get("id").getAsInt();
    }

    @Test
    public void theDayFilterNarrowsTheArrivals() throws Exception {
        login("reception", "pass3");
        book("今日客", java.time.LocalDate.now() + " 10:00:00");
        book("明日客", java.time.LocalDate.now().plusDays(1) + " 10:00:00");
        TotalArrivalActivity a = open(0);
        View waiting = page(a, 0);
        waitForText(waiting, "今日客");
        assertFalse(texts(waiting).contains("明日客"));
        click(tab(a, 0).textView1);
        waitForText(waiting, "明日客");
    }

    @Test
    public void aTalkEndedWaitsForConfirmationNoLongerAssigned() throws Exception {
        login("reception", "pass3");
        TotalArrivalActivity a = open(0);
        View assigned = all(a, 3);
        waitForText(assigned, "孙丽");
        // her negotiator gives the feedback, her lawyer ends the talk
        post("user/customerInvitation/negotiatorCloseMatter", "{\"id\":1}", post("user/login/employeeLogin",
                "{\"account\":\"negotiator\",\"password\":\"pass4\"}", null).getAsJsonObject("data").get("token").getAsString());
        String lawyer = post("user/login/employeeLogin", "{\"account\":\"lawyer\",\"password\":\"pass2\"}", null)
                .getAsJsonObject("data").get("token").getAsString();
        post("user/customerInvitation/lawyerNextStep", "{\"id\":1}", lawyer);
        waitForText(all(a, 2), "孙丽");
        ActivityTotalArrivalBinding.bind(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).viewPager.setCurrentItem(3);
        waitFor(() -> !texts(assigned).contains("孙丽"));
    }

    /** 核实 on 到所详情 (the 待确认 rows' 查看详情): approved, the ended talk moves to 已分配; rejected, the arrival is gone from every tab. */
    @Test
    public void aReviewedArrivalLeavesWaitingForConfirmation() throws Exception {
        login("reception", "pass3");
        int[] ids = new int[2];
        String[] names = {"郑准", "郑拒"};
        for (int k = 0; k < 2; k++) {
            ids[k] = book(names[k], "2026-03-14 10:00:00");
            post("user/customerInvitation/confirmedArrivedOrMissedAppointment", "{\"id\":" + ids[k] + ",\"confirmedArrived\":0}", token);
            post("user/customerInvitation/lawyerNextStep", "{\"id\":" + ids[k] + "}", token);
        }
        TotalArrivalActivity a = open(0);
        View waiting = all(a, 2);
        waitForText(waiting, "郑拒");
        assertTrue(texts(waiting).contains("郑准"));
        // each row's 查看详情 opens 到所详情 for review: 审核通过 on the first, 审核拒绝 on the second, each confirmed
        String[] buttons = {"审核通过", "审核拒绝"};
        for (int k = 0; k < 2; k++) {
            View verify = row(findText(waiting, names[k])).findViewById(R.id.tv_verifyreturn);
            assertEquals(View.VISIBLE, verify.getVisibility());
            click(verify);
            Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
            Activity details = start(com.cyvevo.lawyer.activity.anyuan.BookingAndArrivalDetailsActivity.class, i);
            click(findText(root(details), buttons[k]));
            clickInDialog(R.id.btn_confirm);
            waitFor(details::isFinishing);
            shadowOf(a).receiveResult(i, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        }
        // 待确认 has neither, 已分配 the approved one only
        waitFor(() -> !texts(waiting).contains("郑准") && !texts(waiting).contains("郑拒"));
        View assigned = all(a, 3);
        waitForText(assigned, "郑准");
        assertFalse(texts(assigned).contains("郑拒"));
    }

    @Test
    public void anArrivalReminderOpensTheRecordWithItsButtons() throws Exception {
        login("reception", "pass3");
        int id = book("提醒客", java.time.LocalDate.now() + " 15:00:00");
        String custom = "{\"id\":1,\"messagePhaseCode\":\"DSTX\",\"relevancyId\":" + id + "}";
        String body = new org.json.JSONObject().put("body", new org.json.JSONObject().put("custom", custom)).toString();
        util.ClickThrottle.lastClickTime = 0;
        android.app.Service service = Robolectric.buildService(com.cyvevo.lawyer.push.MyCustomMessageService.class,
                new Intent().putExtra("body", body)).create().startCommand(0, 1).get();
        Activity shown = start(UpdateCaseDetailsActivity.class, shadowOf(service).getNextStartedActivity());
        waitForText(root(shown), "提醒客");
        View row = row(findText(root(shown), "提醒客"));
        // not arrived yet: the booked time, 确认到所 and 爽约, no lawyer to assign
        assertTrue(texts(row).contains("预约到所时间"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_modifyMediator).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_assignLawyer).getVisibility());
    }

    @Test
    public void marksAMissedAppointment() throws Exception {
        login("reception", "pass3");
        TotalArrivalActivity a = open(0);
        View waiting = all(a, 0);
        waitForText(waiting, "周杰");
        click(row(findText(waiting, "周杰")).findViewById(R.id.tv_modifyMediator));
        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("客户确定爽约了吗？"));
        clickInDialog(R.id.btn_confirm);
        waitFor(() -> !texts(waiting).contains("周杰"));
        // the next read of the 爽约 tab lists the client
        View missed = all(a, 4);
        waitForText(missed, "周杰");
        assertTrue(texts(missed).contains("预约到所时间"));
    }

    @Test
    public void assignsALawyerFromTheArrivalsRow() throws Exception {
        login("reception", "pass3");
        // a client of its own who has arrived (the server is shared by the class's tests)
        int id = book("钱多", "2026-03-14 10:00:00");
        post("user/customerInvitation/confirmedArrivedOrMissedAppointment", "{\"id\":" + id + ",\"confirmedArrived\":0}", token);
        TotalArrivalActivity a = open(1);
        View unassigned = all(a, 1);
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
        waitForText(all(a, 3), "钱多");
        assertFalse(texts(page(a, 1)).contains("钱多"));
        // its details name the lawyer under 分配信息 (shown once anyone is assigned)
        Activity details = start(com.cyvevo.lawyer.activity.anyuan.BookingAndArrivalDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                com.cyvevo.lawyer.activity.anyuan.BookingAndArrivalDetailsActivity.class).putExtra("id", id));
        waitForText(root(details), "分配信息");
        click(findText(root(details), "分配信息"));
        assertEquals("李律师", texts(root(details)).get(texts(root(details)).indexOf("主谈律师") + 1));
        // 李律师 takes the talk; 确认到所, still offered on the row, is refused and the talk goes on
        post("user/customerInvitation/acceptMatter", "{\"id\":" + id + "}", post("user/login/employeeLogin",
                "{\"account\":\"lawyer\",\"password\":\"pass2\"}", null).getAsJsonObject("data").get("token").getAsString());
        click(row(findText(page(a, 3), "钱多")).findViewById(R.id.tv_confirmVisit));
        clickInDialog(R.id.btn_confirm);
        waitFor(() -> "客户已到所".equals(toast()));
        assertEquals(3, read("user/customerInvitation/getCustomerInvitationInfo", "{\"id\":" + id + "}").get("status").getAsInt());
    }
}
