package com.velvovex.r2;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's answer to android.net.InetAddresses.isNumericAddress, as a device gives it: true only
 * for an IPv4 or IPv6 literal. Under Robolectric (sdk 35) the framework's own answer is true for
 * host names too, and oss-android-sdk then refuses the https endpoint of AliyunManager as an IP
 * address. Registered for every run in robolectric.properties.
 */
@Implements(InetAddresses.class)
public class ShadowInetAddresses {
    @Implementation
    protected static boolean isNumericAddress(String address) {
        return com.google.common.net.InetAddresses.isInetAddress(address);
    }
}
