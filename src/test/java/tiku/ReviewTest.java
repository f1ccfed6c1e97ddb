/*
 * Seeds the logged-in lawyer's record through the endpoints the practice screen calls: two
 * answered questions (1 and 4) and one favourite (question 2). It then opens the review screen
 * from the question bank's footer. It removes the shown wrong question through its confirm dialog
 * and expects both the on-screen count and the server's total to drop from 2 to 1. It then
 * switches to the favourites tab, cancels the only favourite, and expects the linearLayout view to
 * show and the server's favourite total to be 0.
 */
package tiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.cyvevo.lawyer.MyApp;
import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.tiku.QuestionBankActivity;
import com.cyvevo.lawyer.activity.tiku.QuestionCollectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Review wrong and favourite questions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class ReviewTest extends TikuTest {

    @Test
    public void removeAWrongQuestionAndAFavourite() throws Exception {
        login("lawyer2", "pass5");
        // two wrong answers and one favourite, as the practice screen sends them
        ask("user/lawyerQuestionPractice/lawyerAnswer", "{\"questionId\":1,\"recordingAnswers\":[\"A\"]}");
        ask("user/lawyerQuestionPractice/lawyerAnswer", "{\"questionId\":4,\"recordingAnswers\":[\"A\"]}");
        ask("user/lawyerQuestionPractice/lawyerCollection", "{\"questionId\":2,\"type\":1}");

        QuestionBankActivity bank = Robolectric.buildActivity(QuestionBankActivity.class).setup().get();
        waitForText(root(bank), "民法");
        bank.findViewById(R.id.footerLayout).performClick();
        // next builds the activity that the footer click asked to start and keeps its intent in
        // started.
        QuestionCollectionActivity review = next(bank);
        View screen = root(review);
        waitForText(screen, "完全民事行为能力人的年龄是？");
        waitForText(screen, "试用期最长不得超过？");
        // secondFontTextView holds the wrong-answer count; 2 matches the two answers seeded above,
        // both given as "A".
        assertEquals("2", ((android.widget.TextView) screen.findViewById(R.id.secondFontTextView)).getText().toString());

        // take the shown question out of the wrong-answer book
        screen.findViewById(R.id.errorTextView).performClick();
        click(dialog("确定将本题移出错题本吗？"), "确定");
        // Waits for the count to read 1 on screen before asking the server for its own total, so
        // both sides are checked after the removal.
        waitFor(() -> "1".equals(((android.widget.TextView) screen.findViewById(R.id.secondFontTextView)).getText().toString()));
        assertEquals(1, ask("user/lawyerQuestionPractice/getLawyerQuestionErrorList", "{}").getAsJsonObject().get("total").getAsInt());

        // favourites
        click(screen, "收藏");
        waitForText(screen, "下列属于物权的有？");
        // The favourites list lives in the collection fragment's own view, so the lookups below
        // search that view rather than the whole window, which also holds the wrong-answer page.
        View favourites = review.getCollectionFragment().getView();
        favourites.findViewById(R.id.secondTextView).performClick();
        click(dialog("您确定取消收藏吗？"), "确定");
        waitFor(() -> favourites.findViewById(R.id.linearLayout).getVisibility() == View.VISIBLE);
        assertEquals(0, ask("user/lawyerQuestionPractice/getLawyerQuestionCollectionList", "{}").getAsJsonObject().get("total").getAsInt());
    }
}
