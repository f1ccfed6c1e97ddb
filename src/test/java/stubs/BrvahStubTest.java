package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrvahStubTest {
    static class NameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        NameAdapter() {
            super(android.R.layout.simple_list_item_2);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(android.R.id.text1, item).setText(android.R.id.text2, "delete")
                    .addOnClickListener(android.R.id.text2);
        }
    }

    @Test
    public void listShowsItemsEmptyViewAndFiresClicks() {
        UiLibHost activity = Robolectric.buildActivity(UiLibHost.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.root.addView(list);
        NameAdapter adapter = new NameAdapter();
        list.setAdapter(adapter);

        TextView empty = new TextView(activity);
        empty.setText("nothing here");
        adapter.setEmptyView(empty);
        assertEquals(1, list.getChildCount());
        assertSame(list, empty.getParent().getParent());

        adapter.setNewData(new ArrayList<>(Arrays.asList("Ann", "Bob")));
        adapter.addData(Arrays.asList("Cid"));
        assertEquals(3, list.getChildCount());
        assertEquals("Bob", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());

        List<String> clicked = new ArrayList<>();
        adapter.setOnItemClickListener((a, view, position) -> clicked.add("item " + a.getData().get(position)));
        adapter.setOnItemChildClickListener((a, view, position) -> clicked.add("child " + position));
        list.getChildAt(2).performClick();
        list.getChildAt(0).findViewById(android.R.id.text2).performClick();
        assertEquals(Arrays.asList("item Cid", "child 0"), clicked);

        TextView header = new TextView(activity);
        adapter.setHeaderView(header);
        assertEquals(4, list.getChildCount());
        list.getChildAt(1).performClick();
        assertEquals("item Ann", clicked.get(2));
    }
}
