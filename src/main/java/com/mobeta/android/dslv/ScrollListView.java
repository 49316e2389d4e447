/*
 * Shows every item of a ListAdapter as a child of this vertical LinearLayout, without recycling,
 * with fixed-height white spacer views between items. setAdapter clears the children, moves the
 * data observer to the new adapter and builds the items. Any later data change rebuilds all
 * children the same way. childViews holds only the item views, in adapter order. Each rebuild
 * attaches the stored click listener again, because new views start without one.
 */
package com.mobeta.android.dslv;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ScrollListView extends LinearLayout {
    private static final String TAG = "ScrollListView";

    /**
     * Indexes match adapter positions. Spacers are not stored here, so item i is child 2i of the
     * layout.
     */
    private List<View> childViews = new ArrayList<>();
    private ListAdapter adapter;
    /**
     * Spacer height in pixels. It is read only while children are built, so a change shows at the
     * next rebuild.
     */
    private int spaceSize;
    private AdapterView.OnItemClickListener onItemClickListener;

    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListView(Context context) {
        super(context);

    }

    private DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Any data change throws away all children and inflates every item again.
            if (adapter != null) {
                removeAllViews();
                initView();
            }
        }
    };

    private View createSpaceView(int space) {
        View view = new View(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, space);
        view.setLayoutParams(params);
        view.setBackgroundColor(getResources().getColor(android.R.color.white));
        return view;
    }

    private void reapplyOnItemClickListener() {
        this.setOnItemClickListener(onItemClickListener);
    }

    void initView() {
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Passing null as convertView means every item view is created fresh.
            View view = adapter.getView(i, null, this);
            this.addView(view);
            childViews.add(view);
            // Spacers go only between items, so 3 items give 5 children.
            if (i != count - 1) {
                View space = createSpaceView(spaceSize);
                this.addView(space);
            }
        }
        reapplyOnItemClickListener();
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        // Keeps childViews in step with the real children, so stale views are not reused.
        childViews.clear();
    }

    public void setAdapter(ListAdapter adapter) {
        removeAllViews();
        setOrientation(LinearLayout.VERTICAL);
        try {
            // On the first call there is no old adapter, so the exception is caught and only
            // logged.
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        } catch (Exception e) {
            Log.w(TAG, " adapter.unregisterDataSetObserver(observer);: catched ");
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(dataSetObserver);
        initView();
    }

    public void setOnItemClickListener(final AdapterView.OnItemClickListener listener) {
        // A null listener is ignored, so existing click handlers cannot be cleared this way.
        if (listener == null) {
            return;
        }
        this.onItemClickListener = listener;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // This assumes childViews holds one view for each adapter position.
            final View itemView = childViews.get(i);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The parent is given as null and the id as 0.
                    listener.onItemClick(null, itemView, position, 0L);
                }
            });
        }
    }

    public void setSpaceSize(int spaceSize) {
        this.spaceSize = spaceSize;
    }
}
