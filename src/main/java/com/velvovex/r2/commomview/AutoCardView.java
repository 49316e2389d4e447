/*
 * A CardView that takes part in the auto-layout scheme. Each child inflated into it gets this
 * class's LayoutParams, which carry an AutoLayoutInfo read from the child's XML attributes, and
 * before every measure pass the shared AutoLayoutHelper adjusts the children from that info. Each
 * overridden method first checks the static changeQuickRedirect. When it is set and
 * PatchProxy.isSupport accepts the call, PatchProxy handles the call and the method's own body is
 * skipped.
 */
package com.velvovex.r2.commomview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zhy.autolayout.AutoLayoutInfo;
import com.zhy.autolayout.utils.AutoLayoutHelper;

public class AutoCardView extends CardView {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The helper is created with this view as its host. It gets each child's AutoLayoutInfo
     * through the AutoLayoutHelper.AutoLayoutParams interface, which the nested LayoutParams
     * implements.
     */
    private AutoLayoutHelper autoLayoutHelper = new AutoLayoutHelper(this);

    public AutoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public AutoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
 @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
     if (changeQuickRedirect != null
             && PatchProxy.isSupport(new Object[]{new Integer(widthMeasureSpec),
     new Integer(heightMeasureSpec)},this,changeQuickRedirect,false,3389)) {
         PatchProxy.accessDispatchVoid(new Object[]{new Integer(widthMeasureSpec),
         new Integer(heightMeasureSpec)},this,changeQuickRedirect,false,3389);
         return;
     }
     // The layout editor's preview skips the adjustment, so children there keep their unadjusted
     // params. At runtime the children are adjusted before super measures them, so the measure
     // uses the adjusted values.
     if (!isInEditMode()) {
            autoLayoutHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
 @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
     if (changeQuickRedirect != null
             && PatchProxy.isSupport(new Object[]{new Boolean(changed), new Integer(left),
     new Integer(top),new Integer(right),new Integer(bottom)},this,changeQuickRedirect,false,3390)) {
         PatchProxy.accessDispatchVoid(new Object[]{new Boolean(changed), new Integer(left),
         new Integer(top),new Integer(right),new Integer(bottom)},this,changeQuickRedirect,false,3390);
         return;
     }
     super.onLayout(changed, left, top, right, bottom);
    }
 @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
     if (changeQuickRedirect != null
             && PatchProxy.isSupport(new Object[]{attrs},this,changeQuickRedirect,false,3391)) {
         // A patched call must return the same LayoutParams type, or this cast fails.
         return (LayoutParams) PatchProxy.accessDispatch(new Object[]{attrs},this,changeQuickRedirect,false,3391);
     }
        // The inflater calls this for each child declared in XML, so every such child gets these
        // params and its AutoLayoutInfo.
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams implements AutoLayoutHelper.AutoLayoutParams {
        private AutoLayoutInfo autoLayoutInfo;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // The auto-layout attributes are parsed once here, from the same attrs the frame
            // params read. getAutoLayoutInfo then returns this same object on every call.
            autoLayoutInfo = AutoLayoutHelper.getAutoLayoutInfo(c, attrs);
        }

        @Override
        public AutoLayoutInfo getAutoLayoutInfo() {
            return autoLayoutInfo;
        }
    }
}
