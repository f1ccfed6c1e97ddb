/*
 * Covers the lawyer's case queue screen and the actions on its rows, logged in as the first or the
 * second lawyer account. Each test builds HandlingCasesActivity, waits for case titles to load,
 * and locates a row by its title through row. It then checks that row's views, reads the next
 * started intent, or builds that activity from it. The change-lawyer and assist tests also read
 * back what was submitted, posting to the server with the staff token that loginStaff returned.
 */
package lawyer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevo.lawyer.activity.lawyer.HandlingCasesActivity;
import com.cyvevo.lawyer.activity.lawyer.LawCaseDetailsActivity;
import com.cyvevo.lawyer.fragment.lawyer.HandlingCasesFragment;
import com.jalvonor.common_lib.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.lawyer.CaseHelpActivity;
import com.google.gson.JsonObject;
import android.widget.EditText;
import com.cyvevo.lawyer.databinding.ActivityLawCaseHelpBinding;
import com.jalvonor.common_lib.base.activity.BaseActivity;

/** The case queue lists the lawyer's cases, tells of new ones, and opens a case's details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HandlingCasesTest extends LawyerTest {

    @Test
    public void listsCasesAnnouncesNewOnesAndOpensACase() throws Exception {
        login("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(HandlingCasesActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "张明与某公司借款合同纠纷");
        waitForText(root, "陈华交通事故赔偿案");
        // the new-case pop-up counts the cases waiting for the lawyer (two in the seed)
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2");
        // The pop-up is dismissed so it does not cover the queue for the row checks that follow.
        ShadowDialog.getLatestDialog().dismiss();
        // the front lawyer is the case's front member (its negotiator), not the reception
        assertEquals("赵谈案", ((android.widget.TextView) row(root, "张明与某公司借款合同纠纷").findViewById(R.id.tv_assignUser)).getText().toString());

        View row = findText(root, "陈华交通事故赔偿案");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        waitFor(() -> true);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LawCaseDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The row passes the case id in the intent extra "id"; a missing extra reads as the
        // default 0 and fails this check.
        assertEquals(104, next.getIntExtra("id", 0));
    }

    @Test
    public void theClosedTabLoadsWhenPicked() throws Exception {
        login("lawyer2", "pass5");
        HandlingCasesActivity a = Robolectric.buildActivity(HandlingCasesActivity.class).setup().get();
        waitForText(a.getWindow().getDecorView(), "周敏民间借贷纠纷");
        // Tab 1 is the closed page; picking it creates or shows that page's fragment.
        a.binding.tabLayout.getTitleView(1).performClick();
        // the 已结案 page (case type 0) lists 陈律师's closed case without a pull
        View closed = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HandlingCasesFragment
                && f.getArguments().getInt(HandlingCasesFragment.Factory.bundleKey()) == 0).findFirst().get().getView();
        waitForText(closed, "张明房屋租赁纠纷");
        // no 办案援助 on the closed case; 申请协办 opens its help list, not the request form
        View row = row(closed, "张明房屋租赁纠纷");
        assertEquals(View.GONE, row.findViewById(R.id.rl_assist).getVisibility());
        row.findViewById(R.id.tv_commit).performClick();
        assertEquals(com.cyvevo.lawyer.activity.lawyer.CaseHelpListActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNewCasePopupOpensACaseToAccept() throws Exception {
        login("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(HandlingCasesActivity.class).setup().get();
        // the pop-up's 查看详情 (当前第1个案件 with two waiting) opens the first new case, 刘强劳动争议案
        View popup = shownDialog("当前第1个案件");
        // Clicking the position text itself starts the details activity.
        findText(popup, "当前第1个案件").performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        Activity details = Robolectric.buildActivity(LawCaseDetailsActivity.class, next).setup().get();
        View root = details.getWindow().getDecorView();
        // The case number confirms the details have loaded before the buttons are looked for.
        waitForText(root, "GL20260002");
        // it waits for the lawyer's answer: 接单 and 拒绝 are offered
        waitFor(() -> findText(root, "接单") != null && findText(root, "拒绝") != null);
    }

    /** The row of the queue that shows the case's title. */
    private static View row(View root, String title) {
        // findText returns null when the title is not shown, and the loop then fails with
        // NullPointerException; otherwise it climbs to the view whose parent is the RecyclerView,
        // which is the whole row.
        View row = findText(root, title);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static View latestDialog() {
        // Needs a dialog to have been shown; with none, getLatestDialog is null and this throws.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void requestsALawyerChangeFromTheQueue() throws Exception {
        String token = loginStaff("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(HandlingCasesActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "张明与某公司借款合同纠纷");
        // Only the dialog's existence is awaited before it is dismissed, which clears the way to
        // the row's button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().dismiss();

        row(root, "张明与某公司借款合同纠纷").findViewById(R.id.tv_change_lawyer).performClick();
        View form = shownDialog("申请换律师");
        // The first confirm goes with an empty reason; the dialog stays up, so the same form view
        // is filled and confirmed again.
        form.findViewById(R.id.confirm).performClick();
        waitFor(() -> "请输入申请理由".equals(toast()));
        ((EditText) form.findViewById(R.id.edit)).setText("沟通不畅");
        form.findViewById(R.id.confirm).performClick();
        waitFor(() -> "申请换律师提交成功".equals(toast()));
        // The server's change request for case 101 is read with the staff token to show the reason
        // was stored.
        JsonObject info = post("user/lawCase/getRequestChangeLawyerInfo", "{\"id\":101}", token).getAsJsonObject("data");
        assertEquals("沟通不畅", info.get("reason").getAsString());

        // a second request waits for the first one's review
        ShadowDialog.getLatestDialog().dismiss();
        // Reset so the second tap on the same button is not dropped as too soon after the first.
        util.ClickThrottle.lastClickTime = 0;
        row(root, "张明与某公司借款合同纠纷").findViewById(R.id.tv_change_lawyer).performClick();
        // The second tap shows the not-yet-approved notice instead of the request form.
        shownDialog("申请换律师还未审批");
    }

    @Test
    public void asksForHelpFromTheQueue() throws Exception {
        String token = loginStaff("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(HandlingCasesActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "张明与某公司借款合同纠纷");
        row(root, "张明与某公司借款合同纠纷").findViewById(R.id.tv_commit).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CaseHelpActivity.class.getName(), next.getComponent().getClassName());

        Activity help = Robolectric.buildActivity(CaseHelpActivity.class, next).setup().get();
        View form = help.getWindow().getDecorView();
        ActivityLawCaseHelpBinding binding = (ActivityLawCaseHelpBinding) ((BaseActivity) help).binding;
        binding.tvSubmit.performClick();
        waitFor(() -> "请选择协办类型".equals(toast()));
        // The click is repeated on every poll until a dialog holding the assist-type title is
        // showing, so a tap that opened nothing is simply tried again.
        waitFor(() -> { binding.tvEdit.performClick(); return ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && findText(latestDialog(), "协办类型") != null; });
        // Confirming without changing the selection keeps the first type, which the form then
        // shows.
        latestDialog().findViewById(R.id.btnConfirm).performClick();
        waitForText(form, "文书协助");
        binding.etReason.setText("需要同事帮忙起草答辩状");
        binding.tvSubmit.performClick();
        waitFor(help::isFinishing);
        assertEquals("申请协办提交成功", toast());
        // Row 0 of the first page of case 101's assist list is taken as the request just made.
        JsonObject assist = post("user/lawCase/getLawCaseAssistList", "{\"id\":101,\"pageNum\":1,\"pageSize\":10}", token)
                .getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals("需要同事帮忙起草答辩状", assist.get("assistNotes").getAsString());
    }

    @Test
    public void openTabListsOnlyOpenCases() throws Exception {
        login("lawyer2", "pass5");
        Activity a = Robolectric.buildActivity(HandlingCasesActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // 陈律师 has four open cases and the closed 张明房屋租赁纠纷 (case 103)
        waitForText(root, "孙丽买卖合同纠纷");
        // The total reads four because the open tab leaves out the closed case, which must not
        // appear at all.
        waitForText(root, "总共4条");
        org.junit.Assert.assertNull(findText(root, "张明房屋租赁纠纷"));
    }
}
