/*
 * Treats QR content as a web link: blank text gives false, text starting with "http" is opened
 * with an ACTION_VIEW intent through the given activity and gives true, and anything else gives
 * false.
 */
package com.velvovex.r2.tools.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class QrCodeDataProcess {
    public static boolean openQrCodeLink(final Activity activity, Context context, String qrCodeDataString) {
        if (StringTools.isBlank(qrCodeDataString)) {
            return false;
        }
        if (qrCodeDataString.startsWith("http") || qrCodeDataString.startsWith("https")) {
            Uri uri = Uri.parse(qrCodeDataString);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // startActivity throws ActivityNotFoundException if no app handles the URI; it is not
            // caught here.
            activity.startActivity(intent);
        } else {
            return false;
        }
        return true;
    }

}
