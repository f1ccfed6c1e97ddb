/*
 * Exercises actions on the content screens against the test server: liking an article, liking and
 * collecting a video, narrowing the classic case list through a filter popup, opening a director's
 * honor, and sending a complaint from a case. Several tests open a screen a second time through
 * ContentTest.launch, which has fresh state, so a kept icon there shows that the server stored the
 * change. The pick and icon helpers are shared, and pick is also used by ContentTest.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.activity.home.ArticleDetailsActivity;
import com.cyvevo.lawyer.activity.home.ClassicCaseActivity;
import com.cyvevo.lawyer.activity.home.DirectorDetailActivity;
import com.cyvevo.lawyer.activity.home.HonorDetailsActivity;
import com.cyvevo.lawyer.activity.home.VideoDetailsActivity;
import com.cyvevo.lawyer.activity.lawyer.UserCaseDetailsActivity;
import com.cyvevo.lawyer.activity.mine.FeedBackActivity;
import com.cyvevo.lawyer.databinding.ActivityArticleDetailsBinding;
import com.cyvevo.lawyer.databinding.ActivityVideoBinding;
import com.cyvevo.lawyer.fragment.home.HomeCctvFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.ClickThrottle;
import util.ViewUtils;

/** The content screens' actions (like, filters, honors) and the case complaint. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest extends MainTest {

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Returns the resource id the shown drawable was built from, read through its Robolectric
     * shadow, or 0 when the view has no drawable. Tests compare this to mipmap ids to read a
     * toggle's state.
     */
    static int icon(ImageView v) {
        return v.getDrawable() == null ? 0 : shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void articleLikeIsKept() throws Exception {
        loginClient();
        Activity a = ContentTest.launch(h -> ArticleDetailsActivity.Companion.start(h, 1, 2));
        waitForText(root(a), "借款合同纠纷胜诉案例");
        ActivityArticleDetailsBinding b = (ActivityArticleDetailsBinding) binding(a);
        // The unliked icon must show before the tap, so the later change can only come from the
        // click.
        assertEquals(R.mipmap.article_reject, icon(b.imageRight));
        pause(700);
        b.imageRight.performClick();
        // The icon changes only once the server has answered, so the check polls.
        waitFor(() -> icon(b.imageRight) == R.mipmap.reject_choose);
        // Read again from the server.
        Activity again = ContentTest.launch(h -> ArticleDetailsActivity.Companion.start(h, 1, 2));
        ActivityArticleDetailsBinding b2 = (ActivityArticleDetailsBinding) binding(again);
        // This screen starts with no local state, so the liked icon here reflects what the server
        // returned.
        waitFor(() -> icon(b2.imageRight) == R.mipmap.reject_choose);
    }

    @Test
    public void videoLikeAndCollectAreKept() throws Exception {
        loginClient();
        Activity a = ContentTest.launch(h -> VideoDetailsActivity.Companion.start(h, 3, 3));
        // A case video of the classic case list (jump type 3), which can also be collected.
        waitForText(root(a), "劳动仲裁案例讲解");
        ActivityVideoBinding b = (ActivityVideoBinding) binding(a);
        // In this layout ivMore is the like control and ivBack the collect control, as their icons
        // show.
        assertEquals(R.mipmap.ic_like, icon(b.ivMore));
        b.ivMore.performClick();
        waitFor(() -> icon(b.ivMore) == R.mipmap.ic_like_white);
        b.ivBack.performClick();
        waitFor(() -> icon(b.ivBack) == R.mipmap.ic_collect_selected);
        // Collecting also sets the activity's result intent with isCollect true, which the opening
        // screen can read on return.
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("isCollect", false));
        Activity again = ContentTest.launch(h -> VideoDetailsActivity.Companion.start(h, 3, 3));
        ActivityVideoBinding b2 = (ActivityVideoBinding) binding(again);
        waitForText(root(again), "劳动仲裁案例讲解");
        waitFor(() -> icon(b2.ivMore) == R.mipmap.ic_like_white);
        // The collect icon is asserted without waiting, once the like icon's wait has passed.
        assertEquals(R.mipmap.ic_collect_selected, icon(b2.ivBack));
    }

    /** Opens a filter tab of the list and picks the named entry of its popup. */
    static void pick(View tab, String entry) {
        // Zeroes this tab's own click timestamp, so a second pick on the same tab is not dropped
        // by the throttle.
        ViewUtils.setLastClickTime(tab, 0);
        tab.performClick();
        // The filter's popup is taken as the application's latest popup window, through its
        // shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView grid = popup.getContentView().findViewById(R.id.recyclerView);
        // MineTest.item gives the list item that holds the entry's text inside the popup's
        // recycler view, and that item is the one clicked.
        MineTest.item(findText(grid, entry)).performClick();
        // A pick must close the popup, so a popup left showing fails the test here.
        assertFalse(popup.isShowing());
    }

    @Test
    public void classicCaseFiltersNarrowTheList() {
        Activity a = Robolectric.buildActivity(ClassicCaseActivity.class).setup().get();
        waitForText(root(a), "借款合同纠纷胜诉案例");
        // the page loads its list twice on opening (initData and onVisibleChanged): let the second answer land first
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
        HomeCctvFragment f = (HomeCctvFragment) ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(0);
        assertTrue(texts(root(a)).contains("交通事故赔偿经典案例"));
        assertFalse(texts(root(a)).contains("劳动仲裁案例讲解"));
        // Filtering on 交通事故 through panelFour must drop the loan case and keep the traffic case.
        pick(f.getBinding().panelFour, "交通事故");
        // the list may show nothing between the two answers: wait for the narrowed one
        waitFor(() -> !texts(root(a)).contains("借款合同纠纷胜诉案例") && texts(root(a)).contains("交通事故赔偿经典案例"));
    }

    @Test
    public void directorHonorsOpenTheirDetails() {
        Activity a = ContentTest.launch(h -> DirectorDetailActivity.Companion.start(h, 1));
        waitForText(root(a), "公益法律服务奖");
        assertTrue(texts(root(a)).contains("年度优秀律师事务所"));
        // Only some of the seeded honors belong to this director, so 十佳刑辩律师 must be absent.
        assertFalse(texts(root(a)).contains("十佳刑辩律师"));
        // The throttle is reset so the tap on the honor item is not refused as too soon after an
        // earlier tap.
        ClickThrottle.lastClickTime = 0;
        MineTest.item(findText(root(a), "公益法律服务奖")).performClick();
        // MineTest.next builds the activity that the director screen asked to start.
        Activity honor = MineTest.next(a);
        assertEquals(HonorDetailsActivity.class, honor.getClass());
        // The honor's date comes from the server, so the test waits for it before checking the
        // title.
        waitForText(root(honor), "2024-09-01");
        assertTrue(texts(root(honor)).contains("公益法律服务奖"));
    }

    @Test
    public void caseComplaintIsSentWithTheCase() throws Exception {
        String token = loginClient();
        // The case screen is opened with the id extra set to 101, which is the seeded case.
        Activity c = Robolectric.buildActivity(UserCaseDetailsActivity.class, new Intent().putExtra("id", 101)).setup().get();
        waitForText(root(c), "民事/借款合同纠纷");
        findText(root(c), "投诉").performClick();
        Activity f = MineTest.next(c);
        assertEquals(FeedBackActivity.class, f.getClass());
        assertTrue(texts(root(f)).contains("投诉"));
        ((EditText) f.findViewById(R.id.editText_4)).setText("律师回复太慢");
        // This control submits the complaint text entered above along with the case.
        f.findViewById(R.id.roundRelativeLayout).performClick();
        // The feedback screen finishes once the submission succeeds, and only then is the latest
        // toast checked for the success message.
        waitFor(f::isFinishing);
        assertEquals("提交成功", latestToast());
    }
}
