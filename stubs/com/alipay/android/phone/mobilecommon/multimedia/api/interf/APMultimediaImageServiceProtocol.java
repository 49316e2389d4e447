// Stand-in for mPaaS multimedia's com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaImageServiceProtocol:
// the image service of the mPaaS container.
package com.alipay.android.phone.mobilecommon.multimedia.api.interf;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.ImageWorkerPlugin;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageUpRequest;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.load.DisplayImageOptions;

public interface APMultimediaImageServiceProtocol {
    int deleteCache(String path);

    APMultimediaTaskModel loadImage(byte[] data, ImageView imageView, Drawable defaultDrawable, int width, int height,
                                    APImageDownLoadCallback callback, ImageWorkerPlugin plugin, String business);

    APMultimediaTaskModel loadImage(String path, ImageView imageView, DisplayImageOptions options,
                                    APImageDownLoadCallback callback, String business);

    APMultimediaTaskModel uploadImage(APImageUpRequest request, String business);
}
