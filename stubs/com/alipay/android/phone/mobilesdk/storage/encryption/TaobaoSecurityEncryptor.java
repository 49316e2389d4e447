// Stand-in for mPaaS storage's com.alipay.android.phone.mobilesdk.storage.encryption.TaobaoSecurityEncryptor
// (encryption by SecurityGuard's device key): plain stand-in, there is no SecurityGuard and no key,
// so every call fails.
package com.alipay.android.phone.mobilesdk.storage.encryption;

import android.content.ContextWrapper;

public class TaobaoSecurityEncryptor {

    public static byte[] encrypt(ContextWrapper context, byte[] data) {
        throw noGuard();
    }

    public static byte[] decrypt(ContextWrapper context, byte[] data) {
        throw noGuard();
    }

    public static byte[] encrypt(ContextWrapper context, byte[] data, String key) {
        throw noGuard();
    }

    public static byte[] decrypt(ContextWrapper context, byte[] data, String key) {
        throw noGuard();
    }

    public static String encrypt(ContextWrapper context, String data) {
        throw noGuard();
    }

    public static String decrypt(ContextWrapper context, String data) {
        throw noGuard();
    }

    private static UnsupportedOperationException noGuard() {
        return new UnsupportedOperationException("no security guard");
    }
}
