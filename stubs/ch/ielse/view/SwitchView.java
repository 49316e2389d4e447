// Stand-in for SwitchView (ch.ielse.view.SwitchView): an on/off switch drawn as a track and a knob.
// A tap asks the OnStateChangedListener to turn it on or off; the default listener flips the switch.
// A click listener set by the app takes the tap over instead (the app then flips it with setOpened).
package ch.ielse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SwitchView extends View {

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    private final OnStateChangedListener defaultListener = new OnStateChangedListener() {
        @Override
        public void toggleToOn(SwitchView view) {
            setOpened(true);
        }

        @Override
        public void toggleToOff(SwitchView view) {
            setOpened(false);
        }
    };

    private OnStateChangedListener listener = defaultListener;
    private boolean opened;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An android:onClick of the layout is already set here and keeps the tap.
        if (hasOnClickListeners()) {
            return;
        }
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (opened) {
                    listener.toggleToOff(SwitchView.this);
                } else {
                    listener.toggleToOn(SwitchView.this);
                }
            }
        });
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener == null ? defaultListener : listener;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float r = h / 2;
        paint.setColor(opened ? Color.rgb(0x4e, 0xbb, 0x7f) : Color.rgb(0xe3, 0xe3, 0xe3));
        rect.set(left, top, left + w, top + h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        float knobX = opened ? left + w - r : left + r;
        canvas.drawCircle(knobX, top + r, r - Math.max(1, h / 16), paint);
    }
}
