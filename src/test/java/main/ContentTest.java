package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.home.ArticleDetailsActivity;
import com.cyvevo.lawyer.activity.home.ClassicCaseActivity;
import com.cyvevo.lawyer.activity.home.CourtNoticeActivity;
import com.cyvevo.lawyer.activity.home.DirectorDetailActivity;
import com.cyvevo.lawyer.activity.home.KingKongDetailsActivity;
import com.cyvevo.lawyer.activity.home.SearchActivity;
import com.cyvevo.lawyer.activity.home.SelectedLawyerActivity;
import com.cyvevo.lawyer.activity.home.VideoDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.ClickThrottle;

/** The home tab's content screens (J5–J16), opened through their own start methods. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest extends MainTest {

    /** Runs a screen's start method from a host screen and launches the activity it asked for. */
    static Activity launch(java.util.function.Consumer<Activity> start) {
        ClickThrottle.lastClickTime = 0;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void articleIsReadAndCollected() throws Exception {
        loginClient();
        Activity a = launch(h -> ArticleDetailsActivity.Companion.start(h, 1, 2));
        waitForText(root(a), "借款合同纠纷胜诉案例");
        a.findViewById(R.id.image_left).performClick();
        waitFor(() -> shadowOf(a).getResultIntent() != null);
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("isCollect", false));
        // Read again: the server keeps the collection, so a second tap removes it.
        Activity again = launch(h -> ArticleDetailsActivity.Companion.start(h, 1, 2));
        waitForText(root(again), "借款合同纠纷胜诉案例");
        pause(700);
        again.findViewById(R.id.image_left).performClick();
        waitFor(() -> shadowOf(again).getResultIntent() != null);
        assertFalse(shadowOf(again).getResultIntent().getBooleanExtra("isCollect", true));
    }

    @Test
    public void videoDetailShowsItsSpeaker() {
        Activity a = launch(h -> VideoDetailsActivity.Companion.start(h, 1, 2));
        waitForText(root(a), "一分钟讲透民间借贷");
    }

    @Test
    public void classicCasesListTheFirmsDocuments() {
        // Opens on the video material type (2) of module 1.
        Activity a = Robolectric.buildActivity(ClassicCaseActivity.class).setup().get();
        waitForText(root(a), "劳动仲裁案例讲解");
        assertFalse(texts(root(a)).contains("借款合同纠纷胜诉案例"));
    }

    @Test
    public void serviceCategoryShowsItsSubcategories() {
        Activity a = launch(h -> KingKongDetailsActivity.Companion.start(h, "婚姻家庭", 1));
        waitForText(root(a), "离婚纠纷");
    }

    @Test
    public void directorProfileShowsNameAndFields() {
        Activity a = launch(h -> DirectorDetailActivity.Companion.start(h, 1));
        waitForText(root(a), "擅长：民商事诉讼、公司法务");
        assertTrue(texts(root(a)).contains("周主任"));
    }

    @Test
    public void searchShowsHotWords() {
        Activity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        waitForText(root(a), "离婚");
    }

    @Test
    public void firmsAreListedToChooseFrom() {
        Activity a = Robolectric.buildActivity(SelectedLawyerActivity.class).setup().get();
        waitForText(root(a), "北京总所");
    }

    @Test
    public void courtNoticesAreListed() {
        Activity a = Robolectric.buildActivity(CourtNoticeActivity.class).setup().get();
        waitForText(root(a), "朝阳法院开庭公告：借款合同纠纷");
    }
}
