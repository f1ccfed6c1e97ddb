package views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyvevo.lawyer.views.tab.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SlidingTabLayoutTest {

    @Test
    public void tabsAndPagerFollowEachOther() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] titles = {"全部", "待处理", "已完成"};
        ViewPager viewPager = new ViewPager(activity);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setText(titles[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        SlidingTabLayout tabLayout = new SlidingTabLayout(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        activity.setContentView(root);

        tabLayout.setViewPager(viewPager);
        assertEquals("已完成", tabLayout.getTitleView(2).getText().toString());
        assertTrue(tabLayout.getTitleView(0).isSelected());

        // A tab click switches the page.
        tabLayout.getTitleView(2).performClick();
        assertEquals(2, viewPager.getCurrentItem());
        assertEquals(2, tabLayout.getCurrentTab());
        assertTrue(tabLayout.getTitleView(2).isSelected());
        assertFalse(tabLayout.getTitleView(0).isSelected());

        // A page change selects the tab.
        viewPager.setCurrentItem(1);
        assertEquals(1, tabLayout.getCurrentTab());
        assertTrue(tabLayout.getTitleView(1).isSelected());
        assertFalse(tabLayout.getTitleView(2).isSelected());

        // setCurrentTab goes through the pager.
        tabLayout.setCurrentTab(0);
        assertEquals(0, viewPager.getCurrentItem());
        assertTrue(tabLayout.getTitleView(0).isSelected());
    }
}
