// Stand-in for mPaaS multimedia's com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType.
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public enum CutScaleType {
    NONE_SAFE, KEEP_RATIO, CENTER_CROP, EXACTLY_STRETCHED, SCALE_AUTO_LIMIT
}
