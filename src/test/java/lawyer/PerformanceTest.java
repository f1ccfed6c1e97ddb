package lawyer;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.cyvevo.lawyer.activity.lawyer.PerformanceActivity;
import com.jalvonor.common_lib.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J38: the performance dashboard shows the lawyer, the department and the two data tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PerformanceTest extends LawyerTest {

    @Test
    public void showsTheLawyerAndTheDataTabs() throws Exception {
        login("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(PerformanceActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, "李律师");
        waitForText(root, "北京总所/");
        assertTrue(texts(root).contains("谈案数据"));
        assertTrue(texts(root).contains("办案数据"));
    }
}
