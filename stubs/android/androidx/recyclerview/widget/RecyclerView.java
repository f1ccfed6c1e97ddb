/* Stand-in for AndroidX RecyclerView (AAR, not on Maven Central): a ViewGroup that creates and binds one
 * ViewHolder per adapter item and lays the item views out in a list (LinearLayoutManager) or in rows of
 * N (GridLayoutManager), redoing it whenever the adapter reports a change. No view recycling. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private ItemAnimator mItemAnimator = new DefaultItemAnimator();
    private final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    private final State mState = new State();
    private boolean mSyncing;
    private boolean mSyncAgain;
    private int mContentMain;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    // ---- adapter, layout manager, decorations -------------------------------------------------

    public void setAdapter(Adapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.mRecyclerViews.remove(this);
        }
        clearHolders();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerViews.add(this);
        }
        sync();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        sync();
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    /**
     * Unlike AndroidX, the animator kept here is never run, so adapter changes show at once with
     * no item animation.
     */
    public void setItemAnimator(ItemAnimator animator) {
        mItemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return mItemAnimator;
    }

    public void addItemDecoration(ItemDecoration decor) {
        mItemDecorations.add(decor);
        requestLayout();
        invalidate();
    }

    public void removeItemDecoration(ItemDecoration decor) {
        mItemDecorations.remove(decor);
        requestLayout();
        invalidate();
    }

    // ---- scrolling ----------------------------------------------------------------------------

    public void scrollToPosition(int position) {
        if (position < 0 || position >= mHolders.size()) {
            return;
        }
        View child = mHolders.get(position).itemView;
        boolean vertical = isVertical();
        int target = vertical ? child.getTop() - getPaddingTop() : child.getLeft() - getPaddingLeft();
        int viewport = vertical ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        target = Math.max(0, Math.min(target, mContentMain - viewport));
        if (vertical) {
            scrollTo(0, target);
        } else {
            scrollTo(target, 0);
        }
    }

    /**
     * Unlike AndroidX, which animates the scroll, this jumps straight to the same clamped offset
     * as scrollToPosition.
     */
    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    public int getChildAdapterPosition(View child) {
        for (int i = 0; i < mHolders.size(); i++) {
            if (mHolders.get(i).itemView == child) {
                return i;
            }
        }
        return NO_POSITION;
    }

    // ---- keeping the item views in step with the adapter --------------------------------------

    void sync() {
        if (mSyncing) {
            mSyncAgain = true;
            return;
        }
        mSyncing = true;
        try {
            do {
                mSyncAgain = false;
                syncOnce();
            } while (mSyncAgain);
        } finally {
            mSyncing = false;
        }
        requestLayout();
        invalidate();
    }

    @SuppressWarnings("unchecked")
    private void syncOnce() {
        if (mAdapter == null || mLayout == null) {
            clearHolders();
            return;
        }
        int count = mAdapter.getItemCount();
        mState.mItemCount = count;
        while (mHolders.size() > count) {
            ViewHolder holder = mHolders.remove(mHolders.size() - 1);
            removeView(holder.itemView);
            holder.mPosition = NO_POSITION;
            mAdapter.onViewRecycled(holder);
        }
        // Unlike AndroidX, which creates and binds views only for items near the viewport and
        // reuses them from a pool, this creates a holder for every item and rebinds all of them on
        // every sync.
        for (int position = 0; position < count; position++) {
            int type = mAdapter.getItemViewType(position);
            ViewHolder holder = position < mHolders.size() ? mHolders.get(position) : null;
            if (holder == null || holder.mItemViewType != type) {
                ViewHolder created = mAdapter.createViewHolder(this, type);
                created.mOwner = this;
                if (holder != null) {
                    removeView(holder.itemView);
                    holder.mPosition = NO_POSITION;
                    mHolders.set(position, created);
                } else {
                    mHolders.add(created);
                }
                holder = created;
                if (holder.itemView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
                }
                addView(holder.itemView, position);
            }
            mAdapter.bindViewHolder(holder, position);
        }
    }

    private void clearHolders() {
        for (ViewHolder holder : mHolders) {
            removeView(holder.itemView);
            holder.mPosition = NO_POSITION;
        }
        mHolders.clear();
        mState.mItemCount = 0;
    }

    // ---- measuring and laying out -------------------------------------------------------------

    private boolean isVertical() {
        return mLayout == null || mLayout.getOrientation() == VERTICAL;
    }

    private int spanCount() {
        return mLayout instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) mLayout).getSpanCount()) : 1;
    }

    private LayoutParams params(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (!(p instanceof LayoutParams)) {
            p = generateLayoutParams(p);
            child.setLayoutParams(p);
        }
        return (LayoutParams) p;
    }

    private Rect decorInsets(View child) {
        Rect insets = params(child).mDecorInsets;
        insets.set(0, 0, 0, 0);
        Rect tmp = new Rect();
        for (ItemDecoration decor : mItemDecorations) {
            tmp.set(0, 0, 0, 0);
            decor.getItemOffsets(tmp, child, this, mState);
            insets.left += tmp.left;
            insets.top += tmp.top;
            insets.right += tmp.right;
            insets.bottom += tmp.bottom;
        }
        return insets;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean vertical = isVertical();
        int span = spanCount();
        int crossSpec = vertical ? widthMeasureSpec : heightMeasureSpec;
        int mainSpec = vertical ? heightMeasureSpec : widthMeasureSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossAvail = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding);
        int mainAvail = Math.max(0, MeasureSpec.getSize(mainSpec) - mainPadding);
        boolean crossKnown = MeasureSpec.getMode(crossSpec) != MeasureSpec.UNSPECIFIED;
        boolean mainExact = MeasureSpec.getMode(mainSpec) == MeasureSpec.EXACTLY;

        int contentMain = 0;
        int contentCross = 0;
        int lineMain = 0;
        int lineCross = 0;
        for (int i = 0; i < mHolders.size(); i++) {
            View child = mHolders.get(i).itemView;
            LayoutParams lp = params(child);
            Rect insets = decorInsets(child);
            int crossUsed = vertical ? lp.leftMargin + lp.rightMargin + insets.left + insets.right
                    : lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
            int mainUsed = vertical ? lp.topMargin + lp.bottomMargin + insets.top + insets.bottom
                    : lp.leftMargin + lp.rightMargin + insets.left + insets.right;
            int lpCross = vertical ? lp.width : lp.height;
            int lpMain = vertical ? lp.height : lp.width;
            int childCross;
            // Every item fills exactly one cell of crossAvail / span; AndroidX GridLayoutManager
            // can also give an item several cells through a SpanSizeLookup, which this stub has no
            // way to do.
            if (span > 1 && crossKnown) {
                int cell = crossAvail / span;
                childCross = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), crossUsed, lpCross);
            } else {
                childCross = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(crossAvail,
                        MeasureSpec.getMode(crossSpec)), crossUsed, lpCross);
            }
            int childMain;
            if (lpMain >= 0) {
                childMain = MeasureSpec.makeMeasureSpec(lpMain, MeasureSpec.EXACTLY);
            } else if (lpMain == LayoutParams.MATCH_PARENT && mainExact) {
                childMain = MeasureSpec.makeMeasureSpec(Math.max(0, mainAvail - mainUsed), MeasureSpec.EXACTLY);
            } else {
                childMain = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            if (vertical) {
                child.measure(childCross, childMain);
            } else {
                child.measure(childMain, childCross);
            }
            int mainSize = (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainUsed;
            int crossSize = (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossUsed;
            lineMain = Math.max(lineMain, mainSize);
            lineCross += crossSize;
            if (i % span == span - 1 || i == mHolders.size() - 1) {
                contentMain += lineMain;
                contentCross = Math.max(contentCross, lineCross);
                lineMain = 0;
                lineCross = 0;
            }
        }
        mContentMain = contentMain;
        int mainSize = resolveSize(contentMain + mainPadding, mainSpec);
        int crossSize = resolveSize(contentCross + crossPadding, crossSpec);
        if (vertical) {
            setMeasuredDimension(Math.max(crossSize, getSuggestedMinimumWidth()), Math.max(mainSize, getSuggestedMinimumHeight()));
        } else {
            setMeasuredDimension(Math.max(mainSize, getSuggestedMinimumWidth()), Math.max(crossSize, getSuggestedMinimumHeight()));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = isVertical();
        int span = spanCount();
        int crossStart = vertical ? getPaddingLeft() : getPaddingTop();
        int crossAvail = vertical ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        int cell = span > 1 ? crossAvail / span : 0;
        // Items always start at the top or left edge: the reverseLayout argument of
        // LinearLayoutManager is ignored, unlike AndroidX, which lays items out from the far end
        // when it is true.
        int main = vertical ? getPaddingTop() : getPaddingLeft();
        int lineMain = 0;
        int cross = crossStart;
        for (int i = 0; i < mHolders.size(); i++) {
            View child = mHolders.get(i).itemView;
            LayoutParams lp = params(child);
            Rect in = lp.mDecorInsets;
            if (span > 1) {
                cross = crossStart + (i % span) * cell;
            }
            int left;
            int top;
            if (vertical) {
                left = cross + in.left + lp.leftMargin;
                top = main + in.top + lp.topMargin;
            } else {
                left = main + in.left + lp.leftMargin;
                top = cross + in.top + lp.topMargin;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            int childMain = vertical ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + in.top + in.bottom
                    : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + in.left + in.right;
            int childCross = vertical ? child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + in.left + in.right
                    : child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + in.top + in.bottom;
            lineMain = Math.max(lineMain, childMain);
            if (span == 1) {
                main += childMain;
                lineMain = 0;
            } else {
                cross += childCross;
                if (i % span == span - 1 || i == mHolders.size() - 1) {
                    main += lineMain;
                    lineMain = 0;
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decor : mItemDecorations) {
            decor.onDraw(c, this, mState);
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (!isVertical()) {
            return false;
        }
        int viewport = getHeight() - getPaddingTop() - getPaddingBottom();
        return direction < 0 ? getScrollY() > 0 : getScrollY() < mContentMain - viewport;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (isVertical()) {
            return false;
        }
        int viewport = getWidth() - getPaddingLeft() - getPaddingRight();
        return direction < 0 ? getScrollX() > 0 : getScrollX() < mContentMain - viewport;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    // ---- nested types -------------------------------------------------------------------------

    public static class LayoutParams extends MarginLayoutParams {
        final Rect mDecorInsets = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> mRecyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void onViewRecycled(VH holder) {
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created.");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            // Payloads are always empty here, unlike AndroidX, which passes on the payloads given
            // to notifyItemChanged or notifyItemRangeChanged when the holder is rebound.
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        public final void notifyDataSetChanged() {
            changed();
        }

        public final void notifyItemChanged(int position) {
            changed();
        }

        public final void notifyItemChanged(int position, Object payload) {
            changed();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            changed();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            changed();
        }

        public final void notifyItemInserted(int position) {
            changed();
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            changed();
        }

        public final void notifyItemRemoved(int position) {
            changed();
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            changed();
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            changed();
        }

        /**
         * Every notify method lands here, ignoring its positions and payload and resyncing the
         * whole list; AndroidX updates only the named range and animates the change.
         */
        private void changed() {
            for (RecyclerView view : new ArrayList<>(mRecyclerViews)) {
                view.sync();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;
        RecyclerView mOwner;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /**
         * All three getters return the last bound position; AndroidX can make them differ, or
         * return NO_POSITION, while adapter updates are still pending, which never happens here.
         */
        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getBindingAdapterPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public static class State {
        int mItemCount;

        public State() {
        }

        public int getItemCount() {
            return mItemCount;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        int getOrientation() {
            return VERTICAL;
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            // Unlike AndroidX, whose base LayoutManager only logs an error here and whose
            // LinearLayoutManager scrolls with an animation, this jumps at once.
            recyclerView.scrollToPosition(position);
        }

        void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }
    }

    public abstract static class ItemAnimator {
    }
}
