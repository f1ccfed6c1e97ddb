package anyuan;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.anyuan.TotalArrivalActivity;
import com.jalvonor.common_lib.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J49: dispatch staff see the appointments still to come and confirm that a client arrived. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TotalArrivalTest extends AnyuanTest {

    @Test
    public void confirmsThatTheClientArrived() throws Exception {
        login("reception", "pass3");
        // the screen loads its first tab 800 ms after it opens, with today's arrivals
        Activity a = ArrivalStatesTest.open(0);
        View root = root(a);
        ArrivalStatesTest.all((TotalArrivalActivity) a, 0);
        waitForText(root, "周杰");
        click(row(findText(root, "周杰")).findViewById(R.id.tv_confirmVisit));
        clickInDialog(R.id.btn_confirm);
        // the arrived client leaves 待到所; the screen moves to 待分配 and loads it (today's) before 全部 is tapped there
        waitFor(() -> !texts(root).contains("周杰") || texts(root).contains("实际到所时间"));
        com.cyvevo.lawyer.databinding.FragmentTotalArrivalBinding waiting = ArrivalStatesTest.tab((TotalArrivalActivity) a, 1);
        waitFor(() -> waiting.textView3.length() > 0);
        ArrivalStatesTest.all((TotalArrivalActivity) a, 1);
        waitForText(root, "周杰");
        assertTrue(texts(root).contains("实际到所时间"));
        // the row tells its state in words
        assertTrue(texts(row(findText(root, "周杰"))).contains("已到所"));
    }
}
