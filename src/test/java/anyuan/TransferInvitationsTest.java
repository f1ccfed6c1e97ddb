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

/** J52: reception staff pick an appointment and transfer it, then transfer the rest; they leave their list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TransferInvitationsTest extends AnyuanTest {

    @Test
    public void transfersAChosenAppointment() throws Exception {
        login("reception", "pass3");
        Activity a = start(TransferCasesInvitationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferCasesInvitationActivity.class));
        View root = root(a);
        waitForText(root, "孙丽");
        // the screen opens outside selection mode, offering "transfer all"
        org.junit.Assert.assertNotNull(findText(root, "全部移交"));
        click(((BaseActivity) a).getRightTextView());
        click(row(findText(root, "孙丽")));
        click(root.findViewById(R.id.tvDeclared));
        clickInDialog(R.id.btn_confirm);
        waitFor(() -> "移交成功".equals(toast()));
        waitFor(() -> !texts(root).contains("孙丽"));
        assertFalse(texts(root).contains("孙丽"));
        // leaving selection mode shows "transfer all", which takes every row still listed
        waitForText(root, "总共2条");
        click(((BaseActivity) a).getRightTextView());
        click(root.findViewById(R.id.tvAllNumber));
        clickInDialog(R.id.btn_confirm);
        waitForText(root, "总共0条");
        assertFalse(texts(root).contains("周杰"));
    }
}
