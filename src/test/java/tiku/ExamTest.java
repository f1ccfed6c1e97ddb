package tiku;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.cyvevo.lawyer.MyApp;
import com.cyvevo.lawyer.activity.tiku.MyExamsActivity;
import com.cyvevo.lawyer.activity.tiku.PaperExamActivity;
import com.cyvevo.lawyer.activity.tiku.ScoreResultsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Start an assigned exam, answer within the time limit, submit, see the score. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class ExamTest extends TikuTest {

    @Test
    public void takeAnExam() throws Exception {
        MyExamsActivity exams = startExam();
        PaperExamActivity paper = next(exams);
        android.content.Intent paperIntent = started;
        View screen = root(paper);
        waitForText(screen, "试用期最长不得超过？");
        // the paper counts down to the exam's end (the end of the day)
        waitFor(() -> texts(screen).stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d:\\d\\d")));
        // handing in with a question open is refused
        tap(paper.findViewById(com.cyvevo.lawyer.R.id.boldTextFour));
        tap(submitSheet(paper));
        assertEquals("您有未做完的题目，不可交卷", toast());
        // answer, then hand in
        click(screen, "六个月");
        waitFor(() -> "六个月".length() > 0);
        tap(submitSheet(paper));
        ScoreResultsActivity score = next(paper);
        waitForText(root(score), "总分:100分");
        // the exam has moved to the finished tab
        org.robolectric.Shadows.shadowOf(exams).receiveResult(paperIntent, android.app.Activity.RESULT_OK, null);
        click(root(exams), "已完成");
        waitFor(() -> texts(root(exams)).stream().filter(t -> t.equals("劳动法基础测试")).count() == 1
                && texts(root(exams)).contains("总共1条"));
    }

    /** Turning the device with the hand-in sheet open re-creates the paper, whose sheet still opens and checks. */
    @Test
    public void sheetAfterRecreate() throws Exception {
        server.reset();
        MyExamsActivity exams = startExam();
        waitFor(() -> org.robolectric.Shadows.shadowOf(exams).peekNextStartedActivity() != null);
        org.robolectric.android.controller.ActivityController<PaperExamActivity> controller = Robolectric.buildActivity(
                PaperExamActivity.class, org.robolectric.Shadows.shadowOf(exams).getNextStartedActivity()).setup();
        waitForText(root(controller.get()), "试用期最长不得超过？");
        tap(controller.get().findViewById(com.cyvevo.lawyer.R.id.boldTextFour));
        submitSheet(controller.get());
        controller.recreate();
        PaperExamActivity paper = controller.get();
        waitForText(root(paper), "试用期最长不得超过？");
        tap(paper.findViewById(com.cyvevo.lawyer.R.id.boldTextFour));
        tap(submitSheet(paper));
        assertEquals("您有未做完的题目，不可交卷", toast());
    }

    /** 李律师 starts the labour-law exam from 我的考试 (its rules confirmed) and the list is returned. */
    private static MyExamsActivity startExam() throws Exception {
        login("lawyer", "pass2");
        MyExamsActivity exams = Robolectric.buildActivity(MyExamsActivity.class).setup().get();
        waitForText(root(exams), "劳动法基础测试");
        click(root(exams), "劳动法基础测试");
        click(dialog("考试规则"), "开始考试");
        return exams;
    }

    /** The hand-in sheet's submit button. */
    private static View submitSheet(PaperExamActivity paper) {
        View[] button = new View[1];
        waitFor(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                View b = d.isShowing() ? d.getWindow().getDecorView().findViewById(com.cyvevo.lawyer.R.id.btnSubmit) : null;
                if (b != null) {
                    button[0] = b;
                    return true;
                }
            }
            return false;
        });
        return button[0];
    }
}
