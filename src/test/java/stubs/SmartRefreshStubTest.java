package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmartRefreshStubTest {
    @Test
    public void refreshAndLoadMoreCallBack() {
        SmartRefreshLayout layout = new SmartRefreshLayout(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        class Page implements OnRefreshListener, OnLoadMoreListener {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                calls.add("refresh");
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                calls.add("more");
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        Page page = new Page();
        layout.setOnRefreshListener(page);
        layout.setOnLoadMoreListener(page);

        assertTrue(layout.autoRefresh());
        assertEquals(RefreshState.None, layout.getState());
        assertTrue(layout.autoLoadMore());
        assertFalse(layout.autoLoadMore());
        layout.setNoMoreData(false);
        layout.setEnableRefresh(false);
        assertFalse(layout.autoRefresh());
        assertTrue(layout.autoLoadMore());
        assertEquals(List.of("refresh", "more", "more"), calls);
    }
}
