/*
 * Drives UpdateCaseDetailsActivity as the reception account, opened with appointment id 2 the way
 * a push would open it. One test confirms that the client arrived, using the row's control and the
 * confirm dialog, then polls the server until the record changes. The other checks that the row's
 * details control starts the details screen with the same id.
 */
package anyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.anyuan.UpdateCaseDetailsActivity;
import com.jalvonor.common_lib.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** From a push about one appointment, staff confirm the client arrived and see the record change. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UpdateArrivalTest extends AnyuanTest {

    @Test
    public void confirmsTheArrivalOfOneAppointment() throws Exception {
        login("reception", "pass3");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UpdateCaseDetailsActivity.class);
        // The screen takes the appointment from the "id" extra, so it lists only the client of
        // appointment 2.
        i.putExtra("id", 2);
        Activity a = start(UpdateCaseDetailsActivity.class, i);
        View root = root(a);
        waitForText(root, "周杰");
        // A client of another appointment must stay out of the list.
        assertTrue(!texts(root).contains("孙丽"));
        click(row(findText(root, "周杰")).findViewById(R.id.tv_confirmVisit));
        clickInDialog(R.id.btn_confirm);
        waitFor(() -> {
            try {
                // The server is polled, not the screen, because the row stays listed after
                // confirming; read throws checked exceptions, so the lambda wraps them for
                // waitFor.
                return read("user/customerInvitation/getCustomerInvitationInfo", "{\"id\":2}").get("status").getAsInt() == 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // Once the status reads 1, the confirmed client is still shown.
        waitForText(root, "周杰");
    }

    /** The row's 查看详情 opens the appointment's details (the screen handled only the other details control). */
    @Test
    public void theRowsDetailsOpenTheAppointment() throws Exception {
        login("reception", "pass3");
        Activity a = start(UpdateCaseDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), UpdateCaseDetailsActivity.class).putExtra("id", 2));
        waitForText(root(a), "周杰");
        click(row(findText(root(a), "周杰")).findViewById(R.id.tv_verifyreturn));
        // The started screen must be the details activity, and its "id" must be 2; the default 0
        // would mean that no id was passed.
        assertEquals(2, next(a, com.cyvevo.lawyer.activity.anyuan.BookingAndArrivalDetailsActivity.class).getIntent().getIntExtra("id", 0));
    }
}
