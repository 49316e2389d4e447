/*
 * Lets a Robust hot patch replace how this RecyclerView measures itself. When no patch is
 * installed, it measures exactly like a plain RecyclerView.
 */
package com.velvovex.r2.commomview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MyRecyclerView extends RecyclerView {
    /**
     * PatchProxy reads this static hook to decide whether to run patched code. While it holds no
     * patch, isSupport returns false and the original body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The patch uses id 3055 to identify this method. If a patch claims it, the patch receives
        // the boxed specs and super.onMeasure is skipped.
        if (PatchProxy.isSupport(new Object[]{new Integer(widthSpec), new Integer(heightSpec)}, this, changeQuickRedirect, false, 3055,
                new Class[]{int.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(widthSpec), new Integer(heightSpec)}, this, changeQuickRedirect, false, 3055,
                    new Class[]{int.class, int.class}, void.class);
            return;
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
