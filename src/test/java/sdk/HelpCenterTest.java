package sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.mine.CustomerActivity;
import com.cyvevo.lawyer.activity.mine.CustomerVideoOperationTabActivity;
import com.jalvonor.common_lib.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The help center lists the server's videos, manuals, question categories and questions; "more" opens the full lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HelpCenterTest extends SdkTest {

    @Test
    public void showsVideosManualsAndQuestions() throws Exception {
        login("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "案件流程无法推进怎么办？");
        waitForText(root, "如何推进案件流程");
        assertTrue(texts(root).contains("值班打卡"));

        // The second category's questions replace the first's.
        androidx.recyclerview.widget.RecyclerView tabsList = root.findViewById(R.id.rv_third);
        tabsList.getChildAt(1).performClick();
        waitForText(root, "忘记打卡怎么办？");
        assertTrue(findText(root, "案件流程无法推进怎么办？") == null);

        // The manuals tab shows the manual grid instead of the videos.
        findText(root, "操作手册").performClick();
        waitForText(root, "案件管理操作手册");

        Thread.sleep(1100); // "more" takes one tap a second
        root.findViewById(R.id.tv_hint).performClick();
        Intent more = shadowOf(a).getNextStartedActivity();
        assertEquals(CustomerVideoOperationTabActivity.class.getName(), more.getComponent().getClassName());
        Activity tabs = Robolectric.buildActivity(CustomerVideoOperationTabActivity.class, more).setup().get();
        View tabsRoot = tabs.getWindow().getDecorView();
        waitForText(tabsRoot, "视频集锦");
    }
}
