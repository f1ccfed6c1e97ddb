/*
 * Robolectric tests of the case report form, whose three pages (basic, project, amount) are
 * fragments in a ViewPager2 on AddEditCaseReportedActivity. forResult builds a picker from the
 * host's pending intent, and handBack returns its result to the host. The upload and performance
 * screens are skipped by feeding receiveResult a prepared intent. fillTheRest goes through the
 * basic and project pages and sets the contract, fillContractAndPayment completes the amount page,
 * and chooseFinance answers the submit dialog. The tests call them in that order and then read the
 * saved case back from the server. Other tests cover editing a listed report and a payment split
 * into decimal amounts.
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
import com.cyvevo.lawyer.activity.anyuan.AddEditCaseReportedActivity;
import com.cyvevo.lawyer.activity.anyuan.CaseReportedActivity;
import com.cyvevo.lawyer.activity.anyuan.ClientManagementActivity;
import com.cyvevo.lawyer.activity.anyuan.OpposingPartyActivity;
import com.cyvevo.lawyer.activity.anyuan.PerformanceListActivity;
import com.cyvevo.lawyer.activity.anyuan.UploadContractActivity;
import com.cyvevo.lawyer.activity.anyuan.SelectUserListByRegionActivity;
import com.cyvevo.lawyer.activity.lawyer.CaseCategoryActivity;
import com.cyvevo.lawyer.databinding.FragmentReportedAmountInfoBinding;
import com.cyvevo.lawyer.databinding.FragmentReportedBasicInfoBinding;
import com.cyvevo.lawyer.databinding.FragmentReportedProjectInfoBinding;
import com.cyvevo.lawyer.fragment.anyuan.ReportedAmountInfoFragment;
import com.cyvevo.lawyer.fragment.anyuan.ReportedBasicInfoFragment;
import com.cyvevo.lawyer.fragment.anyuan.ReportedProjectInfoFragment;
import com.jalvonor.common_lib.App;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** A new case report filled in on its three pages through the form's pickers (an empty contract refused), submitted, and listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CaseReportSubmitTest extends AnyuanTest {

    /**
     * The unchecked cast holds because isInstance has already matched the fragment; a subclass of
     * cls also matches.
     */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F page(Activity a, Class<F> cls) {
        // Returns the first matching fragment the support manager holds. If the pager has not yet
        // created that page, none matches and the AssertionError below is thrown.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (F) f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The screen the host started for a result, shown. */
    static <T extends Activity> T forResult(Activity host, Class<T> cls) {
        // peek leaves the intent queued, so handBack can later take it with getNext; every
        // forResult call must therefore be followed by exactly one handBack.
        ShadowActivity.IntentForResult i = shadowOf(host).peekNextStartedActivityForResult();
        assertEquals(cls.getName(), i.intent.getComponent().getClassName());
        // setup runs the create, start and resume steps with the host's own intent, so the picker
        // sees the same extras the form sent.
        return Robolectric.buildActivity(cls, i.intent).setup().get();
    }

    /** Hands the finished screen's result back to the host that started it. */
    static void handBack(Activity host, Activity done) {
        // The picker must have called finish, otherwise its result code and intent were never set.
        assertTrue(done.isFinishing());
        // getNext removes the pending request, so the next forResult looks at the following one.
        ShadowActivity.IntentForResult i = shadowOf(host).getNextStartedActivityForResult();
        shadowOf(host).receiveResult(i.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        // An always-true condition gives waitFor a single pass after the result is delivered.
        waitFor(() -> true);
    }

    /**
     * The first child of the content view is the layout root the form inflated; its viewPager's
     * current item tells which page is showing.
     */
    static androidx.viewpager2.widget.ViewPager2 pager(Activity a) {
        return com.cyvevo.lawyer.databinding.ActivityAddEditCaseReportedBinding.bind(
                ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).viewPager;
    }

    /** Once the picker's options have arrived, taps the row and takes the first option. */
    static void pickFirst(View row, java.util.function.BooleanSupplier loaded) {
        // The loaded check comes before the tap, so the picker's dialog has options when
        // btnConfirm is pressed.
        waitFor(loaded);
        click(row);
        clickInDialog(R.id.btnConfirm);
    }

    /**
     * Repeats a 14-character phrase until the length reaches n, so the result has the first
     * multiple of 14 at or above n. For example, words(110) gives 8 copies (112 characters) and
     * words(35) gives 3 copies (42); n of 0 or less gives an empty string.
     */
    static String words(int n) {
        StringBuilder s = new StringBuilder();
        while (s.length() < n) s.append("客户与公司因借款合同产生纠纷");
        return s.toString();
    }

    @Test
    public void submitsANewReportAndListsIt() throws Exception {
        login("reception", "pass3");
        Activity a = start(AddEditCaseReportedActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddEditCaseReportedActivity.class));
        // The binding is read only once the basic page's view exists.
        waitFor(() -> page(a, ReportedBasicInfoFragment.class).getView() != null);
        ReportedBasicInfoFragment basic = page(a, ReportedBasicInfoFragment.class);
        FragmentReportedBasicInfoBinding b = basic.getBinding();

        // consignor: name, ID (checked with the name when the field is left) and phone
        click(b.itemLayout1);
        Activity c = forResult(a, ClientManagementActivity.class);
        View crow = ((androidx.recyclerview.widget.RecyclerView) c.findViewById(R.id.recyclerView)).getChildAt(0);
        ((EditText) crow.findViewById(R.id.et_consignorName)).setText("周杰");
        EditText id = crow.findViewById(R.id.et_consignorIdCard);
        id.requestFocus();
        id.setText("110101199001011234");
        // Moving focus to the phone field is what makes the ID field lose focus, after its text
        // was set while it still had focus.
        crow.findViewById(R.id.et_consignorPhone).requestFocus();
        ((EditText) crow.findViewById(R.id.et_consignorPhone)).setText("13900000001");
        // Boolean.TRUE.equals treats a null flag (not yet checked) as false, so the wait continues
        // until the check passes.
        waitFor(() -> Boolean.TRUE.equals(((ClientManagementActivity) c).getConsignors().get(0).isVerified()));
        // secondText confirms the consignor list and finishes the picker, so handBack can return
        // its result.
        click(c.findViewById(R.id.secondText));
        handBack(a, c);
        assertEquals("周杰", b.labelTextView9.getText().toString());

        // The category screen is opened only after the basic page has loaded its category tree.
        waitFor(() -> !basic.getCategoryTree().isEmpty());
        click(b.itemLayout3);
        Activity cat = next(a, CaseCategoryActivity.class);
        click(row(findText(root(cat), "借款合同纠纷")));
        // The label shows the picked category after its parent, joined by '>'.
        waitFor(() -> b.labelTextView7.getText().toString().equals("民事>借款合同纠纷"));

        fillTheRest(a);
        // an empty contract is refused with its message
        amountPage(a).inputEditText.setText("");
        // On the amount page, titleTextView is the submit control.
        click(amountPage(a).titleTextView);
        assertEquals("请输入合同金额", toast());
        amountPage(a).inputEditText.setText("HT-2026-07");
        fillContractAndPayment(a);
        // The recorded last-click time on the submit view is reset to 0 before the same view is
        // tapped a second time.
        util.ViewUtils.setLastClickTime(amountPage(a).titleTextView, 0L);
        click(amountPage(a).titleTextView);
        chooseFinance(a);
        // A successful submit finishes the form with RESULT_OK, and the dialog that chooseFinance
        // answered is the step just before it.
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        Activity list = start(CaseReportedActivity.class, new Intent(RuntimeEnvironment.getApplication(), CaseReportedActivity.class));
        waitForText(root(list), "周杰");
        // the report's type, named from the category it was given
        assertTrue(texts(row(findText(root(list), "周杰"))).contains("借款合同纠纷"));
        // The saved record is read from the server rather than from the screen, so these fields
        // are checked as stored.
        com.google.gson.JsonObject saved = read("boss/lawCase/getById/109", "{}");
        assertEquals("HT-2026-07", saved.get("contractAmountNumber").getAsString());
        assertEquals("北京市朝阳区", saved.get("caseRegion").getAsString());
        assertEquals("企业主，注重效率", saved.get("userProfile").getAsString());
        // the picked codes come back named, the totals follow the contract and the payment
        assertEquals("一般风险案件 证据不足 一般代理 [\"一审\"] 原告", saved.get("riskLevelName").getAsString() + " " + saved.get("riskCategoryName").getAsString()
                + " " + saved.get("proxyMethodName").getAsString() + " " + saved.get("proxyProgramName") + " " + saved.get("proxySourceName").getAsString());
        // The total comes from the 30000 contract amount with two decimals; the paid-in amount
        // comes from the 3000 payment.
        assertEquals("30000.00 3000", saved.get("totalAmount").getAsString() + " " + saved.get("paidInAmount").getAsString());
        // the new payment awaits review, with its submit time and its creator
        Activity details = start(com.cyvevo.lawyer.activity.anyuan.CaseReportedDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                com.cyvevo.lawyer.activity.anyuan.CaseReportedDetailsActivity.class).putExtra("caseId", 109));
        waitForText(root(details), "金额信息");
        click(findText(root(details), "金额信息"));
        waitForText(root(details), "收费明细1");
        java.util.List<String> t = texts(root(details));
        // Using t.toString() as the message prints every text on failure. Each indexOf + 1 reads
        // the value that sits right after its label, and startsWith("20") checks that the submit
        // time begins with a year.
        assertTrue(t.toString(), t.contains("审核中") && t.get(t.indexOf("创建人：") + 1).equals("王接待") && t.get(t.indexOf("提交时间") + 1).startsWith("20"));
    }

    @Test
    public void editsAReportFromTheList() throws Exception {
        login("reception", "pass3");
        Activity list = start(CaseReportedActivity.class, new Intent(RuntimeEnvironment.getApplication(), CaseReportedActivity.class));
        waitForText(root(list), "案件编号：GL20260002");
        // tv_ope1 is the row's edit control, and it starts the form for a result from the list.
        click(row(findText(root(list), "案件编号：GL20260002")).findViewById(R.id.tv_ope1));
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        // The form is built by hand from the list's intent, so that its result can be handed back
        // to the list further on.
        Activity a = Robolectric.buildActivity(AddEditCaseReportedActivity.class, started).setup().get();
        // This is checked inline rather than through page, which throws while the fragment is
        // still missing.
        waitFor(() -> ((FragmentActivity) a).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ReportedBasicInfoFragment && f.getView() != null));
        FragmentReportedBasicInfoBinding b = page(a, ReportedBasicInfoFragment.class).getBinding();
        // The edit form opens with the report's saved consignor and category path.
        assertEquals("刘强", b.labelTextView9.getText().toString());
        assertEquals("民事>劳动争议", b.labelTextView7.getText().toString());
        // the payment's 业绩分配 offers the report's reported lawyer
        View payment = amountPage(a).recyclerView.getChildAt(0);
        // the audited payment reads its one status
        assertEquals("审核通过", status(payment));
        click(payment.findViewById(R.id.ll_item_performance));
        // The performance screen is never built; its intent is only inspected for the memberList
        // extra.
        Intent split = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("陈律师", split.<com.cyvevo.lawyer.bean.CaseReportBean.Member>getParcelableArrayListExtra("memberList").get(0).getUserName());

        fillTheRest(a);
        // 下一步: the report goes to a finance user of a chosen firm
        click(amountPage(a).amountLabelTextView);
        chooseFinance(a);
        waitFor(a::isFinishing);
        // back on the list, which turns to 已提交: the report is there, awaiting the audit, and no longer under 待提交
        shadowOf(list).receiveResult(started, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        // fragments is a private field of the list, holding its tabs: index 0 is 待提交 and index 1
        // is 已提交.
        java.lang.reflect.Field f = CaseReportedActivity.class.getDeclaredField("fragments");
        f.setAccessible(true);
        @SuppressWarnings("unchecked") java.util.List<Fragment> tabs = (java.util.List<Fragment>) f.get(list);
        // The wait ends only once both hold: the report shows on the submitted tab and is gone
        // from the pending one.
        waitFor(() -> texts(tabs.get(1).getView()).contains("案件编号：GL20260002") && !texts(tabs.get(0).getView()).contains("案件编号：GL20260002"));
        com.google.gson.JsonObject saved = read("boss/lawCase/getById/102", "{}");
        // The finance user is stored as an id in string form, not as the name picked in the
        // dialog.
        assertEquals("3", saved.get("financeUser").getAsString());
        assertEquals("HT-2026-07", saved.get("contractAmountNumber").getAsString());
        // Editing keeps the report's existing case code.
        assertEquals("GL20260002", saved.get("caseCode").getAsString());
    }

    @Test
    public void takesAPaymentSharedInDecimalAmounts() throws Exception {
        login("reception", "pass3");
        // The id 9 and edit_type 0 extras open an existing report in the form.
        Activity a = start(AddEditCaseReportedActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddEditCaseReportedActivity.class)
                .putExtra("id", 9).putExtra("edit_type", 0));
        // The wait covers the loaded payment row showing 5000, so the edits below replace the
        // loaded value and cannot be overwritten by it.
        waitFor(() -> page(a, ReportedAmountInfoFragment.class).getView() != null && amountPage(a).recyclerView.getChildCount() == 1
                && ((EditText) amountPage(a).recyclerView.getChildAt(0).findViewById(R.id.et_item_incomeAmount)).getText().toString().equals("5000"));
        FragmentReportedAmountInfoBinding ab = amountPage(a);
        ab.inputEditText.setText("HT-2026-08");
        upload(a, ab.itemLayout1);
        // the pending payment becomes 300.30, shared as 100.10 and 200.20
        View row = ab.recyclerView.getChildAt(0);
        ((EditText) row.findViewById(R.id.et_item_incomeAmount)).setText("300.30");
        click(row.findViewById(R.id.ll_item_performance));
        Intent p = shadowOf(a).getNextStartedActivityForResult().intent;
        java.util.ArrayList<com.cyvevo.lawyer.bean.CaseReportBean.AmountLog.Performance> split = new java.util.ArrayList<>();
        split.add(new com.cyvevo.lawyer.bean.CaseReportBean.AmountLog.Performance(2, "李律师", "100.10"));
        split.add(new com.cyvevo.lawyer.bean.CaseReportBean.AmountLog.Performance(5, "陈律师", "200.20"));
        // list_position 0 sends the split to the first payment row. Its shares, 100.10 + 200.20,
        // add up to the 300.30 income.
        shadowOf(a).receiveResult(p, Activity.RESULT_OK, new Intent().putExtra("list_position", 0).putParcelableArrayListExtra("performanceList", split));
        waitFor(() -> true);
        // the submit goes on to the finance choice, and a further payment can be added
        click(ab.titleTextView);
        // Reaching the finance dialog, found by its firmLayout, shows that the decimal split
        // passed the form's checks.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.firmLayout) != null);
        // totalTitleTextView adds a payment row, so the count goes from 1 to 2.
        click(ab.totalTitleTextView);
        waitFor(() -> ab.recyclerView.getChildCount() == 2);
    }

    /** The finance dialog: a finance user of a chosen firm, then submit. */
    static void chooseFinance(Activity a) throws Exception {
        // The latest dialog is the one the submit opened. The same reference is used after both
        // pickers, so that dialog must stay open across them.
        android.app.Dialog choose = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(choose.findViewById(R.id.firmLayout));
        Activity firm = forResult(a, com.cyvevo.lawyer.activity.anyuan.SelectLawyerAndFinancialActivity.class);
        waitForText(root(firm), "北京总所");
        click(row(findText(root(firm), "北京总所")));
        // The firm is picked and handed back before the finance user is picked.
        handBack(a, firm);
        click(choose.findViewById(R.id.financeLayout));
        Activity finance = forResult(a, com.cyvevo.lawyer.activity.anyuan.SelectLawyerAndFinancialActivity.class);
        waitForText(root(finance), "王接待");
        click(row(findText(root(finance), "王接待")));
        handBack(a, finance);
        // txtView sends the submit once both the firm and the finance user are set.
        click(choose.findViewById(R.id.txtView));
    }

    /** The upload page (tested on its own) hands back one uploaded image: the contract or the payment's attachment. */
    static void upload(Activity a, View opener) {
        click(opener);
        Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
        // The upload screen is never built; only its component is checked before the reply is made
        // up.
        assertEquals(UploadContractActivity.class.getName(), i.getComponent().getClassName());
        java.util.ArrayList<com.cyvevo.lawyer.bean.CaseReportBean.FileUrl> files = new java.util.ArrayList<>();
        files.add(new com.cyvevo.lawyer.bean.CaseReportBean.FileUrl(null, null, server.baseUrl() + "files/cover.png", "合同.png"));
        // select_type is copied from the request into the reply, and the file URL points at the
        // test server, which is where the image is loaded from.
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, new Intent().putExtra("select_type", i.getStringExtra("select_type"))
                .putExtra("list_position", 0).putParcelableArrayListExtra("file_list", files));
        waitFor(() -> true);
    }

    /** The contract uploaded and the payment filled in: time, income, types, the lead lawyer's performance, attachment. */
    static void fillContractAndPayment(Activity a) throws Exception {
        FragmentReportedAmountInfoBinding ab = amountPage(a);
        upload(a, ab.itemLayout1);
        View row = ab.recyclerView.getChildAt(0);
        // Each of the two date fields opens a dialog, which is confirmed through the view tagged
        // submit in that dialog's decor view.
        click(row.findViewById(R.id.tv_item_deletion_date));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit"));
        click(row.findViewById(R.id.tv_item_deletion_date1));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit"));
        ((EditText) row.findViewById(R.id.et_item_incomeAmount)).setText("3000");
        // The pay type and the amount type each take their picker's first option.
        click(row.findViewById(R.id.ll_item_payType));
        clickInDialog(R.id.btnConfirm);
        click(row.findViewById(R.id.ll_item_amountType));
        clickInDialog(R.id.btnConfirm);
        click(row.findViewById(R.id.ll_item_performance));
        // the performance page (tested on its own) hands back the lead lawyer's share
        Intent p = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PerformanceListActivity.class.getName(), p.getComponent().getClassName());
        java.util.ArrayList<com.cyvevo.lawyer.bean.CaseReportBean.AmountLog.Performance> split = new java.util.ArrayList<>();
        // The single share of 3000 matches the 3000 income set above.
        split.add(new com.cyvevo.lawyer.bean.CaseReportBean.AmountLog.Performance(2, "李律师", "3000"));
        shadowOf(a).receiveResult(p, Activity.RESULT_OK, new Intent().putExtra("list_position", 0).putParcelableArrayListExtra("performanceList", split));
        waitFor(() -> true);
        // The same upload reply also fills the payment's attachment, this time opened from
        // btn_item_deletion_invoice.
        upload(a, row.findViewById(R.id.btn_item_deletion_invoice));
    }

    /** The opposing party, the basic page's other fields and pickers, a lead lawyer and an assistant, the contract. */
    static void fillTheRest(Activity a) throws Exception {
        ReportedBasicInfoFragment basic = page(a, ReportedBasicInfoFragment.class);
        FragmentReportedBasicInfoBinding b = basic.getBinding();
        click(b.itemLayout2);
        Activity p = forResult(a, OpposingPartyActivity.class);
        View prow = ((androidx.recyclerview.widget.RecyclerView) p.findViewById(R.id.recyclerView)).getChildAt(0);
        EditText partyName = prow.findViewById(R.id.etPartyName);
        // Focus is given and then cleared around setText, so the name is entered while the field
        // has focus and then left.
        partyName.requestFocus();
        partyName.setText("某某公司");
        partyName.clearFocus();
        // a second party is added and taken back with its delete control
        androidx.recyclerview.widget.RecyclerView parties = p.findViewById(R.id.recyclerView);
        click(findText(root(p), "添加对方当事人"));
        waitFor(() -> parties.getChildCount() == 2);
        // The second party's remove control asks for confirmation first; the row count drops back
        // to 1 only after btn_confirm.
        click(parties.getChildAt(1).findViewById(R.id.ivRemove));
        shownDialog("确定删除吗？");
        clickInDialog(R.id.btn_confirm);
        waitFor(() -> parties.getChildCount() == 1);
        click(p.findViewById(R.id.secondText));
        handBack(a, p);
        assertEquals("某某公司", b.valueTextView1.getText().toString());

        // Lengths of 112 and 42 characters, from words(110) and words(35).
        b.occupationEditText.setText(words(110));
        b.addressEditText.setText(words(35));
        pickFirst(b.itemLayout4, () -> basic.getRiskLevelList() != null);
        pickFirst(b.itemLayout5, () -> basic.getRiskCategoryList() != null);
        pickFirst(b.itemLayout6, () -> basic.getDictList() != null);
        waitFor(() -> basic.getProxyProgramList() != null);
        click(b.itemLayout7);
        // This picker uses its own list and tv_confirm rather than btnConfirm; its first row is
        // tapped and then confirmed.
        click(((androidx.recyclerview.widget.RecyclerView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildAt(0));
        clickInDialog(R.id.tv_confirm);
        pickFirst(b.itemLayout8, () -> basic.getProxySourceList() != null);
        pickFirst(b.itemLayout10, () -> !basic.getCategoryOptions().isEmpty());
        b.nameEditText.setText("北京市朝阳区");
        pickFirst(b.itemLayout9, () -> basic.getMatterCategoryList() != null);
        b.idNumberEditText.setText("1");
        b.remarkEditText.setText("企业主，注重效率");
        b.phoneEditText.setText("熟悉借款纠纷");
        // titleTextView on the basic page moves the pager to the project page, index 1.
        click(b.titleTextView);
        assertEquals(1, pager(a).getCurrentItem());

        // project: a lead lawyer and the reported assistant
        FragmentReportedProjectInfoBinding pb = FragmentReportedProjectInfoBinding.bind(page(a, ReportedProjectInfoFragment.class).getView());
        click(pb.relativeLayout3);
        Activity lead = forResult(a, SelectUserListByRegionActivity.class);
        waitForText(root(lead), "李律师");
        click(row(findText(root(lead), "李律师")));
        click(findText(root(lead), "确定"));
        handBack(a, lead);
        assertEquals("李律师", pb.textView3.getText().toString());
        // a report that has its assistant keeps it (the assistant's share of a payment holds the row)
        if (((android.widget.TextView) pb.recyclerView.getChildAt(0).findViewById(R.id.tv_item_legalCounsel)).length() == 0) {
            click(pb.recyclerView.getChildAt(0).findViewById(R.id.tv_item_pick_legal));
            Activity assistant = forResult(a, SelectUserListByRegionActivity.class);
            waitForText(root(assistant), "陈律师");
            click(row(findText(root(assistant), "陈律师")));
            click(findText(root(assistant), "确定"));
            handBack(a, assistant);
        }
        assertEquals("陈律师", ((android.widget.TextView) pb.recyclerView.getChildAt(0).findViewById(R.id.tv_item_legalCounsel)).getText().toString());
        // smallBoldTextView2 moves the pager on to the amount page, index 2.
        click(pb.smallBoldTextView2);
        assertEquals(2, pager(a).getCurrentItem());

        // amount: contract number and amount, then submit
        FragmentReportedAmountInfoBinding ab = FragmentReportedAmountInfoBinding.bind(page(a, ReportedAmountInfoFragment.class).getView());
        // Only the contract number and amount are set here; the caller does the submit.
        ab.inputEditText.setText("HT-2026-07");
        ab.amountEditText.setText("30000");
    }

    /** The status a payment row reads: of its shown status words, the one drawn last, which must cover the others. */
    static String status(View row) {
        // Collects whichever of the three status views are shown. If none is shown, get(0) below
        // throws IndexOutOfBoundsException.
        java.util.List<View> shown = new java.util.ArrayList<>();
        for (int id : new int[] {R.id.tv_item_pendingReview, R.id.tv_item_rejected, R.id.tv_item_approved}) {
            if (row.findViewById(id).isShown()) shown.add(row.findViewById(id));
        }
        android.view.ViewGroup parent = (android.view.ViewGroup) shown.get(0).getParent();
        // Sorting by child index puts the view drawn last at the end, because a ViewGroup draws
        // its later children over earlier ones.
        shown.sort(java.util.Comparator.comparingInt(parent::indexOfChild));
        View top = shown.get(shown.size() - 1);
        // The top view must have a width and a background, and must enclose every other shown
        // status view. For example, if both pending and approved are shown and approved comes
        // later in the parent, approved is returned only when its bounds cover pending.
        assertTrue(top.getWidth() > 0 && top.getBackground() != null);
        for (View v : shown) {
            assertTrue(v.getParent() == parent && v.getLeft() >= top.getLeft() && v.getRight() <= top.getRight()
                    && v.getTop() >= top.getTop() && v.getBottom() <= top.getBottom());
        }
        return ((android.widget.TextView) top).getText().toString();
    }

    static FragmentReportedAmountInfoBinding amountPage(Activity a) {
        // The view is bound again on each call, so it always reads the page's current view; page
        // throws when the amount fragment does not exist.
        return FragmentReportedAmountInfoBinding.bind(page(a, ReportedAmountInfoFragment.class).getView());
    }
}
