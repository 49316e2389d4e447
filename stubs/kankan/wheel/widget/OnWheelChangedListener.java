// Stand-in for kankan android-wheel's kankan.wheel.widget.OnWheelChangedListener.
package kankan.wheel.widget;

public interface OnWheelChangedListener {
    /** Called when the wheel's current item changes from oldValue to newValue. */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
