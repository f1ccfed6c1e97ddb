package anyuan;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.anyuan.TransferCasesInvitationActivity;
import com.jalvonor.common_lib.App;
import com.jalvonor.common_lib.base.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Reception staff pick an ended talk's arrival and transfer it, then transfer the rest; they leave their list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TransferInvitationsTest extends AnyuanTest {

    @Test
    public void transfersAChosenAppointment() throws Exception {
        login("reception", "pass3");
        // an arrival whose talk its reception has ended (后报): no 待谈/在谈 tag, and it may be chosen
        int id = ArrivalStatesTest.book("郑结", "2026-03-14 10:00:00");
        post("user/customerInvitation/confirmedArrivedOrMissedAppointment", "{\"id\":" + id + ",\"confirmedArrived\":0}", token);
        post("user/customerInvitation/lawyerNextStep", "{\"id\":" + id + "}", token);
        Activity a = start(TransferCasesInvitationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferCasesInvitationActivity.class));
        View root = root(a);
        waitForText(root, "郑结");
        assertFalse(texts(row(findText(root, "郑结"))).contains("待谈/在谈"));
        // the screen opens outside selection mode, offering "transfer all"
        org.junit.Assert.assertNotNull(findText(root, "全部移交"));
        click(((BaseActivity) a).getRightTextView());
        click(row(findText(root, "郑结")));
        click(root.findViewById(R.id.tvDeclared));
        clickInDialog(R.id.btn_confirm);
        waitFor(() -> "移交成功".equals(toast()));
        waitFor(() -> !texts(root).contains("郑结"));
        // its details read it transferred (移交律师助理 under 分配信息)
        Activity details = start(com.cyvevo.lawyer.activity.anyuan.BookingAndArrivalDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                com.cyvevo.lawyer.activity.anyuan.BookingAndArrivalDetailsActivity.class).putExtra("id", id));
        waitForText(root(details), "分配信息");
        org.junit.Assert.assertTrue(texts(root(details)).contains("移交律师助理"));
        // leaving selection mode shows "transfer all", which takes every row still listed
        waitForText(root, "总共3条");
        click(((BaseActivity) a).getRightTextView());
        click(root.findViewById(R.id.tvAllNumber));
        clickInDialog(R.id.btn_confirm);
        waitForText(root, "总共0条");
        assertFalse(texts(root).contains("周杰"));
    }
}
