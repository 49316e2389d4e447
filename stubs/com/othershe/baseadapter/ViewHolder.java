// Stand-in for othershe BaseAdapter's com.othershe.baseadapter.ViewHolder (app fork with data binding):
// the holder of one item view and the data binding inflated for it.
package com.othershe.baseadapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public ViewHolder(View itemView, ViewDataBinding binding) {
        super(itemView);
        this.binding = binding;
    }

    /** The item's binding, or null when its layout is not a data-binding layout. */
    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getBinding() {
        return (T) binding;
    }
}
