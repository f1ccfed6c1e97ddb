/*
 * Checks that a push delivered to MyCustomMessageService for a logged-in lawyer starts the case
 * queue screen. The test logs in, wraps a custom payload inside a body object, starts the service
 * with that intent, and reads the first activity the service started.
 */
package lawyer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyvevo.lawyer.push.MyCustomMessageService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push for a logged-in lawyer reaches PushMessageHandler, which opens the screen for its phase. */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest extends LawyerTest {

    @Test
    public void caseAssignedPushOpensTheCaseQueue() throws Exception {
        login("lawyer", "pass2");
        // The phase code FPBAJ together with relevancyId 101 is what the service routes on, and
        // the assertion below expects it to lead to HandlingCasesActivity.
        String custom = "{\"id\":1,\"messagePhaseCode\":\"FPBAJ\",\"relevancyId\":101}";
        // The custom payload goes in as a string value, not as a nested object, so the body
        // carries it as escaped JSON text.
        String body = new org.json.JSONObject().put("body", new org.json.JSONObject().put("custom", custom)).toString();
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MyCustomMessageService.class)
                .putExtra("body", body);
        // Zeroes the shared throttle's last click time, so a throttled start inside the routing is
        // not refused as coming too soon after an earlier one.
        util.ClickThrottle.lastClickTime = 0;
        // Robolectric runs create and then onStartCommand with the push intent, flags 0 and start
        // id 1.
        MyCustomMessageService service = Robolectric.buildService(MyCustomMessageService.class, push)
                .create().startCommand(0, 1).get();
        assertEquals("com.cyvevo.lawyer.activity.lawyer.HandlingCasesActivity",
                shadowOf(service).getNextStartedActivity().getComponent().getClassName());
    }
}
