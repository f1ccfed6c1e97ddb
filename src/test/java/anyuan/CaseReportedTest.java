package anyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.anyuan.CaseReportedActivity;
import com.cyvevo.lawyer.activity.anyuan.CaseReportedDetailsActivity;
import com.jalvonor.common_lib.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The case report list, reminding the dispatcher, and a report's detail tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CaseReportedTest extends AnyuanTest {

    private Activity openList() throws Exception {
        login("reception", "pass3");
        return start(CaseReportedActivity.class, new Intent(RuntimeEnvironment.getApplication(), CaseReportedActivity.class));
    }

    @Test
    public void listsTheReportsAndOpensOne() throws Exception {
        Activity a = openList();
        View root = root(a);
        waitForText(root, "案件编号：TB20260001");
        assertTrue(texts(root).contains("孙丽"));
        click(row(findText(root, "案件编号：TB20260001")));
        Activity d = next(a, CaseReportedDetailsActivity.class);
        View droot = root(d);
        // the basic tab shows the report read from the server
        waitForText(droot, "民事>借款合同纠纷");
        assertTrue(texts(droot).contains("孙丽"));
        assertTrue(texts(droot).contains("客户希望尽快起诉"));
        assertEquals("1", ((android.widget.TextView) droot.findViewById(R.id.caseNameText)).getText().toString());
        // its 风险类别, 代理何方 and 成案地点
        assertEquals("证据不足 原告 北京总所", ((android.widget.TextView) droot.findViewById(R.id.tenthValueText)).getText() + " "
                + ((android.widget.TextView) droot.findViewById(R.id.ninthValueText)).getText() + " " + ((android.widget.TextView) droot.findViewById(R.id.thirdValueText)).getText());
        // the amount tab lists the report's payments
        click(findText(droot, "金额信息"));
        waitForText(droot, "收费明细1");
        assertTrue(texts(droot).contains("5000 元"));
        // a payment's 业绩分配 opens its performance split
        click(findText(droot, "业绩分配"));
        next(d, com.cyvevo.lawyer.activity.anyuan.PerformanceListActivity.class);
        // the people tab offers no 修改基本信息/修改金额信息: they act only in the add/edit screen
        click(findText(droot, "人员信息"));
        assertTrue(texts(droot).contains("报案律师"));
        assertFalse(texts(droot).contains("修改基本信息") || texts(droot).contains("修改金额信息"));
        // the report's people: its negotiator, and its reported lawyer with the lawyer's department
        assertTrue(texts(droot).contains("赵谈案"));
        assertTrue(texts(droot).contains("合同纠纷组"));
    }

    @Test
    public void remindsTheDispatcherOnce() throws Exception {
        Activity a = openList();
        View root = root(a);
        waitForText(root, "案件编号：TB20260001");
        View remind = row(findText(root, "案件编号：TB20260001")).findViewById(R.id.tv_ope2);
        click(remind);
        clickInDialog(R.id.btn_confirm);
        waitFor(() -> "提醒成功".equals(toast()));
        // the server takes one reminder; a second one gets its message
        click(remind);
        clickInDialog(R.id.btn_confirm);
        waitFor(() -> "已提醒，请稍后再试".equals(toast()));
        // the report's details: its progress (submitted, in the audit), the reminder in 操作记录, and the lawyer its arrival was assigned
        click(row(findText(root, "案件编号：TB20260001")));
        Activity d = next(a, CaseReportedDetailsActivity.class);
        waitForText(root(d), "民事>借款合同纠纷");
        java.lang.reflect.Field f = CaseReportedDetailsActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        View progress = ((com.cyvevo.lawyer.databinding.ActivityCaseReportedDetailsBinding) f.get(d)).recyclerView;
        assertEquals(java.util.List.of("提交财务", "2026-03-11 15:00", "财务审核", "审核中"), texts(progress));
        java.util.List<String> log = texts(CaseReportSubmitTest.page(d, com.cyvevo.lawyer.fragment.anyuan.CaseReportedDetailsOperationLogFragment.class).getView());
        assertTrue(log.toString(), log.containsAll(java.util.List.of("提醒分配律师", "王接待", "已提醒")));
        java.util.List<String> people = texts(CaseReportSubmitTest.page(d, com.cyvevo.lawyer.fragment.anyuan.CaseReportedDetailsMemberInfoFragment.class).getView());
        assertEquals("李律师", people.get(people.indexOf("已指派律师") + 2));
    }

    /** 待提交's GL20260002, audited and passed by finance, carries the pass badge. */
    @Test
    public void anAuditedReportShowsItPassed() throws Exception {
        Activity a = openList();
        waitForText(root(a), "案件编号：GL20260002");
        android.widget.ImageView badge = row(findText(root(a), "案件编号：GL20260002")).findViewById(R.id.iv_status);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(R.mipmap.ic_case_pass_bg, org.robolectric.Shadows.shadowOf(badge.getDrawable()).getCreatedFromResId());
    }
}
