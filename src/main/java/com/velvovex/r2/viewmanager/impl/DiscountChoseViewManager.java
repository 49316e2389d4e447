/*
 * Drives a discount picker with integer, float and scale wheels and returns the chosen numbers to
 * the calling activity. Only releaseView does any work. It builds the float and integer adapters,
 * puts both wheels at the positions of the stored starting values, and adds a listener that
 * rebuilds the float adapter whenever the integer wheel moves onto or off the item "10". The
 * confirm button finishes the activity with RESULT_OK and both wheel indexes in the result extras;
 * cancel finishes it with RESULT_CANCELED and no data.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.adapter.DiscountChoseFloatAdapter;
import com.velvovex.r2.adapter.DiscountChoseIntegerAdapter;
import com.velvovex.r2.adapter.DiscountChoseScaleAdapter;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.view.DiscountChoseView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class DiscountChoseViewManager implements Viewmanager
{
    private DiscountChoseView view;
    private DiscountChoseIntegerAdapter integerAdapter;
    private DiscountChoseFloatAdapter floatAdapter;
    private DiscountChoseScaleAdapter scaleAdapter;
    /**
     * Starting values are integer 9 and float index 0; the setters below only take effect if
     * called before releaseView.
     */
    private int integerValue=9;
    private int floatIndex=0;
    public DiscountChoseViewManager(DiscountChoseView discountChoseView)
    {
        view = discountChoseView;
    }

    @Override
    public void prepareView(Activity activity, Context context)
    {

    }

    @Override
    public void bindView(Activity activity, Context context)
    {

    }

    @Override
    public void detachView(Activity activity, Context context)
    {

    }

    @Override
    public void releaseView(final Activity activity, final Context context)
    {
         // The float adapter is built first because how it is prepared depends on the starting
         // integer: a start of 10 takes the same resetToZero path that the change listener uses
         // when the wheel reaches "10".
         floatAdapter = new DiscountChoseFloatAdapter(activity, context);
        if(integerValue==10)
        {
            floatAdapter.resetToZero();
        }
        else
        {
            floatAdapter.resetItems();
        }
        view.setFloatAdapter(floatAdapter);
        integerAdapter = new DiscountChoseIntegerAdapter(activity, context);
        view.setIntegerAdapter(integerAdapter);
        // The wheel position comes from looking the stored value up in the adapter, not from using
        // the value directly as an index.
        view.setIntegerIndex(integerAdapter.indexOfValue(integerValue));
        view.setFloatIndex(floatAdapter.indexOfValue(floatIndex));
        view.addIntegerChangeListener(new OnWheelChangedListener()
        {
            @Override
            public void onChanged(WheelView wheel, int oldIndex, int NewIndex)
            {
                String oldvalue = integerAdapter.getItemText(oldIndex).toString();
                String NewValue = integerAdapter.getItemText(NewIndex).toString();
                // Only a real change of text acts. Between two values other than "10", such as 8
                // to 7, the float wheel keeps its adapter and its position.
                if (!NewValue.equals(oldvalue))
                {
                    if (NewValue.equals("10"))
                    {
                        floatAdapter = new DiscountChoseFloatAdapter(activity, context);
                        floatAdapter.resetToZero();
                        // Moving onto "10" also puts the float wheel back to index 0, which the
                        // opposite direction does not do.
                        view.setFloatIndex(0);
                        view.setFloatAdapter(floatAdapter);
                    }
                    else if ("10".equals(oldvalue) && !"10".equals(NewValue))
                    {
                        floatAdapter = new DiscountChoseFloatAdapter(activity, context);
                        floatAdapter.resetItems();
                        view.setFloatAdapter(floatAdapter);
                    }
                }

            }
        });

        scaleAdapter = new DiscountChoseScaleAdapter(activity, context);
        view.setScaleAdapter(scaleAdapter);

        view.setEnsureClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The integer sent back is derived from the wheel index, not from the item text:
                // index 0 gives 10 and index 3 gives 7.
                bundle.putInt("INTEGERNUM_KEY", 10 - view.getIntegerIndex());
                bundle.putInt("FLOATNUM_KEY", view.getFloatIndex());
                intent.putExtras(bundle);
                // setResult must come before finish for the caller to receive the extras.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });

        view.setCancelClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            }
        });
    }

    public void setInitialFloatIndex(int index)
    {
        floatIndex = index;
    }

    public void setInitialIntegerValue(int value)
    {
        integerValue = value;
    }
}
