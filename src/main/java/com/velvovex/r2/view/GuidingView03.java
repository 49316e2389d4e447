/*
 * Shows the last guide page, whose button leaves the guide: each constructor inflates
 * guidingview03_layout, finds the button and subscribes to its clicks through RxView. Every click
 * reaches onEnjoyClicked, which calls MainNavigator.INSTANCE.enterApp with this view's context
 * cast to Activity and with the application context. The view therefore has to be created with an
 * Activity context, or the cast throws ClassCastException on the first tap.
 */
package com.velvovex.r2.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.control.MainNavigator;
import com.velvovex.r2.rx.SimpleAction;
import com.zhy.autolayout.AutoRelativeLayout;

public class GuidingView03 extends AutoRelativeLayout
{
    /**
     * Set during construction by bindEnjoyButton and used only as the source of click events.
     */
    private View enjoyButton;
    
    public GuidingView03(Context context)
    {
        super(context);
        inflateLayout();
    }

    public GuidingView03(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflateLayout();
    }

    public GuidingView03(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }
    
    
    private void inflateLayout()
    {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7062,
                 new Class[0], Void.TYPE)) {
             PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7062,
                     new Class[0], Void.TYPE);
         } else {
             inflate(getContext(), R.layout.guidingview03_layout, this);
             // The button lookup has to follow the inflation, since before it findViewById would
             // return null.
             bindEnjoyButton();
         }
    }
    
    private void bindEnjoyButton(){
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7063,
                 new Class[0], Void.TYPE)) {
             PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7063,
                     new Class[0], Void.TYPE);
         } else {
             enjoyButton = findViewById(R.id.guidingview_id_enjoybtn);
             // Click events arrive as a stream and SimpleAction receives each one; every tap
             // calls enterApp again, because nothing here filters repeat taps.
             RxView.clicks(enjoyButton)
                     .subscribe(new SimpleAction()
                     {
                         // The subscriber has its own static changeQuickRedirect, separate from
                         // the view's, and the check in onEnjoyClicked passes the subscriber as
                         // this.
                         public static ChangeQuickRedirect changeQuickRedirect;

                         @Override
                         public void onNext(Object o) {
                             // RxView click events are typed Void, so the item is cast back to
                             // Void before it is handed on.
                             onEnjoyClicked((Void) o);
                         }

                         public void onEnjoyClicked(Void aVoid) {
                              if (PatchProxy.isSupport(new Object[]{
                                     aVoid
                             }, this, changeQuickRedirect, false, 6737,
                                     new Class[] { Void.class }, Void.TYPE)) {
                                 PatchProxy.accessDispatch(new Object[]{ aVoid }, this,
                                         changeQuickRedirect, false, 6737,
                                         new Class[] { Void.class }, Void.TYPE);
                             } else {
                                 // GuidingView03.this reaches the outer view, since a plain this
                                 // here would be the subscriber.
                                 MainNavigator.INSTANCE.enterApp((Activity) GuidingView03.this.getContext(),
                                         GuidingView03.this.getContext().getApplicationContext());
                             }
                         }
                     });
         }
    }    
    public static ChangeQuickRedirect changeQuickRedirect;

}
