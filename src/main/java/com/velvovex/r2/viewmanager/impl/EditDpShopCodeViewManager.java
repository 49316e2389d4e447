/*
 * Edits a stored shop code in a clearable text field and returns it to the calling activity.
 * releaseView fills the field from the stored code and keeps the stored code in step with every
 * later edit. finishWithResult then sends the latest text, trimmed, under the result_dpShopCodeKey
 * extra with RESULT_OK and finishes the activity.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.viewmanager.inter.Viewmanager;

import rx.functions.Action1;

public class EditDpShopCodeViewManager implements Viewmanager
{
    private ClearEditText editText;
    /**
     * Null until setDpShopCode is called or the first edit arrives.
     */
    private String dpShopCode;
    public EditDpShopCodeViewManager(ClearEditText editText)
    {
        this.editText = editText;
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
    public void releaseView(Activity activity, Context context)
    {
        // setDpShopCode must be called before releaseView for the stored code to appear in the field.
        editText.setText(dpShopCode);
        RxTextView.afterTextChangeEvents(editText).subscribe(new Action1<TextViewAfterTextChangeEvent>()
        {
            @Override
            public void call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent)
            {
                // Updated after every edit, so finishWithResult never has to read the field
                // itself.
                dpShopCode = textViewAfterTextChangeEvent.editable().toString();
            }
        });
    }

    public void onActivityResult(Activity activity, Context context, int requestCode, int resultCode, Intent data)
    {

    }

    public void setDpShopCode(String dpShopCode)
    {
        this.dpShopCode = dpShopCode;
    }

    public void finishWithResult(Activity activity, Context context)
    {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Spaces at either end of the typed text are dropped, so "  A1 " is returned as "A1".
        bundle.putString("result_dpShopCodeKey",StringTools.nullToEmpty(dpShopCode).trim());
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

}
