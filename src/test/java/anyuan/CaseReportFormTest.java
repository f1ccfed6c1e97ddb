/*
 * Checks the case report form and the screens it opens: its basic page and its required consignor,
 * the consignor screen's conflict and ID checks, the read-only consignor rows of each type, the
 * amount page's rule for adding payments, and the department picker for a reporting lawyer's
 * region. Each test logs in as reception first, so the screens load their data with that session.
 * Pages are found by scanning the activity's fragment manager and waiting until the wanted
 * fragment has a view, because the pages are attached after the activity is set up.
 */
package anyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvevo.lawyer.activity.anyuan.AddEditCaseReportedActivity;
import com.jalvonor.common_lib.App;
import com.cyvevo.lawyer.fragment.anyuan.ReportedAmountInfoFragment;
import com.cyvevo.lawyer.fragment.anyuan.ReportedBasicInfoFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A new case report opens on its basic info page (with the pickers' data from the server),
 * and going on without consignors gets the form's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CaseReportFormTest extends AnyuanTest {

    /**
     * Returns the first ReportedBasicInfoFragment among the attached fragments, or null while none
     * is attached yet, so callers must poll it and not assume it is there at once.
     */
    static ReportedBasicInfoFragment basicPage(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof ReportedBasicInfoFragment) {
                return (ReportedBasicInfoFragment) f;
            }
        }
        return null;
    }

    @Test
    public void newReportAsksForTheConsignorFirst() throws Exception {
        login("reception", "pass3");
        Activity a = start(AddEditCaseReportedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddEditCaseReportedActivity.class));
        View root = root(a);
        // Both checks are needed: the page can be attached before its view, and its binding is
        // only usable once the view exists.
        waitFor(() -> basicPage(a) != null && basicPage(a).getView() != null);
        // Moving on from the basic page with no consignor must be refused with the consignor-name
        // toast while the form stays open.
        click(basicPage(a).getBinding().titleTextView);
        assertEquals("请选择委托人姓名", toast());
        assertTrue(!a.isFinishing());
    }

    /** A consignor who is a party of an existing case gets the conflict notice; an ID the check refuses blocks the list. */
    @Test
    public void consignorChecksConflictAndId() throws Exception {
        login("reception", "pass3");
        Activity c = start(com.cyvevo.lawyer.activity.anyuan.ClientManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.cyvevo.lawyer.activity.anyuan.ClientManagementActivity.class));
        // The client screen opens with one empty consignor row, and this test fills in that row.
        View crow = ((androidx.recyclerview.widget.RecyclerView) c.findViewById(com.cyvevo.lawyer.R.id.recyclerView)).getChildAt(0);
        ((android.widget.EditText) crow.findViewById(com.cyvevo.lawyer.R.id.et_consignorName)).setText("张明");
        android.widget.EditText id = crow.findViewById(com.cyvevo.lawyer.R.id.et_consignorIdCard);
        // Focus goes into the ID field before its text is set and then moves to the phone field,
        // so the ID field loses focus while it holds the typed number.
        id.requestFocus();
        id.setText("110101900101123");
        crow.findViewById(com.cyvevo.lawyer.R.id.et_consignorPhone).requestFocus();
        ((android.widget.EditText) crow.findViewById(com.cyvevo.lawyer.R.id.et_consignorPhone)).setText("13900000001");
        // Both results are awaited: the conflict dialog for a name that is a party to an existing
        // case, and the toast from the name-and-ID check.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "可能存在利益冲突案件") != null);
        waitFor(() -> "姓名或身份证号有误".equals(toast()));
        // With the ID refused, the screen's confirm control must not return the list; it shows the
        // ID toast instead.
        click(c.findViewById(com.cyvevo.lawyer.R.id.secondText));
        assertEquals("请输入正确的身份证", toast());
        assertTrue(!c.isFinishing());
    }

    /** A report's consignors seen read-only: a person shows the phone, a company its name. */
    @Test
    public void viewedConsignorsShowTheRowsOfTheirType() throws Exception {
        login("reception", "pass3");
        // One person (type "0") and one company (type "1"), each passed with its fields so that
        // the view screen can choose the rows to show by type.
        java.util.ArrayList<com.cyvevo.lawyer.bean.CaseReportBean.Consignor> list = new java.util.ArrayList<>(java.util.List.of(
                new com.cyvevo.lawyer.bean.CaseReportBean.Consignor("0", "个人", "周杰", "110101199001011234", "13900000001", null, true),
                new com.cyvevo.lawyer.bean.CaseReportBean.Consignor("1", "公司", "某公司", null, null, "某公司", true)));
        Activity c = start(com.cyvevo.lawyer.activity.anyuan.ClientManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.cyvevo.lawyer.activity.anyuan.ClientManagementActivity.class)
                        .putExtra("is_view", true).putParcelableArrayListExtra("consignorList", list));
        androidx.recyclerview.widget.RecyclerView rows = c.findViewById(com.cyvevo.lawyer.R.id.recyclerView);
        View person = rows.getChildAt(0);
        View company = rows.getChildAt(1);
        // A person's row shows the phone and hides the company name, and a company's row does the
        // reverse.
        assertEquals(View.VISIBLE, person.findViewById(com.cyvevo.lawyer.R.id.layout_phone).getVisibility());
        assertEquals(View.GONE, person.findViewById(com.cyvevo.lawyer.R.id.layout_companyName).getVisibility());
        assertEquals(View.VISIBLE, company.findViewById(com.cyvevo.lawyer.R.id.layout_companyName).getVisibility());
        assertEquals(View.GONE, company.findViewById(com.cyvevo.lawyer.R.id.layout_phone).getVisibility());
    }

    /** 修改金额 on a report whose payment is complete: the amount page's add control adds a blank payment, and no other until that one is filled in. */
    @Test
    public void aPaymentIsAddedOnlyOnceEveryPaymentIsComplete() throws Exception {
        login("reception", "pass3");
        // Report 9 is opened in amount-edit mode (edit_type 1), in which its one completed payment
        // is shown.
        Activity a = start(AddEditCaseReportedActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddEditCaseReportedActivity.class)
                .putExtra("id", 9).putExtra("edit_type", 1));
        waitFor(() -> ((FragmentActivity) a).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ReportedAmountInfoFragment && f.getView() != null));
        com.cyvevo.lawyer.databinding.FragmentReportedAmountInfoBinding ab = CaseReportSubmitTest.amountPage(a);
        // Exactly one payment row must be bound before the add control is tapped, so that the
        // count 1 to 2 can be checked.
        waitFor(() -> ab.recyclerView.getChildCount() == 1);
        click(ab.totalTitleTextView);
        assertEquals(2, ab.recyclerView.getChildCount());
        // The view's last click time is reset so that the second tap is handled and not dropped as
        // too quick.
        util.ViewUtils.setLastClickTime(ab.totalTitleTextView, 0L);
        click(ab.totalTitleTextView);
        // While the new blank payment lacks its receipt time, the add control only shows the toast
        // and the row count stays at 2.
        assertEquals("请选择收款时间", toast());
        assertEquals(2, ab.recyclerView.getChildCount());
    }

    /** A reporting lawyer's 选择地区 opens the department picker for the row, and the picked department shows in the row. */
    @Test
    public void aReportingLawyersRegionIsPickedFromTheDepartments() throws Exception {
        login("reception", "pass3");
        Activity a = start(AddEditCaseReportedActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddEditCaseReportedActivity.class));
        waitFor(() -> ((FragmentActivity) a).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.cyvevo.lawyer.fragment.anyuan.ReportedProjectInfoFragment && f.getView() != null));
        View page = ((FragmentActivity) a).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.cyvevo.lawyer.fragment.anyuan.ReportedProjectInfoFragment).findFirst().get().getView();
        // The first reporting lawyer row on the project page, whose position the picker is
        // expected to carry.
        View lawyerRow = ((androidx.recyclerview.widget.RecyclerView) page.findViewById(com.cyvevo.lawyer.R.id.recyclerView)).getChildAt(0);
        click(lawyerRow.findViewById(com.cyvevo.lawyer.R.id.tv_item_pick_region));
        Activity pick = CaseReportSubmitTest.forResult(a, com.cyvevo.lawyer.activity.anyuan.SelectDeptActivity.class);
        // The picker gets the row's position as listPosition, and the -1 default would reveal a
        // missing extra.
        assertEquals(0, pick.getIntent().getIntExtra("listPosition", -1));
        // an office, its department, then one of the department's teams
        waitForText(root(pick), "北京总所");
        // Each tap goes one level down: the office, its department, then a team of that
        // department.
        click(row(findText(root(pick), "北京总所")));
        click(row(findText(root(pick), "民商事团队")));
        click(row(findText(root(pick), "合同纠纷组")));
        click(findText(root(pick), "确定"));
        // The picker's result is handed back to the form, which should then write the team name
        // into the row it came from.
        CaseReportSubmitTest.handBack(a, pick);
        waitForText(page, "合同纠纷组");
    }
}
