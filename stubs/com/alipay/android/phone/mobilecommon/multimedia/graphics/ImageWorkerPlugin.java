// Stand-in for mPaaS multimedia's com.alipay.android.phone.mobilecommon.multimedia.graphics.ImageWorkerPlugin:
// processes a loaded image.
package com.alipay.android.phone.mobilecommon.multimedia.graphics;

import android.graphics.Bitmap;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;

public interface ImageWorkerPlugin {
    String getPluginKey();

    Bitmap process(APMultimediaTaskModel taskModel, Bitmap bitmap);
}
