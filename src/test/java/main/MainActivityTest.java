package main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import java.util.List;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J2/J4: the manifest's launcher (MainActivity) opens on its home tab with the recommendations of
 * the backend stand-in. Skipped while MainActivity is not in the build (it waits for the workbench
 * and case-homepage screens of the other areas).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends MainTest {

    static Class<? extends Activity> launcher() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
            return cls;
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException("launcher not in the build yet", e);
            return null;
        }
    }

    @Test
    public void caseTabAsksAGuestToLogIn() {
        Activity a = Robolectric.buildActivity(launcher(), new Intent(Intent.ACTION_MAIN)).setup().get();
        a.findViewById(com.cyvevo.lawyer.R.id.first_radio_button).performClick();
        org.junit.Assert.assertEquals("com.cyvevo.lawyer.activity.mine.LoginActivity",
                org.robolectric.Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messageTabShowsTheClientsMessageSummary() throws Exception {
        loginClient();
        Activity a = Robolectric.buildActivity(launcher(), new Intent(Intent.ACTION_MAIN)).setup().get();
        a.findViewById(com.cyvevo.lawyer.R.id.third_radio_button).performClick();
        View root = a.getWindow().getDecorView();
        waitForText(root, "借款合同纠纷一案已立案");
    }

    @Test
    public void opensOnTheHomeTabWithServerData() {
        Activity a = Robolectric.buildActivity(launcher(), new Intent(Intent.ACTION_MAIN)).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "遇到欠款不还怎么办");
        assertTrue(texts(root).contains("示例律所入选年度优秀律所"));
    }
}
