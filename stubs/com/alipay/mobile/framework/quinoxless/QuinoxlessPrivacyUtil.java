// Stand-in for mPaaS's com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil: plain stand-in,
// there is no container waiting for the privacy consent.
package com.alipay.mobile.framework.quinoxless;

import android.content.Context;

public class QuinoxlessPrivacyUtil {

    public static void sendPrivacyAgreedBroadcast(Context context) {
    }
}
