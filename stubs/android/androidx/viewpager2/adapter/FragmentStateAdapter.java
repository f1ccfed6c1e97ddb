/* Stand-in for AndroidX ViewPager2's FragmentStateAdapter (AAR, not on Maven Central): a ViewPager2
 * adapter whose pages are fragments, added through the activity's (or parent fragment's) FragmentManager
 * into each page's container; a fragment whose item is gone is removed. */
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    private final FragmentManager mFragmentManager;
    private final Map<Long, Fragment> mFragments = new HashMap<>();
    private final Map<FragmentViewHolder, Long> mShown = new HashMap<>();

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        mFragmentManager = fragmentActivity.getSupportFragmentManager();
    }

    public FragmentStateAdapter(Fragment fragment) {
        mFragmentManager = fragment.getChildFragmentManager();
    }

    public abstract Fragment createFragment(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        long itemId = getItemId(position);
        Long shownId = mShown.get(holder);
        if (shownId != null && shownId != itemId) {
            removeFragment(shownId);
        }
        removeGoneFragments();
        Fragment fragment = mFragments.get(itemId);
        if (fragment == null) {
            fragment = createFragment(position);
            mFragments.put(itemId, fragment);
        }
        mShown.put(holder, itemId);
        ViewGroup container = holder.getContainer();
        View view = fragment.getView();
        if (fragment.isAdded()) {
            ViewParent parent = view != null ? view.getParent() : null;
            if (view == null || parent == container) {
                return;
            }
            mFragmentManager.beginTransaction().remove(fragment).commitNow();
        }
        mFragmentManager.beginTransaction().add(container.getId(), fragment, "f" + itemId).commitNow();
    }

    @Override
    public final void onViewRecycled(FragmentViewHolder holder) {
        Long shownId = mShown.remove(holder);
        if (shownId != null) {
            removeFragment(shownId);
        }
    }

    private void removeGoneFragments() {
        for (Long itemId : new java.util.ArrayList<>(mFragments.keySet())) {
            if (!containsItem(itemId)) {
                removeFragment(itemId);
            }
        }
    }

    /**
     * The fragment's state is dropped here, whereas the library saves it with
     * saveFragmentInstanceState and hands it back when the item's fragment is created again.
     */
    private void removeFragment(long itemId) {
        Fragment fragment = mFragments.remove(itemId);
        if (fragment != null && fragment.isAdded()) {
            mFragmentManager.beginTransaction().remove(fragment).commitNow();
        }
    }
}
