/*
 * A FrameLayout that passes every touch event reaching it to an optional listener before normal
 * dispatch to its children. It does not consume or change the event.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class InterceptTouchFramLayout extends FrameLayout {
  private EventListener eventListener;
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // The listener sees each event first but cannot stop it, and the return value still comes from
    // the superclass; with no listener set, dispatch is unchanged.
    if(eventListener!=null)
    {
      eventListener.onTouch(event);
    }
    return super.dispatchTouchEvent(event);
  }

  public InterceptTouchFramLayout(Context context) {
    super(context);
  }

  public InterceptTouchFramLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public InterceptTouchFramLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setEventListener(EventListener eventListener)
  {
    this.eventListener = eventListener;
  }

  public static interface EventListener
  {
    public void onTouch(MotionEvent e);
  }
}
