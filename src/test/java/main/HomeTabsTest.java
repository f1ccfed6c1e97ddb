package main;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.fragment.home.HomeHonorFragment;
import com.cyvevo.lawyer.fragment.home.HomeLawyerTeamFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import bridge.JsBridge;
import com.cyvevo.lawyer.activity.main.MyWebActivity;
import com.cyvevo.lawyer.fragment.home.CyveVoFragment;
import util.ClickThrottle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab's pages (teams, honors, laws and regulations, the firm's introduction) read the firm's data. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest extends MainTest {

    /** Taps the home tab of the started app and the home tab's page of the title; returns that page. */
    static <T extends Fragment> T homePage(Activity main, String title, Class<T> type) throws Exception {
        main.findViewById(R.id.second_radio_button).performClick();
        findText(SearchAndMessagesTest.homeBinding(main).slidingTabLayout, title).performClick();
        return MainActivityTest.page(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("home"), type);
    }

    @Test
    public void firmIntroductionOpensTheBranchItLinks() throws Exception {
        Activity host = StartupTest.startMain();
        WebView web = MineTest.find(homePage(host, "示例律所", CyveVoFragment.class).getView(), WebView.class);
        assertEquals(server.baseUrl() + "h5/pages/introduce/index", shadowOf(web).getLastLoadedUrl());
        // The page's link to a branch calls the bridge it was given.
        ClickThrottle.lastClickTime = 0;
        ((JsBridge) shadowOf(web).getJavascriptInterface("android")).postMessage(
                "{\"type\":\"lawFirm\",\"data\":{\"id\":3,\"title\":\"北京总所\",\"url\":\"" + server.baseUrl() + "h5/lawFirm/3\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(10, open.getIntExtra("share_type", 0));
        Activity page = Robolectric.buildActivity(MyWebActivity.class, open).setup().get();
        assertEquals(server.baseUrl() + "h5/lawFirm/3", shadowOf(MineTest.find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        assertTrue(texts(page.getWindow().getDecorView()).contains("北京总所"));
    }

    @Test
    public void honorsAreListed() throws Exception {
        waitForText(homePage(StartupTest.startMain(), "荣誉", HomeHonorFragment.class).getView(), "年度优秀律师事务所");
    }

    @Test
    public void lawyerTeamsAreListed() throws Exception {
        // The team strip shows each team's category from the server.
        Activity main = StartupTest.startMain();
        HomeLawyerTeamFragment teams = homePage(main, "律师团队", HomeLawyerTeamFragment.class);
        waitForText(teams.getView(), "婚姻");
        waitForText(teams.getView(), "20名律师");
        // its first tab lists the team category's case articles
        waitForText(teams.getView(), "借款合同纠纷胜诉案例");
        // 详情 opens the team's page
        ClickThrottle.lastClickTime = 0;
        ((com.cyvevo.lawyer.databinding.FragmentHomeLawyerTeamBinding) MainActivityTest.field(teams, "binding")).secondRow.performClick();
        String url = shadowOf(main).getNextStartedActivity().getStringExtra("url");
        assertTrue(new String(new java.net.URL(url).openStream().readAllBytes(), "UTF-8").contains("<h1>民商事团队</h1>"));
    }
}
