/*
 * Holds one progress dialog and its close listener in static fields, shared by every caller. Each
 * show call first dismisses any showing dialog, then builds a new ProgressBarDialog.
 * dismissProgress clears the dialog and the listener together. A back press on the dialog calls
 * the current listener and then dismisses it.
 */
package com.velvovex.r2.component;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.velvovex.r2.log.VelvovexLog;

public class ProgressBarManager {

    private static final String TAG = "ProgressBarManager";

    private static ProgressBarDialog dialog;

    private static final String EMPTY_MESSAGE = "";

    private static OnProgressCloseListener closeListener;

    public static interface OnProgressCloseListener {
        public void onClose();
    }

    private static DialogInterface.OnKeyListener keyListener=new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            //按下返回键时通知监听器并关闭
            if( keyCode==KeyEvent.KEYCODE_BACK
                &&event.getRepeatCount()==0) {
                // The listener is called before dismissProgress, because dismissing sets
                // closeListener to null.
                if (closeListener != null)
                    closeListener.onClose();
                dismissProgress();
            }
            // Returning false leaves the key event unconsumed, so the dialog's normal key handling
            // still runs.
            return false;
        }
    } ;

    public static void dismissProgress() {
        try {
            // Only a showing dialog is dismissed and cleared; one that exists but is not showing
            // keeps its reference and listener.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
                closeListener = null;
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "dismissProgressBar error", e);

        }

    }

    public static void dismissForContext(Context context) {
        if (dialog != null) {
            // Dismisses only when the dialog was built with this exact Context, compared by
            // reference.
            if (dialog.getContext() == context) {
                dismissProgress();
            }
        }
    }

    /**
     * 带资源字符串
     */
    public static void showWithResId(Context context, int msgId, boolean cancelable) {
        try {
            // The resource lookup sits inside the try, so a bad string id is logged instead of
            // thrown.
            showProgress(context, context.getResources().getString(msgId), cancelable, null);
        } catch (Exception e) {
            VelvovexLog.error(TAG, "loadWaitPanel error", e);
        }
    }

    /**
     * 带普通字符串
     */
    public static void showWithText(Context context, String message, boolean cancelable) {
        showProgress(context, message, cancelable, null);
    }

    /**
     * The listener is set after the old dialog is dismissed, as that dismiss resets closeListener
     * to null.
     */
    public static void showProgress(Context context, String message, boolean cancelable, OnProgressCloseListener listener) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dismissProgress();
            }
            closeListener = listener;
            createAndShow(context, message, cancelable);
        } catch (Exception e) {
            VelvovexLog.error(TAG, "loadWaitPanel error", e);
        }
    }

    /**
     * 就单单是progress而已
     */
    public static void showEmpty(Context context, boolean cancelable) {
        showProgress(context, EMPTY_MESSAGE, cancelable, null);
    }

    public static void showEmptyWithListener(Context context, boolean cancelable, OnProgressCloseListener listener) {
        showProgress(context, EMPTY_MESSAGE, cancelable, listener);
    }

    private static void createAndShow(Context context, String message, boolean cancelable) {
        // When reached through showProgress, the showing dialog has usually already been dismissed
        // and nulled, so this call does nothing and the listener just set survives.
        dismissProgress();
        dialog = new ProgressBarDialog(context);
        dialog.setOnKeyListener(keyListener);
        // The key listener dismisses on back even when cancelable is false, since it runs before
        // the dialog's own back handling.
        dialog.setCancelable(cancelable);
        dialog.show();
    }

}
