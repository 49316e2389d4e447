/*
 * A selectable chip row: bindable text, a selection flag and a click handler, plus fixed drawable
 * and color resource ids for the selected and normal states.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.velvovex.r2.R;

public class SiftMembersItemModel extends BaseModel
{
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean();
    public final ObservableField<View.OnClickListener> clickOb = new ObservableField<>();
    public final int bg_selected = R.drawable.textbg_yellow;
    public final int bg_normal = R.drawable.yellow_bg_stroke;
    public final int color_selected = R.color.black;
    /**
     * Both color ids point to black, so the text color is the same in either state.
     */
    public final int color_normal = R.color.black;
    public int lengthByWord;
}
