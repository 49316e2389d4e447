/*
 * Shows a single image that fills a non-cancelable dialog. A click listener set before or after
 * onCreate still reaches the image, because it is stored in a field and applied once the view
 * exists.
 */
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
    private View.OnClickListener imageClickListener;

    public OneImageDialog(Context context) {
        super(context);
    }

    /**
     * The image view exists only after onCreate has run, so a listener set earlier is just kept
     * and attached there.
     */
    public void setImageClickListener(View.OnClickListener l) {
        imageClickListener = l;
        if (image != null) {
            image.setOnClickListener(l);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oneimgdialog);
        image = findViewById(R.id.oneimgdialog_id_img);
        if (imageClickListener != null) {
            image.setOnClickListener(imageClickListener);
        }
        setCancelable(false);
    }

    public OneImageDialog(Context context, int themeResId) {
        super(context, themeResId);

    }
}
