/*
 * A non-cancelable dialog, built in code, that shows download progress as a horizontal bar with a
 * percent label beneath it.
 */
package com.example.autoupdate;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 下载进度框，进度以 0~1 的比例设置
 */
public class DownloadProgressDialog extends Dialog {
    private final ProgressBar progressBar;
    private final TextView percentView;

    public DownloadProgressDialog(Context context) {
        super(context);
        setTitle("正在下载");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels. At a density of 2.0 this gives 32 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // With a maximum of 100, the bar takes the same whole-number percent that the label shows.
        progressBar.setMax(100);
        percentView = new TextView(context);
        layout.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(percentView);
        setContentView(layout);
        // The user can't dismiss the dialog by pressing back, so the caller must dismiss it.
        setCancelable(false);
    }

    public void setProgress(float progress) {
        // Clamps the value to 0–1 and then rounds. For example, 0.456 becomes 46, 1.3 becomes 100,
        // and -0.2 becomes 0.
        int percent = Math.round(Math.max(0f, Math.min(1f, progress)) * 100);
        progressBar.setProgress(percent);
        percentView.setText(percent + "%");
    }
}
