/*
 * onLayoutChildren places one anchor item, and fill then adds neighbours outward until the padded
 * area is covered. scrollBy fills ahead of the move, clamps the move so the end items stop at the
 * middle, shifts the children, recycles those fully outside, and reruns the transformer. attach is
 * needed rather than plain setLayoutManager, because it stores the RecyclerView that
 * dispatchSelected reads and adds the snap helper and the scroll listener. mSelectedPosition links
 * the two sides: dispatchSelected writes it, and a layout with no children anchors on it.
 */
package cn.gartania.spirit.gallery;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out in one row (or column) around the selected item, which sits in the middle.
 * When scrolling stops, the item nearest the middle is snapped there and reported as selected;
 * smoothScrollToPosition centres its item. Only the items in view are laid out, so the list may
 * be endless.
 */
public class GalleryLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * RecyclerView.HORIZONTAL or VERTICAL. mHelper reads starts, ends and sizes along this axis.
     */
    private final int mOrientation;
    private final OrientationHelper mHelper;
    private RecyclerView mRecyclerView;
    /**
     * Used only when a layout finds no children and nothing has been selected yet.
     */
    private int mInitialPosition;
    /**
     * Holds NO_POSITION until dispatchSelected reports an item. After that it is the anchor for a
     * layout with no children, and the filter against repeated reports.
     */
    private int mSelectedPosition = RecyclerView.NO_POSITION;
    private ItemTransformer mItemTransformer;
    private OnItemSelectedListener mOnItemSelectedListener;

    public GalleryLayoutManager(int orientation) {
        mOrientation = orientation;
        mHelper = OrientationHelper.createOrientationHelper(this, orientation);
    }

    /**
     * Becomes the list's layout manager, starting with selectedPosition in the middle.
     */
    public void attach(RecyclerView recyclerView, int selectedPosition) {
        // Kept for the post in onLayoutChildren and the scroll-state check in dispatchSelected.
        mRecyclerView = recyclerView;
        mInitialPosition = selectedPosition;
        // mInitialPosition is set before this call, so the first layout it triggers already uses
        // it.
        recyclerView.setLayoutManager(this);
        // The snap helper finds the item nearest the centre and scrolls it there, using
        // computeScrollVectorForPosition for direction.
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Runs on every state change. dispatchSelected returns early unless the list is
                // idle, so only a settled list reports.
                dispatchSelected();
            }
        });
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        mItemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Items keep their own size, and place uses that size for their extent.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == RecyclerView.VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clears an empty list. fill, and the anchor placement that follows, need at least one
        // item.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        // The middle item stays where it is; with none yet, the selected one goes to the middle.
        View middle = findMiddleView();
        // The item nearest the middle wins. With no children, the last selection wins, then the
        // initial one; for example, selection 5 anchors item 5.
        int position = middle != null ? getPosition(middle)
                : mSelectedPosition != RecyclerView.NO_POSITION ? mSelectedPosition : mInitialPosition;
        // Clamps a stale position after the data shrank: position 7 with 5 items becomes 4.
        position = Math.max(0, Math.min(position, state.getItemCount() - 1));
        // Read before detaching, so the anchor comes back at the same offset and the list doesn't
        // jump.
        int start = middle != null ? mHelper.getDecoratedStart(middle) : 0;
        detachAndScrapAttachedViews(recycler);
        View anchor = addItem(recycler, position, -1);
        // A new anchor is centred: a padded span of 0 to 1000 with a 200-wide item places it at
        // 400.
        place(anchor, middle != null ? start : middle() - mHelper.getDecoratedMeasurement(anchor) / 2);
        // A delta of 0 fills just the current visible span.
        fill(recycler, 0);
        transformItems();
        if (mRecyclerView != null) {
            // Posted so the report runs after this layout pass, when the children are in place.
            mRecyclerView.post(this::dispatchSelected);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Both axes share scrollBy. RecyclerView calls only the one that canScroll allows.
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The overridden calculateDtToFit ends the scroll with the target centred. With a box of 0
        // to 1000 and a view at 100 to 300, dt is 500 − 200 = 300.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // to the middle, not just into view
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            // With no children there is no direction, and the scroller gets null.
            return null;
        }
        // Targets before the first child give −1 (backward), and all others give forward.
        int direction = targetPosition < getPosition(getChildAt(0)) ? -1 : 1;
        return mOrientation == RecyclerView.HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        // Filling first brings the edge items into existence, so the clamp below can see whether
        // position 0 or the last position is present.
        fill(recycler, delta);
        // The first and the last item go no further than the middle.
        View first = getChildAt(0);
        View last = getChildAt(getChildCount() - 1);
        if (delta < 0 && getPosition(first) == 0) {
            // If the first item's middle is at 450 and the middle is 500, a delta of −80 becomes
            // −50, stopping item 0 exactly at the middle. If item 0 is already past the middle,
            // the delta becomes 0.
            delta = Math.max(delta, Math.min(0, middleOf(first) - middle()));
        } else if (delta > 0 && getPosition(last) == getItemCount() - 1) {
            // The mirror case: the last item may move back only until its middle reaches the
            // centre.
            delta = Math.min(delta, Math.max(0, middleOf(last) - middle()));
        }
        // Content moves opposite to the scroll delta.
        mHelper.offsetChildren(-delta);
        // Walks backward so removals don't shift the indexes still to be visited.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            // Views wholly outside the padded span are recycled. A view whose edge exactly touches
            // the boundary counts as outside.
            if (mHelper.getDecoratedEnd(child) <= mHelper.getStartAfterPadding()
                    || mHelper.getDecoratedStart(child) >= mHelper.getEndAfterPadding()) {
                removeAndRecycleView(child, recycler);
            }
        }
        transformItems();
        // Returns the clamped amount. Less than requested tells RecyclerView the end was reached,
        // so a fling stops there.
        return delta;
    }

    /**
     * Adds items before the first and after the last until the space is covered once the
     * children have moved by delta.
     */
    private void fill(RecyclerView.Recycler recycler, int delta) {
        // Assumes at least one child, which both callers ensure.
        View last = getChildAt(getChildCount() - 1);
        int position = getPosition(last);
        // Subtracting delta tests where the edge will be after the move. With the last item ending
        // at 900, a delta of 150 and an end of 1000, 750 < 1000, so another item is added.
        while (mHelper.getDecoratedEnd(last) - delta < mHelper.getEndAfterPadding() && position < getItemCount() - 1) {
            int start = mHelper.getDecoratedEnd(last);
            // Index −1 appends, keeping child order equal to adapter order, which getChildAt(0)
            // and the last-child reads rely on.
            last = addItem(recycler, ++position, -1);
            place(last, start);
        }
        View first = getChildAt(0);
        position = getPosition(first);
        while (mHelper.getDecoratedStart(first) - delta > mHelper.getStartAfterPadding() && position > 0) {
            int end = mHelper.getDecoratedStart(first);
            // Index 0 prepends, so the new item becomes child 0.
            first = addItem(recycler, --position, 0);
            place(first, end - mHelper.getDecoratedMeasurement(first));
        }
    }

    private View addItem(RecyclerView.Recycler recycler, int position, int index) {
        View child = recycler.getViewForPosition(position);
        addView(child, index);
        // Measures with decorations and margins so that getDecoratedMeasurement gives place the
        // true size.
        measureChildWithMargins(child, 0, 0);
        return child;
    }

    private void place(View child, int start) {
        int end = start + mHelper.getDecoratedMeasurement(child);
        int across = mHelper.getDecoratedMeasurementInOther(child);
        if (mOrientation == RecyclerView.HORIZONTAL) {
            // On the cross axis each item starts at the padding and is not centred.
            layoutDecoratedWithMargins(child, start, getPaddingTop(), end, getPaddingTop() + across);
        } else {
            layoutDecoratedWithMargins(child, getPaddingLeft(), start, getPaddingLeft() + across, end);
        }
    }

    private int middle() {
        return (mHelper.getStartAfterPadding() + mHelper.getEndAfterPadding()) / 2;
    }

    private int middleOf(View child) {
        return (mHelper.getDecoratedStart(child) + mHelper.getDecoratedEnd(child)) / 2;
    }

    private View findMiddleView() {
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(middleOf(child) - middle());
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    private void transformItems() {
        if (mItemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An item 200 wide whose middle is at 600, with the centre at 500, gets 0.5. Items
            // farther out are clamped to ±1.
            float fraction = (middleOf(child) - middle()) / (float) mHelper.getDecoratedMeasurement(child);
            mItemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, fraction)));
        }
    }

    /**
     * Reports the middle item once the list is at rest, when it is not the one reported last.
     */
    private void dispatchSelected() {
        View middle = findMiddleView();
        // Also skips while dragging or settling, so intermediate items are never reported.
        if (middle == null || mRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        int position = getPosition(middle);
        // The same position is not reported twice in a row.
        if (position != mSelectedPosition) {
            mSelectedPosition = position;
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(mRecyclerView, middle, position);
            }
        }
    }

    /**
     * Changes an item's look by where it is: fraction runs from -1 (an item's size or more before
     * the middle) through 0 (in the middle) to 1 (after it).
     */
    public interface ItemTransformer {
        void transformItem(View item, float fraction);
    }

    public interface OnItemSelectedListener {
        /**
         * Called only when the settled middle item differs from the previous one.
         */
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }
}
