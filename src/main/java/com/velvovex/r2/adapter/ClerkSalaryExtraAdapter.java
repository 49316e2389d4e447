/*
 * Shows an editable list of salary extras from two parallel lists, with one title and one value
 * per row. Each row's ClearEditText writes edits back into the values list at that row's position
 * and passes every text event on to an optional external watcher. The first time a row's text
 * differs from its stored value, the row's title is added to changedValues. getView inflates a new
 * row on every call and records its edit box in editTexts by position, so setEditable can enable
 * or disable all boxes created so far. setData must run before the list asks for rows.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.SimpleAction;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClerkSalaryExtraAdapter extends BaseAdapter
{
    private static final String TAG = "ClerkSalaryExtraAdapter";
    /**
     * Keyed by row position; a later getView for the same position replaces the entry, so only the
     * newest box per position is toggled.
     */
    private Map<Integer, EditText> editTexts = new HashMap<>();
    private LayoutInflater inflater;
    private Activity activity;
    private Context context;
    private ClearEditText.OnClearTextWatcher externalWatcher;
    /**
     * 数据source：标题与对应的数值
     */
    private List<String> titles, values;
    /**
     * 记录数值被修改过的标题
     */
    private List<String> changedValues = new ArrayList<>();
    /**
     * Rows are editable until setEditable(false) is called.
     */
    private boolean editable = true;

    public ClerkSalaryExtraAdapter(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount()
    {
        // The row count is the number of titles; values must be at least as long, because each row
        // reads both lists at its position.
        return titles.size();
    }

    @Override
    public Object getItem(int position)
    {
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // convertView is ignored, so each call creates a new row with its own click subscription
        // and text watcher.
        View returnView = DataBindingUtil
                .inflate(inflater, R.layout.clerksalary_extra_item, parent, false).getRoot();
        TextView titleTextView = (TextView) returnView
                .findViewById(R.id.clerksalary_extra_id_text);
        final ClearEditText clearEditText = (ClearEditText) returnView
                .findViewById(R.id.clerksalary_extra_item_id_edt);
        editTexts.put(position,clearEditText);
        // Tapping the pen icon moves focus into that row's edit box.
        RxView.clicks(returnView.findViewById(R.id.clerksalary_extra_item_id_pen))
                .subscribe(new SimpleAction<Void>()
                {
                    @Override
                    public void onNext(Void aVoid)
                    {
                        clearEditText.requestFocus();
                    }
                });
        clearEditText.setInputStyle(1);
        clearEditText.setOnClearTextWatcher(new ClearEditText.OnClearTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable editable)
            {
                String newValue = editable.toString();
                // The comparison runs before the store. Example: stored "100", typed "1000" gives
                // a change, values becomes "1000" and the title is recorded once. Typing "100"
                // back compares against "1000", so the title stays recorded.
                boolean unchanged = newValue.equals(values.get(position));
                values.set(position, newValue);
                // The external watcher also receives the events caused by setText when the row is
                // bound, not only user edits.
                if (externalWatcher != null)
                {
                    externalWatcher.afterTextChanged(editable);
                }
                String changedTitle = titles.get(position);
                // The contains check keeps each title in changedValues at most once.
                if (!unchanged && !changedValues.contains(changedTitle))
                {
                    changedValues.add(titles.get(position));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                          int i2)
            {
                if (externalWatcher != null)
                {
                    externalWatcher.beforeTextChanged(charSequence, i, i1, i2);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                if (externalWatcher != null)
                {
                    externalWatcher.onTextChanged(charSequence, i, i1, i2);
                }
            }
        });
        // Rows inflated after setEditable still start in the current state, because they read the
        // flag here.
        clearEditText.setEnabled(editable);
        clearEditText.setFocusable(editable);
        String extraTitle = titles.get(position);
        String extraValue = values.get(position);
        View minusView = returnView
                .findViewById(R.id.clerksalary_extra_item_id_minus);
        // Positions 0, 1 and 2 never show the minus control; it shows from position 3 onwards.
        if (position == 0 || position == 1 || position == 2)
        {
            minusView.setVisibility(View.GONE);
        }
        else
        {
            minusView.setVisibility(View.VISIBLE);
        }
        titleTextView.setText(extraTitle);
        // Setting the text fires the watcher above, but a value equal to the stored one is not
        // recorded as changed.
        clearEditText.setText(extraValue);
        AutoUtils.autoSize(returnView);
        return returnView;
    }

    public void setEditable(boolean editable)
    {
        this.editable = editable;
        // Stores the flag for rows built later and also applies it at once to every recorded edit
        // box.
        setEditTextsEnabled(editable);
    }

    private void setEditTextsEnabled(boolean enabled)
    {
        // A failure while toggling is logged and swallowed, and it ends the loop, so the remaining
        // boxes keep their old state.
        try
        {
            for (int i : editTexts.keySet())
            {
                EditText editText = editTexts.get(i);
                editText.setFocusable(enabled);
                editText.setEnabled(enabled);
            }
        } catch (Exception e)
        {
            VelvovexLog.error(TAG, "enableEditText: ", e);
        }
    }

    public void setExternalWatcher(ClearEditText.OnClearTextWatcher externalWatcher)
    {
        this.externalWatcher = externalWatcher;
    }

    public void setData(List<String> titles, List<String> values)
    {
        this.titles = titles;
        // Stores the caller's lists by reference, so edits made in rows change the caller's values
        // list directly.
        this.values = values;
    }

    public List<String> getChangedValues()
    {
        // Returns the live list; this adapter never clears it, not even in setData.
        return changedValues;
    }
}
