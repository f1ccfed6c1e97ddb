/*
 * Drives three picker screens of the repeat-visit and case report forms under Robolectric, each
 * started with the extras its caller would pass, and checks the result code and extras each one
 * sets. Every test logs in as reception first, opens the picker and waits for the server's list to
 * show before tapping rows. The performance split test chains two screens: it takes the intent
 * PerformanceListActivity starts for its member picker, builds that picker from it, and feeds the
 * picker's result back with receiveResult so the split row shows the chosen member.
 */
package anyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.anyuan.PerformanceListActivity;
import com.cyvevo.lawyer.activity.anyuan.SelectLawyerAndFinancialActivity;
import com.cyvevo.lawyer.activity.anyuan.SelectLawyerListActivity;
import com.cyvevo.lawyer.activity.anyuan.SelectUserListByRegionActivity;
import com.cyvevo.lawyer.bean.CaseReportBean;
import com.cyvevo.lawyer.bean.LawyerList;
import com.jalvonor.common_lib.App;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The pickers of the repeat-visit and case report forms, opened with their callers' extras. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PickerScreensTest extends AnyuanTest {

    /**
     * A bare explicit intent on the application context; callers chain putExtra on it, since
     * putExtra returns the same Intent.
     */
    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** 预期谈案律师 of the repeat-visit form: the chosen lawyers go back with 1001 as nameList. */
    @Test
    @SuppressWarnings("unchecked")
    public void picksExpectedLeadLawyers() throws Exception {
        login("reception", "pass3");
        // An empty nameList starts the picker with no prior choice, so the one tapped row is the
        // only entry the result is expected to hold.
        Activity a = start(SelectLawyerListActivity.class,
                intent(SelectLawyerListActivity.class).putExtra("selectType", "0").putExtra("nameList", new ArrayList<LawyerList>()));
        View root = root(a);
        waitForText(root, "陈律师");
        click(row(findText(root, "陈律师")));
        // The result is read right after this click with no wait, so the picker must set its code
        // and data within the click itself.
        click(a.findViewById(R.id.action_text));
        assertEquals(1001, shadowOf(a).getResultCode());
        List<LawyerList> chosen = (List<LawyerList>) shadowOf(a).getResultIntent().getSerializableExtra("nameList");
        assertEquals(1, chosen.size());
        // Id 5 and the name come from the server's lawyer list, not from the test.
        assertEquals(5, chosen.get(0).getId());
        assertEquals("陈律师", chosen.get(0).getLawyerName());
    }

    /** The amount page's finance dialog: a branch office, then a finance user of that office. */
    @Test
    public void picksABranchAndItsFinanceUser() throws Exception {
        login("reception", "pass3");
        // type 0 with an empty lawId gets the office list; the picked office comes back as lawId
        // "4" and lawName, tagged with the same type 0.
        Activity firm = start(SelectLawyerAndFinancialActivity.class,
                intent(SelectLawyerAndFinancialActivity.class).putExtra("type", 0).putExtra("lawId", ""));
        waitForText(root(firm), "上海分所");
        click(row(findText(root(firm), "上海分所")));
        assertEquals(Activity.RESULT_OK, shadowOf(firm).getResultCode());
        Intent r = shadowOf(firm).getResultIntent();
        assertEquals(0, r.getIntExtra("type", -1));
        assertEquals("4", r.getStringExtra("lawId"));
        assertEquals("上海分所", r.getStringExtra("lawName"));

        // type 1 with lawId "3" gets the finance users; the pick comes back as financeId and
        // financeName with type 1, so the two kinds of result differ by their type extra.
        Activity finance = start(SelectLawyerAndFinancialActivity.class,
                intent(SelectLawyerAndFinancialActivity.class).putExtra("type", 1).putExtra("lawId", "3").putExtra("financeId", ""));
        waitForText(root(finance), "王接待");
        click(row(findText(root(finance), "王接待")));
        r = shadowOf(finance).getResultIntent();
        assertEquals(1, r.getIntExtra("type", -1));
        assertEquals("3", r.getStringExtra("financeId"));
        assertEquals("王接待", r.getStringExtra("financeName"));
    }

    /** A payment's performance split: a member picked for the row, its amount, handed back to the row. */
    @Test
    public void splitsAPaymentsPerformance() throws Exception {
        login("reception", "pass3");
        // The first constructor argument is the member's id: 5 for 陈律师, the userId expected in the
        // split at the end.
        ArrayList<CaseReportBean.Member> members = new ArrayList<>();
        members.add(new CaseReportBean.Member(2, "李律师", 1, 3, "北京总所"));
        members.add(new CaseReportBean.Member(5, "陈律师", 1, 3, "北京总所"));
        // list_position 1 must come back unchanged in the result, as the last assertions check.
        Activity a = start(PerformanceListActivity.class, intent(PerformanceListActivity.class)
                .putExtra("list_position", 1).putParcelableArrayListExtra("memberList", members).putExtra("is_view", false));
        View root = root(a);
        // Submitting before any member is picked is refused with a toast, so this first click
        // checks only the message.
        click(a.findViewById(R.id.secondText));
        assertEquals("请选择律师助理", toast());

        // The first laid-out row of the list; the same view later takes the typed amount.
        View line = ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(0);
        click(line.findViewById(R.id.tv_item_selectUser));
        // The picker is not launched for real: the test takes the intent the split screen asked
        // for, checks its selectType "4", and builds the picker from it.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("4", pick.getStringExtra("selectType"));
        Activity p = Robolectric.buildActivity(SelectUserListByRegionActivity.class, pick).setup().get();
        waitForText(root(p), "陈律师");
        click(row(findText(root(p), "陈律师")));
        click(findText(root(p), "确定"));
        // Delivers the picker's code and data to the split screen under the same intent it started
        // with, which is what fills the row with 陈律师.
        shadowOf(a).receiveResult(pick, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        waitForText(root, "陈律师");

        ((EditText) line.findViewById(R.id.et_item_performanceAmount)).setText("5000");
        Thread.sleep(1100); // the submit ignores a second tap within a second
        click(a.findViewById(R.id.secondText));
        assertTrue(a.isFinishing());
        Intent r = shadowOf(a).getResultIntent();
        assertEquals(1, r.getIntExtra("list_position", 0));
        // One performance comes back: its userId is the picked member's id 5 and its amount is the
        // typed text, kept as the string "5000".
        ArrayList<CaseReportBean.AmountLog.Performance> split = r.getParcelableArrayListExtra("performanceList");
        assertEquals(1, split.size());
        assertEquals(Integer.valueOf(5), split.get(0).getUserId());
        assertEquals("5000", split.get(0).getPerformanceAmount());
    }
}
