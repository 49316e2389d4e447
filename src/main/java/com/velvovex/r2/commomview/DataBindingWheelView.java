package com.velvovex.r2.commomview;

import android.content.Context;
import android.util.AttributeSet;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

/**
 * WheelView for data binding: setChangeListener keeps one listener, so a rebind replaces it
 * instead of adding another.
 */
public class DataBindingWheelView extends WheelView
{
    /**
     * Null means changes are dropped. setChangeListener replaces this field and never adds to the
     * wheel's own listeners.
     */
    private OnWheelChangedListener changeListener;

    public DataBindingWheelView(Context context)
    {
        super(context);
        // Every constructor registers the forwarding listener, so exactly one is in place
        // whichever constructor creates the view.
        listenToWheel();
    }

    public DataBindingWheelView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        listenToWheel();
    }

    public DataBindingWheelView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        listenToWheel();
    }

    /**
     * The view listens once and passes each change on to the listener set last.
     */
    private void listenToWheel()
    {
        addChangingListener(new OnWheelChangedListener()
        {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue)
            {
                if (changeListener != null)
                {
                    changeListener.onChanged(wheel, oldValue, newValue);
                }
            }
        });
    }

    /**
     * Null stops the forwarding but leaves the wheel's own listener registered.
     */
    public void setChangeListener(OnWheelChangedListener changeListener)
    {
        this.changeListener = changeListener;
    }
}
