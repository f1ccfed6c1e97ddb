/*
 * Logs in as the reception account and opens the department results screen, then waits for the
 * exam row and its "1/2" count. From there it follows the exam into the submission review and on
 * to one person's score, waiting each time for the server's data.
 */
package tiku;

import com.cyvevo.lawyer.MyApp;
import com.cyvevo.lawyer.activity.tiku.DeptExamResultsActivity;
import com.cyvevo.lawyer.activity.tiku.ReviewSubmissionActivity;
import com.cyvevo.lawyer.activity.tiku.ScoreResultsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A manager sees, per exam, who handed in and who did not, and opens a score. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class DeptResultsTest extends TikuTest {

    @Test
    public void lookAtADepartmentsResults() throws Exception {
        login("reception", "pass3");
        DeptExamResultsActivity dept = Robolectric.buildActivity(DeptExamResultsActivity.class).setup().get();
        waitForText(root(dept), "劳动法基础测试");
        waitForText(root(dept), "1/2");
        click(root(dept), "劳动法基础测试");
        ReviewSubmissionActivity review = next(dept);
        waitForText(root(review), "陈律师");
        waitForText(root(review), "李律师");
        waitForText(root(review), "100分");
        click(root(review), "陈律师");
        ScoreResultsActivity score = next(review);
        // The score opened from a person's row must match the 100 shown in the review list.
        waitForText(root(score), "总分:100分");
    }
}
