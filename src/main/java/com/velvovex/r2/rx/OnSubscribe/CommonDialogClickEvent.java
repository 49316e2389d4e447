/*
 * Records which button of a CommonDialog was clicked: true for the right button, false for the
 * left.
 */
package com.velvovex.r2.rx.OnSubscribe;

public class CommonDialogClickEvent
{
    private boolean positive;

    public CommonDialogClickEvent(boolean positive)
    {
        this.positive = positive;
    }

    public boolean getPositive()
    {
        return positive;
    }

    public void setPositive(boolean positive)
    {
        this.positive = positive;
    }
}
