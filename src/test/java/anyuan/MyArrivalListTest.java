package anyuan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.anyuan.AddEditArrivalActivity;
import com.cyvevo.lawyer.activity.anyuan.MyArrivalActivity;
import com.cyvevo.lawyer.activity.anyuan.SelectCategoryActivity;
import com.cyvevo.lawyer.databinding.ActivityAddArrivalDetailsBinding;
import com.cyvevo.lawyer.databinding.ActivityMyArrivalBinding;
import com.jalvonor.common_lib.App;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An arrival added from 我的到所's header is listed on its 待到所 tab when the add screen returns; its reception reports its outcome (后报),
 *  and may edit it once ended. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MyArrivalListTest extends AnyuanTest {

    @Test
    @SuppressWarnings("unchecked")
    public void listsTheAddedArrival() throws Exception {
        login("reception", "pass3");
        MyArrivalActivity list = start(MyArrivalActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyArrivalActivity.class));
        java.lang.reflect.Field f = MyArrivalActivity.class.getDeclaredField("fragments");
        f.setAccessible(true);
        View waiting = ((List<Fragment>) f.get(list)).get(0).getView();
        waitForText(waiting, "周杰");
        assertFalse(texts(waiting).contains("吴芳")); // missed: on the 爽约 tab
        assertTrue(texts(row(findText(waiting, "周杰"))).contains("待到所")); // the row's state in words

        ActivityMyArrivalBinding header = ActivityMyArrivalBinding.bind(((android.view.ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0));
        click(header.textSecond);
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddEditArrivalActivity a = Robolectric.buildActivity(AddEditArrivalActivity.class, add).setup().get();
        ActivityAddArrivalDetailsBinding b = ActivityAddArrivalDetailsBinding.bind(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        // the form as a user fills it (AddArrivalTest checks the fields it saves)
        StringBuilder summary = new StringBuilder();
        while (summary.length() < 120) summary.append("客户与公司因借款合同产生纠纷，对方逾期未还款，");
        b.appCompatEditText1.setText("客户姓名：钱小二\n到所次数：1\n预约到所日期：2026-12-21\n预约到所时间：09:30\n案情简介：" + summary);
        click(b.smallBoldTextView2);
        b.appCompatEditText8.setText("13900000088");
        click(b.relativeLayout4);
        Activity pick = next(a, SelectCategoryActivity.class);
        waitForText(root(pick), "借款合同纠纷");
        click(row(findText(root(pick), "借款合同纠纷")));
        for (View v : new View[] {b.relativeLayout26, b.relativeLayout5, b.relativeLayout11, b.relativeLayout25}) {
            click(v);
            clickInDialog(R.id.btnConfirm);
        }
        click(b.relativeLayout6);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView options = d.findViewById(R.id.case_details_recycler_view);
        waitFor(() -> options.getChildCount() > 0);
        click(options.getChildAt(0));
        clickInDialog(R.id.sc_case_value_choose_ok);
        Thread.sleep(1100); // the submit button ignores a second tap within a second
        click(b.smallBoldTextView1);
        waitFor(a::isFinishing);

        shadowOf(list).receiveResult(add, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        waitForText(waiting, "钱小二");

        // 后报: the arrival's reception (who made it) reports its outcome on 结束谈案, and the talk is ended
        click(row(findText(waiting, "钱小二")).findViewById(R.id.tv_after_reporting));
        Activity end = Robolectric.buildActivity(com.cyvevo.lawyer.activity.lawyer.EndTalkingActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        waitForText(root(end), "钱小二");
        click(end.findViewById(R.id.boldTextView));
        waitFor(end::isFinishing);
        assertEquals("提交成功", toast());
        assertEquals(4, read("user/customerInvitation/getCustomerInvitationInfo", "{\"id\":4}").get("status").getAsInt());
        // ended, it is listed under 已到所, where its 后报 opens 结束谈案 on the outcome reported (is_edit)
        click(header.tabLayout.getTitleView(1));
        View arrived = ((List<Fragment>) f.get(list)).get(1).getView();
        waitForText(arrived, "钱小二");
        click(row(findText(arrived, "钱小二")).findViewById(R.id.tv_after_reporting));
        assertTrue(shadowOf(list).getNextStartedActivityForResult().intent.getBooleanExtra("is_edit", false));
        // reported with no amounts, its 金额信息 reads them as 0, not "null 元"
        Activity details = Robolectric.buildActivity(com.cyvevo.lawyer.activity.anyuan.BookingAndArrivalDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                com.cyvevo.lawyer.activity.anyuan.BookingAndArrivalDetailsActivity.class).putExtra("id", 4)).setup().get();
        waitForText(root(details), "金额信息");
        click(findText(root(details), "金额信息"));
        waitForText(root(details), "是否报价");
        assertTrue(texts(root(details)).toString(), texts(root(details)).contains("0 元") && !texts(root(details)).contains("null 元"));
    }
}
