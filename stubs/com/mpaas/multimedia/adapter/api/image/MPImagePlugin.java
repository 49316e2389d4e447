// Stand-in for mPaaS multimedia's com.mpaas.multimedia.adapter.api.image.MPImagePlugin: processes a
// loaded image before it is shown.
package com.mpaas.multimedia.adapter.api.image;

import android.graphics.Bitmap;

public interface MPImagePlugin {
    Bitmap process(Bitmap bitmap);
}
