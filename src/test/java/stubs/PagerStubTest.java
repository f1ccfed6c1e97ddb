package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagerStubTest {
    private final List<StubHost.TextFragment> pages = Arrays.asList(
            new StubHost.TextFragment("p0"), new StubHost.TextFragment("p1"), new StubHost.TextFragment("p2"));
    private final List<Integer> selected = new ArrayList<>();

    @Test
    public void viewPagerSwitchesFragmentPages() {
        StubHost.HostActivity activity = Robolectric.buildActivity(StubHost.HostActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.container.addView(pager);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }

            public void onPageSelected(int position) {
                selected.add(position);
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
        pager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            public int getCount() {
                return pages.size();
            }
        });
        assertSame(pager, pages.get(0).getView().getParent());
        assertEquals("visible=true", last(pages.get(0).calls, "visible"));
        assertEquals("visible=false", last(pages.get(1).calls, "visible"));

        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(Arrays.asList(2), selected);
        assertEquals("p2", pages.get(2).shownText());
        assertEquals("visible=true", last(pages.get(2).calls, "visible"));
        assertEquals(null, pages.get(0).getView());
        assertEquals(pages.get(2).getView().getLeft(), pager.getScrollX());
    }

    private static String last(List<String> calls, String prefix) {
        String found = null;
        for (String call : calls) {
            if (call.startsWith(prefix)) {
                found = call;
            }
        }
        return found;
    }

    @Test
    public void statePagerResumesOnlyTheCurrentPage() {
        StubHost.HostActivity activity = Robolectric.buildActivity(StubHost.HostActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.container.addView(pager);
        pager.setAdapter(new FragmentStatePagerAdapter(activity.getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            public int getCount() {
                return pages.size();
            }
        });
        assertTrue(pages.get(0).calls.contains("onResume"));
        assertEquals(Arrays.asList("onCreateView"), pages.get(1).calls);
        pager.setCurrentItem(1);
        assertTrue(pages.get(1).calls.contains("onResume"));
    }

    @Test
    public void viewPager2ShowsFragmentStateAdapterPages() {
        StubHost.HostActivity activity = Robolectric.buildActivity(StubHost.HostActivity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        activity.container.addView(pager);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });
        pager.setAdapter(new FragmentStateAdapter(activity) {
            public Fragment createFragment(int position) {
                return pages.get(position);
            }

            public int getItemCount() {
                return pages.size();
            }
        });
        pager.setCurrentItem(1);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Arrays.asList(1), selected);
        assertTrue(pages.get(1).isAdded());
        assertEquals("p1", pages.get(1).shownText());
        assertTrue(pages.get(1).calls.contains("onResume"));
    }
}
