/*
 * Swaps one view for another inside the old view's parent ViewGroup. Both methods take the old
 * view's layout params, remove it, and add the new view with those params. They differ only in
 * argument order.
 */
package com.velvovex.r2.view.nullstateview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class NonViewManager
{
    public static void replaceView(Activity activity, View newView, View oldView)
    {
        // If the old view is null or has no parent, nothing is swapped and newView is left
        // untouched.
        if (oldView == null || oldView.getParent() == null)
        {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) oldView.getParent();
        // The params are read before removal, so the new view gets the same size and layout rules
        // that the old view had.
        ViewGroup.LayoutParams layoutParams = oldView.getLayoutParams();
        viewGroup.removeView(oldView);
        // Without an index, addView appends the new view as the parent's last child, so its order
        // among siblings can differ from the old view's. newView must not already have a parent,
        // or addView throws.
        viewGroup.addView(newView, layoutParams);
    }

    public static void replaceViewInverse(Activity activity, View oldView, View newView)
    {
        if (oldView == null || oldView.getParent() == null)
        {
            return;
        }
        ViewGroup.LayoutParams layoutParams = oldView.getLayoutParams();
        ViewGroup viewGroup = (ViewGroup) oldView.getParent();
        viewGroup.removeView(oldView);
        viewGroup.addView(newView, layoutParams);
    }
}
