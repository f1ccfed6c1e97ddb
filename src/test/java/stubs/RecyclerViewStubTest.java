package stubs;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecyclerViewStubTest {
    static class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> items = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position) + "@" + holder.getAdapterPosition());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    @Test
    public void listShowsItemsAndFollowsChanges() {
        StubHost.HostActivity activity = Robolectric.buildActivity(StubHost.HostActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.container.addView(list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = 10;
            }
        });
        TextAdapter adapter = new TextAdapter();
        adapter.items.addAll(Arrays.asList("a", "b", "c"));
        list.setAdapter(adapter);
        layout(list);

        assertEquals(3, list.getChildCount());
        assertEquals("b@1", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals(10 + 50 + 10, list.getChildAt(1).getTop());

        adapter.items.remove(0);
        adapter.notifyItemRemoved(0);
        assertEquals(2, list.getChildCount());
        assertEquals("c@1", ((TextView) list.getChildAt(1)).getText().toString());

        list.setLayoutManager(new GridLayoutManager(activity, 2));
        layout(list);
        assertEquals(list.getChildAt(0).getTop(), list.getChildAt(1).getTop());
        assertEquals(list.getWidth() / 2, list.getChildAt(1).getLeft());
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
