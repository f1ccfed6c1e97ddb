package main;

import android.app.Activity;
import android.view.View;

import com.cyvevo.lawyer.fragment.home.HomeHonorFragment;
import com.cyvevo.lawyer.fragment.home.HomeLawyerTeamFragment;
import com.cyvevo.lawyer.fragment.home.HomeRegulationsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab's pages J10–J12 (teams, honors, laws and regulations) read the firm's data. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest extends MainTest {

    static View show(androidx.fragment.app.Fragment page) {
        TabHost.page = page;
        Activity a = Robolectric.buildActivity(TabHost.class).setup().get();
        return a.getWindow().getDecorView();
    }

    @Test
    public void honorsAreListed() {
        waitForText(show(HomeHonorFragment.Companion.newInstance()), "年度优秀律师事务所");
    }

    @Test
    public void regulationsAreListed() {
        waitForText(show(HomeRegulationsFragment.Companion.newInstance()), "中华人民共和国民法典");
    }

    @Test
    public void lawyerTeamsAreListed() {
        // The team strip shows each team's category from the server.
        waitForText(show(HomeLawyerTeamFragment.Factory.createInstance()), "婚姻");
    }
}
