package stubs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.just.agentweb.AgentWeb;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.RectangleIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetsStubTest {
    @Test
    public void agentWebLoadsIntoItsParent() {
        UiLibHost activity = Robolectric.buildActivity(UiLibHost.class).setup().get();
        AgentWeb web = AgentWeb.with(activity).setAgentWebParent(activity.root, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator().setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb().ready().go("http://127.0.0.1:8080/h5/pages/introduce/index");
        WebView view = web.getWebCreator().getWebView();
        assertEquals(activity.root, view.getParent().getParent());
        assertEquals("http://127.0.0.1:8080/h5/pages/introduce/index", shadowOf(view).getLastLoadedUrl());
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }

    @Test
    public void bannerShowsPagesAndReportsClicks() {
        UiLibHost activity = Robolectric.buildActivity(UiLibHost.class).setup().get();
        Banner<String, BannerAdapter<String, Holder>> banner = new Banner<>(activity);
        activity.root.addView(banner);
        List<String> clicks = new ArrayList<>();
        banner.setLoopTime(1000L).setAdapter(new BannerAdapter<String, Holder>(List.of("one", "two")) {
            @Override
            public Holder onCreateHolder(ViewGroup parent, int viewType) {
                return new Holder(new TextView(parent.getContext()));
            }

            @Override
            public void onBindView(Holder holder, String data, int position, int size) {
                ((TextView) holder.itemView).setText(data);
            }
        });
        banner.setIndicator(new RectangleIndicator(activity));
        banner.setOnBannerListener((data, position) -> clicks.add(data + position));
        shadowOf(activity.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        TextView page = (TextView) ((ViewGroup) banner.getChildAt(0)).getChildAt(0);
        assertEquals("two", page.getText().toString());
        page.performClick();
        assertEquals(List.of("two1"), clicks);
    }
}
