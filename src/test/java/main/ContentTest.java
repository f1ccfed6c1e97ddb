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
import com.cyvevo.lawyer.activity.home.CctvActivity;
import com.cyvevo.lawyer.activity.home.ClassicCaseActivity;
import com.cyvevo.lawyer.activity.home.CourtNoticeActivity;
import com.cyvevo.lawyer.activity.home.DirectorDetailActivity;
import com.cyvevo.lawyer.activity.home.KingKongDetailsActivity;
import com.cyvevo.lawyer.activity.home.SearchActivity;
import com.cyvevo.lawyer.activity.home.SelectedLawyerActivity;
import com.cyvevo.lawyer.activity.home.VideoDetailsActivity;

import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.webkit.WebView;

import bridge.JsBridge;
import com.cyvevo.lawyer.activity.main.AudioActivity;
import com.cyvevo.lawyer.activity.main.ImageActivity;
import com.cyvevo.lawyer.activity.main.MyWebActivity;
import com.cyvevo.lawyer.databinding.ActivityAudioBinding;

import java.time.Duration;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.ClickThrottle;

/** The home tab's content screens, opened through their own start methods. */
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
    public void manualPageShowsItsImages() {
        Activity web = launch(h -> MyWebActivity.Companion.startWithUrl(h, "操作手册", server.baseUrl() + "h5/manual"));
        WebView view = MineTest.find(root(web), WebView.class);
        ((JsBridge) shadowOf(view).getJavascriptInterface("android")).postMessage("{\"type\":\"operatingManual\",\"data\":"
                + "{\"imgList\":[\"" + server.baseUrl() + "files/cover.png\"],\"current\":0}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(web).getNextStartedActivity();
        Activity images = Robolectric.buildActivity(ImageActivity.class, open).setup().get();
        // The spinner goes once the photo is loaded.
        View spinner = images.findViewById(R.id.photoImageView);
        waitFor(() -> spinner.getVisibility() == View.GONE);
        images.findViewById(R.id.photoView).performClick();
        assertTrue(images.isFinishing());
    }

    @Test
    public void caseAudioFilePlays() throws Exception {
        // Audio files are case files, opened from the case screens of a logged-in user.
        loginClient();
        String url = server.baseUrl() + "files/hearing.mp3";
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(url, new HashMap<>()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "125000");
        Activity a = launch(h -> AudioActivity.Companion.start(h, "庭审录音.mp3", url));
        waitForText(root(a), "时长：02:05");
        assertTrue(texts(root(a)).contains("庭审录音.mp3"));
        ActivityAudioBinding b = (ActivityAudioBinding) binding(a);
        b.imagePlay.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals("00:02", b.text1.getText().toString());
    }

    @Test
    public void videoDetailShowsItsSpeakerAndThePlayerRefusesForWantOfALicence() {
        Activity a = launch(h -> VideoDetailsActivity.Companion.start(h, 1, 2));
        waitForText(root(a), "一分钟讲透民间借贷");
        assertTrue(texts(root(a)).contains("发布时间：2026-02-12 10:00:00"));
        assertTrue(texts(root(a)).contains("李明律师主讲"));
        // the app sets no player licence: the SDK's check refuses, and the screen's onError leaves it as it is
        com.tencent.liteav.demo.superplayer.SuperPlayerView player = ((com.cyvevo.lawyer.databinding.ActivityVideoBinding) binding(a)).videoView;
        waitFor(() -> player.getPlayerState() == com.tencent.liteav.demo.superplayer.SuperPlayerDef.PlayerState.END);
        assertFalse(a.isFinishing());
        assertTrue(texts(root(a)).contains("一分钟讲透民间借贷"));
        // the player's return control closes the page
        findText(player, "返回").performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void classicCasesListTheFirmsDocuments() {
        // Opens on the article material type (2) of module 1; 素材 视频 (1) lists the videos.
        Activity a = Robolectric.buildActivity(ClassicCaseActivity.class).setup().get();
        waitForText(root(a), "借款合同纠纷胜诉案例");
        assertFalse(texts(root(a)).contains("劳动仲裁案例讲解"));
        // the page loads its list twice on opening: let the second answer land first
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
        com.cyvevo.lawyer.fragment.home.HomeCctvFragment f = (com.cyvevo.lawyer.fragment.home.HomeCctvFragment)
                ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments().get(0);
        DetailsTest.pick(f.getBinding().panelSix, "视频");
        waitFor(() -> texts(root(a)).contains("劳动仲裁案例讲解") && !texts(root(a)).contains("借款合同纠纷胜诉案例"));
        // A video opens in the video player.
        MineTest.item(findText(root(a), "劳动仲裁案例讲解")).performClick();
        assertEquals(VideoDetailsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The region filter lists the provinces, and a province its cities.
        f.getBinding().panelTwo.performClick();
        View regions = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        MineTest.item(findText(regions, "广东省")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(regions).contains("深圳市"));
        // each hot area once (the options are asked for twice)
        assertEquals(1, texts(regions).stream().filter("全国"::equals).count());
    }

    /** 示例讲堂 (the CCTV reports) lists videos only: its material choice is hidden and set to 视频 (1). */
    @Test
    public void cctvReportsListVideosOnly() {
        Activity a = Robolectric.buildActivity(CctvActivity.class).setup().get();
        waitForText(root(a), "律所主任做客央视法治节目");
        assertFalse(texts(root(a)).contains("央视报道：房产继承纠纷"));
    }

    @Test
    public void serviceCategoryShowsItsSubcategories() {
        Activity a = launch(h -> KingKongDetailsActivity.Companion.start(h, "婚姻家庭", 1));
        waitForText(root(a), "离婚纠纷");
        // its phone dials the firm's number
        a.findViewById(R.id.firstRoundLayout).performClick();
        shownDialog("400-000-0000").findViewById(R.id.dialog_call).performClick();
        assertEquals("tel:400-000-0000", shadowOf(a).getNextStartedActivity().getDataString());
    }

    /** A category's 案例 tab lists its case articles (material type 2), which open in the article screen. */
    @Test
    public void serviceCategoryCasesOpenAsArticles() {
        Activity a = launch(h -> KingKongDetailsActivity.Companion.start(h, "婚姻家庭", 1));
        waitForText(root(a), "借款合同纠纷胜诉案例");
        ClickThrottle.lastClickTime = 0;
        MineTest.item(findText(root(a), "借款合同纠纷胜诉案例")).performClick();
        assertEquals(ArticleDetailsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void directorProfileShowsNameAndFields() throws Exception {
        Activity a = launch(h -> DirectorDetailActivity.Companion.start(h, 1));
        waitForText(root(a), "擅长：民商事诉讼、公司法务");
        assertTrue(texts(root(a)).contains("周主任"));
        // the profile page the screen loads is the director's
        String url = shadowOf(MineTest.find(root(a), android.webkit.WebView.class)).getLastLoadedUrl();
        assertTrue(new String(new java.net.URL(url).openStream().readAllBytes(), "UTF-8").contains("<h1>周主任</h1>"));
    }

    @Test
    public void searchShowsHotWords() {
        Activity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        waitForText(root(a), "离婚");
    }

    @Test
    public void courtNoticesAreListed() throws Exception {
        Activity a = Robolectric.buildActivity(CourtNoticeActivity.class).setup().get();
        waitForText(root(a), "朝阳法院开庭公告：借款合同纠纷");
        // The notice opens as the firm's page of that notice.
        MineTest.item(findText(root(a), "朝阳法院开庭公告：借款合同纠纷")).performClick();
        String url = shadowOf(a).getNextStartedActivity().getStringExtra("url");
        assertTrue(new String(new java.net.URL(url).openStream().readAllBytes(), "UTF-8").contains("<h1>朝阳法院开庭公告：借款合同纠纷</h1>"));
    }

    /** A court notice's page (opened with a share id) shows the share icon its click is bound to and shares the notice; a page without one shows none. */
    @Test
    public void aCourtNoticePageShowsItsShareIcon() {
        Activity a = Robolectric.buildActivity(CourtNoticeActivity.class).setup().get();
        waitForText(root(a), "朝阳法院开庭公告：借款合同纠纷");
        MineTest.item(findText(root(a), "朝阳法院开庭公告：借款合同纠纷")).performClick();
        MyWebActivity web = Robolectric.buildActivity(MyWebActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, web.getRightImageView().getVisibility());
        // shared to WeChat under the notice's own title
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(web.getPackageManager()).installPackage(wechat);
        web.getRightImageView().performClick();
        shownDialog("微信好友").findViewById(R.id.ll_share_wx).performClick();
        assertEquals("朝阳法院开庭公告：借款合同纠纷", shadowOf(web).getNextStartedActivity().getStringExtra(Intent.EXTRA_SUBJECT));
        MyWebActivity manual = (MyWebActivity) launch(h -> MyWebActivity.Companion.startWithUrl(h, "操作手册", server.baseUrl() + "h5/manual"));
        assertEquals(View.GONE, manual.getRightImageView().getVisibility());
    }
}
