// Stand-in for Meituan's location SDK com.meituan.android.common.locate.reporter.LocationReporter (it
// reports the device's location to Meituan's servers): plain stand-in, nothing is reported.
package com.meituan.android.common.locate.reporter;

import android.content.Context;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

public class LocationReporter {

    public static HttpClient createHttpClient() {
        return new DefaultHttpClient();
    }

    public LocationReporter(Context context, HttpClient httpClient) {
    }

    public void startReport() {
    }
}
