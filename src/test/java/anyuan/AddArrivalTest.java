/*
 * Robolectric tests that drive the add-arrival form through its view binding. Each test logs in as
 * the reception account and then opens the form. Pasted labelled text is parsed into the fields by
 * one button, and pickers and dialogs fill the rest. Submitting is followed by reading the records
 * back through server list and info requests and the details screen. The last test checks that a
 * second new form starts empty.
 */
package anyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.anyuan.AddEditArrivalActivity;
import com.cyvevo.lawyer.activity.anyuan.SelectCategoryActivity;
import com.cyvevo.lawyer.databinding.ActivityAddArrivalDetailsBinding;
import com.jalvonor.common_lib.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Reception staff add an appointment from pasted text; it is saved and listed as theirs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AddArrivalTest extends AnyuanTest {

    /**
     * Checks the empty-form prompt first. Then it pastes, parses, fills every required picker and
     * submits. Finally it finds the customer and the summary in the saved list and the sex on the
     * details page.
     */
    @Test
    public void addsAnAppointmentFromPastedText() throws Exception {
        // Tests can't share state: each one logs in and opens its own form.
        login("reception", "pass3");
        // 我的到所's header "新增到所" opens the add screen without extras.
        AddEditArrivalActivity a = start(AddEditArrivalActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddEditArrivalActivity.class));

        // The content view's first child is the inflated layout, so the binding's fields are the
        // live views of this activity.
        ActivityAddArrivalDetailsBinding b = ActivityAddArrivalDetailsBinding.bind(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        // Tapping submit with nothing filled in is refused with the name prompt as a toast.
        click(b.smallBoldTextView1);
        assertEquals("请输入客户姓名", toast());

        // Builds a summary of at least 120 characters. The 23-character sentence is appended six
        // times: five give 115, six give 138.
        StringBuilder summary = new StringBuilder();
        while (summary.length() < 120) summary.append("客户与公司因借款合同产生纠纷，对方逾期未还款，");
        // One field per line, each label followed by a full-width colon.
        b.appCompatEditText1.setText("客户姓名：王小明\n到所次数：1\n预约到所日期：2026-12-20\n"
                + "预约到所时间：10:30\n案情简介：" + summary);
        // The parse button fills the form from the pasted text, so the name and date fields now
        // hold the pasted values.
        click(b.smallBoldTextView2);
        assertEquals("王小明", b.appCompatEditText7.getText().toString());
        assertEquals("2026-12-20", b.textView65.getText().toString());

        b.appCompatEditText8.setText("13900000099");
        // The case-type row opens the category picker. The category list loads before its row can
        // be tapped, and the choice comes back to the form later, so the test waits for it.
        click(b.relativeLayout4);
        Activity pick = next(a, SelectCategoryActivity.class);
        waitForText(root(pick), "借款合同纠纷");
        click(row(findText(root(pick), "借款合同纠纷")));
        waitFor(() -> b.textView22.getText().toString().contains("借款合同纠纷"));

        // Each of these rows' dialogs is confirmed without changing its selection, which keeps the
        // first choice.
        for (android.view.View v : new android.view.View[] {b.relativeLayout26, b.relativeLayout5, b.relativeLayout11, b.relativeLayout25}) {
            click(v);
            clickInDialog(R.id.btnConfirm);
        }
        // The customer-situation picker is a dialog whose list fills after loading, so the test
        // waits for children before taking the first one.
        click(b.relativeLayout6);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = d.findViewById(R.id.case_details_recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        click(list.getChildAt(0));
        clickInDialog(R.id.sc_case_value_choose_ok);

        Thread.sleep(1100); // the submit button ignores a second tap within a second
        // The second submit tap goes through because more than a second has passed since the
        // first.
        click(b.smallBoldTextView1);
        // The form closing itself marks a successful save.
        waitFor(a::isFinishing);
        // Reads the first page of up to 50 records of this list type and searches its JSON text.
        String saved = read("user/customerInvitation/selectCaseSourceCustomerInvitationList", "{\"pageNum\":1,\"pageSize\":50,\"selectType\":\"0\"}").toString();
        assertTrue(saved.contains("王小明"));
        // the pasted case summary is sent as the arrival's remarks
        assertTrue(saved.contains("\"remarks\":\"" + summary));
        // the sex picked (男, the first choice) reads back as 男 on the record
        Activity details = start(com.cyvevo.lawyer.activity.anyuan.BookingAndArrivalDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                com.cyvevo.lawyer.activity.anyuan.BookingAndArrivalDetailsActivity.class).putExtra("id", 4));
        // The details load later, so the test waits for the customer name before reading the
        // basic-info page.
        waitForText(root(details), "王小明");
        // The basic-info fragment is found inside the details activity and bound to read its sex
        // field.
        assertEquals("男", com.cyvevo.lawyer.databinding.FragmentArrivalBasicInfoBinding.bind(CaseReportSubmitTest.page(details,
                com.cyvevo.lawyer.fragment.anyuan.ArrivalBasicInfoFragment.class).getView()).textView21.getText().toString());
    }

    /** A time written straight after its label, with no colon between, is read whole. */
    @Test
    public void readsATimeWrittenRightAfterItsLabel() throws Exception {
        login("reception", "pass3");
        AddEditArrivalActivity a = start(AddEditArrivalActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddEditArrivalActivity.class));
        ActivityAddArrivalDetailsBinding b = ActivityAddArrivalDetailsBinding.bind(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        // No colon sits between the label and the time, and the whole time must still land in the
        // time field.
        b.appCompatEditText1.setText("客户姓名：王小明\n预约到所时间14:30");
        click(b.smallBoldTextView2);
        assertEquals("14:30", b.textView34.getText().toString());
    }

    /** An afternoon time written with 点, as in 下午3点30分, is read as 15:30. */
    @Test
    public void readsAnAfternoonTimeWrittenWithDian() throws Exception {
        login("reception", "pass3");
        AddEditArrivalActivity a = start(AddEditArrivalActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddEditArrivalActivity.class));
        ActivityAddArrivalDetailsBinding b = ActivityAddArrivalDetailsBinding.bind(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        // Afternoon adds 12 hours: 3 + 12 = 15, with 30 minutes, gives 15:30.
        b.appCompatEditText1.setText("客户姓名：王小明\n预约到所时间：下午3点30分");
        click(b.smallBoldTextView2);
        assertEquals("15:30", b.textView34.getText().toString());
    }

    /** 直接成案: the 风险类别/代理程序 rows offer the picked 风险等级/代理方式's own list; the details name what was picked, its lawyers and its quote. */
    @Test
    public void savesADirectCase() throws Exception {
        // Fills a direct case in full: situation, both case types, both lawyers, amounts, the
        // outcome rows and remarks. It then checks the details page and the server's stored lawyer
        // names.
        login("reception", "pass3");
        AddEditArrivalActivity a = start(AddEditArrivalActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddEditArrivalActivity.class));
        ActivityAddArrivalDetailsBinding b = ActivityAddArrivalDetailsBinding.bind(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        b.appCompatEditText1.setText("客户姓名：王直成\n到所次数：1\n预约到所日期：2026-12-20\n预约到所时间：10:30\n案情简介：" + CaseReportSubmitTest.words(110));
        click(b.smallBoldTextView2);
        b.appCompatEditText8.setText("13900000077");
        click(b.relativeLayout6); // the picker opens once the 客户情况 dictionary has loaded
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.case_details_recycler_view) != null);
        androidx.recyclerview.widget.RecyclerView situations = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.case_details_recycler_view);
        // The situation at index 1 is picked. The details below show it as 直接成案.
        waitFor(() -> situations.getChildCount() > 1);
        click(situations.getChildAt(1));
        clickInDialog(R.id.sc_case_value_choose_ok);
        for (android.view.View row : new android.view.View[] {b.relativeLayout4, b.relativeLayout2}) { // 案件类型, 成案案件类型
            click(row);
            Activity pick = next(a, SelectCategoryActivity.class);
            waitForText(root(pick), "借款合同纠纷");
            click(row(findText(root(pick), "借款合同纠纷")));
        }
        // lawyers[k] is picked in pickers[k]'s list, so the first lawyer goes to the lead picker
        // and the second to the joint one.
        String[] lawyers = {"李律师", "陈律师"};
        android.view.View[] pickers = {b.relativeLayout15, b.relativeLayout13}; // 主谈律师, 陪谈律师
        for (int k = 0; k < 2; k++) {
            click(pickers[k]);
            // This picker is opened for a result, and handBack passes the chosen lawyer back to
            // the form.
            Activity pick = CaseReportSubmitTest.forResult(a, com.cyvevo.lawyer.activity.anyuan.UserListByRegionActivity.class);
            waitForText(root(pick), lawyers[k]);
            click(row(findText(root(pick), lawyers[k])));
            click(findText(root(pick), "确定"));
            CaseReportSubmitTest.handBack(a, pick);
        }
        // Three amount fields are filled before the dialog that textView29 opens.
        b.amountEditText3.setText("20000");
        b.amountEditText1.setText("20000");
        b.amountEditText4.setText("5000");
        click(b.textView29);
        // The dialog's button is found by its "submit" tag on the window's decor view.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit"));
        b.editText.setText(CaseReportSubmitTest.words(40));
        // 标的/案值, 性别, 团队, 成案标的/案值, 风险等级, 风险类别, 代理方式, 代理程序, 代理何方: the first of each (some lists come on the tap)
        for (android.view.View row : new android.view.View[] {b.relativeLayout26, b.relativeLayout5, b.relativeLayout25, b.relativeLayout1,
                b.relativeLayout22, b.relativeLayout21, b.relativeLayout18, b.relativeLayout19, b.relativeLayout20}) {
            click(row);
            // Some lists load only on the tap, so each dialog must be showing with its confirm
            // button before it is confirmed.
            waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing() && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm) != null);
            clickInDialog(R.id.btnConfirm);
        }
        // Risk category and agency procedure show the first entries of the lists for the level and
        // mode just picked.
        assertEquals("证据不足 一审", b.textView57.getText() + " " + b.textView51.getText());
        Thread.sleep(1100);
        click(b.smallBoldTextView1);
        waitFor(a::isFinishing);

        // Finds the new record's id by its customer name. It stays 0 if no row matches, and then
        // the details page never shows the name.
        int id = 0;
        for (com.google.gson.JsonElement r : read("user/customerInvitation/selectCaseSourceCustomerInvitationList", "{\"pageNum\":1,\"pageSize\":50,\"selectType\":\"0\"}").getAsJsonArray("rows")) {
            if (r.getAsJsonObject().get("customerName").getAsString().equals("王直成")) id = r.getAsJsonObject().get("id").getAsInt();
        }
        Activity details = start(com.cyvevo.lawyer.activity.anyuan.BookingAndArrivalDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                com.cyvevo.lawyer.activity.anyuan.BookingAndArrivalDetailsActivity.class).putExtra("id", id));
        waitForText(root(details), "王直成");
        java.util.List<String> t = texts(root(details));
        StringBuilder named = new StringBuilder();
        // Each value is the text right after its label. A missing label gives index -1 + 1 = 0,
        // which reads the first text on the page.
        for (String label : new String[] {"标的/案值", "预约律所", "邀约地址", "是否线上", "客户情况", "主谈律师", "陪谈律师"}) named.append(t.get(t.indexOf(label) + 1)).append(' ');
        assertEquals("10万以下 北京总所 北京总所 否 直接成案 李律师 陈律师 ", named.toString());
        // its outcome under 金额信息: quoted (是), what was picked named
        click(findText(root(details), "金额信息"));
        t = texts(root(details));
        StringBuilder outcome = new StringBuilder();
        for (String label : new String[] {"是否报价", "成案类型", "成案标的/案值", "风险等级", "风险类别", "代理方式", "代理程序", "代理何方"}) outcome.append(t.get(t.indexOf(label) + 1)).append(' ');
        assertEquals("是 民事>借款合同纠纷 10万以下 一般风险案件 证据不足 一般代理 一审 原告 ", outcome.toString());
        // 约谈详情 reads the lawyers as one name each (leadLawyerName, jointLawyerName); nothing starts it: the server holds them
        com.google.gson.JsonObject saved = read("user/customerInvitation/getCustomerInvitationInfo", "{\"id\":" + id + "}");
        assertEquals("李律师 陈律师", saved.get("leadLawyerName").getAsString() + " " + saved.get("jointLawyerName").getAsString());
    }

    /** A case type picked on one add form is not preset on the next new one. */
    @Test
    public void aNewFormStartsWithoutTheLastPickedCaseType() throws Exception {
        // Picks a case type on a first form, then opens a second new form and expects its
        // case-type field to be empty.
        login("reception", "pass3");
        AddEditArrivalActivity a = start(AddEditArrivalActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddEditArrivalActivity.class));
        ActivityAddArrivalDetailsBinding b = ActivityAddArrivalDetailsBinding.bind(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        click(b.relativeLayout4);
        Activity pick = next(a, SelectCategoryActivity.class);
        waitForText(root(pick), "借款合同纠纷");
        click(row(findText(root(pick), "借款合同纠纷")));
        waitFor(() -> b.textView22.getText().toString().contains("借款合同纠纷"));

        // The second form is started fresh while the first is still open.
        AddEditArrivalActivity second = start(AddEditArrivalActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddEditArrivalActivity.class));
        ActivityAddArrivalDetailsBinding b2 = ActivityAddArrivalDetailsBinding.bind(((android.view.ViewGroup) second.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("", b2.textView22.getText().toString());
    }
}
