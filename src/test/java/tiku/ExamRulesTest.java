package tiku;

import static org.junit.Assert.assertEquals;

import com.cyvevo.lawyer.MyApp;
import com.cyvevo.lawyer.activity.tiku.MyExamsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The exam time limit: an exam whose time is over cannot be opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class ExamRulesTest extends TikuTest {

    @Test
    public void anExamPastItsEndCannotBeOpened() throws Exception {
        login("lawyer2", "pass5");
        MyExamsActivity exams = Robolectric.buildActivity(MyExamsActivity.class).setup().get();
        waitForText(root(exams), "刑法总则考试");
        click(root(exams), "刑法总则考试");
        assertEquals("考试时间已过", toast());
    }

    /** An open exam's row reads its window: today, the whole day. */
    @Test
    public void anOpenExamsRowReadsTodaysWindow() throws Exception {
        login("lawyer", "pass2");
        MyExamsActivity exams = Robolectric.buildActivity(MyExamsActivity.class).setup().get();
        waitForText(root(exams), java.time.LocalDate.now() + " 00:00-23:59");
    }
}
