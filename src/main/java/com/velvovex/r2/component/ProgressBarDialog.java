/*
 * A Dialog that shows the loadingprogress layout, using the dialog_progress style unless another
 * theme is passed.
 */
package com.velvovex.r2.component;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.example.component.R;

public class ProgressBarDialog extends Dialog {

    private static final String TAG = "ProgressBarDialog";

    public ProgressBarDialog(Context context) {
        super(context, R.style.dialog_progress);
    }

    public ProgressBarDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set here, so it is applied when the dialog is first created on show.
        setContentView(R.layout.loadingprogress);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
