// Stand-in for kankan android-wheel's kankan.wheel.widget.adapters.AbstractWheelTextAdapter:
// shows each item's text (getItemText) in a TextView of the set colour and pixel size.
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {
    /** No text view resource: the item view itself is the TextView. */
    protected static final int NO_RESOURCE = 0;

    protected Context context;
    /** Inflater of the context, for subclasses that inflate their own item layouts. */
    protected LayoutInflater inflater;
    private int textColor = Color.BLACK;
    private int textSize = -1;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** The text size in pixels. */
    public void setTextSize(int textSize) {
        // The size is in pixels in this stub; kankan's adapter hands it to
        // TextView.setTextSize(float), which reads it as sp.
        this.textSize = textSize;
    }

    /** The text of item index, or null. */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            TextView view = new TextView(context);
            view.setTextColor(textColor);
            view.setGravity(Gravity.CENTER);
            view.setLines(1);
            if (textSize > 0) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            convertView = view;
        }
        TextView textView = getTextView(convertView, NO_RESOURCE);
        if (textView != null) {
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
        }
        return convertView;
    }

    /** The TextView of an item view: the view itself, or its child with the id textResource. */
    protected TextView getTextView(View view, int textResource) {
        if (textResource == NO_RESOURCE && view instanceof TextView) {
            return (TextView) view;
        }
        if (textResource != NO_RESOURCE) {
            return (TextView) view.findViewById(textResource);
        }
        return null;
    }
}
