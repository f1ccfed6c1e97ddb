/*
 * Drives one repeat-visit registration end to end under Robolectric: a reception login, the 我的到所
 * list, the again-visit control on 周杰's row, then the form built from the intent that the list
 * started for a result. The form is filled in screen order: a time picker, a second picker, an
 * online-type dialog only when none is set, the first option of a chooser dialog and a summary of
 * at least 120 characters. After a tap that is first refused, the second submit closes the form,
 * and the new record is then read from the server with the token that login kept.
 */
package anyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.anyuan.AddEditAgainArrivalActivity;
import com.cyvevo.lawyer.activity.anyuan.MyArrivalActivity;
import com.cyvevo.lawyer.databinding.ActivityAddAgainArrivalDetailsBinding;
import com.jalvonor.common_lib.App;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A repeat visit of an arrival, registered from 我的到所's row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AgainArrivalTest extends AnyuanTest {

    /**
     * Taps the view tagged "submit" in the latest dialog's window, which is the open picker, then
     * runs the same always-true wait that click uses after each tap.
     */
    static void submitPicker() {
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        waitFor(() -> true);
    }

    @Test
    public void registersARepeatVisit() throws Exception {
        login("reception", "pass3");
        Activity list = start(MyArrivalActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyArrivalActivity.class));
        waitForText(root(list), "周杰");
        click(row(findText(root(list), "周杰")).findViewById(R.id.tv_again_visit));
        // The list opens the form for a result, so its intent is taken from the for-result queue
        // and not from the one that next() reads.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        AddEditAgainArrivalActivity a = Robolectric.buildActivity(AddEditAgainArrivalActivity.class, started.intent).setup().get();
        ActivityAddAgainArrivalDetailsBinding b = a.binding;
        // Waiting for the visit count 2次 keeps the title check and the taps that follow from
        // running before that text is shown.
        waitForText(root(a), "2次");
        assertEquals("再次到所", b.textView40.getText().toString());

        // Submitting before any time is picked must be refused with the booking-time toast.
        click(b.relativeLayout16);
        assertEquals("请选择预约到所时间", toast());

        click(b.textView48);
        submitPicker();
        click(b.textView24);
        submitPicker();
        // The online-type dialog is handled only when the form holds no online type, and its
        // confirm button is awaited before it is tapped.
        if (a.getOnlineType().isEmpty()) {
            click(b.textView17);
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm) != null);
            clickInDialog(R.id.btnConfirm);
        }
        click(b.relativeLayout2);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView options = d.findViewById(R.id.case_details_recycler_view);
        waitFor(() -> options.getChildCount() > 0);
        click(options.getChildAt(0));
        clickInDialog(R.id.sc_case_value_choose_ok);
        // The loop adds a 20-character sentence until the text reaches 120 characters, so six
        // appends give exactly 120.
        StringBuilder summary = new StringBuilder();
        while (summary.length() < 120) summary.append("客户再次来所补充借款合同纠纷的证据材料，");
        b.appCompatEditText1.setText(summary);
        Thread.sleep(1100); // the submit bar ignores a second tap within a second
        click(b.relativeLayout16);
        // The form finishes only when the submit is accepted, so this wait also shows that the
        // data passed the form's checks.
        waitFor(a::isFinishing);

        // Record 4 must point back to record 2 as its previous arrival and count two visits.
        JsonObject next = read("user/customerInvitation/getCustomerInvitationInfo", "{\"id\":4}");
        assertEquals("2", next.get("prevCustomerInvitationId").getAsString());
        assertEquals(2, next.get("visitCount").getAsInt());
    }
}
