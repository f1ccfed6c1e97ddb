package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.lawyer.DutyManagementActivity;
import com.cyvevo.lawyer.databinding.ActivityDutyManagementBinding;
import com.cyvevo.lawyer.databinding.FragmentEmployeeBinding;
import com.cyvevo.lawyer.fragment.employee.EmployeeFragment;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.Arrays;
import com.cyvevo.lawyer.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.ClickThrottle;
import util.PreferenceUtils;

/**
 * The staff workbench as the app reaches it: MainActivity → MineCase tab → EmployeeFragment, whose
 * menu comes from the backend stand-in for the logged-in role; each entry opens the screen of its
 * component code. The lawyer also gets the case summary, refreshed by a pull.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest extends MainTest {

    @Test
    public void lawyerMenuOpensItsScreensAndAPullReloadsTheSummary() throws Exception {
        String token = loginStaff("lawyer", "pass2");
        Activity a = openWorkbench();
        EmployeeFragment w = workbench(a);
        tapEach(a, w, "办案案件", "lawyer.HandlingCasesActivity", "谈成案件", "lawyer.NegotiateCasesActivity",
                "开庭排期", "lawyer.CaseCourtScheduleActivity", "值班打卡", "lawyer.DutyClockActivity",
                "我的考试", "tiku.MyExamsActivity", "题库", "tiku.QuestionBankActivity",
                "工具助手", "lawyer.ToolAssistantActivity", "客户预约", "lawyer.ClientBookingActivity",
                "审核结案", "lawyer.LawyerAuditCloseActivity", "值班时长", "lawyer.LawyerDutyStatisticsActivity",
                "律师值班管理", "lawyer.DutyManagementActivity", "审批值班", "lawyer.ApprovalDutyActivity",
                "审核终止案件", "lawyer.AuditTerminatedActivity");

        // the lawyer's summary: cases in hand and unfinished client bookings, with the reminder
        FragmentEmployeeBinding b = binding(w);
        assertEquals(View.VISIBLE, b.thirdRow.getVisibility());
        waitFor(() -> "1".equals(b.titleText.getText().toString()));
        assertEquals("1", b.subtitleText.getText().toString());
        shownDialog("「客户预约」中有未结束的谈案");

        // a case accepted elsewhere shows after a pull
        post("user/lawCase/lawCaseHandle", "{\"id\":102,\"handleType\":1}", token);
        pull(b.refreshLayout);
        waitFor(() -> "2".equals(b.titleText.getText().toString()));
        waitFor(() -> b.refreshLayout.getState() == RefreshState.None);

        // back from the client bookings (the talk taken there, not yet ended) the summary is read again: the talk
        // in progress still counts, with its reminder
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) d.dismiss();
        ClickThrottle.lastClickTime = 0;
        ((View) findText(b.secondRecyclerView, "客户预约").getParent()).performClick();
        Intent booking = shadowOf(a).getNextStartedActivity();
        post("user/customerInvitation/acceptMatter", "{\"id\":1}", token);
        shadowOf(a).receiveResult(booking, Activity.RESULT_CANCELED, null);
        shownDialog("「客户预约」中有未结束的谈案");
        assertEquals("1", b.subtitleText.getText().toString());

        // the fixed rows
        b.firstRow.performClick();
        assertEquals("lawyer.AssessmentActivity", started(a));
        b.fourthRow.performClick();
        assertEquals("lawyer.PerformanceActivity", started(a));
        b.textOne.performClick();
        assertEquals("lawyer.MoreCourReminderActivity", started(a));
    }

    @Test
    public void receptionMenuOpensItsScreensAndTheFloatingButtonTheHelpCenter() throws Exception {
        loginStaff("reception", "pass3");
        Activity a = openWorkbench();
        EmployeeFragment w = workbench(a);
        tapEach(a, w, "我的考试", "tiku.MyExamsActivity", "工具助手", "lawyer.ToolAssistantActivity",
                "客户预约", "lawyer.ClientBookingActivity", "审核结案", "anyuan.SourceAndNegotiatorAuditCloseActivity",
                "总到所", "anyuan.TotalArrivalActivity", "我的到所", "anyuan.MyArrivalActivity",
                "案件提报", "anyuan.CaseReportedActivity", "律师值班管理", "lawyer.DutyManagementActivity",
                "律师库", "lawyer.DutyRemindActivity", "部门排班", "lawyer.DeptSchedulingActivity",
                "部门考试结果", "tiku.DeptExamResultsActivity", "审批值班", "lawyer.ApprovalDutyActivity",
                "审核终止案件", "lawyer.AuditTerminatedActivity");
        assertEquals(View.GONE, binding(w).thirdRow.getVisibility());

        // the duty screen gets the menu's id and shows the reminder entry of its sub-menu
        ClickThrottle.lastClickTime = 0;
        ((View) findText(w.getView(), "律师值班管理").getParent()).performClick();
        Intent duty = shadowOf(a).getNextStartedActivity();
        assertEquals(14, duty.getIntExtra("parentId", 0));
        DutyManagementActivity d = Robolectric.buildActivity(DutyManagementActivity.class, duty).setup().get();
        ActivityDutyManagementBinding db = field(d, "binding");
        waitFor(() -> db.textAllPeople.getVisibility() == View.VISIBLE);

        // a tap (no drag) on the floating button opens the help center
        tap(binding(w).animationView);
        assertEquals("mine.CustomerActivity", started(a));
    }

    @Test
    public void negotiatorMenuOpensItsScreens() throws Exception {
        loginStaff("negotiator", "pass4");
        Activity a = openWorkbench();
        tapEach(a, workbench(a), "谈成案件", "lawyer.NegotiateCasesActivity", "值班打卡", "lawyer.DutyClockActivity",
                "我的考试", "tiku.MyExamsActivity", "题库", "tiku.QuestionBankActivity",
                "工具助手", "lawyer.ToolAssistantActivity", "审核结案", "anyuan.SourceAndNegotiatorAuditCloseActivity",
                "我的谈案", "tananren.MyTalkActivity", "谈案人值班管理", "tananren.TARDutyManagementActivity");
    }

    /**
     * A token the server rejects: the workbench shows the menu request's error; after a new login
     * its retry button asks again and the menu comes.
     */
    @Test
    public void aRejectedTokenShowsTheErrorAndTheRetryLoadsTheMenu() throws Exception {
        Activity a = StartupTest.startMain();
        loginStaff("negotiator", "pass4");
        PreferenceUtils.putValue("userToken", "expired");
        a.findViewById(R.id.first_radio_button).performClick();
        waitFor(() -> workbench(a) != null);
        EmployeeFragment w = workbench(a);
        FragmentEmployeeBinding b = binding(w);
        waitForText(b.emptyBinding.getRoot(), "登录已失效，请重新登录");

        loginStaff("negotiator", "pass4");
        b.emptyBinding.secondTextView.performClick();
        waitForText(w.getView(), "我的谈案");
        assertEquals(View.GONE, b.emptyBinding.getRoot().getVisibility());
    }

    /** Starts the launcher as the app does and switches to the MineCase tab, which hosts the workbench. */
    private static Activity openWorkbench() {
        Activity a = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        a.findViewById(R.id.first_radio_button).performClick();
        waitFor(() -> workbench(a) != null);
        return a;
    }

    /** Checks that the menu shows exactly the given entries in order, then taps each and checks the screen it starts. */
    private static void tapEach(Activity a, EmployeeFragment w, String... namesAndScreens) {
        View menu = binding(w).secondRecyclerView;
        String[] names = new String[namesAndScreens.length / 2];
        for (int i = 0; i < names.length; i++) {
            names[i] = namesAndScreens[2 * i];
        }
        waitForText(menu, names[0]);
        assertEquals(Arrays.asList(names), texts(menu));
        for (int i = 0; i < names.length; i++) {
            ClickThrottle.lastClickTime = 0;
            ((View) findText(menu, names[i]).getParent()).performClick();
            assertEquals(names[i], namesAndScreens[2 * i + 1], started(a));
        }
    }

    /** The screen the activity started last (launchers included), as "package.Class" under com.cyvevo.lawyer.activity. */
    private static String started(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("no screen started", i);
        return i.getComponent().getClassName().replace("com.cyvevo.lawyer.activity.", "");
    }

    private static EmployeeFragment workbench(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof EmployeeFragment) {
                    return (EmployeeFragment) c;
                }
            }
        }
        return null;
    }

    private static FragmentEmployeeBinding binding(EmployeeFragment w) {
        return field(w, "binding");
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** Pulls the refresh layout down from its top. */
    private static void pull(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 10, 600, 0));
    }
}
