package com.velvovex.r2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.R;

/**
 * 一张图，充满弹出框的dialog
 */

public class OneImageDialog extends Dialog {
    private View image;

    public OneImageDialog(Context context) {
        super(context);
    }

    /**
     * image is assigned in onCreate, so this works only after the dialog has been created.
     */
    public void setImageClickListener(View.OnClickListener l) {
        image.setOnClickListener(l);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oneimgdialog);
        image = findViewById(R.id.oneimgdialog_id_img);
        // Back cannot close the dialog. Only the image's click listener can act on it.
        setCancelable(false);
    }

    public OneImageDialog(Context context, int themeResId) {
        super(context, themeResId);

    }
}
