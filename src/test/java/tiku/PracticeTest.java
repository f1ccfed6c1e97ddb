package tiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevo.lawyer.MyApp;
import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.tiku.QuestionBankActivity;
import com.cyvevo.lawyer.activity.tiku.QuestionPracticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Pick a category, answer, mark a favourite, open the answer card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class PracticeTest extends TikuTest {

    @Test
    public void practiceACategory() throws Exception {
        login("lawyer", "pass2");
        QuestionBankActivity bank = Robolectric.buildActivity(QuestionBankActivity.class).setup().get();
        waitForText(root(bank), "民法");
        RecyclerView grid = bank.findViewById(R.id.firstRecyclerView);
        // the section's cells are its sub-categories
        waitFor(() -> texts(grid).containsAll(java.util.List.of("总则编", "物权编", "继承编")));
        tap(item(grid, 0));
        click(dialog("单选题"), "单选题");
        QuestionPracticeActivity practice = next(bank);
        waitForText(root(practice), "完全民事行为能力人");
        // single choice only: the multiple-choice question is not in this practice
        assertFalse(texts(root(practice)).contains("下列属于物权的有？"));
        // answer: the analysis shows the right answer and the server keeps it
        click(root(practice), "十八周岁");
        waitForText(root(practice), "民法典第十七条");
        waitFor(() -> "[\"B\"]".equals(String.valueOf(recordedAnswer())));
        // favourite
        click(root(practice), "收藏");
        waitForText(root(practice), "已收藏");
        assertEquals(1, ask("user/lawyerQuestionPractice/getLawyerQuestionCollectionList", "{}").getAsJsonObject().get("total").getAsInt());
        // answer card
        tap(practice.findViewById(R.id.textViewOne));
        dialog("/1");
        // back on the bank, the count has moved on
        back(bank, practice, android.app.Activity.RESULT_CANCELED);
        waitForText(root(bank), "1/5道");

        // the whole bank in order, from the copy the bank screen saved on the device
        tap(bank.findViewById(R.id.headerLayout_3));
        QuestionPracticeActivity all = next(bank);
        waitForText(root(all), "工伤认定的申请时限：用人单位30日，劳动者1年。");
        assertTrue(texts(root(all)).contains("下列属于物权的有？"));
    }

    /** Each cell opens its own sub-category's sheet, which names every type of it. */
    @Test
    public void eachCellOpensItsOwnSubCategory() throws Exception {
        login("lawyer", "pass2");
        QuestionBankActivity bank = Robolectric.buildActivity(QuestionBankActivity.class).setup().get();
        waitForText(root(bank), "劳动权益");
        click(root(bank), "劳动权益");
        assertTrue(texts(dialog("判断题")).contains("单选题"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        click(root(bank), "物权编");
        assertFalse(texts(dialog("多选题")).contains("单选题"));
    }

    @Test
    public void theGuideGoesWithItsButtonAndReloadWaitsForAFailure() throws Exception {
        login("lawyer", "pass2");
        QuestionBankActivity bank = Robolectric.buildActivity(QuestionBankActivity.class).setup().get();
        waitForText(root(bank), "民法");
        tap(item(bank.findViewById(R.id.firstRecyclerView), 0));
        click(dialog("单选题"), "单选题");
        QuestionPracticeActivity practice = next(bank);
        waitForText(root(practice), "完全民事行为能力人");
        // the questions came: nothing to reload
        assertFalse(practice.findViewById(R.id.amountText).isShown());
        // the first visit's guide, with its 知道了, goes at the tap
        assertTrue(practice.findViewById(R.id.boldTextTwo).isShown());
        tap(practice.findViewById(R.id.boldTextTwo));
        assertFalse(practice.findViewById(R.id.linearLayoutOne).isShown());
        assertFalse(practice.findViewById(R.id.boldTextTwo).isShown());
        // a wrong answer's row stays readable (text on its background at 4.5:1 or more)
        click(root(practice), "二十周岁");
        waitForText(root(practice), "民法典第十七条");
        android.widget.TextView text = findText(root(practice), "二十周岁");
        int bg = ((android.graphics.drawable.ColorDrawable) ((View) text.getParent().getParent()).getBackground()).getColor();
        double a = lum(bg) + 0.05, b = lum(text.getCurrentTextColor()) + 0.05;
        assertTrue(Math.max(a, b) / Math.min(a, b) >= 4.5);
    }

    /** A practice whose category holds no question of the type shows the empty page; 收藏 there leaves the screen up. */
    @Test
    public void collectingInAnEmptyPracticeKeepsTheScreen() throws Exception {
        login("lawyer", "pass2");
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), QuestionPracticeActivity.class)
                .putExtra("questionMode", 1).putExtra("questionType", "0").putExtra("categoryName", "物权编").putExtra("questionCategoryId", 12);
        QuestionPracticeActivity practice = Robolectric.buildActivity(QuestionPracticeActivity.class, intent).setup().get();
        waitFor(() -> practice.findViewById(R.id.firstLayout).isShown());
        click(root(practice), "收藏");
        assertFalse(practice.isFinishing());
        assertTrue(texts(root(practice)).contains("收藏"));
    }

    /** A colour's relative luminance (WCAG). */
    private static double lum(int c) {
        double l = 0;
        int[] shift = {16, 8, 0};
        double[] weight = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 3; i++) {
            double v = ((c >> shift[i]) & 0xff) / 255.0;
            l += weight[i] * (v <= 0.03928 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4));
        }
        return l;
    }

    /** The answer the server keeps for the first question of the category (null until it arrives). */
    private static Object recordedAnswer() {
        try {
            return ask("user/lawyerQuestionPractice/getLawyerQuestionList", "{\"type\":\"0\",\"categoryId\":11}")
                    .getAsJsonObject().getAsJsonArray("rows").get(0).getAsJsonObject().get("recordingAnswers");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
