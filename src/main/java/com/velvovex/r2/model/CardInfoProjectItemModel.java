/*
 * Bindable state for a project row with a name, a quantity and a visibility flag. Text typed into
 * the quantity box flows into quantity through the watcher. Tapping the label focuses the sibling
 * quantity box, puts the cursor at the end and opens the keyboard. Both listeners are published
 * through observable fields declared after them, so neither wrapper ever holds null.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.SoftInputUtil;

public class CardInfoProjectItemModel extends BaseModel
{
    private static final String TAG = "CardInfoProjectItemMode";
    public final ObservableField<String> projectName = new ObservableField<>();
    public final ObservableField<String> quantity = new ObservableField<>();
    public final ObservableBoolean projectVisiblity = new ObservableBoolean();
    private ClearEditText.OnClearTextWatcher onClearTextWatcher = new ClearEditText.OnClearTextWatcher()
    {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }

        @Override public void afterTextChanged(Editable s)
        {
            String text = s.toString();
            // Only changed text is written, so quantity observers are not notified when the box
            // repeats the stored value.
            if (!text.equals(quantity.get()))
            {
                quantity.set(text);
            }
        }
    };
    private View.OnClickListener onClickListener = new View.OnClickListener()
    {
        @Override public void onClick(View v)
        {
            // The label and the view with id_quantity must share the same parent ViewGroup for
            // this lookup to find the box.
            EditText editText = (EditText) ((ViewGroup) v.getParent()).findViewById(R.id.id_quantity);
            editText.requestFocus();
            try{
                // Puts the cursor after the last character, for example at 3 for "120". Any
                // exception from setSelection is logged, and the keyboard still opens.
                if (editText.getText().toString().length()!=0){
                    editText.setSelection(editText.getText().toString().length());
                }
            }catch (Exception e){
                VelvovexLog.error(TAG, "onClick: ",e);
            }
            SoftInputUtil.showSoftInput(v.getContext(), editText);
        }
    };
    public ObservableField<View.OnClickListener> labelClickOb = new ObservableField<View.OnClickListener>(onClickListener);
    public final ObservableField<ClearEditText.OnClearTextWatcher> textWatcherOb = new ObservableField<ClearEditText.OnClearTextWatcher>(onClearTextWatcher);
}
