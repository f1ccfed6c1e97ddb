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

/** J50: reception staff add an appointment from pasted text; it is saved and listed as theirs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AddArrivalTest extends AnyuanTest {

    @Test
    public void addsAnAppointmentFromPastedText() throws Exception {
        login("reception", "pass3");
        // 我的到所's header "新增到所" opens the add screen without extras.
        AddEditArrivalActivity a = start(AddEditArrivalActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddEditArrivalActivity.class));

        ActivityAddArrivalDetailsBinding b = ActivityAddArrivalDetailsBinding.bind(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        click(b.smallBoldTextView1);
        assertEquals("请输入客户姓名", toast());

        StringBuilder summary = new StringBuilder();
        while (summary.length() < 120) summary.append("客户与公司因借款合同产生纠纷，对方逾期未还款，");
        b.appCompatEditText1.setText("客户姓名：王小明\n到所次数：1\n预约到所日期：2026-12-20\n"
                + "预约到所时间：10:30\n案情简介：" + summary);
        click(b.smallBoldTextView2);
        assertEquals("王小明", b.appCompatEditText7.getText().toString());
        assertEquals("2026-12-20", b.textView65.getText().toString());

        b.appCompatEditText8.setText("13900000099");
        click(b.relativeLayout4);
        Activity pick = next(a, SelectCategoryActivity.class);
        waitForText(root(pick), "借款合同纠纷");
        click(row(findText(root(pick), "借款合同纠纷")));
        waitFor(() -> b.textView22.getText().toString().contains("借款合同纠纷"));

        for (android.view.View v : new android.view.View[] {b.relativeLayout26, b.relativeLayout5, b.relativeLayout11, b.relativeLayout25}) {
            click(v);
            clickInDialog(R.id.btnConfirm);
        }
        click(b.relativeLayout6);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = d.findViewById(R.id.case_details_recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        click(list.getChildAt(0));
        clickInDialog(R.id.sc_case_value_choose_ok);

        Thread.sleep(1100); // the submit button ignores a second tap within a second
        click(b.smallBoldTextView1);
        waitFor(a::isFinishing);
        String saved = read("user/customerInvitation/selectCaseSourceCustomerInvitationList", "{\"pageNum\":1,\"pageSize\":50,\"selectType\":\"0\"}").toString();
        assertTrue(saved.contains("王小明"));
        // the pasted case summary is sent as the arrival's remarks
        assertTrue(saved.contains("\"remarks\":\"" + summary));
        // the sex picked (男, the first choice) reads back as 男 on the record
        Activity details = start(com.cyvevo.lawyer.activity.anyuan.BookingAndArrivalDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                com.cyvevo.lawyer.activity.anyuan.BookingAndArrivalDetailsActivity.class).putExtra("id", 4));
        waitForText(root(details), "王小明");
        assertEquals("男", com.cyvevo.lawyer.databinding.FragmentArrivalBasicInfoBinding.bind(CaseReportSubmitTest.page(details,
                com.cyvevo.lawyer.fragment.anyuan.ArrivalBasicInfoFragment.class).getView()).textView21.getText().toString());
    }
}
