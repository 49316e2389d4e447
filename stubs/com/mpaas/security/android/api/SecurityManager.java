// Stand-in for mPaaS security's com.mpaas.security.android.api.SecurityManager: signing and
// encryption of the mPaaS network requests.
package com.mpaas.security.android.api;

import com.alipay.mobile.common.netsdkextdependapi.security.SignRequest;
import com.alipay.mobile.common.netsdkextdependapi.security.SignResult;

public interface SecurityManager {
    String getAuthCodeForSecurityGuard(SignRequest request);

    SignResult signature(SignRequest request);

    SignResult signatureExt(SignRequest request);

    byte[] decrypt(byte[] bytes);

    byte[] encrypt(byte[] bytes);

    byte[] decrypt(byte[] bytes, String key);

    byte[] encrypt(byte[] bytes, String key);

    String decrypt(String text);

    String encrypt(String text);

    byte[] dynamicDecrypt(byte[] bytes);

    byte[] dynamicEncrypt(byte[] bytes);

    String getApDid();
}
