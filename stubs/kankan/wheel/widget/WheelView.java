// Stand-in for kankan android-wheel's kankan.wheel.widget.WheelView: a vertical wheel that shows
// visibleItems of its adapter's items around the current one, changes the current item when dragged or
// tapped, and reports each change to its OnWheelChangedListeners.
package kankan.wheel.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.WheelViewAdapter;

/**
 * Builds the rows around the current item into an off-screen vertical LinearLayout, measured and
 * laid out in buildItems whenever itemsDirty is set. It then draws that layout shifted by
 * scrollingOffset, so the current row sits at the centre between two lines. Unlike the library's
 * WheelView, it has no cyclic mode, no fling or animated scrolling, and no scrolling or click
 * listeners.
 */
public class WheelView extends View {
    private static final int DEF_VISIBLE_ITEMS = 5;

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    /** Item views from currentItem - visibleItems / 2 - 1 on, one spare row above and below. */
    private final LinearLayout itemsLayout;
    private final List<View> recycledViews = new ArrayList<>();
    private boolean itemsDirty = true;
    private int itemHeight;
    private int scrollingOffset;
    private float lastTouchY;
    private float downY;
    private final int touchSlop;
    private final Paint linePaint = new Paint();

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel(false);
        }

        @Override
        public void onInvalidated() {
            invalidateWheel(true);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        invalidateWheel(true);
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        invalidateWheel(false);
    }

    /** Makes item index current and reports the change; an index outside the adapter is ignored. */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount()) {
            return;
        }
        scrollingOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, currentItem);
            }
        }
        invalidateWheel(false);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void setWheelBackground(int resource) {
        setBackgroundResource(resource);
    }

    /** Rebuilds the item views; clearCaches drops the views kept for reuse. */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            recycledViews.clear();
            itemsLayout.removeAllViews();
        }
        itemsDirty = true;
        requestLayout();
        invalidate();
    }

    private void buildItems(int width) {
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            if (!(itemsLayout.getChildAt(i) instanceof EmptyItem)) {
                recycledViews.add(itemsLayout.getChildAt(i));
            }
        }
        itemsLayout.removeAllViews();
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count > 0 && currentItem >= count) {
            currentItem = count - 1;
        }
        int first = currentItem - visibleItems / 2 - 1;
        for (int i = first; i < first + visibleItems + 2; i++) {
            View view = null;
            if (i >= 0 && i < count) {
                View convertView = recycledViews.isEmpty() ? null : recycledViews.remove(recycledViews.size() - 1);
                view = viewAdapter.getItem(i, convertView, itemsLayout);
            }
            if (view == null) {
                view = new EmptyItem(getContext());
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            itemsLayout.addView(view);
        }
        itemsLayout.measure(width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemHeight = 0;
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            itemHeight = Math.max(itemHeight, itemsLayout.getChildAt(i).getMeasuredHeight());
        }
        // empty rows take the height of the real ones
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            View child = itemsLayout.getChildAt(i);
            if (child instanceof EmptyItem) {
                child.getLayoutParams().height = itemHeight;
            }
        }
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(Math.max(width, itemsLayout.getMeasuredWidth()), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, itemsLayout.getMeasuredWidth(), itemsLayout.getMeasuredHeight());
        itemsDirty = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int padH = getPaddingLeft() + getPaddingRight();
        buildItems(widthMode == MeasureSpec.EXACTLY ? widthSize - padH : 0);
        int width = itemsLayout.getMeasuredWidth() + padH;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemsDirty = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemsDirty) {
            buildItems(getWidth() - getPaddingLeft() - getPaddingRight());
        }
        int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int centerTop = getPaddingTop() + (innerHeight - itemHeight) / 2;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // the current item is the row with index visibleItems / 2 + 1 of itemsLayout
        canvas.translate(getPaddingLeft(), centerTop - (visibleItems / 2 + 1) * itemHeight + scrollingOffset);
        itemsLayout.draw(canvas);
        canvas.restore();
        // Two light grey lines mark the centre row here; the library's WheelView instead draws a
        // centre drawable and gradient shadows at the top and bottom.
        canvas.drawLine(getPaddingLeft(), centerTop, getWidth() - getPaddingRight(), centerTop, linePaint);
        canvas.drawLine(getPaddingLeft(), centerTop + itemHeight, getWidth() - getPaddingRight(),
                centerTop + itemHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null || viewAdapter.getItemsCount() == 0 || itemHeight == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastTouchY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollingOffset += (int) (event.getY() - lastTouchY);
                lastTouchY = event.getY();
                int count = viewAdapter.getItemsCount();
                while (scrollingOffset > itemHeight / 2 && currentItem > 0) {
                    int offset = scrollingOffset - itemHeight;
                    setCurrentItem(currentItem - 1);
                    scrollingOffset = offset;
                }
                while (scrollingOffset < -itemHeight / 2 && currentItem < count - 1) {
                    int offset = scrollingOffset + itemHeight;
                    setCurrentItem(currentItem + 1);
                    scrollingOffset = offset;
                }
                scrollingOffset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, scrollingOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Clamping keeps the tapped target inside the adapter; the library's WheelView
                // instead only reports a tap to its click listeners and leaves the current item
                // unchanged.
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    // a tap on a row above or below the centre makes that row current
                    int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
                    int centerTop = getPaddingTop() + (innerHeight - itemHeight) / 2;
                    int rows = (int) Math.floor((event.getY() - centerTop) / itemHeight);
                    if (rows != 0) {
                        setCurrentItem(Math.max(0, Math.min(viewAdapter.getItemsCount() - 1, currentItem + rows)));
                    }
                }
                // The row offset snaps straight back to zero on release; the library instead
                // animates back to the nearest row and lets a fling carry on.
                scrollingOffset = 0;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                scrollingOffset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /** A blank row above the first or below the last item. */
    private static class EmptyItem extends View {
        EmptyItem(Context context) {
            super(context);
        }
    }
}
