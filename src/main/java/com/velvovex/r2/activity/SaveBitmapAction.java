/*
 * Side step of the capture chain: it renders the fragment's view to a bitmap and saves it under
 * the given file name, handing over CaptureFunc's buffer, from which callers later read the saved
 * path.
 */
package com.velvovex.r2.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.velvovex.r2.tools.util.ImageBaseUtil;

import rx.functions.Action1;

    class SaveBitmapAction implements Action1<Void> {
        final CaptureFunc outer;
        final View view;

        SaveBitmapAction(CaptureFunc captureFunc, View view) {
            this.outer = captureFunc;
            this.view = view;
        }

        @Override
        public void call(Void ignored) {
            Bitmap viewToBitmap = ImageBaseUtil.viewToBitmap(this.view);
            ImageBaseUtil.savePhotoToSdCard(this.outer.activity.getApplicationContext(),
                    viewToBitmap, this.outer.buffer, this.outer.fileName);
        }

    }
