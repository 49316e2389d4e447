/*
 * Single-method callback that receives an Activity; implementers choose the response.
 */
package com.velvovex.r2.httprequest.handler;

import android.app.Activity;

public interface TokenInvalidInterface {
    void onTokenInvalid(Activity activity);
}
