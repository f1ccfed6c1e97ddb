package duty;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyvevo.lawyer.activity.lawyer.DeptSchedulingActivity;
import com.cyvevo.lawyer.fragment.lawyer.DeptSchedulingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J43: the department's duty roster of the day, per schedule type. */
@RunWith(RobolectricTestRunner.class)
public class DeptSchedulingTest extends DutyTestBase {

    @Test
    public void rosterShowsTheLawyersOnDutyByGroup() throws Exception {
        login("lawyer", "pass2");
        Activity a = Robolectric.buildActivity(DeptSchedulingActivity.class).setup().get();
        waitForText(root(a), "值班");
        waitFor(() -> !fragments(a, DeptSchedulingFragment.class).isEmpty());
        DeptSchedulingFragment first = fragments(a, DeptSchedulingFragment.class).get(0);
        waitForText(first.getView(), "陈律师");
        assertTrue(texts(first.getView()).contains("李律师"));
        assertTrue(texts(first.getView()).stream().anyMatch(t -> t.startsWith("组长及专职谈案组（2")));
        assertTrue(texts(first.getView()).contains("赵谈案"));
    }
}
