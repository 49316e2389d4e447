// Stand-in for Ant blueshield's com.alipay.blueshield.IStaticCryptoModule (static-key crypto).
package com.alipay.blueshield;

public interface IStaticCryptoModule {
    byte[] encryptBase64(int mode, String appKey, byte[] data, String authCode);

    byte[] decryptBase64(int mode, String appKey, byte[] data, String authCode);

    String encryptStringBase64(int mode, String appKey, String data, String authCode);

    String decryptStringBase64(int mode, String appKey, String data, String authCode);
}
