// Stand-in for the valvotro video editor's com.valvotro.android.sve.widget.EditSpacingItemDecoration:
// an empty space of the given width before the first thumbnail and after the last.
package com.valvotro.android.sve.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class EditSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int thumbnailsCount;

    public EditSpacingItemDecoration(int space, int thumbnailsCount) {
        this.space = space;
        this.thumbnailsCount = thumbnailsCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.left = space;
        }
        if (position == thumbnailsCount - 1) {
            outRect.right = space;
        }
    }
}
