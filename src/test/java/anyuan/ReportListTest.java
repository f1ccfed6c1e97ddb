/*
 * Checks the case report list: which tab holds which report, searching by a client's name, and
 * transferring reports. openList logs in as reception, starts CaseReportedActivity and waits until
 * both reports GL20260002 and TB20260001 show, so each test begins from a loaded list. Private
 * fields are read by reflection and view bindings are made by binding the content view's first
 * child; the transfer screen is built from the intent the list started, and its result code is
 * checked afterwards.
 */
package anyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.anyuan.CaseReportedActivity;
import com.cyvevo.lawyer.activity.anyuan.TransferCasesReportedActivity;
import com.cyvevo.lawyer.databinding.ActivityCaseReportedBinding;
import com.cyvevo.lawyer.databinding.ActivityTransferCasesReportedBinding;
import com.jalvonor.common_lib.App;
import com.jalvonor.common_lib.base.activity.BaseActivity;

import java.util.List;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Searching the case report list by a client's name, and transferring case sources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ReportListTest extends AnyuanTest {

    private CaseReportedActivity openList() throws Exception {
        login("reception", "pass3");
        CaseReportedActivity a = start(CaseReportedActivity.class, new Intent(RuntimeEnvironment.getApplication(), CaseReportedActivity.class));
        waitForText(root(a), "案件编号：GL20260002");
        waitForText(root(a), "案件编号：TB20260001");
        return a;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachTabListsItsOwnReports() throws Exception {
        CaseReportedActivity a = openList();
        // The tab fragments sit in a private fragments field, read by reflection; index 0 is 待提交
        // and 1 is 已提交.
        java.lang.reflect.Field f = CaseReportedActivity.class.getDeclaredField("fragments");
        f.setAccessible(true);
        List<Fragment> tabs = (List<Fragment>) f.get(a);
        // 待提交 holds the audited report, 已提交 the one waiting for finance's audit
        assertTrue(texts(tabs.get(0).getView()).contains("案件编号：GL20260002"));
        assertFalse(texts(tabs.get(0).getView()).contains("案件编号：TB20260001"));
        assertTrue(texts(tabs.get(1).getView()).contains("案件编号：TB20260001"));
        assertFalse(texts(tabs.get(1).getView()).contains("案件编号：GL20260002"));
    }

    /** Types the keyword and presses the keyboard's enter key, as the search box expects. */
    private static void search(android.widget.EditText box, String keyword) {
        // Setting the text alone does not search; the enter key-down dispatched next is what
        // starts it.
        box.setText(keyword);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> true);
    }

    @Test
    public void searchesByTheClientsName() throws Exception {
        CaseReportedActivity a = openList();
        View root = root(a);
        // The content view's first child is the inflated layout root, so binding it reaches the
        // same views the activity shows.
        ActivityCaseReportedBinding b = ActivityCaseReportedBinding.bind(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        // the search type by the box reads what it searches at open (委托人姓名); the page tip reads on a line of its own
        assertEquals("委托人姓名", b.titleText.getText().toString());
        assertEquals("搜索委托人姓名", b.searchInput.getHint().toString());
        assertTrue(texts(root).stream().anyMatch(t -> t.startsWith("按钮提示：")));
        // A lone space is refused with 搜索内容不能没空, just as empty text would be.
        search(b.searchInput, " ");
        assertEquals("搜索内容不能没空", toast());
        search(b.searchInput, "孙丽");
        // The filtered list arrives asynchronously, so the test waits for GL20260002 to drop out;
        // TB20260001, 孙丽's report, stays.
        waitFor(() -> !texts(root).contains("案件编号：GL20260002"));
        assertTrue(texts(root).contains("案件编号：TB20260001"));
    }

    @Test
    public void transfersAChosenReport() throws Exception {
        CaseReportedActivity a = openList();
        ActivityCaseReportedBinding b = ActivityCaseReportedBinding.bind(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        // thirdButton starts the transfer screen for a result; the test takes that intent and
        // builds TransferCasesReportedActivity from it.
        click(b.thirdButton);
        Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
        TransferCasesReportedActivity t = Robolectric.buildActivity(TransferCasesReportedActivity.class, i).setup().get();
        View troot = root(t);
        waitForText(troot, "案件编号：TB20260001");
        // 总共2条 counts both reports; once one is transferred the count falls to 总共1条.
        waitForText(troot, "总共2条");
        // the screen opens outside selection mode, offering "transfer all"
        org.junit.Assert.assertNotNull(findText(troot, "全部移交"));
        // The right title text enters selection mode, after which a row tap picks the report and
        // tvDeclared asks to transfer it behind a confirm dialog.
        click(t.getRightTextView());
        click(row(findText(troot, "案件编号：TB20260001")));
        click(troot.findViewById(R.id.tvDeclared));
        clickInDialog(R.id.btn_confirm);
        waitFor(() -> "移交成功".equals(toast()));
        // the reload lists only what is still to transfer
        waitFor(() -> texts(troot).contains("总共1条"));
        assertFalse(texts(troot).contains("案件编号：TB20260001"));
        assertTrue(texts(troot).contains("案件编号：GL20260002"));
        // After a successful transfer the screen has set RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(t).getResultCode());
    }
}
