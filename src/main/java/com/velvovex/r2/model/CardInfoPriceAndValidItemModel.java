/*
 * Bindable state for a price and a months value, where the months edit box writes back into the
 * model and a label is hidden when months is zero. The text watcher copies typed text into months.
 * The focus listener turns the 无限期 text into "0" when the box gains focus, and hides the label
 * when focus leaves while months parses to zero or fails to parse. Clicking the label focuses the
 * sibling months box, moves the cursor to the end and opens the keyboard. Each listener is
 * published through an observable field for layout binding.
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

public class CardInfoPriceAndValidItemModel extends BaseModel
{
    private static final String TAG = "CardInfoPriceAndValidIt";
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableField<String> months = new ObservableField<>();
    public final ObservableBoolean labelVisible = new ObservableBoolean(true);

    private ClearEditText.OnClearTextWatcher clearTextWatcher = new ClearEditText.OnClearTextWatcher()
    {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override public void afterTextChanged(Editable s)
        {
            String finalResult = s.toString();
            // Only changed text is written, so months observers are not notified when the box
            // merely repeats the value already held.
            if (!finalResult.equals(months.get()))
            {
                months.set(finalResult);
            }
        }
    };
    private ClearEditText.OnFocusChangedListener onFocusChangedListener = new ClearEditText.OnFocusChangedListener()
    {
        @Override public void onFocusChange(View v, boolean hasFocus)
        {
            // On focus the label is shown again even if an earlier loss of focus hid it.
            if (hasFocus)
            {
                labelVisible.set(true);
                // Replacing the 无限期 text with "0" gives the user a number to edit instead of that
                // text.
                if ("无限期".equals(months.get()))
                {
                    months.set("0");
                }
                // Puts the cursor after the first character, for example after the "0" just set.
                // setSelection rejects a position past the end of the text, such as in an empty
                // box, and that exception is only logged.
                try
                {
                    ((EditText) v).setSelection(1);
                }
                catch (Exception e)
                {
                    VelvovexLog.error(TAG, "onFocusChange: ", e);
                }
            }
            else
            {
                int month = 0;
                try
                {
                    // A null or non-numeric months value makes parseInt throw, so month stays 0
                    // and the label is hidden just as for an explicit zero.
                    month = Integer.parseInt(months.get());
                }
                catch (Exception e)
                {
                    VelvovexLog.error(TAG, "onFocusChange: ", e);
                }
                // For example "0", "" or "abc" hide the label, while "12" leaves it visible.
                if (month == 0)
                {
                    labelVisible.set(false);
                }
            }
        }
    };
    private View.OnClickListener labelClick = new View.OnClickListener()
    {
        @Override public void onClick(View v)
        {
            // The months box is looked up among the clicked view's siblings, so the label and the
            // view with id_months must share the same parent ViewGroup.
            EditText editText = (EditText) ((ViewGroup) v.getParent()).findViewById(R.id.id_months);
            editText.requestFocus();
            try{
                // Moves the cursor to the end of the existing text, for example to 2 for "12".
                // Empty text skips this because the cursor can only sit at 0.
                if (editText.getText().toString().length()!=0){
                    editText.setSelection(editText.getText().toString().length());
                }
            }catch (Exception e){
                VelvovexLog.error(TAG, "onClick: ",e);
            }
            // Runs after requestFocus so the keyboard opens for the box that now has focus.
            SoftInputUtil.showSoftInput(v.getContext(), editText);
        }
    };
    /**
     * These wrappers come after the listener fields because field initialisers run in order;
     * declared earlier, they would wrap null.
     */
    public final ObservableField<View.OnClickListener> labelClickOb = new ObservableField<View.OnClickListener>(labelClick);
    public final ObservableField<ClearEditText.OnFocusChangedListener> onFocuseChange = new ObservableField<ClearEditText.OnFocusChangedListener>(onFocusChangedListener);
    public final ObservableField<ClearEditText.OnClearTextWatcher> textChangeOb = new ObservableField<ClearEditText.OnClearTextWatcher>(clearTextWatcher);
}
