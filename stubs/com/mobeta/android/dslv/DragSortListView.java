// Stand-in for DragSortListView, com.mobeta.android.dslv.DragSortListView (bauerca/drag-sort-listview,
// app fork): a ListView whose rows are dragged by their drag handle (the view whose id the layout
// gives in the drag_handle_id attribute; with no handle, no row can be dragged) and dropped at
// another position. Positions passed to the listeners count adapter rows only (headers excluded).
package com.mobeta.android.dslv;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public class DragSortListView extends ListView {

    public interface DropListener {
        void drop(int from, int to);
    }

    public interface DragListener {
        void drag(int from, int to);
    }

    public interface RemoveListener {
        void remove(int which);
    }

    public interface DragSortListener extends DropListener, DragListener, RemoveListener {
    }

    private DropListener dropListener;
    private DragListener dragListener;
    private boolean dragEnabled = true;
    private final int dragHandleId;
    private boolean dragging;
    private int dragFrom;
    private int dragTo;
    private View draggedView;

    /**
     * The handle id comes from a plain drag_handle_id attribute in any namespace, and no drag
     * controller, floating view or drag-scroll is set up, unlike the library, which builds these
     * from its own styleable attributes.
     */
    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int handleId = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("drag_handle_id".equals(attrs.getAttributeName(i))) {
                    handleId = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        dragHandleId = handleId;
    }

    public void setDropListener(DropListener listener) {
        this.dropListener = listener;
    }

    /**
     * The RemoveListener side of listener is not stored, so remove is never called, whereas the
     * library's setDragSortListener also registers it as the remove listener.
     */
    public void setDragSortListener(DragSortListener listener) {
        this.dropListener = listener;
        this.dragListener = listener;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public int getDragHandleId() {
        return dragHandleId;
    }

    /**
     * The adapter row under (x, y), or -1 for a header, footer or no row.
     */
    private int rowAt(int x, int y) {
        int position = pointToPosition(x, y);
        if (position == INVALID_POSITION || getAdapter() == null) {
            return -1;
        }
        int row = position - getHeaderViewsCount();
        int rows = getAdapter().getCount() - getHeaderViewsCount() - getFooterViewsCount();
        return row >= 0 && row < rows ? row : -1;
    }

    private boolean startDrag(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int row = rowAt(x, y);
        if (row < 0) {
            return false;
        }
        View child = getChildAt(row + getHeaderViewsCount() - getFirstVisiblePosition());
        if (child == null) {
            return false;
        }
        View handle = dragHandleId == 0 ? null : child.findViewById(dragHandleId);
        if (handle == null || !handle.isShown()) {
            return false;
        }
        Rect bounds = new Rect();
        handle.getHitRect(bounds);
        View parent = (View) handle.getParent();
        while (parent != null && parent != child) {
            bounds.offset(parent.getLeft(), parent.getTop());
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        if (!bounds.contains(x - child.getLeft(), y - child.getTop())) {
            return false;
        }
        dragging = true;
        dragFrom = row;
        dragTo = row;
        draggedView = child;
        // The dragged row only dims where it is; the library instead lifts a floating copy that
        // follows the finger and shuffles the other rows around it.
        draggedView.setAlpha(0.5f);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (dragEnabled && event.getActionMasked() == MotionEvent.ACTION_DOWN && startDrag(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int row = rowAt((int) event.getX(), (int) event.getY());
                if (row >= 0 && row != dragTo) {
                    dragTo = row;
                    if (dragListener != null) {
                        dragListener.drag(dragFrom, dragTo);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                endDrag();
                if (dropListener != null) {
                    dropListener.drop(dragFrom, dragTo);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                return true;
            default:
                return true;
        }
    }

    private void endDrag() {
        dragging = false;
        if (draggedView != null) {
            draggedView.setAlpha(1f);
            draggedView = null;
        }
    }
}
